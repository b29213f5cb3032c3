/*
 * Binds the simple player view layout after inflating it straight into a caller-supplied parent.
 * inflate attaches the layout's views to that parent and then binds the parent itself, so the
 * binding's root is the parent rather than a new view. bind looks up nine views by id in a fixed
 * order and throws a NullPointerException naming the first one missing. It never casts the root,
 * so any View is accepted.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.rampant.car.smart.player.R;

import java.util.Objects;

public final class ExoSimplePlayerViewBinding implements ViewBinding {
  /**
   * Plain View because bind does not cast; after inflate this is the parent the layout was added
   * to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout adOverlay;

  @NonNull
  public final ImageView artwork;

  @NonNull
  public final ProgressBar buffering;

  @NonNull
  public final AspectRatioFrameLayout contentFrame;

  /**
   * controllerPlaceholder and shutter are plain View, so any view class with those ids passes; the
   * other fields need their declared class or a subclass.
   */
  @NonNull
  public final View controllerPlaceholder;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final View shutter;

  @NonNull
  public final SubtitleView subtitles;

  private ExoSimplePlayerViewBinding(@NonNull View rootView, @NonNull FrameLayout adOverlay,
      @NonNull ImageView artwork, @NonNull ProgressBar buffering,
      @NonNull AspectRatioFrameLayout contentFrame, @NonNull View controllerPlaceholder,
      @NonNull TextView errorMessage, @NonNull FrameLayout overlay, @NonNull View shutter,
      @NonNull SubtitleView subtitles) {
    this.rootView = rootView;
    this.adOverlay = adOverlay;
    this.artwork = artwork;
    this.buffering = buffering;
    this.contentFrame = contentFrame;
    this.controllerPlaceholder = controllerPlaceholder;
    this.errorMessage = errorMessage;
    this.overlay = overlay;
    this.shutter = shutter;
    this.subtitles = subtitles;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists. The two-argument inflate attaches because parent is
   * non-null and returns parent, so its result is ignored and parent is bound.
   */
  @NonNull
  public static ExoSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.exo_simple_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoSimplePlayerViewBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error below.
    int id;
    missingId: {
      // Lookups search the parent's whole subtree, so they also cover any views the parent already
      // held before inflation.
      id = R.id.exo_ad_overlay;
      FrameLayout adOverlay = rootView.findViewById(R.id.exo_ad_overlay);
      if (adOverlay == null) {
        break missingId;
      }

      id = R.id.exo_artwork;
      ImageView artwork = rootView.findViewById(R.id.exo_artwork);
      if (artwork == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      ProgressBar buffering = rootView.findViewById(R.id.exo_buffering);
      if (buffering == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout contentFrame = rootView.findViewById(R.id.exo_content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View controllerPlaceholder = rootView.findViewById(R.id.exo_controller_placeholder);
      if (controllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_error_message;
      TextView errorMessage = rootView.findViewById(R.id.exo_error_message);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout overlay = rootView.findViewById(R.id.exo_overlay);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View shutter = rootView.findViewById(R.id.exo_shutter);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView subtitles = rootView.findViewById(R.id.exo_subtitles);
      if (subtitles == null) {
        break missingId;
      }

      // rootView is passed as is; for a binding made by inflate it is the parent.
      return new ExoSimplePlayerViewBinding(rootView, adOverlay, artwork, buffering, contentFrame,
          controllerPlaceholder, errorMessage, overlay, shutter, subtitles);
    }
    // If exo_overlay is the first missing view, the message ends in id/exo_overlay, and shutter
    // and subtitles are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
