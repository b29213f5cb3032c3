/*
 * Drives PlaylistLoginActivity through its add form and its saved-connection list. open writes a
 * remote config carrying the online add-m3u endpoint on the StubServer and, when a user id is
 * given, an online_user record in the app_prefs shared preferences. It then builds the activity
 * with the two intent extras the login screens send. add resets toasts, clears field errors and
 * submits the form, then idles until one of four outcomes shows. cards and shown rebuild every row
 * from the list's adapter to read what it displays, and store writes connections directly through
 * the shared database access.
 */
package com.ixsalin.iptv.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.activities.FetchDataActivity;
import com.ixsalin.iptv.android.activities.PlaylistLoginActivity;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.rampant.car.smart.player.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.StubServer;

// The playlist login (PlaylistLoginActivity hosting LoginPlaylistFragment): its add form, and the saved list the
// Xtream login's user list opens (with "isfromautologin").
@RunWith(RobolectricTestRunner.class)
public class PlaylistLoginTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the activity as if reached directly, not from the Xtream login.
     */
    private PlaylistLoginActivity open(String flags, String onlineUserId) {
        return open(flags, onlineUserId, false);
    }

    private PlaylistLoginActivity open(String flags, String onlineUserId, boolean fromLogin) {
        MyApplication.getInstance().getPrefManager().setRemoteConfigJson("{\"enc_level\":2," + flags
                + "\"onlineAddM3uList\":\"" + server.baseUrl() + "/online/add_m3u\",\"app_dns\":[]}");
        // With null, no online user is written, so the screen runs as signed out.
        if (onlineUserId != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                    .putString("online_user", "{\"userId\":\"" + onlineUserId + "\"}").commit();
        }
        // An explicit intent with both extras, in the same from-login, not-logout shape the
        // dashboard's switch-account button sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaylistLoginActivity.class)
                .putExtra("isfromautologin", fromLogin).putExtra("is_logout_or_switch_p", false);
        return Robolectric.buildActivity(PlaylistLoginActivity.class, intent).setup().get();
    }

    // Types a playlist and presses add; waits for the list screen or an answer.
    private static void add(PlaylistLoginActivity a, String name, String url, String epg) throws InterruptedException {
        // Toasts and field errors are reset so that leftovers from an earlier add cannot satisfy
        // the wait below.
        ShadowToast.reset();
        EditText nameField = a.findViewById(R.id.et_playlist_name);
        EditText urlField = a.findViewById(R.id.et_playlist_url);
        nameField.setError(null);
        urlField.setError(null);
        nameField.setText(name);
        urlField.setText(url);
        ((EditText) a.findViewById(R.id.et_epgxml_url)).setText(epg);
        a.findViewById(R.id.btn_add_playlist).performClick();
        // The add has ended when a toast shows, when the form's button is gone because the screen
        // switched to the list, or when either field has an error. The wait needs one of these to
        // happen.
        AppLauncher.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null || a.findViewById(R.id.btn_add_playlist) == null
                || nameField.getError() != null || urlField.getError() != null);
    }

    // The cards the list screen shows.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<View> cards(PlaylistLoginActivity a) throws InterruptedException {
        // The list exists only after an add or the show-playlists click, so this waits for the
        // view and its adapter.
        AppLauncher.idleUntil(() -> a.findViewById(R.id.recycler_connections) != null
                && ((RecyclerView) a.findViewById(R.id.recycler_connections)).getAdapter() != null);
        RecyclerView list = a.findViewById(R.id.recycler_connections);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> cards = new ArrayList<>();
        // Each row is created and bound fresh from the adapter rather than read from laid-out
        // children, so rows outside the visible area are included and the list's own children are
        // left alone.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            cards.add(holder.itemView);
        }
        return cards;
    }

    private static List<String> shown(PlaylistLoginActivity a) throws InterruptedException {
        List<String> names = new ArrayList<>();
        for (View card : cards(a)) {
            names.add(((TextView) card.findViewById(R.id.text_name)).getText().toString());
        }
        return names;
    }

    private static ConnectionInfoModel store(String name, boolean isDefault) {
        ConnectionInfoModel c = new ConnectionInfoModel();
        c.setFriendly_name(name);
        // The name is appended to an unreachable base, so a null name gives a path ending in
        // "null". The uid is not read back.
        c.setDomain_url("http://127.0.0.1:1/" + name);
        c.setIs_default_login_profile(isDefault);
        LoginTest.db().insertConnection(c);
        return c;
    }

    @Test
    public void addingPlaylistsSavesThemAndRememberMakesTheNewOneTheOnlyDefault() throws Exception {
        // Old starts as the default, and remember must move that flag to the new playlist.
        store("Old", true);
        PlaylistLoginActivity a = open("\"is_default_profile_on\":true,", null);
        // The default-profile selection row is visible with is_default_profile_on set.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_default_profile_selection).getVisibility());
        // Remember is clicked only before the first add, so News becomes the default and Sports
        // does not.
        a.findViewById(R.id.txt_remember).performClick();
        add(a, "News", "example.com/news.m3u", "epg.example.com/guide.xml");
        assertEquals("Playlist added successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Old", "News"), shown(a));

        // From the list, the top add button brings back the form.
        a.findViewById(R.id.ll_add_new_user_top).performClick();
        add(a, "Sports", "https://example.com/sports.m3u", "");
        assertEquals(List.of("Old", "News", "Sports"), shown(a));
        List<ConnectionInfoModel> saved = LoginTest.db().getAllConnections();
        // The indexes rely on getAllConnections returning rows in insertion order: Old, then News,
        // then Sports.
        ConnectionInfoModel news = saved.get(1);
        assertEquals("http://example.com/news.m3u", news.getDomain_url());
        assertEquals("http://epg.example.com/guide.xml", news.epg_url);
        assertEquals("playlist", news.type);
        // Playlists are saved with type "playlist" and an expiry of -1.
        assertEquals(-1L, news.expire_date);
        assertTrue(news.isIs_default_login_profile());
        assertFalse(saved.get(0).isIs_default_login_profile());
        assertFalse(saved.get(2).isIs_default_login_profile());
        // An empty EPG field stays an empty string and gets no scheme prepended.
        assertEquals("", saved.get(2).epg_url);
    }

    @Test
    public void signedInUserHasThePlaylistSentToTheOnlineService() throws Exception {
        // u1001 is a user the online service accepts, so the new playlist is also posted there.
        PlaylistLoginActivity a = open("", "u1001");
        add(a, "News", "example.com/news.m3u", "");
        assertEquals("Playlist added successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("News"), shown(a));
        // The service kept it: the same name for the same user is now refused there.
        String answer = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/online/add_m3u")
                .post(new FormBody.Builder().add("userid", "u1001").add("name", "News").add("url", "http://x.example/y").build())
                .build()).execute().body().string();
        // The reply doubles as the assertion message, so a failure shows what the service sent.
        assertTrue(answer, answer.contains("\"error\":true"));
    }

    @Test
    public void showPlaylistsListsTheSavedConnections() throws Exception {
        store("Home", false);
        store("Kids", true);
        PlaylistLoginActivity a = open("", null);
        // Shows the list without adding anything; with no online user, the username label is
        // empty.
        a.findViewById(R.id.btn_show_playlist).performClick();
        assertEquals(List.of("Home", "Kids"), shown(a));
        assertEquals("", ((TextView) a.findViewById(R.id.tv_online_username)).getText().toString());
        List<View> cards = cards(a);
        // Only the default connection's card shows the default marker.
        assertEquals(View.GONE, cards.get(0).findViewById(R.id.txt_default_connection_view).getVisibility());
        assertEquals(View.VISIBLE, cards.get(1).findViewById(R.id.txt_default_connection_view).getVisibility());
        // From the list, the top button brings back the add form.
        a.findViewById(R.id.ll_add_new_user_top).performClick();
        assertNotNull(a.findViewById(R.id.btn_add_playlist));
    }

    @Test
    public void repeatedNameIsRefusedIgnoringCase() throws Exception {
        // A connection with a null name is stored first, so the duplicate check has to get past a
        // null name to reach News.
        store(null, false);
        store("News", false);
        PlaylistLoginActivity a = open("", null);
        // "NEWS" differs from the stored "News" only by case and must still be refused, both as a
        // toast and as a field error, with the row count staying at 2.
        add(a, "NEWS", "example.com/other.m3u", "");
        String refused = a.getString(R.string.already_playlist_exist_error);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertEquals(refused, ((EditText) a.findViewById(R.id.et_playlist_name)).getError());
        assertEquals(2, LoginTest.db().getAllConnections().size());
    }

    @Test
    public void emptyNameAndBadUrlAreRefusedWithFieldErrors() throws Exception {
        PlaylistLoginActivity a = open("", null);
        add(a, "", "example.com/a.m3u", "");
        assertEquals(a.getString(R.string.login_enter_friendly_name), ((EditText) a.findViewById(R.id.et_playlist_name)).getError());
        // A bare host name, a URL containing a space, and an empty string must each set the URL
        // field error.
        for (String bad : new String[]{"localhost/list", "http://example.com/my list.m3u", ""}) {
            add(a, "News", bad, "");
            assertEquals(a.getString(R.string.login_enter_valid_url), ((EditText) a.findViewById(R.id.et_playlist_url)).getError());
        }
        // Field errors alone end each add's wait, so no toast appears and nothing is saved.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(LoginTest.db().getAllConnections().isEmpty());
    }

    @Test
    public void onlineServiceRefusingIsToldButThePlaylistStaysSaved() throws Exception {
        // u9999 is a user the online service refuses, yet the playlist must still be saved locally
        // and listed.
        PlaylistLoginActivity a = open("", "u9999");
        add(a, "News", "example.com/news.m3u", "");
        // The refusal toast alone can end add's wait, so this waits on until the list screen is
        // present.
        AppLauncher.idleUntil(() -> a.findViewById(R.id.recycler_connections) != null);
        assertEquals(a.getString(R.string.str_can_not_add_to_online_server), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("News"), shown(a));
    }

    @Test
    public void fromTheLoginTheSavedListOpensTheChosenConnectionOnTheFetchScreen() throws Exception {
        store("Home", false);
        store("Kids", false);
        PlaylistLoginActivity a = open("", "u1001", true);
        assertEquals(List.of("Home", "Kids"), shown(a));
        assertEquals("u1001", ((TextView) a.findViewById(R.id.tv_online_username)).getText().toString());
        // getChildAt(1) is the laid-out second row, unlike the fresh holders from cards, and it
        // must take focus for the D-pad press to reach it.
        View kids = ((RecyclerView) a.findViewById(R.id.recycler_connections)).getChildAt(1);
        assertTrue(kids.requestFocusFromTouch());
        // A centre press, down then up, acts like a remote's OK on the focused row.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        // The list screen finishes after starting the fetch screen, and the intent is read from
        // this activity's shadow.
        AppLauncher.idleUntil(a::isFinishing);
        Intent fetch = shadowOf(a).getNextStartedActivity();
        assertEquals(FetchDataActivity.class.getName(), fetch.getComponent().getClassName());
        assertEquals("Kids", ((ConnectionInfoModel) fetch.getParcelableExtra("connectionInfoModel")).getFriendly_name());
    }
}
