/*
 * Binds the dialog_vpn_userpass layout: a FrameLayout root with two TextView buttons, two EditText
 * fields and three further TextViews, all of which must be present. inflate builds the tree from
 * the layout and passes the root to bind. bind finds each child by ID in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first ID not found. Callers then
 * reach the children through the public final fields and the root through getRoot.
 */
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

public final class DialogVpnUserpassBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;

    /**
     * btnCancel and btnOk share the type TextView, and etPass and etUserName share EditText.
     * Swapping two same-typed arguments in the call from bind still compiles but attaches the
     * wrong views to those fields.
     */
    private DialogVpnUserpassBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull EditText etPass, @NonNull EditText etUserName, @NonNull TextView headerSimpleRecording, @NonNull TextView txtreqName, @NonNull TextView txtreqName1) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etPass = etPass;
        this.etUserName = etUserName;
        this.headerSimpleRecording = headerSimpleRecording;
        this.txtreqName = txtreqName;
        this.txtreqName1 = txtreqName1;
    }

    @NonNull
    public static DialogVpnUserpassBinding bind(@NonNull View view) {
        int id;
        // btn_cancel and btn_ok come from the imported R class, while the remaining IDs and the
        // layout use the R class written out in full, so each ID must exist in the class it is
        // read from.
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            TextView btnOk = view.findViewById(R.id.btn_ok);
            if (btnOk != null) {
                EditText etPass = view.findViewById(com.rampant.car.smart.player.R.id.et_pass);
                if (etPass != null) {
                    EditText etUserName = view.findViewById(com.rampant.car.smart.player.R.id.et_user_name);
                    if (etUserName != null) {
                        TextView headerSimpleRecording = view.findViewById(com.rampant.car.smart.player.R.id.header_simple_recording);
                        if (headerSimpleRecording != null) {
                            TextView txtreqName = view.findViewById(com.rampant.car.smart.player.R.id.txtreq_name);
                            if (txtreqName != null) {
                                TextView txtreqName1 = view.findViewById(com.rampant.car.smart.player.R.id.txtreq_name1);
                                if (txtreqName1 != null) {
                                    return new DialogVpnUserpassBinding((FrameLayout) view, btnCancel, btnOk, etPass, etUserName, headerSimpleRecording, txtreqName, txtreqName1);
                                }
                                // Each else branch records the ID whose lookup just returned null,
                                // so id is always set before the throw. For example, with both
                                // buttons and et_pass found but et_user_name missing, the chain
                                // stops there and id is et_user_name.
                                id = com.rampant.car.smart.player.R.id.txtreq_name1;
                            } else {
                                id = com.rampant.car.smart.player.R.id.txtreq_name;
                            }
                        } else {
                            id = com.rampant.car.smart.player.R.id.header_simple_recording;
                        }
                    } else {
                        id = com.rampant.car.smart.player.R.id.et_user_name;
                    }
                } else {
                    id = com.rampant.car.smart.player.R.id.et_pass;
                }
            } else {
                id = R.id.btn_ok;
            }
        } else {
            id = R.id.btn_cancel;
        }
        // getResourceName returns the full package:type/entry form, so the message ends in the
        // package name followed by id/ and the entry, for example id/et_user_name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogVpnUserpassBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogVpnUserpassBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(com.rampant.car.smart.player.R.layout.dialog_vpn_userpass, viewGroup, false);
        // When attachToParent is true viewGroup must be non-null, otherwise addView throws NullPointerException
        // despite the Nullable annotation.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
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
