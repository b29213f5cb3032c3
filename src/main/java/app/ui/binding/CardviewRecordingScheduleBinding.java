/*
 * Binds the recording-schedule card layout, whose root must be a FrameLayout: inflate builds the
 * tree, and bind casts the root and then looks up three TextViews by id, throwing a
 * NullPointerException that names the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

public final class CardviewRecordingScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both arguments.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private CardviewRecordingScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView name, @NonNull TextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewRecordingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewRecordingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attaching; it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cardview_recording_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewRecordingScheduleBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails at once with
      // ClassCastException, before the id checks.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.text_name;
      TextView name = rootView.findViewById(R.id.text_name);
      if (name == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView status = rootView.findViewById(R.id.text_status);
      if (status == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView time = rootView.findViewById(R.id.text_time);
      if (time == null) {
        break missingId;
      }

      return new CardviewRecordingScheduleBinding((FrameLayout) rootView, container, name, status,
          time);
    }
    // If text_status is the first absent view, the message ends in id/text_status and text_time is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
