/*
 * Gives typed access to the views of a connection-list screen: a top logo, six LinearLayout
 * sections, an online indicator, a playlist progress bar, a grid of connections and an
 * online-username text. inflate builds the tree from the layout resource and passes it to bind.
 * bind resolves eleven child IDs in the order of the constructor parameters. It throws a
 * NullPointerException naming the first absent one. Only then does it cast the root to FrameLayout
 * and build the binding, so a returned binding has every field set. Each lookup also enforces its
 * declared type, since a view of the wrong class fails with ClassCastException when assigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalin.iptv.android.views.LiveVerticalGridView;
import com.rampant.car.smart.player.R;

/**
 * A view binding for the Layout named fragment_login_connection_list_fragment.xml
 */
public final class FragmentLoginConnectionListBinding implements ViewBinding {

    /**
     * Root of the tree, returned by getRoot; bind sets it by casting the supplied view to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView appLogoTop;

    @NonNull
    public final LinearLayout addNewUserLayout;

    @NonNull
    public final LinearLayout loginLayout;

    @NonNull
    public final LinearLayout logoutLayout;

    /**
     * Resolved from ll_main; another layout in this package uses the same ID name, but this lookup
     * searches only within this root.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout noUserLayout;

    @NonNull
    public final LinearLayout vpnLayout;

    /**
     * Typed as plain View, so any view class carrying online_view is accepted; only its absence
     * fails.
     */
    @NonNull
    public final View onlineView;

    @NonNull
    public final ProgressBar playlistProgress;

    /**
     * A custom grid type resolved from recycler_connections; a view of another class under that ID
     * fails with ClassCastException in bind.
     */
    @NonNull
    public final LiveVerticalGridView connectionsList;

    @NonNull
    public final TextView onlineUsernameText;

    /**
     * @param rootView           The root view of this binding, which includes all other views.
     * @param appLogoTop         {@link R.id#app_logo_top}
     * @param addNewUserLayout   {@link R.id#ll_add_new_user_top}
     * @param loginLayout        {@link R.id#ll_login}
     * @param logoutLayout       {@link R.id#ll_logout}
     * @param mainLayout         {@link R.id#ll_main}
     * @param noUserLayout       {@link R.id#ll_no_user_found}
     * @param vpnLayout          {@link R.id#ll_vpn_top}
     * @param onlineView         {@link R.id#online_view}
     * @param playlistProgress   {@link R.id#progress_playlist}
     * @param connectionsList    {@link R.id#recycler_connections}
     * @param onlineUsernameText {@link R.id#tv_online_username}
     */
    private FragmentLoginConnectionListBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView appLogoTop,
        @NonNull LinearLayout addNewUserLayout,
        @NonNull LinearLayout loginLayout,
        @NonNull LinearLayout logoutLayout,
        @NonNull LinearLayout mainLayout,
        @NonNull LinearLayout noUserLayout,
        @NonNull LinearLayout vpnLayout,
        @NonNull View onlineView,
        @NonNull ProgressBar playlistProgress,
        @NonNull LiveVerticalGridView connectionsList,
        @NonNull TextView onlineUsernameText
    ) {
        this.rootView = rootView;
        this.appLogoTop = appLogoTop;
        this.addNewUserLayout = addNewUserLayout;
        this.loginLayout = loginLayout;
        this.logoutLayout = logoutLayout;
        this.mainLayout = mainLayout;
        this.noUserLayout = noUserLayout;
        this.vpnLayout = vpnLayout;
        this.onlineView = onlineView;
        this.playlistProgress = playlistProgress;
        this.connectionsList = connectionsList;
        this.onlineUsernameText = onlineUsernameText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginConnectionListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attaching; the root is returned detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginConnectionListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent.
        final View root = inflater.inflate(R.layout.fragment_login_connection_list_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginConnectionListBinding bind(@NonNull View root) {
        // Declared outside the labeled block so the code after it can read which ID was being
        // looked up when the search stopped.
        int id;
        missingId:
        {
            // findViewById also checks the root itself and searches its descendants, so each ID
            // needs to be present somewhere in this tree.
            id = R.id.app_logo_top;
            final ImageView appLogoTop = root.findViewById(id);
            if (appLogoTop == null) {
                break missingId;
            }

            id = R.id.ll_add_new_user_top;
            final LinearLayout addNewUserLayout = root.findViewById(id);
            if (addNewUserLayout == null) {
                break missingId;
            }

            id = R.id.ll_login;
            final LinearLayout loginLayout = root.findViewById(id);
            if (loginLayout == null) {
                break missingId;
            }

            id = R.id.ll_logout;
            final LinearLayout logoutLayout = root.findViewById(id);
            if (logoutLayout == null) {
                break missingId;
            }

            id = R.id.ll_main;
            final LinearLayout mainLayout = root.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.ll_no_user_found;
            final LinearLayout noUserLayout = root.findViewById(id);
            if (noUserLayout == null) {
                break missingId;
            }

            id = R.id.ll_vpn_top;
            final LinearLayout vpnLayout = root.findViewById(id);
            if (vpnLayout == null) {
                break missingId;
            }

            // With the seven lookups before it passing and online_view absent, the break leaves id
            // at online_view, and the message names it.
            id = R.id.online_view;
            final View onlineView = root.findViewById(id);
            if (onlineView == null) {
                break missingId;
            }

            id = R.id.progress_playlist;
            final ProgressBar playlistProgress = root.findViewById(id);
            if (playlistProgress == null) {
                break missingId;
            }

            id = R.id.recycler_connections;
            // The assignment casts to LiveVerticalGridView, so the view's class is checked here as
            // well as its presence.
            final LiveVerticalGridView connectionsList = root.findViewById(id);
            if (connectionsList == null) {
                break missingId;
            }

            id = R.id.tv_online_username;
            final TextView onlineUsernameText = root.findViewById(id);
            if (onlineUsernameText == null) {
                break missingId;
            }

            // The root is cast only here, after all eleven lookups have succeeded.
            return new FragmentLoginConnectionListBinding((FrameLayout) root, appLogoTop, addNewUserLayout, loginLayout, logoutLayout, mainLayout, noUserLayout, vpnLayout, onlineView, playlistProgress, connectionsList, onlineUsernameText);
        }
        // Converts the integer ID to its full package:type/entry name so that the exception
        // message identifies the layout element.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
