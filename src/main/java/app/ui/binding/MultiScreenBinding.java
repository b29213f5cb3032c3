/*
 * Binds the multi-screen fragment layout. Its FrameLayout root holds a player constraint layout, a
 * PlayerView, a VLCPlayer, a progress bar, error and aspect text views and an extra frame. inflate
 * builds the tree, and bind resolves each view by id, returning an instance or throwing for the
 * first one missing. The root is stored twice, as the private rootView and as frameMultiScreen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rampant.car.smart.player.R;

public final class MultiScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final View dummyViews;

  @NonNull
  public final TextView errorText;

  /**
   * Same object as the root view, filled from the cast root rather than a lookup, so it always
   * equals getRoot().
   */
  @NonNull
  public final FrameLayout frameMultiScreen;

  @NonNull
  public final FrameLayout frameAdd;

  @NonNull
  public final ProgressBar mediaProgress;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView textAspect;

  @NonNull
  public final VLCPlayer vlcPlayer;

  private MultiScreenBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clPlayer,
      @NonNull View dummyViews, @NonNull TextView errorText,
      @NonNull FrameLayout frameMultiScreen, @NonNull FrameLayout frameAdd,
      @NonNull ProgressBar mediaProgress, @NonNull PlayerView playerView,
      @NonNull TextView textAspect, @NonNull VLCPlayer vlcPlayer) {
    this.rootView = rootView;
    this.clPlayer = clPlayer;
    this.dummyViews = dummyViews;
    this.errorText = errorText;
    this.frameMultiScreen = frameMultiScreen;
    this.frameAdd = frameAdd;
    this.mediaProgress = mediaProgress;
    this.playerView = playerView;
    this.textAspect = textAspect;
    this.vlcPlayer = vlcPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // Most lookups set id first and then test it; player_view instead sets id only when its lookup
    // fails. Either way, id names the failing view at each break.
    missingId: {
      id = R.id.clplayer;
      ConstraintLayout clPlayer = rootView.findViewById(id);
      if (clPlayer == null) {
        break missingId;
      }

      id = R.id.dummyviews;
      View dummyViews = rootView.findViewById(id);
      if (dummyViews == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout. It runs after the
      // error_text check, so a missing clplayer, dummyviews or error_text is reported first.
      FrameLayout frameMultiScreen = (FrameLayout) rootView;

      id = R.id.frame_add;
      FrameLayout frameAdd = rootView.findViewById(id);
      if (frameAdd == null) {
        break missingId;
      }

      id = R.id.media_progress;
      ProgressBar mediaProgress = rootView.findViewById(id);
      if (mediaProgress == null) {
        break missingId;
      }

      PlayerView playerView = rootView.findViewById(R.id.player_view);
      if (playerView == null) {
        id = R.id.player_view;
        break missingId;
      }

      id = R.id.text_aspect;
      TextView textAspect = rootView.findViewById(id);
      if (textAspect == null) {
        break missingId;
      }

      id = R.id.vlc_player;
      VLCPlayer vlcPlayer = rootView.findViewById(id);
      if (vlcPlayer == null) {
        break missingId;
      }

      // frameMultiScreen is passed both as the root and as the field of that name.
      return new MultiScreenBinding(frameMultiScreen, clPlayer, dummyViews, errorText,
          frameMultiScreen, frameAdd, mediaProgress, playerView, textAspect, vlcPlayer);
    }
    // Example: with frame_add absent, id holds frame_add's id, set just before its lookup, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
