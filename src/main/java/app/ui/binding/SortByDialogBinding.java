package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.R;

/**
 * Binds dialog_sort_by. The imported R belongs to the VLC player library, so unqualified ids
 * resolve there, while the app's ids and layout are named in full.
 */
public final class SortByDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final LinearLayout llAz;
    @NonNull
    public final LinearLayout llDefault;
    @NonNull
    public final LinearLayout llLatest;
    @NonNull
    public final LinearLayout llZa;
    @NonNull
    public final TextView txtdefaultname;
    @NonNull
    public final TextView txtlatestrecentlyadded;

    private SortByDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull LinearLayout llAz, @NonNull LinearLayout llDefault, @NonNull LinearLayout llLatest, @NonNull LinearLayout llZa, @NonNull TextView txtdefaultname, @NonNull TextView txtlatestrecentlyadded) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.llAz = llAz;
        this.llDefault = llDefault;
        this.llLatest = llLatest;
        this.llZa = llZa;
        this.txtdefaultname = txtdefaultname;
        this.txtlatestrecentlyadded = txtlatestrecentlyadded;
    }

    @NonNull
    public static SortByDialogBinding bind(@NonNull View rootView) {
        // The button ids come from the VLC player library's resources, the rest from the app's.
        int i = R.id.btn_cancel;
        // A null here means btn_cancel is absent from the inflated tree; the message then uses the
        // library's id name.
        TextView btnCancel2 = (TextView) rootView.findViewById(i);
        if (btnCancel2 != null) {
            i = R.id.btn_ok;
            TextView btnOk2 = (TextView) rootView.findViewById(i);
            if (btnOk2 != null) {
                // From here on the ids switch to the app's R class; the single id variable holds
                // ids from both classes.
                i = com.rampant.car.smart.player.R.id.ll_az;
                LinearLayout llAz2 = (LinearLayout) rootView.findViewById(i);
                if (llAz2 != null) {
                    i = com.rampant.car.smart.player.R.id.ll_default;
                    LinearLayout llDefault2 = (LinearLayout) rootView.findViewById(i);
                    if (llDefault2 != null) {
                        i = com.rampant.car.smart.player.R.id.ll_latest;
                        LinearLayout llLatest2 = (LinearLayout) rootView.findViewById(i);
                        if (llLatest2 != null) {
                            i = com.rampant.car.smart.player.R.id.ll_za;
                            LinearLayout llZa2 = (LinearLayout) rootView.findViewById(i);
                            if (llZa2 != null) {
                                i = com.rampant.car.smart.player.R.id.txtdefaultname;
                                TextView txtdefaultname2 = (TextView) rootView.findViewById(i);
                                if (txtdefaultname2 != null) {
                                    i = com.rampant.car.smart.player.R.id.txtlatestrecentlyadded;
                                    TextView txtlatestrecentlyadded2 = (TextView) rootView.findViewById(i);
                                    if (txtlatestrecentlyadded2 != null) {
                                        // The root is cast to FrameLayout only after all eight
                                        // children are found.
                                        return new SortByDialogBinding((FrameLayout) rootView, btnCancel2, btnOk2, llAz2, llDefault2, llLatest2, llZa2, txtdefaultname2, txtlatestrecentlyadded2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves ids from either R class, since both live in the same app
        // resources at runtime.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SortByDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SortByDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean isAttachedToRoot) {
        // The layout is taken from the app's R explicitly, since the imported R is the library's.
        View root = layoutInflater.inflate(com.rampant.car.smart.player.R.layout.dialog_sort_by, viewGroup, false);
        if (isAttachedToRoot) {
            // Requires a non-null parent when attaching.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
