/*
 * Gives typed access to the views of one app-list card: the app image, the app name text and the
 * added/removed icon. Either inflate method builds the view tree and passes it to bind, which
 * looks up each child by ID in a fixed order. If any child is absent, bind throws a
 * NullPointerException naming that ID. The root must be a FrameLayout, and contentLayout is that
 * same root object rather than a separate child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

/**
 * A view binding for the Layout named cardview_app_list_new.xml
 */
public final class CardviewAppListBinding implements ViewBinding {

    /**
     * Root of the tree, returned by getRoot; contentLayout holds the same object.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView appImage;

    @NonNull
    public final TextView appName;

    @NonNull
    public final ImageView addedRemovedIcon;

    @NonNull
    public final FrameLayout contentLayout;

    /**
     * @param rootView          The root view of this binding, which includes all other views.
     * @param appImage          {@link R.id#app_image}
     * @param appName           {@link R.id#app_name}
     * @param addedRemovedIcon  {@link R.id#ivaddedremoved}
     * @param contentLayout     the same view as {@code rootView}
     */
    private CardviewAppListBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView appImage,
        @NonNull TextView appName,
        @NonNull ImageView addedRemovedIcon,
        @NonNull FrameLayout contentLayout
    ) {
        this.rootView = rootView;
        this.appImage = appImage;
        this.appName = appName;
        this.addedRemovedIcon = addedRemovedIcon;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardviewAppListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root is left detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardviewAppListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only so that layout params are built for it; attaching is done
        // separately below, and the parent must be non-null whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.cardview_app_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardviewAppListBinding bind(@NonNull View root) {
        int id;
        // Each step stores its ID in id before testing the result, so breaking out leaves id at
        // the first absent view; with app_image present and app_name absent, the message names
        // app_name.
        missingId:
        {
            id = R.id.app_image;
            final ImageView appImage = root.findViewById(id);
            if (appImage == null) {
                break missingId;
            }

            id = R.id.app_name;
            final TextView appName = root.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.ivaddedremoved;
            final ImageView addedRemovedIcon = root.findViewById(id);
            if (addedRemovedIcon == null) {
                break missingId;
            }

            // This is a cast of the root, not a lookup, so a root that is not a FrameLayout throws
            // ClassCastException instead of the missing-ID error.
            final FrameLayout contentLayout = (FrameLayout) root;

            return new CardviewAppListBinding((FrameLayout) root, appImage, appName, addedRemovedIcon, contentLayout);
        }
        // getResourceName turns the integer ID into its full package:type/entry name for the
        // message.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
