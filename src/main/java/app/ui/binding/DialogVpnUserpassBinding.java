package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.R;

/**
 * Binds the VPN username/password dialog layout; every view below is required, so a layout lacking
 * any of them fails in bind rather than yielding a null field.
 */
public final class DialogVpnUserpassBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;

    /**
     * Argument order must match the call in bind exactly; several parameters share a type, so a
     * swap compiles but binds the wrong view.
     */
    private DialogVpnUserpassBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull EditText editText, @NonNull EditText editText2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = frameLayout;
        this.btnCancel = textView;
        this.btnOk = textView2;
        this.etPass = editText;
        this.etUserName = editText2;
        this.headerSimpleRecording = textView3;
        this.txtreqName = textView4;
        this.txtreqName1 = textView5;
    }

    @NonNull
    public static DialogVpnUserpassBinding bind(@NonNull View view) {
        // Holds the id of the first view found missing, used only to build the exception message.
        int i2;
        // The cancel and ok buttons are looked up through one R class and the other views through
        // the other; both must define these ids for the lookups to succeed.
        TextView textView = (TextView) view.findViewById(R.id.btn_cancel);
        if (textView != null) {
            TextView textView2 = (TextView) view.findViewById(R.id.btn_ok);
            if (textView2 != null) {
                EditText editText = (EditText) view.findViewById(com.rampant.car.smart.player.R.id.et_pass);
                if (editText != null) {
                    EditText editText2 = (EditText) view.findViewById(com.rampant.car.smart.player.R.id.et_user_name);
                    if (editText2 != null) {
                        TextView textView3 = (TextView) view.findViewById(com.rampant.car.smart.player.R.id.header_simple_recording);
                        if (textView3 != null) {
                            TextView textView4 = (TextView) view.findViewById(com.rampant.car.smart.player.R.id.txtreq_name);
                            if (textView4 != null) {
                                TextView textView5 = (TextView) view.findViewById(com.rampant.car.smart.player.R.id.txtreq_name1);
                                if (textView5 != null) {
                                    // The root is cast to FrameLayout, so a layout whose root is
                                    // another type throws ClassCastException here instead of the
                                    // descriptive NullPointerException.
                                    return new DialogVpnUserpassBinding((FrameLayout) view, textView, textView2, editText, editText2, textView3, textView4, textView5);
                                }
                                i2 = com.rampant.car.smart.player.R.id.txtreq_name1;
                            } else {
                                i2 = com.rampant.car.smart.player.R.id.txtreq_name;
                            }
                        } else {
                            i2 = com.rampant.car.smart.player.R.id.header_simple_recording;
                        }
                    } else {
                        i2 = com.rampant.car.smart.player.R.id.et_user_name;
                    }
                } else {
                    i2 = com.rampant.car.smart.player.R.id.et_pass;
                }
            } else {
                i2 = R.id.btn_ok;
            }
        } else {
            i2 = R.id.btn_cancel;
        }
        // Reports only the first missing view in lookup order; getResourceName turns the id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static DialogVpnUserpassBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogVpnUserpassBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToParent false so bind receives the inflated root itself;
        // attaching is done separately below.
        View inflate = layoutInflater.inflate(com.rampant.car.smart.player.R.layout.dialog_vpn_userpass, viewGroup, false);
        // When z is true viewGroup must be non-null, otherwise addView throws NullPointerException
        // despite the Nullable annotation.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public final EditText etPass;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final TextView headerSimpleRecording;
    @NonNull
    public final TextView txtreqName;
    @NonNull
    public final TextView txtreqName1;
}
