/*
 * Gives typed access to the views of a live-TV screen with ads. It covers two PlayerViews, a
 * PurpleVideoView and a VLCPlayer, a BrowseFrameLayout fragment container, an instruction overlay,
 * an aspect image and text, a progress bar, a no-data text and two plain spacer views. inflate
 * builds the tree and passes it to bind. bind looks up fourteen child IDs in order and casts the
 * root to ConstraintLayout partway through, at the point where contentLayout is set. A missing ID
 * throws a NullPointerException naming it. contentLayout and rootView end up as the same object.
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
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.purple.player.media.PurpleVideoView;
import com.rampant.car.smart.player.R;

/**
 * A view binding for the layout named activity_live_tv_classic_ads.xml
 */
public final class LiveTvClassicAdsBinding implements ViewBinding {

    /**
     * Root of the tree, returned by getRoot; it is the same object as contentLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * adPlayerView and exoPlayer share the PlayerView type but come from separate IDs,
     * adPlayerView and exo_player, so both must be present.
     */
    @NonNull
    public final PlayerView adPlayerView;

    /**
     * dummyView and dummyViewNew are typed as plain View, so any view class under dummy_view and
     * dummy_viewNew is accepted.
     */
    @NonNull
    public final View dummyView;

    @NonNull
    public final View dummyViewNew;

    @NonNull
    public final PlayerView exoPlayer;

    @NonNull
    public final FrameLayout playInstructionLayout;

    @NonNull
    public final BrowseFrameLayout fragmentContainer;

    @NonNull
    public final TextView liveActivityNoData;

    @NonNull
    public final ImageView aspectImage;

    /**
     * Not a child lookup: bind sets this by casting the root, so it always equals rootView.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PurpleVideoView purpleVideoView;

    @NonNull
    public final TextView aspectText;

    @NonNull
    public final TextView okInstructionText;

    /**
     * The view under vlc_player must be a VLCPlayer or a subclass; it is the last view bind
     * checks.
     */
    @NonNull
    public final VLCPlayer vlcPlayer;

    /**
     * @param rootView             The root view of this binding, which includes all other views.
     * @param adPlayerView         {@link R.id#adPlayerView}
     * @param dummyView            {@link R.id#dummy_view}
     * @param dummyViewNew         {@link R.id#dummy_viewNew}
     * @param exoPlayer            {@link R.id#exo_player}
     * @param playInstructionLayout {@link R.id#flPlayInstruction}
     * @param fragmentContainer    {@link R.id#fragment_container}
     * @param liveActivityNoData   {@link R.id#live_activity_no_data}
     * @param aspectImage          {@link R.id#mAspect}
     * @param contentLayout        the same view as {@code rootView}
     * @param progressBar          {@link R.id#progressBar1}
     * @param purpleVideoView      {@link R.id#purpleVideoView}
     * @param aspectText           {@link R.id#text_aspect}
     * @param okInstructionText    {@link R.id#txtOkInstruction}
     * @param vlcPlayer            {@link R.id#vlc_player}
     */
    private LiveTvClassicAdsBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull PlayerView adPlayerView,
        @NonNull View dummyView,
        @NonNull View dummyViewNew,
        @NonNull PlayerView exoPlayer,
        @NonNull FrameLayout playInstructionLayout,
        @NonNull BrowseFrameLayout fragmentContainer,
        @NonNull TextView liveActivityNoData,
        @NonNull ImageView aspectImage,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        @NonNull ProgressBar progressBar,
        @NonNull PurpleVideoView purpleVideoView,
        @NonNull TextView aspectText,
        @NonNull TextView okInstructionText,
        @NonNull VLCPlayer vlcPlayer
    ) {
        this.rootView = rootView;
        this.adPlayerView = adPlayerView;
        this.dummyView = dummyView;
        this.dummyViewNew = dummyViewNew;
        this.exoPlayer = exoPlayer;
        this.playInstructionLayout = playInstructionLayout;
        this.fragmentContainer = fragmentContainer;
        this.liveActivityNoData = liveActivityNoData;
        this.aspectImage = aspectImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.purpleVideoView = purpleVideoView;
        this.aspectText = aspectText;
        this.okInstructionText = okInstructionText;
        this.vlcPlayer = vlcPlayer;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveTvClassicAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveTvClassicAdsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent, if any, only supplies layout params, because attachToRoot is false;
        // attaching happens in the next step.
        final View root = inflater.inflate(R.layout.activity_live_tv_classic_ads, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveTvClassicAdsBinding bind(@NonNull View root) {
        // Holds the ID of the current lookup; after a break it names the first view that was
        // missing.
        int id;
        missingId:
        {
            // Lookups follow the constructor parameter order, and the first absent ID stops the
            // search, so later views are not checked.
            id = R.id.adPlayerView;
            final PlayerView adPlayerView = root.findViewById(id);
            if (adPlayerView == null) {
                break missingId;
            }

            id = R.id.dummy_view;
            final View dummyView = root.findViewById(id);
            if (dummyView == null) {
                break missingId;
            }

            id = R.id.dummy_viewNew;
            final View dummyViewNew = root.findViewById(id);
            if (dummyViewNew == null) {
                break missingId;
            }

            id = R.id.exo_player;
            final PlayerView exoPlayer = root.findViewById(id);
            if (exoPlayer == null) {
                break missingId;
            }

            id = R.id.flPlayInstruction;
            final FrameLayout playInstructionLayout = root.findViewById(id);
            if (playInstructionLayout == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            final BrowseFrameLayout fragmentContainer = root.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.live_activity_no_data;
            final TextView liveActivityNoData = root.findViewById(id);
            if (liveActivityNoData == null) {
                break missingId;
            }

            id = R.id.mAspect;
            final ImageView aspectImage = root.findViewById(id);
            if (aspectImage == null) {
                break missingId;
            }

            // This cast sits between the mAspect and progressBar1 lookups. If the first eight IDs
            // are present and the root is not a ConstraintLayout, ClassCastException is thrown
            // before progressBar1 through vlc_player are checked. If one of those eight is
            // missing, the missing-ID error comes first.
            final androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;

            id = R.id.progressBar1;
            final ProgressBar progressBar = root.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.purpleVideoView;
            final PurpleVideoView purpleVideoView = root.findViewById(id);
            if (purpleVideoView == null) {
                break missingId;
            }

            id = R.id.text_aspect;
            final TextView aspectText = root.findViewById(id);
            if (aspectText == null) {
                break missingId;
            }

            id = R.id.txtOkInstruction;
            final TextView okInstructionText = root.findViewById(id);
            if (okInstructionText == null) {
                break missingId;
            }

            id = R.id.vlc_player;
            // The assignment casts to VLCPlayer, so a view of another class under this ID fails
            // with ClassCastException, not with the missing-ID message.
            final VLCPlayer vlcPlayer = root.findViewById(id);
            if (vlcPlayer == null) {
                break missingId;
            }

            // The root is cast a second time for rootView; by this point the earlier cast has
            // already succeeded, so this one cannot fail.
            return new LiveTvClassicAdsBinding((androidx.constraintlayout.widget.ConstraintLayout) root, adPlayerView, dummyView, dummyViewNew, exoPlayer, playInstructionLayout, fragmentContainer, liveActivityNoData, aspectImage, contentLayout, progressBar, purpleVideoView, aspectText, okInstructionText, vlcPlayer);
        }
        // Resolves the failed ID to its resource name through the root's Resources, so the message
        // identifies exactly one missing view.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
