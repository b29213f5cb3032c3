/*
 * Holds typed references to the views of one list card, an image and a name inside a FrameLayout
 * root. inflate builds the card layout and passes its root to bind. bind looks up both children by
 * ID and throws if either is absent, so a returned binding always has every field set. The root is
 * stored twice, as the private rootView and as the public container.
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

public final class AppListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView appImage;

    @NonNull
    public final TextView appName;

    @NonNull
    public final FrameLayout container;

    private AppListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView appImage, @NonNull TextView appName,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.appImage = appImage;
        this.appName = appName;
        this.container = container;
    }

    @NonNull
    public static AppListItemBinding bind(@NonNull View rootView) {
        // The id variable always holds the ID currently being looked up, so a failed lookup
        // reports that view. For example, if app_image is found but app_name is not, id is
        // R.id.app_name when the exception is built.
        int id = R.id.app_image;
        ImageView appImage = rootView.findViewById(id);
        if (appImage != null) {
            id = R.id.app_name;
            TextView appName = rootView.findViewById(id);
            if (appName != null) {
                // The root is cast to FrameLayout only after both children are found. A root of
                // any other type throws ClassCastException here, not the missing-view exception.
                return new AppListItemBinding((FrameLayout) rootView, appImage, appName, (FrameLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AppListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false so that bind receives the layout's own root. A non-null
        // parent still supplies layout params. When attachToParent is true the root is added by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cardview_app_list_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
