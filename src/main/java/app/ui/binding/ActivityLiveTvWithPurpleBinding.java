/*
 * Gives callers typed fields for the live TV screen's views: four video surfaces of three player
 * types (two PlayerView instances, a PurpleVideoView and a VLCPlayer), plus instruction, aspect,
 * progress and empty-state views. Either inflate overload builds the layout's own root and hands
 * it to bind, and bind can also be called on a view inflated elsewhere. bind looks up thirteen
 * children by id, casts the root as the fourteenth view, and constructs the binding only when
 * every lookup succeeds. All fields are final, so a binding never points at views from another
 * inflation.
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

public final class ActivityLiveTvWithPurpleBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout as mainLayout. It is private and reached only through
     * getRoot, the one method the ViewBinding interface requires.
     */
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
     * Never searched for by id: bind fills it by casting the root view, so it is the root rather
     * than a child.
     */
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final PurpleVideoView purpleVideoView;
    @NonNull
    public final TextView textAspect;
    @NonNull
    public final TextView txtOkInstruction;
    @NonNull
    public final VLCPlayer vlcPlayer;

    /**
     * Private, so instances come only from bind, which has already rejected every null lookup; the
     * constructor just stores its arguments.
     */
    private ActivityLiveTvWithPurpleBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView adPlayerView, @NonNull View dummyView, @NonNull View dummyViewNew, @NonNull PlayerView exoPlayer, @NonNull FrameLayout flPlayInstruction, @NonNull BrowseFrameLayout fragmentContainer, @NonNull TextView liveActivityNoData, @NonNull ImageView mAspect, @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar progressBar1, @NonNull PurpleVideoView purpleVideoView, @NonNull TextView textAspect, @NonNull TextView txtOkInstruction, @NonNull VLCPlayer vlcPlayer) {
        this.rootView = rootView;
        this.adPlayerView = adPlayerView;
        this.dummyView = dummyView;
        this.dummyViewNew = dummyViewNew;
        this.exoPlayer = exoPlayer;
        this.flPlayInstruction = flPlayInstruction;
        this.fragmentContainer = fragmentContainer;
        this.liveActivityNoData = liveActivityNoData;
        this.mAspect = mAspect;
        this.mainLayout = mainLayout;
        this.progressBar1 = progressBar1;
        this.purpleVideoView = purpleVideoView;
        this.textAspect = textAspect;
        this.txtOkInstruction = txtOkInstruction;
        this.vlcPlayer = vlcPlayer;
    }

    /**
     * Each lookup sits inside the non-null check of the one before, so the first missing view ends
     * the chain and later ids are never searched. id is reassigned just before each lookup, so on
     * fall-through it still holds the id whose lookup returned null. findViewById checks the root
     * itself and then its descendants.
     */
    @NonNull
    public static ActivityLiveTvWithPurpleBinding bind(@NonNull View rootView) {
        int id = R.id.adPlayerView;
        PlayerView adPlayerView = rootView.findViewById(id);
        if (adPlayerView != null) {
            id = R.id.dummy_view;
            View dummyView = rootView.findViewById(id);
            if (dummyView != null) {
                id = R.id.dummy_viewNew;
                View dummyViewNew = rootView.findViewById(id);
                if (dummyViewNew != null) {
                    id = R.id.exo_player;
                    PlayerView exoPlayer = rootView.findViewById(id);
                    if (exoPlayer != null) {
                        id = R.id.flPlayInstruction;
                        FrameLayout flPlayInstruction = rootView.findViewById(id);
                        if (flPlayInstruction != null) {
                            id = R.id.fragment_container;
                            BrowseFrameLayout fragmentContainer = rootView.findViewById(id);
                            if (fragmentContainer != null) {
                                id = R.id.live_activity_no_data;
                                TextView liveActivityNoData = rootView.findViewById(id);
                                if (liveActivityNoData != null) {
                                    id = R.id.mAspect;
                                    ImageView mAspect = rootView.findViewById(id);
                                    if (mAspect != null) {
                                        // The root is cast, not looked up. If the view given to
                                        // bind is not a ConstraintLayout, this throws
                                        // ClassCastException here, after eight children were
                                        // already found, instead of the missing-view error below.
                                        ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                                        id = R.id.progressBar1;
                                        ProgressBar progressBar1 = rootView.findViewById(id);
                                        if (progressBar1 != null) {
                                            id = R.id.purpleVideoView;
                                            PurpleVideoView purpleVideoView = rootView.findViewById(id);
                                            if (purpleVideoView != null) {
                                                id = R.id.text_aspect;
                                                TextView textAspect = rootView.findViewById(id);
                                                if (textAspect != null) {
                                                    id = R.id.txtOkInstruction;
                                                    TextView txtOkInstruction = rootView.findViewById(id);
                                                    if (txtOkInstruction != null) {
                                                        id = R.id.vlc_player;
                                                        VLCPlayer vlcPlayer = rootView.findViewById(id);
                                                        if (vlcPlayer != null) {
                                                            // mainLayout is passed twice, once as the private
                                                            // root and once as the public mainLayout field.
                                                            return new ActivityLiveTvWithPurpleBinding(mainLayout, adPlayerView, dummyView, dummyViewNew, exoPlayer, flPlayInstruction, fragmentContainer, liveActivityNoData, mAspect, mainLayout, progressBar1, purpleVideoView, textAspect, txtOkInstruction, vlcPlayer);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if every view is present except exo_player, the chain stops at that check
        // and id still equals R.id.exo_player, so the message ends with a resource name of the
        // form package:id/exo_player.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no try block. Reaching it means the layout and this class
        // disagree about which views exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the root's own layout_ attributes have no parent to build layout params
     * from, and the root stays detached.
     */
    @NonNull
    public static ActivityLiveTvWithPurpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it.
     */
    @NonNull
    public static ActivityLiveTvWithPurpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With true, LayoutInflater would return the parent instead of the inflated root, and bind
        // would then cast and search the wrong view. Passing parent still lets the root's layout
        // params be built from the parent's type.
        View root = inflater.inflate(R.layout.activity_live_tv_with_purple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root captured by bind: either the view inflate produced or the view the caller
     * passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
