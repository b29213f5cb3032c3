/*
 * Holds the two views of a popup layout under a FrameLayout root: a blur image and a RecyclerView.
 * inflate builds the layout and passes the root to bind. bind looks up both views and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

public final class PopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBlur;

  @NonNull
  public final RecyclerView recyclerPopup;

  private PopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBlur,
      @NonNull RecyclerView recyclerPopup) {
    this.rootView = rootView;
    this.imageBlur = imageBlur;
    this.recyclerPopup = recyclerPopup;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here a given parent supplies layout params only. It must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_blur;
      ImageView imageBlur = rootView.findViewById(id);
      if (imageBlur == null) {
        break missingId;
      }

      id = R.id.recycler_popup;
      RecyclerView recyclerPopup = rootView.findViewById(id);
      if (recyclerPopup == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new PopupBinding((FrameLayout) rootView, imageBlur, recyclerPopup);
    }
    // If image_blur is found but recycler_popup is not, id holds the recycler_popup ID from the
    // second lookup, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
