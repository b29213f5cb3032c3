/*
 * Binds the fragment_dashboard_mastermind layout, a FrameLayout root holding 32 required views:
 * eleven ImageViews, fourteen MastermindDashboardTextView items, two LinearLayouts, one
 * RelativeLayout, three TextViews and a MarqueeView. inflate builds the tree from the layout and
 * hands the root to bind. bind looks up every child by ID in one fixed order, nesting each next
 * lookup inside the success of the one before. If every lookup succeeds the binding is built with
 * all 32 references; otherwise bind throws a NullPointerException naming the first ID not found,
 * and no later ID is checked.
 */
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

public final class FragmentDashboardMastermindBinding implements ViewBinding {
    /**
     * Field names differ from the layout IDs they hold; accountItem, for example, is found under
     * ll_account, so a renamed ID in the layout must be matched in bind rather than here.
     */
    @NonNull
    public final MastermindDashboardTextView accountItem;
    @NonNull
    public final TextView accountNameText;
    @NonNull
    public final MastermindDashboardTextView appListItem;
    /**
     * Held under the ID iv_app_list. appListItem is a separate MastermindDashboardTextView found
     * under ll_app_list, so the two are distinct views despite similar names.
     */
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
    /**
     * tickerInfoRelativeLayout (rl_tickerinfo) and tickerInfoLayout (ll_tickerinfo) are two
     * separate views of different types; bind finds the LinearLayout several steps before the
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout tickerInfoRelativeLayout;
    /**
     * Typed as MarqueeView and found under txttickertext, the last ID bind checks, so it is looked
     * up only once all 31 other views have been found.
     */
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
    /**
     * Holds the same object bind received as view, cast to FrameLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Parameter order follows bind's lookup order, which is alphabetical by ID, not the
     * field-declaration order. That order is eleven ImageViews, thirteen dashboard items, the two
     * LinearLayouts, vpnItem, the RelativeLayout, three TextViews and the MarqueeView. Because
     * many parameters share a type, swapping two ImageViews or two dashboard items in the call
     * from bind still compiles but wires a field to the wrong view.
     */
    private FragmentDashboardMastermindBinding(@NonNull FrameLayout rootView, @NonNull ImageView appLogo, @NonNull ImageView appListIcon, @NonNull ImageView lockAppListIcon, @NonNull ImageView logoutIcon, @NonNull ImageView radioIcon, @NonNull ImageView refreshIcon, @NonNull ImageView reminderListIcon, @NonNull ImageView searchIcon, @NonNull ImageView settingIcon, @NonNull ImageView switchAccountIcon, @NonNull ImageView wifiIcon, @NonNull MastermindDashboardTextView accountItem, @NonNull MastermindDashboardTextView appListItem, @NonNull MastermindDashboardTextView catchUpItem, @NonNull MastermindDashboardTextView epgItem, @NonNull MastermindDashboardTextView favouriteItem, @NonNull MastermindDashboardTextView liveTvItem, @NonNull MastermindDashboardTextView moviesItem, @NonNull MastermindDashboardTextView multiScreenItem, @NonNull MastermindDashboardTextView recentItem, @NonNull MastermindDashboardTextView recordingItem, @NonNull MastermindDashboardTextView searchItem, @NonNull MastermindDashboardTextView seriesItem, @NonNull MastermindDashboardTextView settingsItem, @NonNull LinearLayout tickerInfoLayout, @NonNull LinearLayout timeLayout, @NonNull MastermindDashboardTextView vpnItem, @NonNull RelativeLayout tickerInfoRelativeLayout, @NonNull TextView accountNameText, @NonNull TextView expireDateText, @NonNull TextView tickerTitleText, @NonNull MarqueeView tickerText) {
        // Each assignment only stores one argument; no view is inspected or changed here, so
        // building the binding leaves the tree as it was.
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.appListIcon = appListIcon;
        this.lockAppListIcon = lockAppListIcon;
        this.logoutIcon = logoutIcon;
        this.radioIcon = radioIcon;
        this.refreshIcon = refreshIcon;
        this.reminderListIcon = reminderListIcon;
        this.searchIcon = searchIcon;
        this.settingIcon = settingIcon;
        this.switchAccountIcon = switchAccountIcon;
        this.wifiIcon = wifiIcon;
        this.accountItem = accountItem;
        this.appListItem = appListItem;
        this.catchUpItem = catchUpItem;
        this.epgItem = epgItem;
        this.favouriteItem = favouriteItem;
        this.liveTvItem = liveTvItem;
        this.moviesItem = moviesItem;
        this.multiScreenItem = multiScreenItem;
        this.recentItem = recentItem;
        this.recordingItem = recordingItem;
        this.searchItem = searchItem;
        this.seriesItem = seriesItem;
        this.settingsItem = settingsItem;
        this.tickerInfoLayout = tickerInfoLayout;
        this.timeLayout = timeLayout;
        this.vpnItem = vpnItem;
        this.tickerInfoRelativeLayout = tickerInfoRelativeLayout;
        this.accountNameText = accountNameText;
        this.expireDateText = expireDateText;
        this.tickerTitleText = tickerTitleText;
        // tickerText is assigned last, matching its last position in the parameter list and in
        // bind's lookups.
        this.tickerText = tickerText;
    }

    /**
     * Walks the 32 IDs in ascending alphabetical order, from app_logo to txttickertext. Each found
     * view is kept in a local, and only the innermost branch, reached when all of them are
     * non-null, constructs the binding.
     */
    @NonNull
    public static FragmentDashboardMastermindBinding bind(@NonNull View view) {
        int id;
        // findViewById searches view and its descendants. A null result here means app_logo is
        // absent, which skips every other lookup and drops straight to the outermost else.
        ImageView appLogo = view.findViewById(R.id.app_logo);
        if (appLogo != null) {
            ImageView appListIcon = view.findViewById(R.id.iv_app_list);
            if (appListIcon != null) {
                ImageView lockAppListIcon = view.findViewById(R.id.iv_lock_app_list);
                if (lockAppListIcon != null) {
                    ImageView logoutIcon = view.findViewById(R.id.iv_logout);
                    if (logoutIcon != null) {
                        ImageView radioIcon = view.findViewById(R.id.iv_radio);
                        if (radioIcon != null) {
                            // iv_refresh is the sixth ImageView checked; if it is absent, bind
                            // reports it even when iv_reminder_list and later IDs are also absent.
                            ImageView refreshIcon = view.findViewById(R.id.iv_refresh);
                            if (refreshIcon != null) {
                                ImageView reminderListIcon = view.findViewById(R.id.iv_reminder_list);
                                if (reminderListIcon != null) {
                                    ImageView searchIcon = view.findViewById(R.id.iv_search);
                                    if (searchIcon != null) {
                                        ImageView settingIcon = view.findViewById(R.id.iv_setting);
                                        if (settingIcon != null) {
                                            // iv_switch_account comes before iv_wifi because the
                                            // IDs are compared character by character and s sorts
                                            // before w.
                                            ImageView switchAccountIcon = view.findViewById(R.id.iv_switch_account);
                                            if (switchAccountIcon != null) {
                                                ImageView wifiIcon = view.findViewById(R.id.iv_wifi);
                                                if (wifiIcon != null) {
                                                    // The MastermindDashboardTextView lookups start
                                                    // here. findViewById's generic result is cast to the
                                                    // declared local type, so an ID that exists but
                                                    // names a view of another class throws
                                                    // ClassCastException rather than the missing-view
                                                    // NullPointerException.
                                                    MastermindDashboardTextView accountItem = view.findViewById(R.id.ll_account);
                                                    if (accountItem != null) {
                                                        MastermindDashboardTextView appListItem = view.findViewById(R.id.ll_app_list);
                                                        if (appListItem != null) {
                                                            MastermindDashboardTextView catchUpItem = view.findViewById(R.id.ll_catch_up);
                                                            if (catchUpItem != null) {
                                                                MastermindDashboardTextView epgItem = view.findViewById(R.id.ll_epg);
                                                                if (epgItem != null) {
                                                                    MastermindDashboardTextView favouriteItem = view.findViewById(R.id.ll_favourite);
                                                                    if (favouriteItem != null) {
                                                                        MastermindDashboardTextView liveTvItem = view.findViewById(R.id.ll_livetv);
                                                                        if (liveTvItem != null) {
                                                                            // ll_movies is checked before ll_multi_screen: both
                                                                            // start with ll_m, and o sorts before u.
                                                                            MastermindDashboardTextView moviesItem = view.findViewById(R.id.ll_movies);
                                                                            if (moviesItem != null) {
                                                                                MastermindDashboardTextView multiScreenItem = view.findViewById(R.id.ll_multi_screen);
                                                                                if (multiScreenItem != null) {
                                                                                    MastermindDashboardTextView recentItem = view.findViewById(R.id.ll_recent);
                                                                                    if (recentItem != null) {
                                                                                        MastermindDashboardTextView recordingItem = view.findViewById(R.id.ll_recording);
                                                                                        if (recordingItem != null) {
                                                                                            MastermindDashboardTextView searchItem = view.findViewById(R.id.ll_search);
                                                                                            if (searchItem != null) {
                                                                                                MastermindDashboardTextView seriesItem = view.findViewById(R.id.ll_series);
                                                                                                if (seriesItem != null) {
                                                                                                    MastermindDashboardTextView settingsItem = view.findViewById(R.id.ll_settings);
                                                                                                    if (settingsItem != null) {
                                                                                                        // ll_tickerinfo is bound as a LinearLayout even
                                                                                                        // though it sits among the ll_ IDs that are
                                                                                                        // otherwise dashboard items. Changing its type in
                                                                                                        // the layout requires changing the local, the field
                                                                                                        // and the constructor parameter together.
                                                                                                        LinearLayout tickerInfoLayout = view.findViewById(R.id.ll_tickerinfo);
                                                                                                        if (tickerInfoLayout != null) {
                                                                                                            LinearLayout timeLayout = view.findViewById(R.id.ll_time);
                                                                                                            if (timeLayout != null) {
                                                                                                                // ll_vpn is a dashboard item but is checked after
                                                                                                                // ll_time, following the alphabetical ID order,
                                                                                                                // which is why vpnItem sits after the two
                                                                                                                // LinearLayouts in the constructor.
                                                                                                                MastermindDashboardTextView vpnItem = view.findViewById(R.id.ll_vpn);
                                                                                                                if (vpnItem != null) {
                                                                                                                    // rl_tickerinfo is the only RelativeLayout; it
                                                                                                                    // follows every ll_ ID and precedes the tv_ and txt
                                                                                                                    // IDs in the lookup order.
                                                                                                                    RelativeLayout tickerInfoRelativeLayout = view.findViewById(R.id.rl_tickerinfo);
                                                                                                                    if (tickerInfoRelativeLayout != null) {
                                                                                                                        // tv_account_name and tv_expire_date are plain
                                                                                                                        // TextViews; the binding stores them as found and
                                                                                                                        // sets no text.
                                                                                                                        TextView accountNameText = view.findViewById(R.id.tv_account_name);
                                                                                                                        if (accountNameText != null) {
                                                                                                                            TextView expireDateText = view.findViewById(R.id.tv_expire_date);
                                                                                                                            if (expireDateText != null) {
                                                                                                                                // txt_tickertitle is checked before txttickertext
                                                                                                                                // because, at the fourth character, an underscore
                                                                                                                                // sorts before t.
                                                                                                                                TextView tickerTitleText = view.findViewById(R.id.txt_tickertitle);
                                                                                                                                if (tickerTitleText != null) {
                                                                                                                                    // txttickertext is the last lookup; when it succeeds
                                                                                                                                    // the code returns at once and the throw below is
                                                                                                                                    // never reached.
                                                                                                                                    MarqueeView tickerText = view.findViewById(R.id.txttickertext);
                                                                                                                                    if (tickerText != null) {
                                                                                                                                        // The cast to FrameLayout happens only here, after
                                                                                                                                        // every child is found, so a root of another type
                                                                                                                                        // raises ClassCastException only when the layout is
                                                                                                                                        // otherwise complete.
                                                                                                                                        return new FragmentDashboardMastermindBinding((FrameLayout) view, appLogo, appListIcon, lockAppListIcon, logoutIcon, radioIcon, refreshIcon, reminderListIcon, searchIcon, settingIcon, switchAccountIcon, wifiIcon, accountItem, appListItem, catchUpItem, epgItem, favouriteItem, liveTvItem, moviesItem, multiScreenItem, recentItem, recordingItem, searchItem, seriesItem, settingsItem, tickerInfoLayout, timeLayout, vpnItem, tickerInfoRelativeLayout, accountNameText, expireDateText, tickerTitleText, tickerText);
                                                                                                                                    }
                                                                                                                                    // Reached only when txttickertext alone is missing,
                                                                                                                                    // after 31 successful lookups.
                                                                                                                                    id = R.id.txttickertext;
                                                                                                                                } else {
                                                                                                                                    // Example: all lookups through tv_expire_date
                                                                                                                                    // succeed and txt_tickertitle returns null. id
                                                                                                                                    // becomes txt_tickertitle, the outer branches are
                                                                                                                                    // skipped, and the throw reports that ID while
                                                                                                                                    // txttickertext is never looked up.
                                                                                                                                    id = R.id.txt_tickertitle;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.tv_expire_date;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.tv_account_name;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Set when the eleven icons, all fourteen dashboard
                                                                                                                        // items and both LinearLayouts were found but
                                                                                                                        // rl_tickerinfo returned null.
                                                                                                                        id = R.id.rl_tickerinfo;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.ll_vpn;
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Set when ll_time is missing; ll_vpn and every ID
                                                                                                                // after it are not looked up.
                                                                                                                id = R.id.ll_time;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.ll_tickerinfo;
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Assigned when all eleven icons and the first
                                                                                                        // twelve items, ll_account through ll_series, were
                                                                                                        // found but ll_settings was not.
                                                                                                        id = R.id.ll_settings;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.ll_series;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.ll_search;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.ll_recording;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.ll_recent;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.ll_multi_screen;
                                                                                }
                                                                            } else {
                                                                                id = R.id.ll_movies;
                                                                            }
                                                                        } else {
                                                                            id = R.id.ll_livetv;
                                                                        }
                                                                    } else {
                                                                        // Set when ll_favourite, the fifth dashboard item,
                                                                        // is missing after ll_account through ll_epg were
                                                                        // found.
                                                                        id = R.id.ll_favourite;
                                                                    }
                                                                } else {
                                                                    id = R.id.ll_epg;
                                                                }
                                                            } else {
                                                                id = R.id.ll_catch_up;
                                                            }
                                                        } else {
                                                            id = R.id.ll_app_list;
                                                        }
                                                    } else {
                                                        // Reached when all eleven ImageViews were found and
                                                        // ll_account, the first dashboard item, is missing.
                                                        id = R.id.ll_account;
                                                    }
                                                } else {
                                                    // Last ImageView check; reaching here means app_logo
                                                    // and the nine iv_ icons before iv_wifi were found
                                                    // and iv_wifi was not.
                                                    id = R.id.iv_wifi;
                                                }
                                            } else {
                                                id = R.id.iv_switch_account;
                                            }
                                        } else {
                                            id = R.id.iv_setting;
                                        }
                                    } else {
                                        id = R.id.iv_search;
                                    }
                                } else {
                                    id = R.id.iv_reminder_list;
                                }
                            } else {
                                // Set when iv_refresh returns null after app_logo and the first
                                // four iv_ icons were found.
                                id = R.id.iv_refresh;
                            }
                        } else {
                            id = R.id.iv_radio;
                        }
                    } else {
                        id = R.id.iv_logout;
                    }
                } else {
                    id = R.id.iv_lock_app_list;
                }
            } else {
                id = R.id.iv_app_list;
            }
        } else {
            // Outermost case: app_logo is missing, so no other ID is looked up, and the message
            // names app_logo even if more views are absent.
            id = R.id.app_logo;
        }
        // Only one missing ID is reported per call; once it is added to the layout, a retry can
        // report the next missing ID in the chain. getResourceName gives the package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passing a null parent leaves the root's layout_ attributes unused as layout parameters and
     * returns the root unattached, so the caller adds it to a container itself.
     */
    @NonNull
    public static FragmentDashboardMastermindBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is passed to inflate for layout parameters only; attaching happens through addView
     * when attachToParent is true.
     */
    @NonNull
    public static FragmentDashboardMastermindBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout's root must be a FrameLayout, since bind casts it and getRoot is typed to
        // FrameLayout.
        View root = layoutInflater.inflate(R.layout.fragment_dashboard_mastermind, viewGroup, false);
        // A true attachToParent with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root cast in bind; when attachToParent was true, this is the same object
        // inflate added to viewGroup.
        return this.rootView;
    }
}
