/*
 * Stores a connection through the app's database access, starts FetchDataActivity with it, and
 * then waits either for a started activity or for a status message before inspecting what the
 * fetch wrote. Each test gets a fresh StubServer from AppLauncher, stopped afterwards, and the
 * connection points at its panel or playlist paths. stored returns the model carrying the uid the
 * database assigned, and later queries for live, VOD and series rows are keyed by that uid. now
 * counts how many guide entries cover the current moment, which is how each guide assertion checks
 * the channel-to-guide link.
 */
package com.ixsalin.iptv.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.FetchDataActivity;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.EPGModel;
import com.ixsalin.iptv.android.models.LiveChannelModel;
import com.ixsalin.iptv.android.models.LiveChannelWithEpgModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.rampant.car.smart.player.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.connection.dao.AppDatabase;
import stubs.StubServer;

// The fetch screen loads a stored connection's content from the stand-in panel or playlist and opens the dashboard.
@RunWith(RobolectricTestRunner.class)
public class FetchDataTest {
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
     * After the insert, the uid is read back by friendly name and domain, so each test stores only
     * one connection under a given name and domain to keep that lookup unambiguous.
     */
    private static ConnectionInfoModel stored(String type, String domain, String user, String pass, String epg) {
        ConnectionInfoModel c = new ConnectionInfoModel();
        c.setFriendly_name("Home");
        c.setDomain_url(domain);
        c.setUsername(user);
        c.setPassword(pass);
        c.setType(type);
        c.setEpg_url(epg);
        LoginTest.db().insertConnection(c);
        c.setUid(LoginTest.db().getConnectionId("Home", domain));
        return c;
    }

    private static FetchDataActivity fetch(ConnectionInfoModel c) {
        return Robolectric.buildActivity(FetchDataActivity.class, new Intent().putExtra("connectionInfoModel", c)).setup().get();
    }

    /**
     * An entry counts when it starts at or before the current time and ends strictly after it. For
     * example, entries spanning [0,10) and [10,20) at time 10 yield a count of 1, because only the
     * second covers it, so back-to-back programmes are never counted twice.
     */
    private static long now(List<EPGModel> guide) {
        long now = System.currentTimeMillis();
        return guide.stream().filter(e -> e.start_time <= now && now < e.end_time).count();
    }

    @Test
    public void panelContentIsStoredAndTheDashboardOpensWithTheConnection() throws Exception {
        // Portal type, the panel path and the credentials the server accepts, with an empty EPG
        // URL so the guide comes from the panel itself.
        ConnectionInfoModel c = stored("portal", server.baseUrl() + "/panel", "demo", "demo123", "");
        fetch(c);
        // waitForStart idles until the application records a started activity and then consumes
        // that intent.
        Intent next = LoginTest.waitForStart();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(c.getUid(), ((ConnectionInfoModel) next.getParcelableExtra("connectionInfoModel")).getUid());

        AppDatabase db = LoginTest.db().getDatabase();
        List<LiveChannelWithEpgModel> live = LoginTest.db().getLiveChannelsWithEpg(c.getUid());
        // The index-0 checks rely on getLiveChannelsWithEpg returning rows in a stable order with
        // the news channel first.
        assertEquals(4, live.size());
        LiveChannelModel news = live.get(0).getLiveTVModel();
        assertEquals("World News", news.getName());
        assertEquals("News", news.category_name);
        assertEquals(1, now(live.get(0).getEpg_list()));
        // vodDao().getAll is queried twice, and index 3 assumes both calls return the same order.
        assertEquals(4, db.vodDao().getAll(c.getUid()).size());
        assertEquals("Comedy", db.vodDao().getAll(c.getUid()).get(3).category_name);
        SeriesModel series = db.seriesDao().getAll(c.getUid()).get(0);
        assertEquals("201", series.getSeries_id());
        // Series icons are expected as absolute URLs under the server's base URL.
        assertEquals(server.baseUrl() + "/images/201.png", series.getStream_icon());
        assertEquals(3, db.seriesDao().getAll(c.getUid()).size());
        // The last live update time must have been written within the last minute; the failure
        // test below expects it left at -1.
        assertTrue(System.currentTimeMillis() - db.connectionInfoDao().getConnection(c.getUid()).getLast_live_updated_time() < 60000);
    }

    @Test
    public void playlistChannelsKeepTheirUrlAndGetTheirGuide() throws Exception {
        // The playlist and its XMLTV guide are served under the same path, and the connection has
        // no username or password.
        String base = server.baseUrl() + "/playlist/";
        ConnectionInfoModel c = stored("playlist", base + "playlist.m3u", null, null, base + "guide.xml");
        fetch(c);
        assertEquals(DashBoardActivity.class.getName(), LoginTest.waitForStart().getComponent().getClassName());
        // This read goes through liveChannelDao directly instead of the DatabaseAccess helper used
        // in the panel test.
        List<LiveChannelWithEpgModel> channels = LoginTest.db().getDatabase().liveChannelDao().getAllByConnection(c.getUid());
        assertEquals(3, channels.size());
        LiveChannelModel harbour = channels.get(0).getLiveTVModel();
        assertEquals("Harbour TV", harbour.getName());
        assertEquals("Local", harbour.category_name);
        // The stream URL from the playlist is kept as an absolute URL under the server base.
        assertEquals(server.baseUrl() + "/playlist/streams/harbour.ts", harbour.url);
        assertEquals(server.baseUrl() + "/images/harbour.png", harbour.getStream_icon());
        // The EPG channel id is what ties this channel to the guide file, so now() finds exactly
        // one current programme for it.
        assertEquals("harbour.tv", harbour.getEpg_channel_id());
        assertEquals(1, now(channels.get(0).getEpg_list()));
    }

    @Test
    public void aFailedFetchShowsItsMessageAndOpensNothing() throws Exception {
        // Same panel, but with a password the server refuses.
        ConnectionInfoModel c = stored("portal", server.baseUrl() + "/panel", "demo", "wrong", "");
        FetchDataActivity a = fetch(c);
        TextView status = a.findViewById(R.id.text_fetch_status);
        // The wait is on the status text rather than a started activity, since nothing may start.
        AppLauncher.idleUntil(() -> status.getText().toString().startsWith("Could not"));
        // fetch_failed is formatted with an empty argument to get the message prefix, so
        // startsWith ignores whatever detail the real message appends after it.
        assertTrue(status.getText().toString().startsWith(a.getString(R.string.fetch_failed, "")));
        assertEquals(View.GONE, a.findViewById(R.id.progress_fetch).getVisibility());
        // This checks the application's shadow, so a start from any activity would show up here.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // stored never sets this time, and the failed fetch must leave it at -1.
        assertEquals(-1, LoginTest.db().getDatabase().connectionInfoDao().getConnection(c.getUid()).getLast_live_updated_time());
    }
}
