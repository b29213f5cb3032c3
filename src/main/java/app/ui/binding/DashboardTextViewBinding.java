/*
 * Wraps the dashboard text-view layout, whose root is a LinearLayout, exposing an image frame, an
 * image, the root container and a text view. bind finds three children by id and takes the
 * container directly from the root, so only those three ids can appear in a missing-view message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

public final class DashboardTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameImageParent;

  @NonNull
  public final ImageView imageDashboard;

  /**
   * The same object as rootView and getRoot(); it is obtained by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView textDashboardMastermind;

  private DashboardTextViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameImageParent,
      @NonNull ImageView imageDashboard, @NonNull LinearLayout rootContainer,
      @NonNull TextView textDashboardMastermind) {
    this.rootView = rootView;
    this.frameImageParent = frameImageParent;
    this.imageDashboard = imageDashboard;
    this.rootContainer = rootContainer;
    this.textDashboardMastermind = textDashboardMastermind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_seven_dashboard_text_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTextViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame_image_parent;
      FrameLayout frameImageParent = rootView.findViewById(id);
      if (frameImageParent == null) {
        break missingId;
      }

      id = R.id.image_dashboard;
      ImageView imageDashboard = rootView.findViewById(id);
      if (imageDashboard == null) {
        break missingId;
      }

      // The root itself cannot be missing, so no check is needed; but this cast runs before the
      // text_dashboard_mastermind lookup, so a non-LinearLayout root throws ClassCastException
      // even when that text view is also absent.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.text_dashboard_mastermind;
      TextView textDashboardMastermind = rootView.findViewById(id);
      if (textDashboardMastermind == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object already stored in rootContainer.
      return new DashboardTextViewBinding((LinearLayout) rootView, frameImageParent, imageDashboard,
          rootContainer, textDashboardMastermind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
