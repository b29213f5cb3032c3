package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

/**
 * Binding for the cardview_player layout, whose root is itself the FrameLayout exposed as both
 * rootView and layout.
 */
public final class PlayerCardBinding implements ViewBinding {
    /**
     * The view this PlayerCardBinding is bound to
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * the inflated layout file
     */
    @NonNull
    public final FrameLayout layout;

    /**
     * the ImageView contained in the layout file
     */
    @NonNull
    public final ImageView subImage1;

    private PlayerCardBinding(
	    @NonNull FrameLayout rootView, // the view this PlayerCardBinding is bound to
	    @NonNull FrameLayout layout,   // the inflated layout file
	    @NonNull ImageView subImage1   // the ImageView contained in the layout file
    ) {
	this.rootView = rootView;
	this.layout = layout;
	this.subImage1 = subImage1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() { return this.rootView; }

    @NonNull
    public static PlayerCardBinding bind(@NonNull View rootView) { // rootView is binded to the PlayerCardBinding in the return statement
	// Casts before any lookup, so a root that is not a FrameLayout fails with ClassCastException
	// rather than the missing-view message.
	FrameLayout layout = (FrameLayout) rootView;
	ImageView subImage1 =
	    rootView.findViewById(R.id.sub_image1);
	// The resource name is fetched only on failure, keeping the normal path free of resource
	// lookups.
	if (subImage1 == null) {
	    String id = rootView.getResources().getResourceName( R.id.sub_image1 );
	    throw new NullPointerException(
                "Missing required view with ID: ".concat(id)
	    );
	}
	// The same FrameLayout fills both slots, so getRoot() and layout always refer to one view.
	return new PlayerCardBinding(layout, layout, subImage1);
    }

    @NonNull
    public static PlayerCardBinding inflate(@NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerCardBinding inflate(
	    @NonNull LayoutInflater inflater,
	    @Nullable ViewGroup parent,
	    boolean attachToParent
    ) {
	// Inflates with attachToParent false so the returned root is the layout itself; attaching is
	// done by hand below.
	View root =
	    inflater.inflate(R.layout.cardview_player, parent, false);
	// Requires a non-null parent when attachToParent is true, or addView throws
	// NullPointerException.
	if (attachToParent)
	    parent.addView(root);
	return PlayerCardBinding.bind(root);
    }
}
