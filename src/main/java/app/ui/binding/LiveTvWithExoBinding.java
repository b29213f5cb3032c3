/*
 * Collects the views of the live TV screen layout under a ConstraintLayout root: two PlayerView
 * instances, a VLCPlayer, a PurpleVideoView, a progress bar, text views and a leanback
 * BrowseFrameLayout. inflate creates the tree and passes its root to bind. bind looks up each view
 * by id in a fixed order and returns an instance with all of them, or throws naming the first id
 * it could not find. The root is exposed both through getRoot and as mainUiContainer.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.purple.player.media.PurpleVideoView;
import com.rampant.car.smart.player.R;

public final class LiveTvWithExoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView adPlayerView;

  @NonNull
  public final View dummyView;

  @NonNull
  public final View dummyViewNew;

  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final FrameLayout flPlayInstruction;

  @NonNull
  public final BrowseFrameLayout fragmentContainer;

  @NonNull
  public final TextView liveActivityNoData;

  @NonNull
  public final ImageView mAspect;

  /**
   * Same object as rootView, not a child. bind takes it from the root instead of a lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout mainUiContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PurpleVideoView purpleVideoView;

  @NonNull
  public final TextView textAspect;

  @NonNull
  public final TextView txtOkInstruction;

  @NonNull
  public final VLCPlayer vlcPlayer;

  private LiveTvWithExoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView adPlayerView, @NonNull View dummyView, @NonNull View dummyViewNew,
      @NonNull PlayerView exoPlayer, @NonNull FrameLayout flPlayInstruction,
      @NonNull BrowseFrameLayout fragmentContainer, @NonNull TextView liveActivityNoData,
      @NonNull ImageView mAspect, @NonNull ConstraintLayout mainUiContainer,
      @NonNull ProgressBar progressBar, @NonNull PurpleVideoView purpleVideoView,
      @NonNull TextView textAspect, @NonNull TextView txtOkInstruction,
      @NonNull VLCPlayer vlcPlayer) {
    this.rootView = rootView;
    this.adPlayerView = adPlayerView;
    this.dummyView = dummyView;
    this.dummyViewNew = dummyViewNew;
    this.exoPlayer = exoPlayer;
    this.flPlayInstruction = flPlayInstruction;
    this.fragmentContainer = fragmentContainer;
    this.liveActivityNoData = liveActivityNoData;
    this.mAspect = mAspect;
    this.mainUiContainer = mainUiContainer;
    this.progressBar = progressBar;
    this.purpleVideoView = purpleVideoView;
    this.textAspect = textAspect;
    this.txtOkInstruction = txtOkInstruction;
    this.vlcPlayer = vlcPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTvWithExoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTvWithExoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // without adding it. Adding is left to the attachToParent check below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_live_tv_withexo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen views go into the instance: thirteen found by findViewById in field order, plus the
   * root itself.
   */
  @NonNull
  public static LiveTvWithExoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // Only the failing branch assigns id. Definite assignment holds because each break is preceded
    // by an assignment, so any new lookup added here needs its own id line before its break or the
    // code will not compile.
    missingId: {
      PlayerView adPlayerView = rootView.findViewById(R.id.adPlayerView);
      if (adPlayerView == null) {
        id = R.id.adPlayerView;
        break missingId;
      }

      View dummyView = rootView.findViewById(R.id.dummy_view);
      if (dummyView == null) {
        id = R.id.dummy_view;
        break missingId;
      }

      View dummyViewNew = rootView.findViewById(R.id.dummy_viewNew);
      if (dummyViewNew == null) {
        id = R.id.dummy_viewNew;
        break missingId;
      }

      PlayerView exoPlayer = rootView.findViewById(R.id.exo_player);
      if (exoPlayer == null) {
        id = R.id.exo_player;
        break missingId;
      }

      FrameLayout flPlayInstruction = rootView.findViewById(R.id.flPlayInstruction);
      if (flPlayInstruction == null) {
        id = R.id.flPlayInstruction;
        break missingId;
      }

      BrowseFrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        id = R.id.fragment_container;
        break missingId;
      }

      TextView liveActivityNoData = rootView.findViewById(R.id.live_activity_no_data);
      if (liveActivityNoData == null) {
        id = R.id.live_activity_no_data;
        break missingId;
      }

      ImageView mAspect = rootView.findViewById(R.id.mAspect);
      if (mAspect == null) {
        id = R.id.mAspect;
        break missingId;
      }

      // Takes the root directly. This cast runs after the mAspect check, so when the root is not a
      // ConstraintLayout, the ClassCastException comes before any view missing from progressBar1
      // onward is reported.
      ConstraintLayout mainUiContainer = (ConstraintLayout) rootView;

      // The field progressBar is bound to the id progressBar1.
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar1);
      if (progressBar == null) {
        id = R.id.progressBar1;
        break missingId;
      }

      PurpleVideoView purpleVideoView = rootView.findViewById(R.id.purpleVideoView);
      if (purpleVideoView == null) {
        id = R.id.purpleVideoView;
        break missingId;
      }

      TextView textAspect = rootView.findViewById(R.id.text_aspect);
      if (textAspect == null) {
        id = R.id.text_aspect;
        break missingId;
      }

      TextView txtOkInstruction = rootView.findViewById(R.id.txtOkInstruction);
      if (txtOkInstruction == null) {
        id = R.id.txtOkInstruction;
        break missingId;
      }

      VLCPlayer vlcPlayer = rootView.findViewById(R.id.vlc_player);
      if (vlcPlayer == null) {
        id = R.id.vlc_player;
        break missingId;
      }

      return new LiveTvWithExoBinding((ConstraintLayout) rootView, adPlayerView, dummyView,
          dummyViewNew, exoPlayer, flPlayInstruction, fragmentContainer, liveActivityNoData, mAspect,
          mainUiContainer, progressBar, purpleVideoView, textAspect, txtOkInstruction, vlcPlayer);
    }
    // Example: if every view up to purpleVideoView exists but text_aspect does not, id holds
    // text_aspect's id and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
