/*
 * Holds typed references to the views of one dashboard layout, so callers reach each child
 * directly instead of looking it up themselves. Either inflate overload builds the view tree from
 * R.layout.fragment_dashboard_nine and passes its root to bind. bind finds 43 children by resource
 * id and stops at the first one that is missing, throwing an exception that names that id. Only
 * bind calls the private constructor, so every instance has all fields set and its root narrowed
 * to FrameLayout. After creation the object never changes: every field is final, and getRoot
 * returns the same root each time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalin.iptv.android.views.LiveHorizontalGridView;
import com.ixsalin.iptv.android.views.MarqueeView;
import com.ixsalin.iptv.android.views.SevenDashboardTextView;
import com.rampant.car.smart.player.R;

/**
 * Implements the AndroidX ViewBinding contract, whose one method, getRoot, is overridden here with
 * the narrower FrameLayout return type. The class is final and its view fields are public final,
 * so callers read views straight from the fields. No code here sets listeners, text or visibility
 * on any view; it only stores references.
 */
public final class DashboardNineBinding implements ViewBinding {
    /**
     * Private root of the inflated tree. It is the same object passed to bind, only cast to
     * FrameLayout, and callers reach it only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * First lookup in bind. If the layout lacks R.id.app_logo, bind fails here before any other
     * view is searched.
     */
    @NonNull
    public final ImageView appLogo;
    /**
     * A FrameLayout child found by R.id.fl_player. It is a separate view from the root, which is
     * also a FrameLayout but is kept private.
     */
    @NonNull
    public final FrameLayout flPlayer;
    /**
     * The ten ImageView fields from ivAppList through ivWifi are found by id and cast to
     * ImageView. Any ImageView subclass in the layout is therefore accepted as well.
     */
    @NonNull
    public final ImageView ivAppList;
    @NonNull
    public final ImageView ivLockAppList;
    @NonNull
    public final ImageView ivLogout;
    @NonNull
    public final ImageView ivRadio;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final ImageView ivReminderList;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivSwitchAccount;
    @NonNull
    public final ImageView ivWifi;
    /**
     * Only llAccount, llTickerinfo, llTime and llplaylist among the ll fields are LinearLayout,
     * and llfirst is a ConstraintLayout. The cast in bind checks the declared field type, not the
     * name prefix.
     */
    @NonNull
    public final LinearLayout llAccount;
    /**
     * The fifteen SevenDashboardTextView fields, llAddapps1 through llSettings plus llVpn, are
     * cast to that class in bind. If the layout has an element of another class under one of these
     * ids, bind throws ClassCastException, not the NullPointerException it uses for missing views.
     */
    @NonNull
    public final SevenDashboardTextView llAddapps1;
    @NonNull
    public final SevenDashboardTextView llAppList;
    @NonNull
    public final SevenDashboardTextView llCatchUp;
    @NonNull
    public final SevenDashboardTextView llEpg;
    @NonNull
    public final SevenDashboardTextView llFavourite;
    @NonNull
    public final SevenDashboardTextView llLivetv;
    @NonNull
    public final SevenDashboardTextView llMovies;
    @NonNull
    public final SevenDashboardTextView llMultiScreen;
    @NonNull
    public final SevenDashboardTextView llRecent;
    @NonNull
    public final SevenDashboardTextView llRecording;
    @NonNull
    public final SevenDashboardTextView llRefreshdata;
    @NonNull
    public final SevenDashboardTextView llSearch;
    @NonNull
    public final SevenDashboardTextView llSeries;
    @NonNull
    public final SevenDashboardTextView llSettings;
    /**
     * llTickerinfo and rlTickerinfo are separate views under separate ids, ll_tickerinfo and
     * rl_tickerinfo. They must be a LinearLayout and a RelativeLayout respectively for the casts
     * in bind to succeed.
     */
    @NonNull
    public final LinearLayout llTickerinfo;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final SevenDashboardTextView llVpn;
    /**
     * Typed as the AndroidX ConstraintLayout, so the layout element under R.id.llfirst must be
     * that class or a subclass of it.
     */
    @NonNull
    public final ConstraintLayout llfirst;
    @NonNull
    public final LinearLayout llplaylist;
    /**
     * Found by R.id.progressBar_player. Resource names are case sensitive, so the layout id must
     * keep this exact mixed casing.
     */
    @NonNull
    public final ProgressBar progressBarPlayer;
    @NonNull
    public final RelativeLayout rlTickerinfo;
    /**
     * Declared as LiveHorizontalGridView. A layout element of a plain grid or list class under
     * R.id.rv_apps would fail the cast in bind.
     */
    @NonNull
    public final LiveHorizontalGridView rvApps;
    /**
     * Framework TextureView found by R.id.texture_view. The binding only stores it and attaches
     * nothing to it.
     */
    @NonNull
    public final TextureView textureView;
    /**
     * tvAccountName and tvAccountName1 are both required. bind treats the numbered copy like any
     * other view, so removing either one from the layout makes binding fail.
     */
    @NonNull
    public final TextView tvAccountName;
    @NonNull
    public final TextView tvAccountName1;
    /**
     * Like the account names, tvExpireDate and tvExpireDate1 are two separate required TextViews
     * under separate ids.
     */
    @NonNull
    public final TextView tvExpireDate;
    @NonNull
    public final TextView tvExpireDate1;
    @NonNull
    public final TextView txtTickertitle;
    /**
     * Typed as MarqueeView, unlike txtTickertitle just above, which is a plain TextView. Each id
     * must map to an element of its own declared type.
     */
    @NonNull
    public final MarqueeView txttickertext;
    /**
     * Declared as plain View, so any view class under R.id.viewnotfound passes the cast. Only the
     * id's absence can make bind fail at this field.
     */
    @NonNull
    public final View viewnotfound;

    /**
     * Only bind calls this, after every argument has passed its null check, so no field is ever
     * null. Many parameters share a type, so the argument order in bind must match this list
     * exactly. Swapping two of the same type would still compile but would wire the wrong view to
     * a field.
     */
    private DashboardNineBinding(@NonNull FrameLayout rootView, @NonNull ImageView appLogo, @NonNull FrameLayout flPlayer,
                                 @NonNull ImageView ivAppList, @NonNull ImageView ivLockAppList, @NonNull ImageView ivLogout,
                                 @NonNull ImageView ivRadio, @NonNull ImageView ivRefresh, @NonNull ImageView ivReminderList,
                                 @NonNull ImageView ivSearch, @NonNull ImageView ivSetting, @NonNull ImageView ivSwitchAccount,
                                 @NonNull ImageView ivWifi, @NonNull LinearLayout llAccount, @NonNull SevenDashboardTextView llAddapps1,
                                 @NonNull SevenDashboardTextView llAppList, @NonNull SevenDashboardTextView llCatchUp, @NonNull SevenDashboardTextView llEpg,
                                 @NonNull SevenDashboardTextView llFavourite, @NonNull SevenDashboardTextView llLivetv, @NonNull SevenDashboardTextView llMovies,
                                 @NonNull SevenDashboardTextView llMultiScreen, @NonNull SevenDashboardTextView llRecent, @NonNull SevenDashboardTextView llRecording,
                                 @NonNull SevenDashboardTextView llRefreshdata, @NonNull SevenDashboardTextView llSearch, @NonNull SevenDashboardTextView llSeries,
                                 @NonNull SevenDashboardTextView llSettings, @NonNull LinearLayout llTickerinfo, @NonNull LinearLayout llTime,
                                 @NonNull SevenDashboardTextView llVpn, @NonNull ConstraintLayout llfirst, @NonNull LinearLayout llplaylist,
                                 @NonNull ProgressBar progressBarPlayer, @NonNull RelativeLayout rlTickerinfo, @NonNull LiveHorizontalGridView rvApps,
                                 @NonNull TextureView textureView, @NonNull TextView tvAccountName, @NonNull TextView tvAccountName1,
                                 @NonNull TextView tvExpireDate, @NonNull TextView tvExpireDate1, @NonNull TextView txtTickertitle,
                                 @NonNull MarqueeView txttickertext, @NonNull View viewnotfound) {
        // Stores the root without copying or checking it. The binding holds references into a
        // hierarchy it does not create or release.
        this.rootView = rootView;
        // Each assignment copies one argument into the field of the same name. Their order here
        // has no effect on behaviour.
        this.appLogo = appLogo;
        this.flPlayer = flPlayer;
        this.ivAppList = ivAppList;
        this.ivLockAppList = ivLockAppList;
        this.ivLogout = ivLogout;
        this.ivRadio = ivRadio;
        this.ivRefresh = ivRefresh;
        this.ivReminderList = ivReminderList;
        this.ivSearch = ivSearch;
        this.ivSetting = ivSetting;
        this.ivSwitchAccount = ivSwitchAccount;
        this.ivWifi = ivWifi;
        this.llAccount = llAccount;
        this.llAddapps1 = llAddapps1;
        this.llAppList = llAppList;
        this.llCatchUp = llCatchUp;
        this.llEpg = llEpg;
        this.llFavourite = llFavourite;
        this.llLivetv = llLivetv;
        this.llMovies = llMovies;
        this.llMultiScreen = llMultiScreen;
        this.llRecent = llRecent;
        this.llRecording = llRecording;
        this.llRefreshdata = llRefreshdata;
        this.llSearch = llSearch;
        this.llSeries = llSeries;
        this.llSettings = llSettings;
        this.llTickerinfo = llTickerinfo;
        this.llTime = llTime;
        this.llVpn = llVpn;
        this.llfirst = llfirst;
        this.llplaylist = llplaylist;
        this.progressBarPlayer = progressBarPlayer;
        this.rlTickerinfo = rlTickerinfo;
        this.rvApps = rvApps;
        this.textureView = textureView;
        this.tvAccountName = tvAccountName;
        this.tvAccountName1 = tvAccountName1;
        this.tvExpireDate = tvExpireDate;
        this.tvExpireDate1 = tvExpireDate1;
        this.txtTickertitle = txtTickertitle;
        this.txttickertext = txttickertext;
        // Last assignment. Once the constructor returns, every final field is set and cannot be
        // changed.
        this.viewnotfound = viewnotfound;
    }

    /**
     * Resolves every child by id in a fixed order and builds the binding only when all 43 are
     * found. For example, if the layout has no ll_epg, the lookups for app_logo through
     * ll_catch_up succeed, and ll_epg returns null. Nothing after ll_epg is searched, and the
     * exception names ll_epg. A null rootView is not checked and fails at the first findViewById
     * call.
     */
    @NonNull
    public static DashboardNineBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup rather than declared inside each branch. That way,
        // when the chain falls through to the end, it still holds the id that failed.
        int id = R.id.app_logo;
        // findViewById checks rootView itself and then its descendants depth first, returning the
        // first view whose id matches. Its generic return type means the result is cast to the
        // declared type on assignment.
        ImageView appLogo = rootView.findViewById(id);
        // A missing id yields null, not an exception. The code then skips every deeper block and
        // falls through to the throw after the nesting.
        if (appLogo != null) {
            id = R.id.fl_player;
            FrameLayout flPlayer = rootView.findViewById(id);
            if (flPlayer != null) {
                id = R.id.iv_app_list;
                ImageView ivAppList = rootView.findViewById(id);
                if (ivAppList != null) {
                    id = R.id.iv_lock_app_list;
                    ImageView ivLockAppList = rootView.findViewById(id);
                    if (ivLockAppList != null) {
                        id = R.id.iv_logout;
                        ImageView ivLogout = rootView.findViewById(id);
                        if (ivLogout != null) {
                            id = R.id.iv_radio;
                            ImageView ivRadio = rootView.findViewById(id);
                            if (ivRadio != null) {
                                id = R.id.iv_refresh;
                                ImageView ivRefresh = rootView.findViewById(id);
                                if (ivRefresh != null) {
                                    id = R.id.iv_reminder_list;
                                    ImageView ivReminderList = rootView.findViewById(id);
                                    if (ivReminderList != null) {
                                        id = R.id.iv_search;
                                        ImageView ivSearch = rootView.findViewById(id);
                                        if (ivSearch != null) {
                                            id = R.id.iv_setting;
                                            ImageView ivSetting = rootView.findViewById(id);
                                            if (ivSetting != null) {
                                                id = R.id.iv_switch_account;
                                                ImageView ivSwitchAccount = rootView.findViewById(id);
                                                if (ivSwitchAccount != null) {
                                                    id = R.id.iv_wifi;
                                                    ImageView ivWifi = rootView.findViewById(id);
                                                    if (ivWifi != null) {
                                                        id = R.id.ll_account;
                                                        LinearLayout llAccount = rootView.findViewById(id);
                                                        if (llAccount != null) {
                                                            id = R.id.ll_addapps1;
                                                            // First cast to the custom SevenDashboardTextView
                                                            // class. From here on, a wrong element class under a
                                                            // known id shows up as ClassCastException at the
                                                            // matching line.
                                                            SevenDashboardTextView llAddapps1 = rootView.findViewById(id);
                                                            if (llAddapps1 != null) {
                                                                id = R.id.ll_app_list;
                                                                SevenDashboardTextView llAppList = rootView.findViewById(id);
                                                                if (llAppList != null) {
                                                                    id = R.id.ll_catch_up;
                                                                    SevenDashboardTextView llCatchUp = rootView.findViewById(id);
                                                                    if (llCatchUp != null) {
                                                                        id = R.id.ll_epg;
                                                                        SevenDashboardTextView llEpg = rootView.findViewById(id);
                                                                        if (llEpg != null) {
                                                                            id = R.id.ll_favourite;
                                                                            SevenDashboardTextView llFavourite = rootView.findViewById(id);
                                                                            if (llFavourite != null) {
                                                                                id = R.id.ll_livetv;
                                                                                SevenDashboardTextView llLivetv = rootView.findViewById(id);
                                                                                if (llLivetv != null) {
                                                                                    id = R.id.ll_movies;
                                                                                    SevenDashboardTextView llMovies = rootView.findViewById(id);
                                                                                    if (llMovies != null) {
                                                                                        id = R.id.ll_multi_screen;
                                                                                        SevenDashboardTextView llMultiScreen = rootView.findViewById(id);
                                                                                        if (llMultiScreen != null) {
                                                                                            id = R.id.ll_recent;
                                                                                            SevenDashboardTextView llRecent = rootView.findViewById(id);
                                                                                            if (llRecent != null) {
                                                                                                id = R.id.ll_recording;
                                                                                                SevenDashboardTextView llRecording = rootView.findViewById(id);
                                                                                                if (llRecording != null) {
                                                                                                    id = R.id.ll_refreshdata;
                                                                                                    SevenDashboardTextView llRefreshdata = rootView.findViewById(id);
                                                                                                    if (llRefreshdata != null) {
                                                                                                        id = R.id.ll_search;
                                                                                                        SevenDashboardTextView llSearch = rootView.findViewById(id);
                                                                                                        if (llSearch != null) {
                                                                                                            id = R.id.ll_series;
                                                                                                            SevenDashboardTextView llSeries = rootView.findViewById(id);
                                                                                                            if (llSeries != null) {
                                                                                                                id = R.id.ll_settings;
                                                                                                                SevenDashboardTextView llSettings = rootView.findViewById(id);
                                                                                                                if (llSettings != null) {
                                                                                                                    id = R.id.ll_tickerinfo;
                                                                                                                    LinearLayout llTickerinfo = rootView.findViewById(id);
                                                                                                                    if (llTickerinfo != null) {
                                                                                                                        id = R.id.ll_time;
                                                                                                                        LinearLayout llTime = rootView.findViewById(id);
                                                                                                                        if (llTime != null) {
                                                                                                                            id = R.id.ll_vpn;
                                                                                                                            SevenDashboardTextView llVpn = rootView.findViewById(id);
                                                                                                                            if (llVpn != null) {
                                                                                                                                id = R.id.llfirst;
                                                                                                                                // The ConstraintLayout lookup. Because the framework
                                                                                                                                // has no class of that name, the layout must use the
                                                                                                                                // AndroidX class for this cast to pass.
                                                                                                                                ConstraintLayout llfirst = rootView.findViewById(id);
                                                                                                                                if (llfirst != null) {
                                                                                                                                    id = R.id.llplaylist;
                                                                                                                                    LinearLayout llplaylist = rootView.findViewById(id);
                                                                                                                                    if (llplaylist != null) {
                                                                                                                                        id = R.id.progressBar_player;
                                                                                                                                        ProgressBar progressBarPlayer = rootView.findViewById(id);
                                                                                                                                        if (progressBarPlayer != null) {
                                                                                                                                            id = R.id.rl_tickerinfo;
                                                                                                                                            RelativeLayout rlTickerinfo = rootView.findViewById(id);
                                                                                                                                            if (rlTickerinfo != null) {
                                                                                                                                                id = R.id.rv_apps;
                                                                                                                                                // The lookup for the LiveHorizontalGridView. The
                                                                                                                                                // same type rule applies as for the other custom
                                                                                                                                                // classes.
                                                                                                                                                LiveHorizontalGridView rvApps = rootView.findViewById(id);
                                                                                                                                                if (rvApps != null) {
                                                                                                                                                    id = R.id.texture_view;
                                                                                                                                                    TextureView textureView = rootView.findViewById(id);
                                                                                                                                                    if (textureView != null) {
                                                                                                                                                        id = R.id.tv_account_name;
                                                                                                                                                        TextView tvAccountName = rootView.findViewById(id);
                                                                                                                                                        if (tvAccountName != null) {
                                                                                                                                                            id = R.id.tv_account_name1;
                                                                                                                                                            TextView tvAccountName1 = rootView.findViewById(id);
                                                                                                                                                            if (tvAccountName1 != null) {
                                                                                                                                                                id = R.id.tv_expire_date;
                                                                                                                                                                TextView tvExpireDate = rootView.findViewById(id);
                                                                                                                                                                if (tvExpireDate != null) {
                                                                                                                                                                    id = R.id.tv_expire_date1;
                                                                                                                                                                    TextView tvExpireDate1 = rootView.findViewById(id);
                                                                                                                                                                    if (tvExpireDate1 != null) {
                                                                                                                                                                        id = R.id.txt_tickertitle;
                                                                                                                                                                        TextView txtTickertitle = rootView.findViewById(id);
                                                                                                                                                                        if (txtTickertitle != null) {
                                                                                                                                                                            id = R.id.txttickertext;
                                                                                                                                                                            // MarqueeView is the last custom-typed lookup before
                                                                                                                                                                            // the plain View below.
                                                                                                                                                                            MarqueeView txttickertext = rootView.findViewById(id);
                                                                                                                                                                            if (txttickertext != null) {
                                                                                                                                                                                id = R.id.viewnotfound;
                                                                                                                                                                                // Typed as View, so this lookup cannot fail a cast.
                                                                                                                                                                                // Only a missing R.id.viewnotfound stops the chain
                                                                                                                                                                                // here.
                                                                                                                                                                                View viewnotfound = rootView.findViewById(id);
                                                                                                                                                                                // Innermost check, and the only path that creates an
                                                                                                                                                                                // instance. Every other path leads to the exception
                                                                                                                                                                                // below.
                                                                                                                                                                                if (viewnotfound != null) {
                                                                                                                                                                                    // The cast assumes the layout's root element is a
                                                                                                                                                                                    // FrameLayout. If bind is given any other root, it
                                                                                                                                                                                    // throws ClassCastException here, even though all 43
                                                                                                                                                                                    // lookups succeeded.
                                                                                                                                                                                    return new DashboardNineBinding((FrameLayout) rootView, appLogo, flPlayer, ivAppList, ivLockAppList,
                                                                                                                                                                                            ivLogout, ivRadio, ivRefresh, ivReminderList,
                                                                                                                                                                                            ivSearch, ivSetting, ivSwitchAccount, ivWifi,
                                                                                                                                                                                            llAccount, llAddapps1, llAppList, llCatchUp,
                                                                                                                                                                                            llEpg, llFavourite, llLivetv, llMovies,
                                                                                                                                                                                            llMultiScreen, llRecent, llRecording, llRefreshdata,
                                                                                                                                                                                            llSearch, llSeries, llSettings, llTickerinfo,
                                                                                                                                                                                            llTime, llVpn, llfirst, llplaylist,
                                                                                                                                                                                            progressBarPlayer, rlTickerinfo, rvApps, textureView,
                                                                                                                                                                                            tvAccountName, tvAccountName1, tvExpireDate,
                                                                                                                                                                                            tvExpireDate1, txtTickertitle, txttickertext,
                                                                                                                                                                                            viewnotfound);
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
        // Reached only when some lookup returned null. getResourceName turns the stored int into a
        // full resource name of the form package:id/entry, for example one ending in id/ll_epg, so
        // the message points to the element the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent. The root element's layout_ attributes therefore get no LayoutParams
     * from a container, and a caller that adds the root somewhere later must supply its own
     * params.
     */
    @NonNull
    public static DashboardNineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the attach branch of the other overload never
        // runs on this path.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. If attachToParent is true and parent
     * is null, the addView call throws NullPointerException.
     */
    @NonNull
    public static DashboardNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Given a
        // parent, it still builds matching LayoutParams for the root, and the call returns the
        // layout's own root rather than the parent, which bind needs as its search root.
        View root = inflater.inflate(R.layout.fragment_dashboard_nine, parent, false);
        // Attaching by hand adds the root as the parent's last child. This happens before bind
        // runs, so if binding then fails, the root stays attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the inflated root, not on parent. Views elsewhere in the parent cannot
        // satisfy a missing id, and the root must itself be a FrameLayout.
        return bind(root);
    }

    /**
     * Returns the root stored at construction, already typed as FrameLayout, so callers need no
     * cast. After inflate is called with attachToParent true, this is the child placed in parent,
     * not parent itself.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
