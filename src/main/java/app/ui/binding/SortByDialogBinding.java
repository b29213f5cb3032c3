/*
 * Gives callers typed fields for a sort dialog: two TextViews with ok and cancel ids, four
 * LinearLayout rows with ids ll_default, ll_latest, ll_az and ll_za, and two label TextViews. Its
 * lookups mix ids from two R classes: the imported one for the two buttons, and the fully
 * qualified app R for the rest and for the layout. bind checks eight children in order, then casts
 * the root to FrameLayout.
 */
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

public final class SortByDialogBinding implements ViewBinding {
    /**
     * The view bind received, cast to FrameLayout, and returned by getRoot.
     */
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

    /**
     * Both kinds of id are searched in the same view tree and named through the same getResources
     * call. Order is buttons first, then the four rows, then the two labels.
     */
    @NonNull
    public static SortByDialogBinding bind(@NonNull View rootView) {
        // The button ids come from the VLC player library's resources, the rest from the app's.
        int id = R.id.btn_cancel;
        TextView btnCancel = rootView.findViewById(id);
        if (btnCancel != null) {
            id = R.id.btn_ok;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk != null) {
                // Fully qualified because the bare R in this file is the imported class. Writing
                // R.id.ll_az here would resolve against that class instead.
                id = com.rampant.car.smart.player.R.id.ll_az;
                LinearLayout llAz = rootView.findViewById(id);
                if (llAz != null) {
                    id = com.rampant.car.smart.player.R.id.ll_default;
                    LinearLayout llDefault = rootView.findViewById(id);
                    if (llDefault != null) {
                        id = com.rampant.car.smart.player.R.id.ll_latest;
                        LinearLayout llLatest = rootView.findViewById(id);
                        if (llLatest != null) {
                            id = com.rampant.car.smart.player.R.id.ll_za;
                            LinearLayout llZa = rootView.findViewById(id);
                            if (llZa != null) {
                                id = com.rampant.car.smart.player.R.id.txtdefaultname;
                                TextView txtdefaultname = rootView.findViewById(id);
                                if (txtdefaultname != null) {
                                    id = com.rampant.car.smart.player.R.id.txtlatestrecentlyadded;
                                    TextView txtlatestrecentlyadded = rootView.findViewById(id);
                                    if (txtlatestrecentlyadded != null) {
                                        // The cast runs only after all eight lookups succeed. A
                                        // non-FrameLayout root fails here with ClassCastException.
                                        return new SortByDialogBinding((FrameLayout) rootView, btnCancel, btnOk, llAz, llDefault, llLatest, llZa, txtdefaultname, txtlatestrecentlyadded);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_ok is absent, id holds R.id.btn_ok from the imported class, and none of
        // the six app-id lookups after it run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SortByDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root's layout_ attributes have nothing to build layout params
        // from.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SortByDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean isAttachedToRoot) {
        // The layout comes from the app R, not the imported one. false keeps the dialog root as
        // the returned view, and viewGroup must be non-null when isAttachedToRoot is true.
        View root = layoutInflater.inflate(com.rampant.car.smart.player.R.layout.dialog_sort_by, viewGroup, false);
        if (isAttachedToRoot) {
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
