/*
 * Binds the frame, image and text views of the layout_master_mind_dashboard_text_view layout,
 * which has a LinearLayout root. inflate creates the layout and hands the root to bind. bind
 * checks frame_image_parent, image_dashboard and text_dashboard_mastermind in order. It returns an
 * instance only when all three are found and otherwise throws a NullPointerException naming the
 * first one absent.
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

public final class LayoutMasterMindDashboardTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameImageParent;

  @NonNull
  public final ImageView imageDashboard;

  @NonNull
  public final TextView textDashboardMastermind;

  /**
   * Private; bind is the only caller, so the fields are set only from views it has already found.
   */
  private LayoutMasterMindDashboardTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameImageParent, @NonNull ImageView imageDashboard,
      @NonNull TextView textDashboardMastermind) {
    this.rootView = rootView;
    this.frameImageParent = frameImageParent;
    this.imageDashboard = imageDashboard;
    this.textDashboardMastermind = textDashboardMastermind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMasterMindDashboardTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and leaves it detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMasterMindDashboardTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the LinearLayout root is returned rather than the parent; attaching,
    // when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_master_mind_dashboard_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMasterMindDashboardTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Storing id before each search lets the error name the failing view; if image_dashboard is
      // absent, id ends as R.id.image_dashboard after frame_image_parent has passed.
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

      id = R.id.text_dashboard_mastermind;
      TextView textDashboardMastermind = rootView.findViewById(id);
      if (textDashboardMastermind == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here, after
      // all three lookups succeed.
      return new LayoutMasterMindDashboardTextViewBinding((LinearLayout) rootView,
          frameImageParent, imageDashboard, textDashboardMastermind);
    }
    // getResourceName renders the id left by the failed step as package:type/name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
