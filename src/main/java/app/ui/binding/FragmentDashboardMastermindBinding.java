package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalin.iptv.android.views.MarqueeView;
import com.ixsalin.iptv.android.views.MastermindDashboardTextView;
import com.rampant.car.smart.player.R;

/**
 * Binds the dashboard fragment layout; all thirty-two child views plus the FrameLayout root are
 * required.
 */
public final class FragmentDashboardMastermindBinding implements ViewBinding {
    @NonNull
    public final MastermindDashboardTextView accountItem;
    @NonNull
    public final TextView accountNameText;
    @NonNull
    public final MastermindDashboardTextView appListItem;
    @NonNull
    public final ImageView appListIcon;
    @NonNull
    public final ImageView appLogo;
    @NonNull
    public final MastermindDashboardTextView catchUpItem;
    @NonNull
    public final MastermindDashboardTextView epgItem;
    @NonNull
    public final MastermindDashboardTextView favouriteItem;
    @NonNull
    public final TextView expireDateText;
    @NonNull
    public final ImageView lockAppListIcon;
    @NonNull
    public final ImageView logoutIcon;
    @NonNull
    public final MastermindDashboardTextView liveTvItem;
    @NonNull
    public final MastermindDashboardTextView moviesItem;
    @NonNull
    public final MastermindDashboardTextView multiScreenItem;
    @NonNull
    public final ImageView radioIcon;
    @NonNull
    public final MastermindDashboardTextView recentItem;
    @NonNull
    public final MastermindDashboardTextView recordingItem;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final ImageView reminderListIcon;
    @NonNull
    public final MastermindDashboardTextView searchItem;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final MastermindDashboardTextView seriesItem;
    @NonNull
    public final MastermindDashboardTextView settingsItem;
    @NonNull
    public final ImageView settingIcon;
    @NonNull
    public final ImageView switchAccountIcon;
    @NonNull
    public final RelativeLayout tickerInfoRelativeLayout;
    @NonNull
    public final MarqueeView tickerText;
    @NonNull
    public final LinearLayout tickerInfoLayout;
    @NonNull
    public final TextView tickerTitleText;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final MastermindDashboardTextView vpnItem;
    @NonNull
    public final ImageView wifiIcon;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Parameters are grouped by type, not by field order: root, eleven ImageViews, thirteen
     * dashboard items, two LinearLayouts, the vpn item, the RelativeLayout, three TextViews, then
     * the MarqueeView. bind must pass them in exactly this sequence.
     */
    private FragmentDashboardMastermindBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull MastermindDashboardTextView mastermindDashboardTextView, @NonNull MastermindDashboardTextView mastermindDashboardTextView2, @NonNull MastermindDashboardTextView mastermindDashboardTextView3, @NonNull MastermindDashboardTextView mastermindDashboardTextView4, @NonNull MastermindDashboardTextView mastermindDashboardTextView5, @NonNull MastermindDashboardTextView mastermindDashboardTextView6, @NonNull MastermindDashboardTextView mastermindDashboardTextView7, @NonNull MastermindDashboardTextView mastermindDashboardTextView8, @NonNull MastermindDashboardTextView mastermindDashboardTextView9, @NonNull MastermindDashboardTextView mastermindDashboardTextView10, @NonNull MastermindDashboardTextView mastermindDashboardTextView11, @NonNull MastermindDashboardTextView mastermindDashboardTextView12, @NonNull MastermindDashboardTextView mastermindDashboardTextView13, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull MastermindDashboardTextView mastermindDashboardTextView14, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull MarqueeView marqueeView) {
        this.rootView = frameLayout;
        this.appLogo = imageView;
        this.appListIcon = imageView2;
        this.lockAppListIcon = imageView3;
        this.logoutIcon = imageView4;
        this.radioIcon = imageView5;
        this.refreshIcon = imageView6;
        this.reminderListIcon = imageView7;
        this.searchIcon = imageView8;
        this.settingIcon = imageView9;
        this.switchAccountIcon = imageView10;
        this.wifiIcon = imageView11;
        // Field names differ from the layout ids they hold, e.g. accountItem is bound from
        // ll_account and appListIcon from iv_app_list.
        this.accountItem = mastermindDashboardTextView;
        this.appListItem = mastermindDashboardTextView2;
        this.catchUpItem = mastermindDashboardTextView3;
        this.epgItem = mastermindDashboardTextView4;
        this.favouriteItem = mastermindDashboardTextView5;
        this.liveTvItem = mastermindDashboardTextView6;
        this.moviesItem = mastermindDashboardTextView7;
        this.multiScreenItem = mastermindDashboardTextView8;
        this.recentItem = mastermindDashboardTextView9;
        this.recordingItem = mastermindDashboardTextView10;
        this.searchItem = mastermindDashboardTextView11;
        this.seriesItem = mastermindDashboardTextView12;
        this.settingsItem = mastermindDashboardTextView13;
        this.tickerInfoLayout = linearLayout;
        this.timeLayout = linearLayout2;
        // The vpn item arrives after the two LinearLayouts because its id sorts after ll_time, not
        // next to the other dashboard items.
        this.vpnItem = mastermindDashboardTextView14;
        this.tickerInfoRelativeLayout = relativeLayout;
        this.accountNameText = textView;
        this.expireDateText = textView2;
        this.tickerTitleText = textView3;
        this.tickerText = marqueeView;
    }

    @NonNull
    public static FragmentDashboardMastermindBinding bind(@NonNull View view) {
        // Set only on a failed lookup, to the id of the first missing view, and read by the throw
        // at the end.
        int i2;
        // Lookups run in the same order as the constructor parameters; the first null stops the
        // chain, so later views are never searched.
        ImageView imageView = (ImageView) view.findViewById(R.id.app_logo);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_app_list);
            if (imageView2 != null) {
                ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_lock_app_list);
                if (imageView3 != null) {
                    ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_logout);
                    if (imageView4 != null) {
                        ImageView imageView5 = (ImageView) view.findViewById(R.id.iv_radio);
                        if (imageView5 != null) {
                            ImageView imageView6 = (ImageView) view.findViewById(R.id.iv_refresh);
                            if (imageView6 != null) {
                                ImageView imageView7 = (ImageView) view.findViewById(R.id.iv_reminder_list);
                                if (imageView7 != null) {
                                    ImageView imageView8 = (ImageView) view.findViewById(R.id.iv_search);
                                    if (imageView8 != null) {
                                        ImageView imageView9 = (ImageView) view.findViewById(R.id.iv_setting);
                                        if (imageView9 != null) {
                                            ImageView imageView10 = (ImageView) view.findViewById(R.id.iv_switch_account);
                                            if (imageView10 != null) {
                                                ImageView imageView11 = (ImageView) view.findViewById(R.id.iv_wifi);
                                                if (imageView11 != null) {
                                                    // These items are cast to
                                                    // MastermindDashboardTextView; a view with a
                                                    // matching id but a different class throws
                                                    // ClassCastException instead.
                                                    MastermindDashboardTextView mastermindDashboardTextView = (MastermindDashboardTextView) view.findViewById(R.id.ll_account);
                                                    if (mastermindDashboardTextView != null) {
                                                        MastermindDashboardTextView mastermindDashboardTextView2 = (MastermindDashboardTextView) view.findViewById(R.id.ll_app_list);
                                                        if (mastermindDashboardTextView2 != null) {
                                                            MastermindDashboardTextView mastermindDashboardTextView3 = (MastermindDashboardTextView) view.findViewById(R.id.ll_catch_up);
                                                            if (mastermindDashboardTextView3 != null) {
                                                                MastermindDashboardTextView mastermindDashboardTextView4 = (MastermindDashboardTextView) view.findViewById(R.id.ll_epg);
                                                                if (mastermindDashboardTextView4 != null) {
                                                                    MastermindDashboardTextView mastermindDashboardTextView5 = (MastermindDashboardTextView) view.findViewById(R.id.ll_favourite);
                                                                    if (mastermindDashboardTextView5 != null) {
                                                                        MastermindDashboardTextView mastermindDashboardTextView6 = (MastermindDashboardTextView) view.findViewById(R.id.ll_livetv);
                                                                        if (mastermindDashboardTextView6 != null) {
                                                                            MastermindDashboardTextView mastermindDashboardTextView7 = (MastermindDashboardTextView) view.findViewById(R.id.ll_movies);
                                                                            if (mastermindDashboardTextView7 != null) {
                                                                                MastermindDashboardTextView mastermindDashboardTextView8 = (MastermindDashboardTextView) view.findViewById(R.id.ll_multi_screen);
                                                                                if (mastermindDashboardTextView8 != null) {
                                                                                    MastermindDashboardTextView mastermindDashboardTextView9 = (MastermindDashboardTextView) view.findViewById(R.id.ll_recent);
                                                                                    if (mastermindDashboardTextView9 != null) {
                                                                                        MastermindDashboardTextView mastermindDashboardTextView10 = (MastermindDashboardTextView) view.findViewById(R.id.ll_recording);
                                                                                        if (mastermindDashboardTextView10 != null) {
                                                                                            MastermindDashboardTextView mastermindDashboardTextView11 = (MastermindDashboardTextView) view.findViewById(R.id.ll_search);
                                                                                            if (mastermindDashboardTextView11 != null) {
                                                                                                MastermindDashboardTextView mastermindDashboardTextView12 = (MastermindDashboardTextView) view.findViewById(R.id.ll_series);
                                                                                                if (mastermindDashboardTextView12 != null) {
                                                                                                    MastermindDashboardTextView mastermindDashboardTextView13 = (MastermindDashboardTextView) view.findViewById(R.id.ll_settings);
                                                                                                    if (mastermindDashboardTextView13 != null) {
                                                                                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_tickerinfo);
                                                                                                        if (linearLayout != null) {
                                                                                                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_time);
                                                                                                            if (linearLayout2 != null) {
                                                                                                                // ll_vpn is looked up between ll_time and
                                                                                                                // rl_tickerinfo to follow the constructor order.
                                                                                                                MastermindDashboardTextView mastermindDashboardTextView14 = (MastermindDashboardTextView) view.findViewById(R.id.ll_vpn);
                                                                                                                if (mastermindDashboardTextView14 != null) {
                                                                                                                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_tickerinfo);
                                                                                                                    if (relativeLayout != null) {
                                                                                                                        TextView textView = (TextView) view.findViewById(R.id.tv_account_name);
                                                                                                                        if (textView != null) {
                                                                                                                            TextView textView2 = (TextView) view.findViewById(R.id.tv_expire_date);
                                                                                                                            if (textView2 != null) {
                                                                                                                                TextView textView3 = (TextView) view.findViewById(R.id.txt_tickertitle);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    // The ticker text is the last required view; only
                                                                                                                                    // when it is found does bind construct the binding.
                                                                                                                                    MarqueeView marqueeView = (MarqueeView) view.findViewById(R.id.txttickertext);
                                                                                                                                    if (marqueeView != null) {
                                                                                                                                        // Casting the root to FrameLayout assumes the layout
                                                                                                                                        // root has that type; any other root throws
                                                                                                                                        // ClassCastException.
                                                                                                                                        return new FragmentDashboardMastermindBinding((FrameLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, mastermindDashboardTextView, mastermindDashboardTextView2, mastermindDashboardTextView3, mastermindDashboardTextView4, mastermindDashboardTextView5, mastermindDashboardTextView6, mastermindDashboardTextView7, mastermindDashboardTextView8, mastermindDashboardTextView9, mastermindDashboardTextView10, mastermindDashboardTextView11, mastermindDashboardTextView12, mastermindDashboardTextView13, linearLayout, linearLayout2, mastermindDashboardTextView14, relativeLayout, textView, textView2, textView3, marqueeView);
                                                                                                                                    }
                                                                                                                                    // Each else branch below records the id whose lookup
                                                                                                                                    // returned null, matching its level of nesting.
                                                                                                                                    i2 = R.id.txttickertext;
                                                                                                                                } else {
                                                                                                                                    i2 = R.id.txt_tickertitle;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i2 = R.id.tv_expire_date;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i2 = R.id.tv_account_name;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i2 = R.id.rl_tickerinfo;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i2 = R.id.ll_vpn;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i2 = R.id.ll_time;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i2 = R.id.ll_tickerinfo;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i2 = R.id.ll_settings;
                                                                                                    }
                                                                                                } else {
                                                                                                    i2 = R.id.ll_series;
                                                                                                }
                                                                                            } else {
                                                                                                i2 = R.id.ll_search;
                                                                                            }
                                                                                        } else {
                                                                                            i2 = R.id.ll_recording;
                                                                                        }
                                                                                    } else {
                                                                                        i2 = R.id.ll_recent;
                                                                                    }
                                                                                } else {
                                                                                    i2 = R.id.ll_multi_screen;
                                                                                }
                                                                            } else {
                                                                                i2 = R.id.ll_movies;
                                                                            }
                                                                        } else {
                                                                            i2 = R.id.ll_livetv;
                                                                        }
                                                                    } else {
                                                                        i2 = R.id.ll_favourite;
                                                                    }
                                                                } else {
                                                                    i2 = R.id.ll_epg;
                                                                }
                                                            } else {
                                                                i2 = R.id.ll_catch_up;
                                                            }
                                                        } else {
                                                            i2 = R.id.ll_app_list;
                                                        }
                                                    } else {
                                                        i2 = R.id.ll_account;
                                                    }
                                                } else {
                                                    i2 = R.id.iv_wifi;
                                                }
                                            } else {
                                                i2 = R.id.iv_switch_account;
                                            }
                                        } else {
                                            i2 = R.id.iv_setting;
                                        }
                                    } else {
                                        i2 = R.id.iv_search;
                                    }
                                } else {
                                    i2 = R.id.iv_reminder_list;
                                }
                            } else {
                                i2 = R.id.iv_refresh;
                            }
                        } else {
                            i2 = R.id.iv_radio;
                        }
                    } else {
                        i2 = R.id.iv_logout;
                    }
                } else {
                    i2 = R.id.iv_lock_app_list;
                }
            } else {
                i2 = R.id.iv_app_list;
            }
        } else {
            i2 = R.id.app_logo;
        }
        // Only the first missing view is named even when several are absent, so fixing one may
        // reveal the next on a later run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static FragmentDashboardMastermindBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is passed to inflate for layout parameters only; attaching happens through addView
     * when z is true.
     */
    @NonNull
    public static FragmentDashboardMastermindBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The root view is not attached here, so bind works on the inflated layout root and not on
        // the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_dashboard_mastermind, viewGroup, false);
        // A true z with a null viewGroup throws NullPointerException at addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
