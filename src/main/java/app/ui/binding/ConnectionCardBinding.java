/*
 * Holds the views of a connection card layout rooted in a FrameLayout: two linear layouts, an
 * image and four text views. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind can also be called on a root inflated elsewhere. The fields are public and
 * final, so once bind returns, every listed view is reachable without further lookups, and getRoot
 * returns the same FrameLayout that was bound.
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

public final class ConnectionCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final TextView textExpireDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textUrl;

  @NonNull
  public final TextView txtDefaultConnectionView;

  private ConnectionCardBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout llMain, @NonNull ImageView mediaImage, @NonNull TextView textExpireDate,
      @NonNull TextView textName, @NonNull TextView textUrl, @NonNull TextView txtDefaultConnectionView) {
    this.rootView = rootView;
    this.linearBottom = linearBottom;
    this.llMain = llMain;
    this.mediaImage = mediaImage;
    this.textExpireDate = textExpireDate;
    this.textName = textName;
    this.textUrl = textUrl;
    this.txtDefaultConnectionView = txtDefaultConnectionView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies the root's layout params here. The root is added to that parent
    // below only if attachToParent is set, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.cardview_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. When several views are missing, only
    // the earliest one is reported, for example linear_bottom before text_url.
    missingId: {
      id = R.id.linear_bottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.media_image;
      ImageView mediaImage = rootView.findViewById(id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.text_expire_date;
      TextView textExpireDate = rootView.findViewById(id);
      if (textExpireDate == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_url;
      TextView textUrl = rootView.findViewById(id);
      if (textUrl == null) {
        break missingId;
      }

      id = R.id.txt_default_connection_view;
      TextView txtDefaultConnectionView = rootView.findViewById(id);
      if (txtDefaultConnectionView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ConnectionCardBinding((FrameLayout) rootView, linearBottom, llMain, mediaImage,
          textExpireDate, textName, textUrl, txtDefaultConnectionView);
    }
    // getResourceName turns the saved integer into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
