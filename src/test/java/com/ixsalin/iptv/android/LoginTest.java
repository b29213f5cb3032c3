/*
 * Exercises the Xtream login screen end to end against a fresh StubServer per test, which serves
 * both the panel and the main config. open writes a remote config JSON of flags plus a DNS list
 * into the preference manager and then builds CustomLoginActivity, which reads it during setup.
 * type fills the three fields and clicks login. The login work completes asynchronously, so
 * waitForStart and waitForToast poll through AppLauncher.idleUntil until a started activity or a
 * toast appears. stored seeds connections with a chosen age for their last live update and a
 * default-profile flag, which lets the auto-login paths be driven. db is shared with the other
 * test classes in this package.
 */
package com.ixsalin.iptv.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.activities.CustomLoginActivity;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.FetchDataActivity;
import com.ixsalin.iptv.android.activities.PlaylistLoginActivity;
import com.ixsalin.iptv.android.activities.SettingsFragmentActivity;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.XstreamUserInfoModel;
import com.rampant.car.smart.player.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.connection.dao.DatabaseAccess;
import stubs.StubServer;

// The Xtream login screen (CustomLoginActivity hosting XstreamAutoLoginFragment) against the stand-in panel.
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A URL on which no server answers, used as a DNS entry that fails so the login must move on
     * to the next one.
     */
    private static final String DEAD = "http://127.0.0.1:1/gone";
    /**
     * One hour in milliseconds, matching the System.currentTimeMillis offsets used for update
     * ages.
     */
    private static final long HOUR = 3600000L;
    private StubServer server;
    private String panel;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        panel = server.baseUrl() + "/panel";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Package-visible so that FetchDataTest and PlaylistLoginTest reach the same database
     * singleton as LoginTest.db().
     */
    static DatabaseAccess db() {
        return DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
    }

    // Saves a remote config with these flags and DNS urls, then opens the login screen.
    private CustomLoginActivity open(String flags, String... dns) {
        // Builds the app_dns entries titled S0, S1 and so on, in the order given. For example,
        // (DEAD, panel) yields {"dns_title":"S0","url":DEAD},{"dns_title":"S1","url":panel}. The
        // comma goes before every entry except the first, and with no urls the array stays empty.
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < dns.length; i++) {
            list.append(i > 0 ? "," : "").append("{\"dns_title\":\"S").append(i).append("\",\"url\":\"").append(dns[i]).append("\"}");
        }
        // flags must be empty or end with a comma, because it is spliced directly before
        // "app_dns". For example, "\"is_vpn_on\":true," gives
        // ..."/main_config","is_vpn_on":true,"app_dns":[...]. The main config URL points at the
        // server, which the DNS refresh test relies on.
        MyApplication.getInstance().getPrefManager().setRemoteConfigJson("{\"enc_level\":2,\"main_config_url\":\""
                + server.baseUrl() + "/main_config\"," + flags + "\"app_dns\":[" + list + "]}");
        // The config is saved before the activity is built, so its setup already sees the flags
        // and servers.
        return Robolectric.buildActivity(CustomLoginActivity.class).setup().get();
    }

    static Intent waitForStart() throws InterruptedException {
        // peek does not consume the intent, so the condition can be re-checked safely. The get
        // afterwards does consume it, so a later waitForStart waits for a new start.
        AppLauncher.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * All three fields are set before every click, so a later call replaces earlier input,
     * including input that produced a field error.
     */
    private static void type(Activity a, String name, String user, String pass) {
        ((EditText) a.findViewById(R.id.et_xstream_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) a.findViewById(R.id.et_password)).setText(pass);
        a.findViewById(R.id.btn_login).performClick();
    }

    private static void waitForToast() throws InterruptedException {
        // Within a test, the latest toast stays set once shown, so this returns at the first toast
        // and returns at once on any later call in the same test.
        AppLauncher.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * The last live update is set to now minus updatedAgo, which decides between dashboard and
     * fetch on auto-login. Both domain and resolvebeforedomain are the panel, and the uid is read
     * back by name and panel.
     */
    private ConnectionInfoModel stored(String name, long updatedAgo, boolean isDefault) {
        ConnectionInfoModel c = new ConnectionInfoModel();
        c.setFriendly_name(name);
        c.setDomain_url(panel);
        c.setResolvebeforedomain(panel);
        c.setUsername("demo");
        c.setPassword("demo123");
        c.setType("portal");
        c.setLast_live_updated_time(System.currentTimeMillis() - updatedAgo);
        c.setIs_default_login_profile(isDefault);
        db().insertConnection(c);
        c.setUid(db().getConnectionId(name, panel));
        return c;
    }

    @Test
    public void manualLoginTriesEachServerThenSavesConnectionAndAccountAndOpensFetch() throws Exception {
        // DEAD comes first and panel second, so the login must pass the failing server and succeed
        // on the second.
        CustomLoginActivity a = open("", DEAD, panel);
        type(a, "", "demo", "demo123");
        // An empty friendly name is refused as an error on that field, read straight from the
        // EditText.
        assertEquals(a.getString(R.string.login_enter_friendly_name), ((EditText) a.findViewById(R.id.et_xstream_name)).getError());
        type(a, "Home", "demo", "");
        assertEquals(a.getString(R.string.login_enter_password), ((EditText) a.findViewById(R.id.et_password)).getError());
        // Neither refused attempt may have saved a connection.
        assertTrue(db().getAllConnections().isEmpty());

        type(a, "Home", "demo", "demo123");
        Intent next = waitForStart();
        assertEquals(FetchDataActivity.class.getName(), next.getComponent().getClassName());
        List<ConnectionInfoModel> saved = db().getAllConnections();
        assertEquals(1, saved.size());
        ConnectionInfoModel c = saved.get(0);
        assertEquals("demo", c.getUsername());
        assertEquals(panel, c.getDomain_url());
        assertEquals(4102444800L, c.expire_date);
        // Account details are kept in a second table keyed by the connection's uid.
        XstreamUserInfoModel info = db().getDatabase().xstreamUserInfoAccess().getUserInfoByConnection(c.getUid());
        assertEquals("Active", info.getAccount_status());
        assertEquals("No", info.getIs_trial());
        assertEquals("demo", MyApplication.getInstance().getPrefManager().getSavedUsername());
        // The started intent is replayed into a real FetchDataActivity to confirm that the full
        // connection, not just its uid, arrives.
        FetchDataActivity fetch = Robolectric.buildActivity(FetchDataActivity.class, next).setup().get();
        assertEquals("Home", fetch.connectionInfoModel.getFriendly_name());
    }

    @Test
    public void dropdownLoginUsesThePickedServerOnly() throws Exception {
        // With the dropdown on, a login before a server is picked is refused with a toast even
        // though DNS entries exist.
        CustomLoginActivity a = open("\"is_dns_dropdown_on\":true,", DEAD, panel);
        type(a, "Home", "demo", "demo123");
        assertEquals(a.getString(R.string.select_server_warning), ShadowToast.getTextOfLatestToast());

        // The server row opens a popup window that is never laid out under Robolectric on its own.
        // Its content is measured and laid out at 480×800 so the RecyclerView creates view
        // holders; otherwise findViewHolderForAdapterPosition returns null.
        a.findViewById(R.id.rl_server_name).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        popup.layout(0, 0, 480, 800);
        RecyclerView servers = popup.findViewById(R.id.recycler_popup);
        // Position 1 is S1, the panel; position 0 would be the unreachable server.
        servers.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("S1", ((TextView) a.findViewById(R.id.tv_vpn_server_name)).getText().toString());

        type(a, "Home", "demo", "demo123");
        assertEquals(FetchDataActivity.class.getName(), waitForStart().getComponent().getClassName());
        // resolvebeforedomain records the server picked from the dropdown.
        assertEquals(panel, db().getAllConnections().get(0).getResolvebeforedomain());
    }

    @Test
    public void autoLoginOpensTheDefaultProfileWhenThatFeatureIsOn() throws Exception {
        // Both connections were updated an hour ago and only Home carries the default flag, so the
        // auto-login must choose Home over Other.
        stored("Other", HOUR, false);
        ConnectionInfoModel home = stored("Home", HOUR, true);
        open("\"is_default_profile_on\":true,", panel);
        Intent next = waitForStart();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Home", ((ConnectionInfoModel) next.getParcelableExtra("connectionInfoModel")).getFriendly_name());
        // Account info stored under Home's uid shows that the auto-login contacted the panel
        // rather than only reading stored data.
        assertEquals("Active", db().getDatabase().xstreamUserInfoAccess().getUserInfoByConnection(home.getUid()).getAccount_status());
        // Auto-login adds no connection row.
        assertEquals(2, db().getAllConnections().size());
    }

    @Test
    public void autoLoginGoesToDashboardWithin12HoursAndThroughFetchAfter() throws Exception {
        // Without the default-profile flag, the single stored connection is still logged into
        // automatically, and one hour old is recent enough to skip the fetch.
        ConnectionInfoModel home = stored("Home", HOUR, false);
        open("", panel);
        assertEquals(DashBoardActivity.class.getName(), waitForStart().getComponent().getClassName());
        Thread.sleep(500); // lets goNext's background save of the connection land before the row is aged

        // Thirteen hours is past the twelve-hour limit, so the second opening must route through
        // the fetch screen.
        home.setLast_live_updated_time(System.currentTimeMillis() - 13 * HOUR);
        db().updateConnection(home);
        open("", panel);
        assertEquals(FetchDataActivity.class.getName(), waitForStart().getComponent().getClassName());
        // Logging in again reuses the existing connection and account rows instead of adding new
        // ones.
        assertEquals(1, db().getAllConnections().size());
        assertEquals(1, db().getDatabase().xstreamUserInfoAccess().getAll().size());
    }

    @Test
    public void refreshDnsSavesTheMainConfigServersAndLogsInWithThem() throws Exception {
        // Only the unreachable server is configured, so the login below can only succeed with
        // servers from the refreshed config.
        CustomLoginActivity a = open("", DEAD);
        a.findViewById(R.id.btnRefreshDns).performClick();
        waitForToast();
        assertEquals("DNS Refreshed Successfully", ShadowToast.getTextOfLatestToast());
        // The refresh replaces the DNS list given to open; its second entry is the server's backup
        // URL.
        assertEquals(server.baseUrl() + "/backup", MyApplication.getRemoteConfig().getDnsArray().get(1).getUrl());

        type(a, "Home", "demo", "demo123");
        assertEquals(FetchDataActivity.class.getName(), waitForStart().getComponent().getClassName());
        // The saved domain is the panel, so the refreshed list contains it and it answered.
        assertEquals(panel, db().getAllConnections().get(0).getDomain_url());
    }

    @Test
    public void userListAndVpnButtonsOpenTheirScreens() throws Exception {
        // With is_vpn_on the VPN frame is visible.
        CustomLoginActivity a = open("\"is_vpn_on\":true,", panel);
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_vpn).getVisibility());
        a.findViewById(R.id.btn_vpn).performClick();
        Intent vpn = waitForStart();
        // The intent is fed to a real SettingsFragmentActivity to read the req_name and req_tag it
        // carries.
        SettingsFragmentActivity settings = Robolectric.buildActivity(SettingsFragmentActivity.class, vpn).setup().get();
        assertEquals("VPN Settings", settings.req_name);
        assertEquals(19, settings.req_tag);
        // The surrounding frame starts the same settings screen as the button.
        a.findViewById(R.id.fl_vpn).performClick();
        assertEquals(SettingsFragmentActivity.class.getName(), waitForStart().getComponent().getClassName());

        a.findViewById(R.id.btn_user_list).performClick();
        // Both VPN intents were already consumed, so this start comes from the user-list button.
        // It opens the list in the from-login mode, which DashboardTest checks from the other
        // side.
        PlaylistLoginActivity list = Robolectric.buildActivity(PlaylistLoginActivity.class, waitForStart()).setup().get();
        assertTrue(list.isFromAutoLogin);
        assertFalse(list.isLogoutOrSwitchProfile);
        // The login screen finishes once it has opened the list.
        assertTrue(a.isFinishing());
    }

    @Test
    public void fromTheLauncherAWrongPasswordIsRefusedAndTheRightOneStored() throws Exception {
        // Starts the app from its launcher, without a config written by open, and expects the
        // login screen to come first.
        Activity a = AppLauncher.launch(1500);
        assertTrue(a instanceof CustomLoginActivity);
        type(a, "Home", "demo", "nope");
        waitForToast();
        // A refused password produces the generic unknown-error toast, and the login button stays
        // available for another try.
        assertEquals(a.getString(R.string.str_error_unknown), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_login).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(db().getAllConnections().isEmpty());

        // The same activity accepts a second attempt after the failure.
        type(a, "Home", "demo", "demo123");
        assertEquals(FetchDataActivity.class.getName(), waitForStart().getComponent().getClassName());
        assertEquals("Home", db().getAllConnections().get(0).getFriendly_name());
    }

    @Test
    public void noServerAnsweringTellsTheUser() throws Exception {
        // Both servers are unreachable; the second differs only by its path.
        CustomLoginActivity a = open("", DEAD, DEAD + "2");
        type(a, "Home", "demo", "demo123");
        waitForToast();
        // Only the presence of a toast is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_login).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(db().getAllConnections().isEmpty());
    }

    @Test
    public void brokenReplyFailsTheDefaultProfileAndTheTypedLoginIsThenSaved() throws Exception {
        // The config service's answer is no panel reply: the default profile's login must fail.
        String broken = server.baseUrl() + "/main_config";
        // The connection is stored against the panel first because stored reads its uid back by
        // name and panel; it is then repointed at the config URL and updated.
        ConnectionInfoModel c = stored("Broken", HOUR, true);
        c.setDomain_url(broken);
        c.setResolvebeforedomain(broken);
        db().updateConnection(c);
        CustomLoginActivity a = open("\"is_default_profile_on\":true,", broken, panel);
        // The default profile's automatic login runs on open and must fail with a toast.
        waitForToast();
        assertEquals(a.getString(R.string.str_error_unknown), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(a, "Home", "demo", "demo123");
        assertEquals(FetchDataActivity.class.getName(), waitForStart().getComponent().getClassName());
        // The failed profile stays as row 0, and the typed login adds row 1, resolved through the
        // panel, the second DNS entry.
        assertEquals(panel, db().getAllConnections().get(1).getDomain_url());
    }
}
