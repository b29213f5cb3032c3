/*
 * Binds the on-screen playback controls, a ConstraintLayout with buttons, a seek bar, position and
 * duration text, a title, an aspect-ratio label, an adjust indicator, spacer views and the layouts
 * that group them. inflate builds the layout and hands its root to bind. bind resolves each child
 * by ID through a chain of nested null checks, each entered only if the previous lookup succeeded.
 * It returns a fully populated binding or throws a NullPointerException naming the first ID, in
 * lookup order, that was not found. IDs come from two R classes: the imported one and the fully
 * qualified one written inline.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.R;

/**
 * R here is the imported class. Every ID written as a bare R.id comes from it, and every ID
 * written with the full package name comes from the other R class. A lookup succeeds only if the
 * int it yields matches an ID in the inflated layout, so moving an ID between resource sets means
 * changing that reference too.
 */
public final class VodSeriesControlBinding implements ViewBinding {
    /**
     * The same object as controlsLayout; both come from the cast root in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found through the imported R, like adjustProgressBar and llAdjustIndicatorWrapper that group
     * with it.
     */
    @NonNull
    public final ImageView adjustIcon;

    @NonNull
    public final ProgressBar adjustProgressBar;

    @NonNull
    public final ImageView btnAspectPlayerExtra;

    @NonNull
    public final ImageView btnAudioTrackPlayerExtra;

    @NonNull
    public final ImageView btnBackVlcPlayerExtra;

    @NonNull
    public final ImageView btnFastForwardPlayerExtra;

    @NonNull
    public final ImageView btnPlayPausePlayerExtra;

    @NonNull
    public final ImageView btnRewindPlayerExtra;

    @NonNull
    public final ImageView btnSubtitleTrackPlayerExtra;

    @NonNull
    public final ImageView btnSwitchToPlayerExo;

    /**
     * Filled from cl_bottom_btns_player_extra. Like the next three ConstraintLayout fields, its
     * name drops or changes the cl prefix of its ID.
     */
    @NonNull
    public final ConstraintLayout bottomBtnsPlayerExtra;

    @NonNull
    public final ConstraintLayout bottomNavigationIcPlayerExtra;

    @NonNull
    public final ConstraintLayout channelNamePlayerExtra;

    @NonNull
    public final ConstraintLayout clNavigationControl1;

    @NonNull
    public final LinearLayout linearSeekbarPlayerExtra;

    @NonNull
    public final RelativeLayout linearTopBarVlcPlayerExtra;

    @NonNull
    public final LinearLayout llAdjustIndicatorWrapper;

    @NonNull
    public final LinearLayout llFullChannelInfoPlayerExtra;

    @NonNull
    public final LinearLayout llNavigationPlayerExtra;

    /**
     * Not found by ID; bind sets it to the root, so it covers the whole control layout rather than
     * a child of it.
     */
    @NonNull
    public final ConstraintLayout controlsLayout;

    /**
     * Filled from seek_duration_player_extra. positionText and seekBar likewise use
     * seek_position_player_extra and seeker_player_extra, so search by those ID names, not the
     * field names.
     */
    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final AppCompatSeekBar seekBar;

    /**
     * spaceLeft and spaceRight use IDs from the imported R, while viewspace uses the fully
     * qualified one, although all three are plain View.
     */
    @NonNull
    public final View spaceLeft;

    @NonNull
    public final View spaceRight;

    @NonNull
    public final TextView textMediaNameVlcPlayerExtra;

    @NonNull
    public final TextView txtAspectRatioVlcPlayerExtra;

    @NonNull
    public final View viewspace;

    private VodSeriesControlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adjustIcon,
            @NonNull ProgressBar adjustProgressBar, @NonNull ImageView btnAspectPlayerExtra,
            @NonNull ImageView btnAudioTrackPlayerExtra, @NonNull ImageView btnBackVlcPlayerExtra,
            @NonNull ImageView btnFastForwardPlayerExtra, @NonNull ImageView btnPlayPausePlayerExtra,
            @NonNull ImageView btnRewindPlayerExtra, @NonNull ImageView btnSubtitleTrackPlayerExtra,
            @NonNull ImageView btnSwitchToPlayerExo, @NonNull ConstraintLayout bottomBtnsPlayerExtra,
            @NonNull ConstraintLayout bottomNavigationIcPlayerExtra, @NonNull ConstraintLayout channelNamePlayerExtra,
            @NonNull ConstraintLayout clNavigationControl1, @NonNull LinearLayout linearSeekbarPlayerExtra,
            @NonNull RelativeLayout linearTopBarVlcPlayerExtra,
            @NonNull LinearLayout llAdjustIndicatorWrapper,
            @NonNull LinearLayout llFullChannelInfoPlayerExtra,
            @NonNull LinearLayout llNavigationPlayerExtra, @NonNull ConstraintLayout controlsLayout,
            @NonNull TextView durationText, @NonNull TextView positionText,
            @NonNull AppCompatSeekBar seekBar, @NonNull View spaceLeft, @NonNull View spaceRight,
            @NonNull TextView textMediaNameVlcPlayerExtra,
            @NonNull TextView txtAspectRatioVlcPlayerExtra, @NonNull View viewspace) {
        this.rootView = rootView;
        this.adjustIcon = adjustIcon;
        this.adjustProgressBar = adjustProgressBar;
        this.btnAspectPlayerExtra = btnAspectPlayerExtra;
        this.btnAudioTrackPlayerExtra = btnAudioTrackPlayerExtra;
        this.btnBackVlcPlayerExtra = btnBackVlcPlayerExtra;
        this.btnFastForwardPlayerExtra = btnFastForwardPlayerExtra;
        this.btnPlayPausePlayerExtra = btnPlayPausePlayerExtra;
        this.btnRewindPlayerExtra = btnRewindPlayerExtra;
        this.btnSubtitleTrackPlayerExtra = btnSubtitleTrackPlayerExtra;
        this.btnSwitchToPlayerExo = btnSwitchToPlayerExo;
        this.bottomBtnsPlayerExtra = bottomBtnsPlayerExtra;
        this.bottomNavigationIcPlayerExtra = bottomNavigationIcPlayerExtra;
        this.channelNamePlayerExtra = channelNamePlayerExtra;
        this.clNavigationControl1 = clNavigationControl1;
        this.linearSeekbarPlayerExtra = linearSeekbarPlayerExtra;
        this.linearTopBarVlcPlayerExtra = linearTopBarVlcPlayerExtra;
        this.llAdjustIndicatorWrapper = llAdjustIndicatorWrapper;
        this.llFullChannelInfoPlayerExtra = llFullChannelInfoPlayerExtra;
        this.llNavigationPlayerExtra = llNavigationPlayerExtra;
        this.controlsLayout = controlsLayout;
        this.durationText = durationText;
        this.positionText = positionText;
        this.seekBar = seekBar;
        this.spaceLeft = spaceLeft;
        this.spaceRight = spaceRight;
        this.textMediaNameVlcPlayerExtra = textMediaNameVlcPlayerExtra;
        this.txtAspectRatioVlcPlayerExtra = txtAspectRatioVlcPlayerExtra;
        this.viewspace = viewspace;
    }

    @NonNull
    public static VodSeriesControlBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up. When a check fails, control falls out of every
        // enclosing if to the exception, and id still names that view. For example, if the first
        // eight lookups succeed but btn_subtitle_track_player_extra is absent, the message ends
        // with that resource's full name.
        int id = R.id.adjustIcon;
        // findViewById searches the root and its descendants and casts the result to the declared
        // type. A view that exists under this ID but has another type throws ClassCastException
        // here rather than the missing-view error. The same holds for each typed lookup below.
        ImageView adjustIcon = rootView.findViewById(id);
        if (adjustIcon != null) {
            id = R.id.adjustProgressBar;
            ProgressBar adjustProgressBar = rootView.findViewById(id);
            if (adjustProgressBar != null) {
                // From here the ID switches to the fully qualified R class. The nesting order is
                // the lookup order, so when several views are missing only the first in this order
                // is reported.
                id = com.rampant.car.smart.player.R.id.btn_aspect_player_extra;
                ImageView btnAspectPlayerExtra = rootView.findViewById(id);
                if (btnAspectPlayerExtra != null) {
                    id = com.rampant.car.smart.player.R.id.btn_audio_track_player_extra;
                    ImageView btnAudioTrackPlayerExtra = rootView.findViewById(id);
                    if (btnAudioTrackPlayerExtra != null) {
                        id = com.rampant.car.smart.player.R.id.btn_back_vlc_player_extra;
                        ImageView btnBackVlcPlayerExtra = rootView.findViewById(id);
                        if (btnBackVlcPlayerExtra != null) {
                            id = com.rampant.car.smart.player.R.id.btn_fastForward_player_extra;
                            ImageView btnFastForwardPlayerExtra = rootView.findViewById(id);
                            if (btnFastForwardPlayerExtra != null) {
                                id = com.rampant.car.smart.player.R.id.btn_playPause_player_extra;
                                ImageView btnPlayPausePlayerExtra = rootView.findViewById(id);
                                if (btnPlayPausePlayerExtra != null) {
                                    id = com.rampant.car.smart.player.R.id.btn_rewind_player_extra;
                                    ImageView btnRewindPlayerExtra = rootView.findViewById(id);
                                    if (btnRewindPlayerExtra != null) {
                                        id = com.rampant.car.smart.player.R.id.btn_subtitle_track_player_extra;
                                        ImageView btnSubtitleTrackPlayerExtra = rootView.findViewById(id);
                                        if (btnSubtitleTrackPlayerExtra != null) {
                                            id = com.rampant.car.smart.player.R.id.btn_switch_to_player_exo;
                                            ImageView btnSwitchToPlayerExo = rootView.findViewById(id);
                                            if (btnSwitchToPlayerExo != null) {
                                                id = com.rampant.car.smart.player.R.id.cl_bottom_btns_player_extra;
                                                ConstraintLayout bottomBtnsPlayerExtra = rootView.findViewById(id);
                                                if (bottomBtnsPlayerExtra != null) {
                                                    id = com.rampant.car.smart.player.R.id.cl_bottom_navigation_ic_player_extra;
                                                    ConstraintLayout bottomNavigationIcPlayerExtra = rootView.findViewById(id);
                                                    if (bottomNavigationIcPlayerExtra != null) {
                                                        id = com.rampant.car.smart.player.R.id.cl_channel_name_player_extra;
                                                        ConstraintLayout channelNamePlayerExtra = rootView.findViewById(id);
                                                        if (channelNamePlayerExtra != null) {
                                                            id = com.rampant.car.smart.player.R.id.cl_navigation_control1;
                                                            ConstraintLayout clNavigationControl1 = rootView.findViewById(id);
                                                            if (clNavigationControl1 != null) {
                                                                id = com.rampant.car.smart.player.R.id.linear_seekbar_player_extra;
                                                                LinearLayout linearSeekbarPlayerExtra = rootView.findViewById(id);
                                                                if (linearSeekbarPlayerExtra != null) {
                                                                    id = com.rampant.car.smart.player.R.id.linear_top_bar_vlc_player_extra;
                                                                    RelativeLayout linearTopBarVlcPlayerExtra = rootView.findViewById(id);
                                                                    if (linearTopBarVlcPlayerExtra != null) {
                                                                        // This lookup goes back to the imported R class,
                                                                        // between two lookups that use the fully qualified
                                                                        // one.
                                                                        id = R.id.llAdjustIndicatorWrapper;
                                                                        LinearLayout llAdjustIndicatorWrapper = rootView.findViewById(id);
                                                                        if (llAdjustIndicatorWrapper != null) {
                                                                            id = com.rampant.car.smart.player.R.id.ll_full_channel_info_player_extra;
                                                                            LinearLayout llFullChannelInfoPlayerExtra = rootView.findViewById(id);
                                                                            if (llFullChannelInfoPlayerExtra != null) {
                                                                                id = com.rampant.car.smart.player.R.id.ll_navigation_player_extra;
                                                                                LinearLayout llNavigationPlayerExtra = rootView.findViewById(id);
                                                                                if (llNavigationPlayerExtra != null) {
                                                                                    // The root is cast to ConstraintLayout in the middle
                                                                                    // of the chain. A root of another type throws
                                                                                    // ClassCastException here, before durationText and
                                                                                    // the later views are checked, even if one of them
                                                                                    // is also missing.
                                                                                    ConstraintLayout controlsLayout = (ConstraintLayout) rootView;
                                                                                    id = com.rampant.car.smart.player.R.id.seek_duration_player_extra;
                                                                                    TextView durationText = rootView.findViewById(id);
                                                                                    if (durationText != null) {
                                                                                        id = com.rampant.car.smart.player.R.id.seek_position_player_extra;
                                                                                        TextView positionText = rootView.findViewById(id);
                                                                                        if (positionText != null) {
                                                                                            id = com.rampant.car.smart.player.R.id.seeker_player_extra;
                                                                                            // The declared type is AppCompatSeekBar, not the
                                                                                            // platform SeekBar, so the view under
                                                                                            // seeker_player_extra must be that class or a
                                                                                            // subclass.
                                                                                            AppCompatSeekBar seekBar = rootView.findViewById(id);
                                                                                            if (seekBar != null) {
                                                                                                // The spacer views come from the imported R class. A
                                                                                                // layout that defines these IDs only in the other
                                                                                                // resource set will fail here.
                                                                                                id = R.id.space_left;
                                                                                                View spaceLeft = rootView.findViewById(id);
                                                                                                if (spaceLeft != null) {
                                                                                                    id = R.id.space_right;
                                                                                                    View spaceRight = rootView.findViewById(id);
                                                                                                    if (spaceRight != null) {
                                                                                                        id = com.rampant.car.smart.player.R.id.text_media_name_vlc_player_extra;
                                                                                                        TextView textMediaNameVlcPlayerExtra = rootView.findViewById(id);
                                                                                                        if (textMediaNameVlcPlayerExtra != null) {
                                                                                                            id = com.rampant.car.smart.player.R.id.txt_aspect_ratio_vlc_player_extra;
                                                                                                            TextView txtAspectRatioVlcPlayerExtra = rootView.findViewById(id);
                                                                                                            if (txtAspectRatioVlcPlayerExtra != null) {
                                                                                                                id = com.rampant.car.smart.player.R.id.viewspace;
                                                                                                                View viewspace = rootView.findViewById(id);
                                                                                                                // viewspace is the last lookup. Only when it is
                                                                                                                // found does bind return; any earlier miss has
                                                                                                                // already skipped to the exception.
                                                                                                                if (viewspace != null) {
                                                                                                                    // The first argument and controlsLayout are the same
                                                                                                                    // object, so getRoot() and controlsLayout both return the
                                                                                                                    // root.
                                                                                                                    return new VodSeriesControlBinding(controlsLayout, adjustIcon, adjustProgressBar,
                                                                                                                            btnAspectPlayerExtra, btnAudioTrackPlayerExtra, btnBackVlcPlayerExtra,
                                                                                                                            btnFastForwardPlayerExtra, btnPlayPausePlayerExtra, btnRewindPlayerExtra,
                                                                                                                            btnSubtitleTrackPlayerExtra, btnSwitchToPlayerExo, bottomBtnsPlayerExtra,
                                                                                                                            bottomNavigationIcPlayerExtra, channelNamePlayerExtra, clNavigationControl1,
                                                                                                                            linearSeekbarPlayerExtra, linearTopBarVlcPlayerExtra, llAdjustIndicatorWrapper,
                                                                                                                            llFullChannelInfoPlayerExtra, llNavigationPlayerExtra, controlsLayout,
                                                                                                                            durationText, positionText, seekBar, spaceLeft, spaceRight,
                                                                                                                            textMediaNameVlcPlayerExtra, txtAspectRatioVlcPlayerExtra, viewspace);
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
        }
        // Reached only when some lookup returned null. getResourceName turns the int ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VodSeriesControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodSeriesControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is fully qualified because the bare R in this file is the imported class.
        // Inflation passes false so bind always gets the layout's own root; parent only supplies
        // layout params. attachToParent true needs a non-null parent for the manual addView.
        View root = inflater.inflate(com.rampant.car.smart.player.R.layout.vod_series_control_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root saved by bind, which is also exposed as controlsLayout.
        return rootView;
    }
}
