/*
 * Wraps the live-TV screen layout, a ConstraintLayout holding several player views, instruction
 * and no-data text, an aspect control and a fragment container. inflate builds the layout and
 * calls bind, which resolves every child by ID in a fixed order. The first view that cannot be
 * found ends the lookup with a NullPointerException naming its ID. Callers get either a complete
 * binding or an exception, never a partly filled one. The root appears both as getRoot() and as
 * the public main field.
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

public final class LiveTvBinding implements ViewBinding {
    /**
     * The same object as main; both are set from the cast root in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and exoPlayer share the PlayerView type but come from different IDs, adPlayerView
     * and exo_player, so they are two separate views in the layout.
     */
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
     * Not looked up by ID; bind sets it to the root itself, so it is the whole screen rather than
     * a child view.
     */
    @NonNull
    public final ConstraintLayout main;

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

    private LiveTvBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView adPlayerView,
            @NonNull View dummyView, @NonNull View dummyViewNew, @NonNull PlayerView exoPlayer,
            @NonNull FrameLayout flPlayInstruction,
            @NonNull BrowseFrameLayout fragmentContainer,
            @NonNull TextView liveActivityNoData, @NonNull ImageView mAspect,
            @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar1,
            @NonNull PurpleVideoView purpleVideoView, @NonNull TextView textAspect,
            @NonNull TextView txtOkInstruction, @NonNull VLCPlayer vlcPlayer) {
        this.rootView = rootView;
        this.adPlayerView = adPlayerView;
        this.dummyView = dummyView;
        this.dummyViewNew = dummyViewNew;
        this.exoPlayer = exoPlayer;
        this.flPlayInstruction = flPlayInstruction;
        this.fragmentContainer = fragmentContainer;
        this.liveActivityNoData = liveActivityNoData;
        this.mAspect = mAspect;
        this.main = main;
        this.progressBar1 = progressBar1;
        this.purpleVideoView = purpleVideoView;
        this.textAspect = textAspect;
        this.txtOkInstruction = txtOkInstruction;
        this.vlcPlayer = vlcPlayer;
    }

    @NonNull
    public static LiveTvBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block collects every lookup. Any miss does break missingId, which jumps past
        // the return to the code that reports id. That code runs only on failure, because a full
        // success returns from inside the block.
        missingId: {
            id = R.id.adPlayerView;
            // findViewById casts its result to the declared type. If a view with this ID exists
            // but is not a PlayerView, a ClassCastException is thrown here rather than the
            // missing-view error. The same holds for every typed lookup below.
            PlayerView adPlayerView = rootView.findViewById(id);
            if (adPlayerView == null) {
                break missingId;
            }

            id = R.id.dummy_view;
            View dummyView = rootView.findViewById(id);
            if (dummyView == null) {
                break missingId;
            }

            id = R.id.dummy_viewNew;
            View dummyViewNew = rootView.findViewById(id);
            if (dummyViewNew == null) {
                break missingId;
            }

            id = R.id.exo_player;
            PlayerView exoPlayer = rootView.findViewById(id);
            if (exoPlayer == null) {
                break missingId;
            }

            id = R.id.flPlayInstruction;
            FrameLayout flPlayInstruction = rootView.findViewById(id);
            if (flPlayInstruction == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            BrowseFrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.live_activity_no_data;
            TextView liveActivityNoData = rootView.findViewById(id);
            if (liveActivityNoData == null) {
                break missingId;
            }

            id = R.id.mAspect;
            ImageView mAspect = rootView.findViewById(id);
            if (mAspect == null) {
                break missingId;
            }

            // The cast is placed between lookups. A root that is not a ConstraintLayout therefore
            // throws ClassCastException before progressBar1 and the later views are checked, even
            // if one of those is also missing.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.progressBar1;
            ProgressBar progressBar1 = rootView.findViewById(id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.purpleVideoView;
            PurpleVideoView purpleVideoView = rootView.findViewById(id);
            if (purpleVideoView == null) {
                break missingId;
            }

            id = R.id.text_aspect;
            TextView textAspect = rootView.findViewById(id);
            if (textAspect == null) {
                break missingId;
            }

            id = R.id.txtOkInstruction;
            TextView txtOkInstruction = rootView.findViewById(id);
            if (txtOkInstruction == null) {
                break missingId;
            }

            id = R.id.vlc_player;
            VLCPlayer vlcPlayer = rootView.findViewById(id);
            if (vlcPlayer == null) {
                break missingId;
            }

            // The root is cast a second time for rootView. The cast has already succeeded above,
            // so it cannot fail here, and rootView and main end up as one object.
            return new LiveTvBinding((ConstraintLayout) rootView, adPlayerView, dummyView, dummyViewNew,
                    exoPlayer, flPlayInstruction, fragmentContainer, liveActivityNoData, mAspect,
                    main, progressBar1, purpleVideoView, textAspect, txtOkInstruction, vlcPlayer);
        }
        // This is reached only through a break, with id still set to the lookup that failed. For
        // example, if dummy_viewNew is absent, id is R.id.dummy_viewNew and the message ends with
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LiveTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params; attachToParent is handled separately below so
        // that bind always receives the inflated root. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_live_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
