/*
 * Wraps a dashboard layout's view tree in one object that holds a typed reference to each required
 * child view, so screens can reach those views as fields instead of searching by ID each time.
 * Callers either inflate R.layout.fragment_fourteen_dashboard through one of the two inflate
 * methods or pass an already built tree to bind. Both paths end in bind, which looks up every
 * child by ID in a fixed order. bind returns a fully populated instance only when every lookup
 * succeeds; otherwise it throws, naming the first missing ID. The root view must be a FrameLayout;
 * it is kept private and handed out through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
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
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;

import com.libsdk.utils.SkyRoundCornerLayout;
import com.ixsalin.iptv.android.views.MarqueeView;
import com.rampant.car.smart.player.R;

/**
 * An instance never changes which views it points to, because every field is final and set only by
 * the private constructor. The views themselves stay mutable, but the references do not. Instances
 * come only from bind, directly or through inflate. Nothing here tracks lifecycle, so any holder
 * of an instance keeps every referenced view reachable until it drops the instance.
 */
public final class DashboardBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout. It is kept private so the only way out is
     * getRoot, which satisfies the ViewBinding contract. Every public field below is this view or
     * one of its descendants.
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Found under R.id.app_logo, the first lookup in bind. A tree missing this view fails before
     * any other view is searched.
     */
    @NonNull
    public final ImageView appLogo;

    /**
     * Found under R.id.fl_mainlayout. The view with that ID must be a FrameLayout or a subclass,
     * or the implicit cast at its assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout mainLayout;

    /**
     * Bound from R.id.fl_menulayout, third in bind's lookup order. It is a separate FrameLayout
     * from mainLayout and from the root, each taken from its own ID.
     */
    @NonNull
    public final FrameLayout menuLayout;

    /**
     * Taken from R.id.iv_app_list. It is the first of eleven consecutive ImageView lookups that
     * follow the two FrameLayouts.
     */
    @NonNull
    public final ImageView appListIcon;

    /**
     * Taken from R.id.iv_backgroundmanager. The constructor receives it right after appListIcon,
     * and both are ImageView, so swapping them in the call would compile and silently cross the
     * two references.
     */
    @NonNull
    public final ImageView backgroundManagerIcon;

    /**
     * Taken from R.id.iv_lock_app_list, a separate ID from iv_app_list. bind requires both, so a
     * layout holding only one of them fails to bind.
     */
    @NonNull
    public final ImageView lockAppListIcon;

    /**
     * Taken from R.id.iv_logout. The trace in bind shows how a missing logout view becomes the
     * exception message.
     */
    @NonNull
    public final ImageView logoutIcon;

    /**
     * Taken from R.id.iv_radio. Like every public field here it is declared NonNull. That holds
     * because bind reaches the constructor only after a non-null check on each lookup.
     */
    @NonNull
    public final ImageView radioIcon;

    /**
     * Taken from R.id.iv_refresh. The field keeps whichever view findViewById returned first for
     * that ID, so a tree that reuses the ID elsewhere still yields just one reference.
     */
    @NonNull
    public final ImageView refreshIcon;

    /**
     * Taken from R.id.iv_reminder_list, the seventh of the eleven ImageView lookups after the
     * frames.
     */
    @NonNull
    public final ImageView reminderListIcon;

    /**
     * Taken from R.id.iv_search. It is distinct from searchLayout and searchLabel, which come from
     * R.id.ll_search and R.id.txt_lable_search and are required as well.
     */
    @NonNull
    public final ImageView searchIcon;

    /**
     * Taken from R.id.iv_setting. The container and label use ll_settings and txt_lable_setting,
     * which are spelled differently, so renaming any of the three in the layout means updating
     * that one lookup in bind.
     */
    @NonNull
    public final ImageView settingIcon;

    /**
     * Taken from R.id.iv_switch_account. bind casts without checking type first, so this ID must
     * carry an ImageView or subclass in every layout this binding is used with.
     */
    @NonNull
    public final ImageView switchAccountIcon;

    /**
     * Taken from R.id.iv_wifi, the last ImageView lookup. The search then moves on to the
     * LinearLayout IDs that begin with ll_.
     */
    @NonNull
    public final ImageView wifiIcon;

    /**
     * Taken from R.id.ll_catch_up. It shares a name with catchUpLabel, but the binding sets up no
     * link between them; each is found on its own in the whole tree.
     */
    @NonNull
    public final LinearLayout catchUpLayout;

    /**
     * Taken from R.id.ll_epg. findViewById searches the whole subtree of the root, so this view
     * may sit at any depth, not only among the root's direct children.
     */
    @NonNull
    public final LinearLayout epgLayout;

    /**
     * Taken from R.id.ll_favourite. Its label comes from the shorter ID txt_lable_fav.
     */
    @NonNull
    public final LinearLayout favouriteLayout;

    /**
     * Taken from R.id.ll_livetv, with no underscore between live and tv. The label ID
     * txt_lable_livetv uses the same spelling.
     */
    @NonNull
    public final LinearLayout liveTvLayout;

    /**
     * Taken from R.id.ll_movies. It and vodLayout are two separate required LinearLayouts with
     * their own IDs, and bind fails if either is absent.
     */
    @NonNull
    public final LinearLayout moviesLayout;

    /**
     * Taken from R.id.ll_multi_screen, while its label ID is txt_lable_multiscreen without the
     * underscore. The two lookups are independent, so each spelling must match the layout on its
     * own.
     */
    @NonNull
    public final LinearLayout multiScreenLayout;

    /**
     * Taken from R.id.ll_recent. The reference points into the tree this binding was built from; a
     * fresh inflation creates new views that this object does not see.
     */
    @NonNull
    public final LinearLayout recentLayout;

    /**
     * Taken from R.id.ll_recording, the eighth of the sixteen LinearLayout lookups.
     */
    @NonNull
    public final LinearLayout recordingLayout;

    /**
     * Taken from R.id.ll_search. Declaring it as LinearLayout lets callers use LinearLayout
     * methods without a cast. If the layout changes that view's class, this field type and its
     * constructor parameter must change with it.
     */
    @NonNull
    public final LinearLayout searchLayout;

    /**
     * Taken from R.id.ll_series. Its constructor parameter must sit in the same position among the
     * parameters as bind's argument for it, because the call is purely positional.
     */
    @NonNull
    public final LinearLayout seriesLayout;

    /**
     * Taken from R.id.ll_settings, plural, unlike R.id.iv_setting and R.id.txt_lable_setting.
     */
    @NonNull
    public final LinearLayout settingsLayout;

    /**
     * Taken from R.id.ll_tickerinfo. The separate view tickerInfoContainer comes from
     * R.id.rl_tickerinfo; the two IDs share a suffix but are looked up and required separately.
     */
    @NonNull
    public final LinearLayout tickerInfoLayout;

    /**
     * Taken from R.id.ll_time. Like the other fields it is only a reference, and the binding never
     * writes to the view.
     */
    @NonNull
    public final LinearLayout timeLayout;

    /**
     * Taken from R.id.ll_upgrade_to_premium. bind treats it as required like every other ID, so
     * removing the view from the layout makes bind throw rather than leave this field null.
     */
    @NonNull
    public final LinearLayout upgradeToPremiumLayout;

    /**
     * Taken from R.id.ll_vpn. Its label is vpnLabel from R.id.txt_lable_vpn, the last of the
     * txt_lable_ lookups.
     */
    @NonNull
    public final LinearLayout vpnLayout;

    /**
     * Taken from R.id.llvod, which has no underscore after ll, unlike the other LinearLayout IDs.
     * It is the last LinearLayout lookup.
     */
    @NonNull
    public final LinearLayout vodLayout;

    /**
     * Taken from R.id.progressLoadingVodSeries, a camel-case ID. It is the only ProgressBar the
     * binding holds.
     */
    @NonNull
    public final ProgressBar loadingVodSeriesProgress;

    /**
     * Taken from R.id.recycler_connections. The view under that ID must be a leanback
     * HorizontalGridView or subclass, not just any RecyclerView, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final HorizontalGridView connectionsGrid;

    /**
     * Taken from R.id.rl_tickerinfo. It is the only RelativeLayout the binding holds.
     */
    @NonNull
    public final RelativeLayout tickerInfoContainer;

    /**
     * Taken from R.id.skyRoundCorner. The view with that ID must be a SkyRoundCornerLayout or a
     * subclass.
     */
    @NonNull
    public final SkyRoundCornerLayout roundCornerLayout;

    /**
     * Taken from R.id.text_no_data_found, the only ID here with the text_ prefix. It is the first
     * TextView lookup.
     */
    @NonNull
    public final TextView noDataText;

    /**
     * Taken from R.id.tv_account_name. The binding fixes only which TextView this is and never
     * sets its text.
     */
    @NonNull
    public final TextView accountNameText;

    /**
     * Taken from R.id.tv_expire_date. The binding holds the view only and does not format or parse
     * any date.
     */
    @NonNull
    public final TextView expireDateText;

    /**
     * Taken from R.id.txt_lable_catchup, where catchup is one word, unlike R.id.ll_catch_up for
     * the matching container.
     */
    @NonNull
    public final TextView catchUpLabel;

    /**
     * Taken from R.id.txt_lable_epg. The label IDs all share the prefix txt_lable_, spelled that
     * way, so a new label lookup must use that exact spelling.
     */
    @NonNull
    public final TextView epgLabel;

    /**
     * Taken from R.id.txt_lable_fav. Declared TextView, so any TextView subclass under this ID,
     * such as a Button, also passes the assignment in bind.
     */
    @NonNull
    public final TextView favouriteLabel;

    /**
     * Taken from R.id.txt_lable_his. The field name and the ID are the only link to that view; no
     * other field in the binding carries the history name.
     */
    @NonNull
    public final TextView historyLabel;

    /**
     * Taken from R.id.txt_lable_livetv, the fifth label lookup.
     */
    @NonNull
    public final TextView liveTvLabel;

    /**
     * Taken from R.id.txt_lable_multiscreen. A missing view here is reported only if every earlier
     * lookup in bind succeeded.
     */
    @NonNull
    public final TextView multiScreenLabel;

    /**
     * Taken from R.id.txt_lable_recording.
     */
    @NonNull
    public final TextView recordingLabel;

    /**
     * Taken from R.id.txt_lable_search. Declaring it as TextView fixes the minimum class the view
     * must have, not the layout's exact class.
     */
    @NonNull
    public final TextView searchLabel;

    /**
     * Taken from R.id.txt_lable_series.
     */
    @NonNull
    public final TextView seriesLabel;

    /**
     * Taken from R.id.txt_lable_setting, singular, while the container ID ll_settings is plural.
     */
    @NonNull
    public final TextView settingLabel;

    /**
     * Taken from R.id.txt_lable_vod. Its container comes from R.id.llvod, not from an ll_vod ID.
     */
    @NonNull
    public final TextView vodLabel;

    /**
     * Taken from R.id.txt_lable_vpn, the last of the txt_lable_ IDs in bind's order.
     */
    @NonNull
    public final TextView vpnLabel;

    /**
     * Taken from R.id.txt_tickertitle, which lacks the lable_ part that the label IDs carry.
     */
    @NonNull
    public final TextView tickerTitle;

    /**
     * Taken from R.id.txttickertext. Its type is MarqueeView, so the view under that ID must be
     * that class or a subclass, whatever the ID's txt prefix suggests.
     */
    @NonNull
    public final MarqueeView tickerText;

    /**
     * Taken from R.id.vodserieshg, the final lookup in bind. Only after this view is found does
     * bind cast the root and build the instance.
     */
    @NonNull
    public final HorizontalGridView vodSeriesGrid;

    /**
     * Private and called only from bind, which passes the root followed by the 52 children in
     * exactly this parameter order. Many parameters share a type, so the compiler cannot catch two
     * same-typed arguments being swapped. When adding or removing a view, keep bind's argument
     * list, this parameter list and the assignments aligned. No checks are made here because bind
     * has already rejected every null.
     */
    private DashboardBinding(@NonNull FrameLayout rootLayout,
            @NonNull ImageView appLogo,
            @NonNull FrameLayout mainLayout,
            @NonNull FrameLayout menuLayout,
            @NonNull ImageView appListIcon,
            @NonNull ImageView backgroundManagerIcon,
            @NonNull ImageView lockAppListIcon,
            @NonNull ImageView logoutIcon,
            @NonNull ImageView radioIcon,
            @NonNull ImageView refreshIcon,
            @NonNull ImageView reminderListIcon,
            @NonNull ImageView searchIcon,
            @NonNull ImageView settingIcon,
            @NonNull ImageView switchAccountIcon,
            @NonNull ImageView wifiIcon,
            @NonNull LinearLayout catchUpLayout,
            @NonNull LinearLayout epgLayout,
            @NonNull LinearLayout favouriteLayout,
            @NonNull LinearLayout liveTvLayout,
            @NonNull LinearLayout moviesLayout,
            @NonNull LinearLayout multiScreenLayout,
            @NonNull LinearLayout recentLayout,
            @NonNull LinearLayout recordingLayout,
            @NonNull LinearLayout searchLayout,
            @NonNull LinearLayout seriesLayout,
            @NonNull LinearLayout settingsLayout,
            @NonNull LinearLayout tickerInfoLayout,
            @NonNull LinearLayout timeLayout,
            @NonNull LinearLayout upgradeToPremiumLayout,
            @NonNull LinearLayout vpnLayout,
            @NonNull LinearLayout vodLayout,
            @NonNull ProgressBar loadingVodSeriesProgress,
            @NonNull HorizontalGridView connectionsGrid,
            @NonNull RelativeLayout tickerInfoContainer,
            @NonNull SkyRoundCornerLayout roundCornerLayout,
            @NonNull TextView noDataText,
            @NonNull TextView accountNameText,
            @NonNull TextView expireDateText,
            @NonNull TextView catchUpLabel,
            @NonNull TextView epgLabel,
            @NonNull TextView favouriteLabel,
            @NonNull TextView historyLabel,
            @NonNull TextView liveTvLabel,
            @NonNull TextView multiScreenLabel,
            @NonNull TextView recordingLabel,
            @NonNull TextView searchLabel,
            @NonNull TextView seriesLabel,
            @NonNull TextView settingLabel,
            @NonNull TextView vodLabel,
            @NonNull TextView vpnLabel,
            @NonNull TextView tickerTitle,
            @NonNull MarqueeView tickerText,
            @NonNull HorizontalGridView vodSeriesGrid) {
        // Plain reference copies: the fields share the views with the tree, so changes made
        // through a field act on the displayed views.
        this.rootLayout = rootLayout;
        this.appLogo = appLogo;
        this.mainLayout = mainLayout;
        this.menuLayout = menuLayout;
        this.appListIcon = appListIcon;
        this.backgroundManagerIcon = backgroundManagerIcon;
        this.lockAppListIcon = lockAppListIcon;
        this.logoutIcon = logoutIcon;
        this.radioIcon = radioIcon;
        this.refreshIcon = refreshIcon;
        this.reminderListIcon = reminderListIcon;
        this.searchIcon = searchIcon;
        this.settingIcon = settingIcon;
        this.switchAccountIcon = switchAccountIcon;
        this.wifiIcon = wifiIcon;
        this.catchUpLayout = catchUpLayout;
        this.epgLayout = epgLayout;
        this.favouriteLayout = favouriteLayout;
        this.liveTvLayout = liveTvLayout;
        this.moviesLayout = moviesLayout;
        this.multiScreenLayout = multiScreenLayout;
        this.recentLayout = recentLayout;
        this.recordingLayout = recordingLayout;
        this.searchLayout = searchLayout;
        this.seriesLayout = seriesLayout;
        this.settingsLayout = settingsLayout;
        this.tickerInfoLayout = tickerInfoLayout;
        this.timeLayout = timeLayout;
        this.upgradeToPremiumLayout = upgradeToPremiumLayout;
        this.vpnLayout = vpnLayout;
        this.vodLayout = vodLayout;
        this.loadingVodSeriesProgress = loadingVodSeriesProgress;
        this.connectionsGrid = connectionsGrid;
        this.tickerInfoContainer = tickerInfoContainer;
        this.roundCornerLayout = roundCornerLayout;
        this.noDataText = noDataText;
        this.accountNameText = accountNameText;
        this.expireDateText = expireDateText;
        this.catchUpLabel = catchUpLabel;
        this.epgLabel = epgLabel;
        this.favouriteLabel = favouriteLabel;
        this.historyLabel = historyLabel;
        this.liveTvLabel = liveTvLabel;
        this.multiScreenLabel = multiScreenLabel;
        this.recordingLabel = recordingLabel;
        this.searchLabel = searchLabel;
        this.seriesLabel = seriesLabel;
        this.settingLabel = settingLabel;
        this.vodLabel = vodLabel;
        this.vpnLabel = vpnLabel;
        this.tickerTitle = tickerTitle;
        this.tickerText = tickerText;
        this.vodSeriesGrid = vodSeriesGrid;
    }

    /**
     * Narrows the return type from the View declared by ViewBinding to FrameLayout, which Java
     * allows for overriding methods. Callers therefore get FrameLayout methods without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object on every call: the view bind received.
        return rootLayout;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place getRoot() into a
     * hierarchy itself. With no parent, the inflater has no parent type to build LayoutParams
     * from, so layout_ attributes on the layout's root element are not applied.
     */
    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload; passing false keeps the null parent from being
        // used there.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally appends it to parent, and binds it. parent may be null only
     * when attachToParent is false, because the attach branch calls addView on it without a check.
     */
    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach, because with
        // true inflate would return parent instead of the inflated root, and bind needs the root.
        // Passing parent still lets the inflater build LayoutParams of the parent's kind, for
        // example LinearLayout.LayoutParams when parent is a LinearLayout, and addView below then
        // uses them.
        View root = inflater.inflate(R.layout.fragment_fourteen_dashboard, parent, false);
        if (attachToParent) {
            // The one-argument addView appends the root after parent's existing children and keeps
            // the LayoutParams set during inflation.
            parent.addView(root);
        }
        // Binding happens after the attach, so if a required view is missing and bind throws, the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Builds a binding over an existing tree, whether inflated by the methods above or obtained
     * elsewhere. The 52 child IDs are searched in rootView's subtree one after another, and each
     * lookup runs only if all earlier ones returned non-null, so the chain stops at the first gap.
     * On success, rootView itself is cast to FrameLayout and becomes the root; on failure, control
     * reaches the throw at the end.
     */
    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        // Holds the ID currently looked up, so a missing view can be reported by name.
        int id = R.id.app_logo;
        // View.findViewById checks the view it is called on before its descendants, so rootView
        // itself could match an ID here. The generic result is cast to ImageView at this
        // assignment. A view of another class with this ID throws ClassCastException, which
        // differs from the missing-view error.
        ImageView appLogo = rootView.findViewById(R.id.app_logo);
        // None of the null checks in the chain has an else branch. A null falls out through all
        // the enclosing blocks to the code after the chain, and id still holds the value set just
        // before the failed lookup.
        if (appLogo != null) {
            // Reached only with appLogo found. The nesting fixes the lookup order, not position in
            // the layout, so when several views are missing, the message names whichever comes
            // first in this chain.
            id = R.id.fl_mainlayout;
            FrameLayout mainLayout = rootView.findViewById(R.id.fl_mainlayout);
            if (mainLayout != null) {
                id = R.id.fl_menulayout;
                FrameLayout menuLayout = rootView.findViewById(R.id.fl_menulayout);
                if (menuLayout != null) {
                    id = R.id.iv_app_list;
                    ImageView appListIcon = rootView.findViewById(R.id.iv_app_list);
                    if (appListIcon != null) {
                        id = R.id.iv_backgroundmanager;
                        ImageView backgroundManagerIcon = rootView.findViewById(R.id.iv_backgroundmanager);
                        if (backgroundManagerIcon != null) {
                            id = R.id.iv_lock_app_list;
                            ImageView lockAppListIcon = rootView.findViewById(R.id.iv_lock_app_list);
                            if (lockAppListIcon != null) {
                                // Example: if the tree has every view up to iv_lock_app_list but
                                // no iv_logout, id becomes R.id.iv_logout here and findViewById
                                // returns null. The if below is then skipped, all outer blocks
                                // end, and the throw reports iv_logout.
                                id = R.id.iv_logout;
                                ImageView logoutIcon = rootView.findViewById(R.id.iv_logout);
                                if (logoutIcon != null) {
                                    id = R.id.iv_radio;
                                    ImageView radioIcon = rootView.findViewById(R.id.iv_radio);
                                    if (radioIcon != null) {
                                        id = R.id.iv_refresh;
                                        ImageView refreshIcon = rootView.findViewById(R.id.iv_refresh);
                                        if (refreshIcon != null) {
                                            id = R.id.iv_reminder_list;
                                            ImageView reminderListIcon = rootView.findViewById(R.id.iv_reminder_list);
                                            if (reminderListIcon != null) {
                                                id = R.id.iv_search;
                                                ImageView searchIcon = rootView.findViewById(R.id.iv_search);
                                                if (searchIcon != null) {
                                                    id = R.id.iv_setting;
                                                    ImageView settingIcon = rootView.findViewById(R.id.iv_setting);
                                                    if (settingIcon != null) {
                                                        id = R.id.iv_switch_account;
                                                        ImageView switchAccountIcon = rootView.findViewById(R.id.iv_switch_account);
                                                        if (switchAccountIcon != null) {
                                                            id = R.id.iv_wifi;
                                                            ImageView wifiIcon = rootView.findViewById(R.id.iv_wifi);
                                                            if (wifiIcon != null) {
                                                                // From here the lookups switch to LinearLayout.
                                                                // Adding a required view means one more id
                                                                // assignment, lookup and if at some depth, plus a
                                                                // field and constructor argument in matching
                                                                // positions.
                                                                id = R.id.ll_catch_up;
                                                                LinearLayout catchUpLayout = rootView.findViewById(R.id.ll_catch_up);
                                                                if (catchUpLayout != null) {
                                                                    id = R.id.ll_epg;
                                                                    LinearLayout epgLayout = rootView.findViewById(R.id.ll_epg);
                                                                    if (epgLayout != null) {
                                                                        id = R.id.ll_favourite;
                                                                        LinearLayout favouriteLayout = rootView.findViewById(R.id.ll_favourite);
                                                                        if (favouriteLayout != null) {
                                                                            id = R.id.ll_livetv;
                                                                            // If an ID appears on more than one view in the
                                                                            // tree, findViewById returns the first match its
                                                                            // search meets. The field then binds only that view,
                                                                            // and the others go unnoticed.
                                                                            LinearLayout liveTvLayout = rootView.findViewById(R.id.ll_livetv);
                                                                            if (liveTvLayout != null) {
                                                                                id = R.id.ll_movies;
                                                                                LinearLayout moviesLayout = rootView.findViewById(R.id.ll_movies);
                                                                                if (moviesLayout != null) {
                                                                                    id = R.id.ll_multi_screen;
                                                                                    LinearLayout multiScreenLayout = rootView.findViewById(R.id.ll_multi_screen);
                                                                                    if (multiScreenLayout != null) {
                                                                                        id = R.id.ll_recent;
                                                                                        LinearLayout recentLayout = rootView.findViewById(R.id.ll_recent);
                                                                                        if (recentLayout != null) {
                                                                                            id = R.id.ll_recording;
                                                                                            LinearLayout recordingLayout = rootView.findViewById(R.id.ll_recording);
                                                                                            if (recordingLayout != null) {
                                                                                                id = R.id.ll_search;
                                                                                                LinearLayout searchLayout = rootView.findViewById(R.id.ll_search);
                                                                                                if (searchLayout != null) {
                                                                                                    id = R.id.ll_series;
                                                                                                    LinearLayout seriesLayout = rootView.findViewById(R.id.ll_series);
                                                                                                    if (seriesLayout != null) {
                                                                                                        id = R.id.ll_settings;
                                                                                                        LinearLayout settingsLayout = rootView.findViewById(R.id.ll_settings);
                                                                                                        if (settingsLayout != null) {
                                                                                                            id = R.id.ll_tickerinfo;
                                                                                                            LinearLayout tickerInfoLayout = rootView.findViewById(R.id.ll_tickerinfo);
                                                                                                            if (tickerInfoLayout != null) {
                                                                                                                id = R.id.ll_time;
                                                                                                                LinearLayout timeLayout = rootView.findViewById(R.id.ll_time);
                                                                                                                if (timeLayout != null) {
                                                                                                                    id = R.id.ll_upgrade_to_premium;
                                                                                                                    LinearLayout upgradeToPremiumLayout = rootView.findViewById(R.id.ll_upgrade_to_premium);
                                                                                                                    if (upgradeToPremiumLayout != null) {
                                                                                                                        id = R.id.ll_vpn;
                                                                                                                        LinearLayout vpnLayout = rootView.findViewById(R.id.ll_vpn);
                                                                                                                        if (vpnLayout != null) {
                                                                                                                            id = R.id.llvod;
                                                                                                                            // This ID is R.id.llvod. The field name vodLayout
                                                                                                                            // does not follow the ID's spelling, so searching
                                                                                                                            // the code for the ID needs its exact text.
                                                                                                                            LinearLayout vodLayout = rootView.findViewById(R.id.llvod);
                                                                                                                            if (vodLayout != null) {
                                                                                                                                id = R.id.progressLoadingVodSeries;
                                                                                                                                // A ProgressBar subclass under this ID is also
                                                                                                                                // accepted; any other class throws
                                                                                                                                // ClassCastException at this assignment.
                                                                                                                                ProgressBar loadingVodSeriesProgress = rootView.findViewById(R.id.progressLoadingVodSeries);
                                                                                                                                if (loadingVodSeriesProgress != null) {
                                                                                                                                    id = R.id.recycler_connections;
                                                                                                                                    HorizontalGridView connectionsGrid = rootView.findViewById(R.id.recycler_connections);
                                                                                                                                    if (connectionsGrid != null) {
                                                                                                                                        id = R.id.rl_tickerinfo;
                                                                                                                                        RelativeLayout tickerInfoContainer = rootView.findViewById(R.id.rl_tickerinfo);
                                                                                                                                        if (tickerInfoContainer != null) {
                                                                                                                                            id = R.id.skyRoundCorner;
                                                                                                                                            SkyRoundCornerLayout roundCornerLayout = rootView.findViewById(R.id.skyRoundCorner);
                                                                                                                                            if (roundCornerLayout != null) {
                                                                                                                                                id = R.id.text_no_data_found;
                                                                                                                                                // Start of the TextView lookups; every lookup from
                                                                                                                                                // here through txt_tickertitle expects a TextView.
                                                                                                                                                TextView noDataText = rootView.findViewById(R.id.text_no_data_found);
                                                                                                                                                if (noDataText != null) {
                                                                                                                                                    id = R.id.tv_account_name;
                                                                                                                                                    TextView accountNameText = rootView.findViewById(R.id.tv_account_name);
                                                                                                                                                    if (accountNameText != null) {
                                                                                                                                                        id = R.id.tv_expire_date;
                                                                                                                                                        TextView expireDateText = rootView.findViewById(R.id.tv_expire_date);
                                                                                                                                                        if (expireDateText != null) {
                                                                                                                                                            id = R.id.txt_lable_catchup;
                                                                                                                                                            TextView catchUpLabel = rootView.findViewById(R.id.txt_lable_catchup);
                                                                                                                                                            if (catchUpLabel != null) {
                                                                                                                                                                id = R.id.txt_lable_epg;
                                                                                                                                                                TextView epgLabel = rootView.findViewById(R.id.txt_lable_epg);
                                                                                                                                                                if (epgLabel != null) {
                                                                                                                                                                    id = R.id.txt_lable_fav;
                                                                                                                                                                    TextView favouriteLabel = rootView.findViewById(R.id.txt_lable_fav);
                                                                                                                                                                    if (favouriteLabel != null) {
                                                                                                                                                                        id = R.id.txt_lable_his;
                                                                                                                                                                        // The lookup for R.id.txt_lable_his fills
                                                                                                                                                                        // historyLabel, so the ID and the variable name do
                                                                                                                                                                        // not share a word.
                                                                                                                                                                        TextView historyLabel = rootView.findViewById(R.id.txt_lable_his);
                                                                                                                                                                        if (historyLabel != null) {
                                                                                                                                                                            id = R.id.txt_lable_livetv;
                                                                                                                                                                            TextView liveTvLabel = rootView.findViewById(R.id.txt_lable_livetv);
                                                                                                                                                                            if (liveTvLabel != null) {
                                                                                                                                                                                id = R.id.txt_lable_multiscreen;
                                                                                                                                                                                TextView multiScreenLabel = rootView.findViewById(R.id.txt_lable_multiscreen);
                                                                                                                                                                                if (multiScreenLabel != null) {
                                                                                                                                                                                    id = R.id.txt_lable_recording;
                                                                                                                                                                                    TextView recordingLabel = rootView.findViewById(R.id.txt_lable_recording);
                                                                                                                                                                                    if (recordingLabel != null) {
                                                                                                                                                                                        id = R.id.txt_lable_search;
                                                                                                                                                                                        TextView searchLabel = rootView.findViewById(R.id.txt_lable_search);
                                                                                                                                                                                        if (searchLabel != null) {
                                                                                                                                                                                            id = R.id.txt_lable_series;
                                                                                                                                                                                            TextView seriesLabel = rootView.findViewById(R.id.txt_lable_series);
                                                                                                                                                                                            if (seriesLabel != null) {
                                                                                                                                                                                                id = R.id.txt_lable_setting;
                                                                                                                                                                                                TextView settingLabel = rootView.findViewById(R.id.txt_lable_setting);
                                                                                                                                                                                                if (settingLabel != null) {
                                                                                                                                                                                                    id = R.id.txt_lable_vod;
                                                                                                                                                                                                    TextView vodLabel = rootView.findViewById(R.id.txt_lable_vod);
                                                                                                                                                                                                    if (vodLabel != null) {
                                                                                                                                                                                                        id = R.id.txt_lable_vpn;
                                                                                                                                                                                                        TextView vpnLabel = rootView.findViewById(R.id.txt_lable_vpn);
                                                                                                                                                                                                        if (vpnLabel != null) {
                                                                                                                                                                                                            id = R.id.txt_tickertitle;
                                                                                                                                                                                                            TextView tickerTitle = rootView.findViewById(R.id.txt_tickertitle);
                                                                                                                                                                                                            if (tickerTitle != null) {
                                                                                                                                                                                                                id = R.id.txttickertext;
                                                                                                                                                                                                                // The ID is txttickertext, without separators, right
                                                                                                                                                                                                                // after txt_tickertitle above. A MarqueeView is
                                                                                                                                                                                                                // expected here, so a mix-up between the two IDs
                                                                                                                                                                                                                // would surface as a ClassCastException or a missing
                                                                                                                                                                                                                // view.
                                                                                                                                                                                                                MarqueeView tickerText = rootView.findViewById(R.id.txttickertext);
                                                                                                                                                                                                                if (tickerText != null) {
                                                                                                                                                                                                                    id = R.id.vodserieshg;
                                                                                                                                                                                                                    // Last lookup; only when it also succeeds does
                                                                                                                                                                                                                    // control reach the constructor call.
                                                                                                                                                                                                                    HorizontalGridView vodSeriesGrid = rootView.findViewById(R.id.vodserieshg);
                                                                                                                                                                                                                    if (vodSeriesGrid != null) {
                                                                                                                                                                                                                        // The cast of rootView happens only after all 52
                                                                                                                                                                                                                        // lookups succeed. A root of the wrong class
                                                                                                                                                                                                                        // therefore passes the whole chain and then throws
                                                                                                                                                                                                                        // ClassCastException here, not the missing-view
                                                                                                                                                                                                                        // error. The arguments follow the constructor's
                                                                                                                                                                                                                        // parameter order one for one.
                                                                                                                                                                                                                        return new DashboardBinding((FrameLayout) rootView,
                                                                                                                                                                                                                                appLogo,
                                                                                                                                                                                                                                mainLayout,
                                                                                                                                                                                                                                menuLayout,
                                                                                                                                                                                                                                appListIcon,
                                                                                                                                                                                                                                backgroundManagerIcon,
                                                                                                                                                                                                                                lockAppListIcon,
                                                                                                                                                                                                                                logoutIcon,
                                                                                                                                                                                                                                radioIcon,
                                                                                                                                                                                                                                refreshIcon,
                                                                                                                                                                                                                                reminderListIcon,
                                                                                                                                                                                                                                searchIcon,
                                                                                                                                                                                                                                settingIcon,
                                                                                                                                                                                                                                switchAccountIcon,
                                                                                                                                                                                                                                wifiIcon,
                                                                                                                                                                                                                                catchUpLayout,
                                                                                                                                                                                                                                epgLayout,
                                                                                                                                                                                                                                favouriteLayout,
                                                                                                                                                                                                                                liveTvLayout,
                                                                                                                                                                                                                                moviesLayout,
                                                                                                                                                                                                                                multiScreenLayout,
                                                                                                                                                                                                                                recentLayout,
                                                                                                                                                                                                                                recordingLayout,
                                                                                                                                                                                                                                searchLayout,
                                                                                                                                                                                                                                seriesLayout,
                                                                                                                                                                                                                                settingsLayout,
                                                                                                                                                                                                                                tickerInfoLayout,
                                                                                                                                                                                                                                timeLayout,
                                                                                                                                                                                                                                upgradeToPremiumLayout,
                                                                                                                                                                                                                                vpnLayout,
                                                                                                                                                                                                                                vodLayout,
                                                                                                                                                                                                                                loadingVodSeriesProgress,
                                                                                                                                                                                                                                connectionsGrid,
                                                                                                                                                                                                                                tickerInfoContainer,
                                                                                                                                                                                                                                roundCornerLayout,
                                                                                                                                                                                                                                noDataText,
                                                                                                                                                                                                                                accountNameText,
                                                                                                                                                                                                                                expireDateText,
                                                                                                                                                                                                                                catchUpLabel,
                                                                                                                                                                                                                                epgLabel,
                                                                                                                                                                                                                                favouriteLabel,
                                                                                                                                                                                                                                historyLabel,
                                                                                                                                                                                                                                liveTvLabel,
                                                                                                                                                                                                                                multiScreenLabel,
                                                                                                                                                                                                                                recordingLabel,
                                                                                                                                                                                                                                searchLabel,
                                                                                                                                                                                                                                seriesLabel,
                                                                                                                                                                                                                                settingLabel,
                                                                                                                                                                                                                                vodLabel,
                                                                                                                                                                                                                                vpnLabel,
                                                                                                                                                                                                                                tickerTitle,
                                                                                                                                                                                                                                tickerText,
                                                                                                                                                                                                                                vodSeriesGrid);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because a full match returns above.
        // getResourceName turns the int ID into its full resource name in the form
        // package:id/entry, for example one ending in id/iv_logout, which is easier to trace than
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException carrying that name, so a mismatch between this binding
        // and the layout fails at bind time instead of leaving a null in a NonNull field. Callers
        // that want to recover must catch it around bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
