/*
 * Holds typed references to the views of the standalone activity layout so callers reach them
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind,
 * which looks up 33 child views by id in a fixed order. The first lookup that returns null stops
 * the search and produces a NullPointerException naming that view's resource. Only when all are
 * found does bind cast the root to ConstraintLayout and pass everything to the private
 * constructor, which just stores it. All fields are final, so a binding always points at the one
 * view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.R;
import com.fof.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.purple.player.media.PurpleVideoView;

/**
 * Every public field is non-null once an instance exists, because the only way to build one is
 * bind, which refuses to construct when any lookup fails.
 */
public final class ActivityStandaloneBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout; getRoot returns it, and all other
   * fields were found by searching its subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomNavigationIc;

  @NonNull
  public final ConstraintLayout channelName;

  @NonNull
  public final ConstraintLayout epgDetails;

  @NonNull
  public final FrameLayout clPlayer;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind. Typed fields such as
   * the TextViews instead need the layout's view to be that class or a subclass, or the assignment
   * in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final View dummyViews;

  @NonNull
  public final ImageView backGo;

  @NonNull
  public final ImageView fullAspect;

  @NonNull
  public final ImageView fullReport;

  @NonNull
  public final TextView classicChannelName;

  @NonNull
  public final TextView classicCurrentEpgName;

  @NonNull
  public final TextView classicCurrentEpgTime;

  @NonNull
  public final ProgressBar classicEpgProgress;

  @NonNull
  public final TextView classicNextEpgName;

  @NonNull
  public final TextView classicNextEpgTime;

  @NonNull
  public final TextView classicNoEpg;

  @NonNull
  public final ImageView fullChannelLogo;

  @NonNull
  public final TextView fullChannelNo;

  @NonNull
  public final LinearLayout llEpgDetails;

  @NonNull
  public final LinearLayout fullChannelInfo;

  @NonNull
  public final TextView p2pIndicator;

  /**
   * playerView, purpleVideoView and vlcPlayer are all required: bind fails if the layout lacks any
   * one of the three.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final PurpleVideoView purpleVideoView;

  @NonNull
  public final ConstraintLayout infoArea;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final TextView p2pDownload;

  @NonNull
  public final TextView p2pInfo;

  @NonNull
  public final TextView p2pPeers;

  @NonNull
  public final TextView p2pUpload;

  @NonNull
  public final TextView aspectRatio;

  @NonNull
  public final View viewP2p;

  @NonNull
  public final VLCPlayer vlcPlayer;

  /**
   * Private so the only route in is bind; it stores each argument without checks, relying on bind
   * having rejected nulls first. Several neighbouring parameters share a type, so a reordered
   * argument list in bind would still compile and wire the wrong view to a field.
   */
  private ActivityStandaloneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNavigationIc, @NonNull ConstraintLayout channelName,
      @NonNull ConstraintLayout epgDetails, @NonNull FrameLayout clPlayer, @NonNull View dummyViews,
      @NonNull ImageView backGo, @NonNull ImageView fullAspect, @NonNull ImageView fullReport,
      @NonNull TextView classicChannelName, @NonNull TextView classicCurrentEpgName,
      @NonNull TextView classicCurrentEpgTime, @NonNull ProgressBar classicEpgProgress,
      @NonNull TextView classicNextEpgName, @NonNull TextView classicNextEpgTime,
      @NonNull TextView classicNoEpg, @NonNull ImageView fullChannelLogo,
      @NonNull TextView fullChannelNo, @NonNull LinearLayout llEpgDetails,
      @NonNull LinearLayout fullChannelInfo, @NonNull TextView p2pIndicator,
      @NonNull PlayerView playerView, @NonNull PurpleVideoView purpleVideoView,
      @NonNull ConstraintLayout infoArea, @NonNull Space spaceLeft, @NonNull Space spaceRight,
      @NonNull TextView downloadSpeed, @NonNull TextView p2pDownload, @NonNull TextView p2pInfo,
      @NonNull TextView p2pPeers, @NonNull TextView p2pUpload, @NonNull TextView aspectRatio,
      @NonNull View viewP2p, @NonNull VLCPlayer vlcPlayer) {
    this.rootView = rootView;
    this.bottomNavigationIc = bottomNavigationIc;
    this.channelName = channelName;
    this.epgDetails = epgDetails;
    this.clPlayer = clPlayer;
    this.dummyViews = dummyViews;
    this.backGo = backGo;
    this.fullAspect = fullAspect;
    this.fullReport = fullReport;
    this.classicChannelName = classicChannelName;
    this.classicCurrentEpgName = classicCurrentEpgName;
    this.classicCurrentEpgTime = classicCurrentEpgTime;
    this.classicEpgProgress = classicEpgProgress;
    this.classicNextEpgName = classicNextEpgName;
    this.classicNextEpgTime = classicNextEpgTime;
    this.classicNoEpg = classicNoEpg;
    this.fullChannelLogo = fullChannelLogo;
    this.fullChannelNo = fullChannelNo;
    this.llEpgDetails = llEpgDetails;
    this.fullChannelInfo = fullChannelInfo;
    this.p2pIndicator = p2pIndicator;
    this.playerView = playerView;
    this.purpleVideoView = purpleVideoView;
    this.infoArea = infoArea;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.downloadSpeed = downloadSpeed;
    this.p2pDownload = p2pDownload;
    this.p2pInfo = p2pInfo;
    this.p2pPeers = p2pPeers;
    this.p2pUpload = p2pUpload;
    this.aspectRatio = aspectRatio;
    this.viewP2p = viewP2p;
    this.vlcPlayer = vlcPlayer;
  }

  /**
   * Returns the ConstraintLayout bind received; after the one-argument inflate it has no parent
   * until the caller adds it somewhere, for example with setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and the
   * layout's top-level layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityStandaloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced directly.
   * Inflating with attachToRoot false and adding the view afterwards keeps root pointing at the
   * inflated layout; with attachToRoot true the inflater would return parent instead, and bind
   * would search and cast the wrong view.
   */
  @NonNull
  public static ActivityStandaloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.rampant.car.smart.player.R.layout.activity_standalone,
        parent, false);
    // The view is added before bind runs, so if bind then throws, the inflated tree remains a
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id, then searches rootView's subtree; a null result breaks out
   * of the labeled block, skipping the return. Only that break reaches the code after the block,
   * which turns the recorded id into a resource name for the exception, so the message always
   * names the first missing view in lookup order.
   */
  @NonNull
  public static ActivityStandaloneBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error below.
    int id;
    missingId: {
      // Order matters for the error: if both this view and vlc_player were absent, the message
      // would name only this one, since the search stops here.
      id = R.id.cl_bottom_navigation_ic;
      ConstraintLayout bottomNavigationIc = rootView.findViewById(R.id.cl_bottom_navigation_ic);
      if (bottomNavigationIc == null) {
        break missingId;
      }

      id = R.id.cl_channel_name;
      ConstraintLayout channelName = rootView.findViewById(R.id.cl_channel_name);
      if (channelName == null) {
        break missingId;
      }

      // This and most ids below come from the fully qualified R class, while a few, such as the
      // two above and the Space ids, come from the imported one. findViewById compares only the
      // int value, so each must equal the id the inflated layout actually assigned.
      id = com.rampant.car.smart.player.R.id.cl_epgdetails;
      ConstraintLayout epgDetails =
          rootView.findViewById(com.rampant.car.smart.player.R.id.cl_epgdetails);
      if (epgDetails == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.clplayer;
      FrameLayout clPlayer = rootView.findViewById(com.rampant.car.smart.player.R.id.clplayer);
      if (clPlayer == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.dummyviews;
      View dummyViews = rootView.findViewById(com.rampant.car.smart.player.R.id.dummyviews);
      if (dummyViews == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.iv_back_go;
      ImageView backGo = rootView.findViewById(com.rampant.car.smart.player.R.id.iv_back_go);
      if (backGo == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.iv_full_aspect;
      ImageView fullAspect =
          rootView.findViewById(com.rampant.car.smart.player.R.id.iv_full_aspect);
      if (fullAspect == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.iv_full_report;
      ImageView fullReport =
          rootView.findViewById(com.rampant.car.smart.player.R.id.iv_full_report);
      if (fullReport == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.live_classic_channel_name;
      TextView classicChannelName =
          rootView.findViewById(com.rampant.car.smart.player.R.id.live_classic_channel_name);
      if (classicChannelName == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.live_classic_current_epg_name;
      TextView classicCurrentEpgName =
          rootView.findViewById(com.rampant.car.smart.player.R.id.live_classic_current_epg_name);
      if (classicCurrentEpgName == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.live_classic_current_epg_time;
      TextView classicCurrentEpgTime =
          rootView.findViewById(com.rampant.car.smart.player.R.id.live_classic_current_epg_time);
      if (classicCurrentEpgTime == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.live_classic_epg_progress;
      ProgressBar classicEpgProgress =
          rootView.findViewById(com.rampant.car.smart.player.R.id.live_classic_epg_progress);
      if (classicEpgProgress == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.live_classic_next_epg_name;
      TextView classicNextEpgName =
          rootView.findViewById(com.rampant.car.smart.player.R.id.live_classic_next_epg_name);
      if (classicNextEpgName == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.live_classic_next_epg_time;
      TextView classicNextEpgTime =
          rootView.findViewById(com.rampant.car.smart.player.R.id.live_classic_next_epg_time);
      if (classicNextEpgTime == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.live_classic_no_epg;
      TextView classicNoEpg =
          rootView.findViewById(com.rampant.car.smart.player.R.id.live_classic_no_epg);
      if (classicNoEpg == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.live_full_channel_logo;
      ImageView fullChannelLogo =
          rootView.findViewById(com.rampant.car.smart.player.R.id.live_full_channel_logo);
      if (fullChannelLogo == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.live_full_channel_no;
      TextView fullChannelNo =
          rootView.findViewById(com.rampant.car.smart.player.R.id.live_full_channel_no);
      if (fullChannelNo == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.ll_epg_details;
      LinearLayout llEpgDetails =
          rootView.findViewById(com.rampant.car.smart.player.R.id.ll_epg_details);
      if (llEpgDetails == null) {
        break missingId;
      }

      id = R.id.ll_full_channel_info;
      LinearLayout fullChannelInfo = rootView.findViewById(R.id.ll_full_channel_info);
      if (fullChannelInfo == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.p2pindicator;
      TextView p2pIndicator = rootView.findViewById(com.rampant.car.smart.player.R.id.p2pindicator);
      if (p2pIndicator == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.player_view;
      PlayerView playerView = rootView.findViewById(com.rampant.car.smart.player.R.id.player_view);
      if (playerView == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.purpleVideoView;
      PurpleVideoView purpleVideoView =
          rootView.findViewById(com.rampant.car.smart.player.R.id.purpleVideoView);
      if (purpleVideoView == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.rl_info_area;
      ConstraintLayout infoArea =
          rootView.findViewById(com.rampant.car.smart.player.R.id.rl_info_area);
      if (infoArea == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = rootView.findViewById(R.id.space_left);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = rootView.findViewById(R.id.space_right);
      if (spaceRight == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.text_downloadspeed;
      TextView downloadSpeed =
          rootView.findViewById(com.rampant.car.smart.player.R.id.text_downloadspeed);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.textp2pdownload;
      TextView p2pDownload =
          rootView.findViewById(com.rampant.car.smart.player.R.id.textp2pdownload);
      if (p2pDownload == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.textp2pinfo;
      TextView p2pInfo = rootView.findViewById(com.rampant.car.smart.player.R.id.textp2pinfo);
      if (p2pInfo == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.textp2ppeers;
      TextView p2pPeers = rootView.findViewById(com.rampant.car.smart.player.R.id.textp2ppeers);
      if (p2pPeers == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.textp2pupload;
      TextView p2pUpload = rootView.findViewById(com.rampant.car.smart.player.R.id.textp2pupload);
      if (p2pUpload == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.txt_aspect_ratio;
      TextView aspectRatio =
          rootView.findViewById(com.rampant.car.smart.player.R.id.txt_aspect_ratio);
      if (aspectRatio == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.view_p2p;
      View viewP2p = rootView.findViewById(com.rampant.car.smart.player.R.id.view_p2p);
      if (viewP2p == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.vlc_player;
      VLCPlayer vlcPlayer = rootView.findViewById(com.rampant.car.smart.player.R.id.vlc_player);
      if (vlcPlayer == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup succeeded, so a root of another class
      // passes all the checks and then fails here with ClassCastException.
      return new ActivityStandaloneBinding((ConstraintLayout) rootView, bottomNavigationIc,
          channelName, epgDetails, clPlayer, dummyViews, backGo, fullAspect, fullReport,
          classicChannelName, classicCurrentEpgName, classicCurrentEpgTime, classicEpgProgress,
          classicNextEpgName, classicNextEpgTime, classicNoEpg, fullChannelLogo, fullChannelNo,
          llEpgDetails, fullChannelInfo, p2pIndicator, playerView, purpleVideoView, infoArea,
          spaceLeft, spaceRight, downloadSpeed, p2pDownload, p2pInfo, p2pPeers, p2pUpload,
          aspectRatio, viewP2p, vlcPlayer);
    }
    // getResourceName turns the int into a package:type/entry name using rootView's resources; for
    // the clplayer lookup the name would end in id/clplayer. An id with no resource entry makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the name to the fixed prefix, so the failure surfaces here with the view
    // named rather than as a later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
