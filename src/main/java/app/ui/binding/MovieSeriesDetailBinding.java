/*
 * Checks that the layout's one required child exists before building the binding. inflate passes
 * its root to bind, which throws a NullPointerException naming the ID if the child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

/**
 * View binding for {@code R.layout.activity_movie_series_detail}, with its single
 * {@code fragment_container} view.
 */
public final class MovieSeriesDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A different view from the root even though both are FrameLayouts. Callers who need the view
   * with this ID must use this reference, not getRoot.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private MovieSeriesDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieSeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieSeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent makes addView throw. The one-argument
    // overload avoids this by passing false.
    View root = inflater.inflate(R.layout.activity_movie_series_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieSeriesDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The single lookup succeeded. The root is cast to FrameLayout, which throws
      // ClassCastException for any other root type.
      return new MovieSeriesDetailBinding((FrameLayout) rootView, fragmentContainer);
    }
    // Reached only through the break; turns the ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
