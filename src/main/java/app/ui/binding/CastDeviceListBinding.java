/*
 * Gives callers typed fields for a cast device dialog: a RecyclerView of devices, two LinearLayout
 * panels, and text views whose ids name close, disconnect, refresh, retry, wait and not-found
 * states. inflate builds the dialog_cast_device_list layout and passes its root to bind. bind
 * finds ten children by id and then casts the root to FrameLayout. Any missing child stops
 * construction with a NullPointerException that names its id, so no partly filled binding is ever
 * returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

public final class CastDeviceListBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind fills it by casting the view it was given, so it is the
     * dialog layout's outermost FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * The lookup result is assigned without an explicit cast, so a view of another type under this
     * id throws ClassCastException on assignment rather than failing the null check.
     */
    @NonNull
    public final LinearLayout flLoading;
    /**
     * ivCloseApp, ivDisconnect and ivRefreshApp are TextView fields, so the views under those ids
     * must be TextViews or subclasses.
     */
    @NonNull
    public final TextView ivCloseApp;
    @NonNull
    public final TextView ivDisconnect;
    @NonNull
    public final TextView ivRefreshApp;
    @NonNull
    public final LinearLayout llNotFound;
    @NonNull
    public final RecyclerView rvCastDevice;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView txtNoDeviceFound;
    @NonNull
    public final TextView txtRetry;
    @NonNull
    public final TextView txtWait;

    private CastDeviceListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flLoading, @NonNull TextView ivCloseApp, @NonNull TextView ivDisconnect, @NonNull TextView ivRefreshApp, @NonNull LinearLayout llNotFound, @NonNull RecyclerView rvCastDevice, @NonNull TextView textTitle, @NonNull TextView txtNoDeviceFound, @NonNull TextView txtRetry, @NonNull TextView txtWait) {
        this.rootView = rootView;
        this.flLoading = flLoading;
        this.ivCloseApp = ivCloseApp;
        this.ivDisconnect = ivDisconnect;
        this.ivRefreshApp = ivRefreshApp;
        this.llNotFound = llNotFound;
        this.rvCastDevice = rvCastDevice;
        this.textTitle = textTitle;
        this.txtNoDeviceFound = txtNoDeviceFound;
        this.txtRetry = txtRetry;
        this.txtWait = txtWait;
    }

    /**
     * Searches in field order and nests every step, so only the first absent id is reported even
     * when several are missing. id is always set before its lookup so the error path can name it.
     */
    @NonNull
    public static CastDeviceListBinding bind(@NonNull View rootView) {
        int id = R.id.flLoading;
        LinearLayout flLoading = rootView.findViewById(id);
        if (flLoading != null) {
            id = R.id.ivCloseApp;
            TextView ivCloseApp = rootView.findViewById(id);
            if (ivCloseApp != null) {
                id = R.id.ivDisconnect;
                TextView ivDisconnect = rootView.findViewById(id);
                if (ivDisconnect != null) {
                    id = R.id.ivRefreshApp;
                    TextView ivRefreshApp = rootView.findViewById(id);
                    if (ivRefreshApp != null) {
                        id = R.id.llNotFound;
                        LinearLayout llNotFound = rootView.findViewById(id);
                        if (llNotFound != null) {
                            id = R.id.rvCastDevice;
                            RecyclerView rvCastDevice = rootView.findViewById(id);
                            if (rvCastDevice != null) {
                                id = R.id.text_title;
                                TextView textTitle = rootView.findViewById(id);
                                if (textTitle != null) {
                                    id = R.id.txtNoDeviceFound;
                                    TextView txtNoDeviceFound = rootView.findViewById(id);
                                    if (txtNoDeviceFound != null) {
                                        id = R.id.txtRetry;
                                        TextView txtRetry = rootView.findViewById(id);
                                        if (txtRetry != null) {
                                            id = R.id.txtWait;
                                            TextView txtWait = rootView.findViewById(id);
                                            if (txtWait != null) {
                                                // The root cast runs only after all ten lookups
                                                // succeed. A root that is not a FrameLayout
                                                // therefore passes every check and then fails here
                                                // with ClassCastException.
                                                return new CastDeviceListBinding((FrameLayout) rootView, flLoading, ivCloseApp, ivDisconnect, ivRefreshApp, llNotFound, rvCastDevice, textTitle, txtNoDeviceFound, txtRetry, txtWait);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the rvCastDevice view is absent, the checks for text_title,
        // txtNoDeviceFound, txtRetry and txtWait never run, and id still equals R.id.rvCastDevice
        // for this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The no-parent form. The root's layout_ attributes are ignored because there is no parent to
     * build layout params from.
     */
    @NonNull
    public static CastDeviceListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CastDeviceListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean isAttachedToRoot) {
        // false keeps the returned view as the layout root rather than viewGroup. Attaching is
        // done by hand right after, so viewGroup must be non-null when isAttachedToRoot is true.
        View root = layoutInflater.inflate(R.layout.dialog_cast_device_list, viewGroup, false);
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
