/*
 * Exercises the app's Room database on Robolectric's SQLite, mostly through the DatabaseAccess
 * singleton as the screens use it and partly through single DAOs. Each test gets the singleton in
 * open; close shuts the database and nulls the singleton's private static field by reflection, so
 * the next getInstance builds a new database instead of returning a closed one. The static
 * builders make minimal rows keyed by a connection id plus a stream, series or channel id, and
 * classes turns a mixed result list into class names so tests can check both the kinds and the
 * order of what comes back.
 */
package app.connection.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import com.ixsalin.iptv.android.models.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** The data layer against a real SQLite database, through DatabaseAccess as the screens call it. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private DatabaseAccess access;
    private AppDatabase db;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        access = DatabaseAccess.getInstance(context);
        // The raw database is kept so tests can reach DAOs directly and check what DatabaseAccess
        // wrote.
        db = access.getDatabase();
    }

    @After
    public void close() throws Exception {
        db.close();
        Field instance = DatabaseAccess.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * A connection is identified by friendly name plus domain, the pair getConnectionId searches
     * on.
     */
    private static ConnectionInfoModel connection(String name, String domain) {
        ConnectionInfoModel m = new ConnectionInfoModel();
        m.setFriendly_name(name);
        m.setDomain_url(domain);
        m.setUsername("user");
        return m;
    }

    /**
     * The EPG channel id is "epg" plus the stream id, so stream 1 matches the EPG rows made for
     * "epg1".
     */
    private static LiveChannelModel live(long conn, String id, String category) {
        LiveChannelModel m = new LiveChannelModel();
        m.connection_id = conn;
        m.stream_id = id;
        m.name = "live" + id;
        m.category_id = category;
        m.epg_channel_id = "epg" + id;
        return m;
    }

    private static LiveChannelModel247 live247(long conn, String id) {
        LiveChannelModel247 m = new LiveChannelModel247();
        m.connection_id = conn;
        m.stream_id = id;
        m.name = "247" + id;
        m.category_id = "c";
        return m;
    }

    private static VodModel vod(long conn, String id) {
        VodModel m = new VodModel();
        m.connection_id = conn;
        m.stream_id = id;
        m.name = "vod" + id;
        m.category_id = "c";
        return m;
    }

    private static SeriesModel series(long conn, String id) {
        SeriesModel m = new SeriesModel();
        m.connection_id = conn;
        m.series_id = id;
        m.name = "series" + id;
        m.category_id = "c";
        return m;
    }

    /**
     * Every EPG row belongs to connection 1 and lasts 1000, for example start 5000 ends at 6000.
     */
    private static EPGModel epg(String channel, long start, String title) {
        EPGModel m = new EPGModel();
        m.connection_id = 1;
        m.setEpg_channel_id(channel);
        m.setStart_time(start);
        m.setEnd_time(start + 1000);
        m.setProgramme_title(title);
        return m;
    }

    /**
     * No connection id is set, so it stays 0, which is why deleteByConnectionId(0) removes these
     * rows.
     */
    private static EPGModelDescription description(String channel, long start, String desc) {
        EPGModelDescription d = new EPGModelDescription();
        d.setEpg_channel_id(channel);
        d.setStart_time(start);
        d.setProgramme_desc(desc);
        return d;
    }

    private static String[] classes(List<BaseModel> list) {
        return list.stream().map(m -> m.getClass().getSimpleName()).toArray(String[]::new);
    }

    @Test
    public void connectionsAndDefaultProfile() {
        ConnectionInfoModel m = connection("Home", "http://a.test");
        access.insertConnection(m);
        // The second insert repeats name and domain and adds no row, so three inserts leave two
        // connections.
        access.insertConnection(connection("Home", "http://a.test"));
        access.insertConnection(connection("Work", "http://b.test"));
        assertEquals(2, access.getAllConnections().size());

        long uid = access.getConnectionId("Home", "http://a.test");
        // The looked-up uid is copied in so the update changes the stored row.
        m.setUid(uid);
        m.setPassword("secret");
        access.updateConnection(m);
        access.setDefaultLoginProfile(m, true);
        ConnectionInfoModel stored = db.connectionInfoDao().getConnection(uid);
        assertEquals("secret", stored.getPassword());
        assertTrue(stored.isIs_default_login_profile());
        // A name that exists with a different domain finds nothing and returns 0.
        assertEquals(0, access.getConnectionId("Home", "http://other.test"));

        db.connectionInfoDao().setLastLogin(true, uid);
        assertEquals(uid, access.getRecentConnections().get(0).getUid());

        Parcel parcel = Parcel.obtain();
        stored.writeToParcel(parcel, 0);
        // The parcel must be rewound to its start before reading, or createFromParcel would read
        // past the written data.
        parcel.setDataPosition(0);
        ConnectionInfoModel copy = ConnectionInfoModel.CREATOR.createFromParcel(parcel);
        assertEquals("secret", copy.getPassword());
        assertEquals(uid, copy.getUid());

        // Rows for uid and for uid + 1 show that clearing one connection leaves the other's
        // channels alone while its own live, movie and EPG rows go.
        db.liveChannelDao().insertAll(Arrays.asList(live(uid, "1", "c"), live(uid + 1, "2", "c")));
        db.vodDao().insertAll(Arrays.asList(vod(uid, "1")));
        db.epgDao().insert(epgOf(uid));
        access.clearConnectionData(stored);
        assertEquals(0, db.liveChannelDao().getAllByConnection(uid).size());
        assertEquals(1, db.liveChannelDao().getAllByConnection(uid + 1).size());
        assertEquals(0, db.vodDao().getAll(uid).size());
        assertEquals(0, db.epgDao().getAll().size());
    }

    private static EPGModel epgOf(long conn) {
        EPGModel m = epg("epg1", 1, "News");
        m.connection_id = conn;
        return m;
    }

    @Test
    public void accountInfo() {
        XstreamUserInfoModel info = new XstreamUserInfoModel();
        info.setConnection_id(7);
        info.setAccount_status("Active");
        info.setExpiry_date("1893456000");
        info.setUrl("a.test");
        access.insertUserInfo(info);
        // Two DAOs read the same table; a connection with no stored row gives null.
        XstreamUserInfoModel read = db.xstreamUserInfoAccess().getUserInfoByConnection(7);
        assertEquals("Active", read.getAccount_status());
        assertEquals("1893456000", read.getExpiry_date());
        assertEquals("a.test", db.xstreamUserInfoDao().getByConnectionId(7).getUrl());
        assertNull(db.xstreamUserInfoAccess().getUserInfoByConnection(8));
    }

    @Test
    public void favouritesAndRecents() {
        db.vodDao().insertAll(Arrays.asList(vod(1, "10"), vod(1, "11")));
        db.seriesDao().insertAll(Arrays.asList(series(1, "20")));
        // Favourites span movies and series in one list, movies first; unmarking the movie leaves
        // only the series.
        access.updateMovieFavourite(1, "11", true);
        access.updateSeriesFavourite(1, "20", true);
        List<BaseModel> favourites = db.favouriteDao().getAllFavourites(1);
        assertEquals(2, favourites.size());
        assertEquals("11", ((VodModel) favourites.get(0)).getStream_id());
        access.updateMovieFavourite(1, "11", false);
        assertEquals(1, db.favouriteDao().getAllFavourites(1).size());

        HistoryModel first = new HistoryModel();
        first.connection_id = 1;
        first.stream_id = "10";
        first.stream_type = "movie";
        HistoryModel second = new HistoryModel();
        second.connection_id = 1;
        second.stream_id = "20";
        second.stream_type = "series";
        db.historyDao().saveHistory(1, first);
        db.historyDao().saveHistory(1, second);
        // Resetting uid to 0 makes the third save look new, yet the list still has two items in
        // the first order, so saving stream 10 again neither doubles it nor moves it behind 20.
        first.uid = 0;
        db.historyDao().saveHistory(1, first);
        assertEquals(Arrays.asList("VodModel", "SeriesModel"), Arrays.asList(classes(db.historyDao().getAllHistory(1))));
        // Deletion needs both the stream id and its type.
        access.deleteRecent(1, "20", "series");
        assertEquals(1, db.historyDao().getAllHistory(1).size());
    }

    @Test
    public void archiveParentalLockAndHidden() {
        db.liveChannelDao().insertAll(Arrays.asList(live(1, "1", "news"), live(1, "2", "sport")));
        db.vodDao().insertAll(Arrays.asList(vod(1, "10")));
        // Archiving the news category and the movie category puts two items in the combined
        // archive, yet the live-channel archive stays empty; only archiving by stream and name, as
        // for stream 2, fills it.
        db.liveChannelDao().updateArchive(1, "news", true);
        db.liveChannelDao().updateVodArchive(1, "c", true);
        assertEquals(2, db.archivedDao().getAllArchived(1).size());
        assertTrue(db.archivedDao().getArchivedLiveChannels(1).isEmpty());

        db.liveChannelDao().updateArchiveByName(1, "2", true, "live2");
        assertEquals("2", ((LiveChannelModel) db.archivedDao().getArchivedLiveChannels(1).get(0)).stream_id);

        db.vodDao().updateParentalControl(1, "c", true);
        db.liveChannelDao().updateParentalControl(1, "sport", true);
        // Locks set by category come back live first, then movies, and only for their own
        // connection.
        assertEquals(Arrays.asList("LiveChannelModel", "VodModel"), Arrays.asList(classes(db.parentLockDao().getAllLocked(1))));
        assertEquals(0, db.parentLockDao().getAllLocked(2).size());
    }

    @Test
    public void watchHistoryAndProgress() {
        WatchedVodSeriesHistoryTimeModel h = new WatchedVodSeriesHistoryTimeModel();
        h.setConnection_id(1);
        h.stream_id = "10";
        h.currentlyplayedlength = "100";
        // Progress is updated by the uid read back first, and both DAOs then see the new value;
        // the same stream under another connection finds nothing.
        Daos.WatchedVodSeriesHistoryAccess history = db.watchedVodSeriesHistoryAccess();
        history.insertHistory(h);
        WatchedVodSeriesHistoryTimeModel read = history.getHistoryByStream(1, "10").get(0);
        history.updateProgress(read.getUid(), "250");
        assertEquals("250", history.getHistoryByConnection(1).get(0).currentlyplayedlength);
        assertEquals("250", db.watchedVodSeriesHistoryDao().getBySid(1, "10").get(0).currentlyplayedlength);
        assertTrue(history.getHistoryByStream(2, "10").isEmpty());
    }

    @Test
    public void epgWithDescriptions() {
        db.liveChannelDao().insertAll(Arrays.asList(live(1, "1", "c")));
        db.epgDao().insertAll(Arrays.asList(epg("epg1", 1000, "News"), epg("epg1", 5000, "Film"), epg("epg2", 1000, "Other")));
        // The channel is joined to the EPG rows whose channel id is epg1, two of the three; epg2
        // is left out.
        LiveChannelWithEpgModel channel = db.liveChannelDao().getByStreamId(1, "1");
        assertEquals("live1", channel.getLiveTVModel().getName());
        assertEquals(2, channel.getEpg_list().size());
        // The range 0 to 1000 includes the programme starting at 1000 and excludes the one at
        // 5000.
        assertEquals(1, db.epgDao().getByChannelIdInRange("epg1", 0, 1000).size());

        EpgDescriptionDao descriptions = db.epgDescriptionDao();
        descriptions.insert(description("epg1", 1000, "Headlines"));
        assertEquals("Headlines", descriptions.getByChannelAndStart("epg1", 1000).getProgramme_desc());
        // Descriptions are looked up by channel and start; a start with no description gives null.
        assertNull(descriptions.getByChannelAndStart("epg1", 5000));
        descriptions.deleteByConnectionId(0);
        assertTrue(descriptions.getAll().isEmpty());
    }

    @Test
    public void liveVodAndSeriesReplace() {
        // Replacing for connection 1 removes its old rows first, so the third call leaves two,
        // while connection 2 keeps its one row.
        db.liveChannelDao().replaceAllForConnection(Arrays.asList(live(1, "1", "a"), live(1, "2", "a"), live(1, "3", "b")), 1);
        db.liveChannelDao().replaceAllForConnection(Arrays.asList(live(2, "9", "a")), 2);
        db.liveChannelDao().replaceAllForConnection(Arrays.asList(live(1, "1", "a"), live(1, "2", "a")), 1);
        assertEquals(2, db.liveChannelDao().getAllByConnection(1).size());
        assertEquals(1, db.liveChannelDao().getAllByConnection(2).size());

        db.liveChannel247Dao().replaceAllForConnection(Arrays.asList(live247(1, "1")), 1);
        db.liveChannel247Dao().replaceAllForConnection(Arrays.asList(live247(1, "2")), 1);
        assertEquals("2", db.liveChannel247Dao().getByStreamId(1, "2").liveTVModel.stream_id);
        // Stream 1 is gone after the second replace, so its lookup returns null.
        assertNull(db.liveChannel247Dao().getByStreamId(1, "1"));

        db.vodDao().replaceAllForConnection(Arrays.asList(vod(1, "10"), vod(1, "11")), 1);
        db.vodDao().replaceAllForConnection(Arrays.asList(vod(1, "12")), 1);
        assertEquals("12", db.vodDao().getAll(1).get(0).getStream_id());
        // The group count reflects only the one movie left after replacing.
        assertEquals(1, db.vodDao().getGroups(1).get(0).channel_count_per_group);

        db.seriesDao().replaceAllForConnection(Arrays.asList(series(1, "20"), series(1, "21")), 1);
        db.seriesDao().replaceAllForConnection(Arrays.asList(series(1, "22")), 1);
        assertEquals("22", db.seriesDao().getAll(1).get(0).getSeries_id());
    }

    @Test
    public void recordings() {
        RecordingScheduleModel r = new RecordingScheduleModel();
        r.setConnection_id(1);
        r.setChannelName("live1");
        r.setShowName("News");
        r.setStartTime(1000);
        r.setEndTime(2000);
        db.recordingScheduleDao().insert(r);
        // Checks are per connection, and an event matches on its start time: 1000 is recording,
        // 3000 is not.
        assertTrue(access.isChannelRecording(1, "live1"));
        assertFalse(access.isChannelRecording(2, "live1"));
        assertTrue(access.isEventRecording(1, "live1", "News", 1000));
        assertFalse(access.isEventRecording(1, "live1", "News", 3000));
        // Deleting with 3000, past the row's end of 2000, keeps it; deleting with 1000, its start,
        // removes it.
        access.deleteByTime(3000);
        assertTrue(access.isChannelRecording(1, "live1"));
        access.deleteByTime(1000);
        assertFalse(access.isChannelRecording(1, "live1"));
    }

    @Test
    public void externalPlayers() {
        ExternalPlayerModel p = new ExternalPlayerModel();
        p.player_package_name = "org.videolan.vlc";
        // Inserting the same package twice leaves one player.
        db.externalPlayerDao().insertIfAbsent(p);
        db.externalPlayerDao().insertIfAbsent(p);
        List<ExternalPlayerModel> players = access.getExternalPlayers();
        assertEquals(1, players.size());
        assertEquals("org.videolan.vlc", players.get(0).getPlayer_package_name());
        db.externalPlayerDao().delete(players.get(0));
        assertTrue(access.getExternalPlayers().isEmpty());
    }

    @Test
    public void epgReplaceAllWritesRows() {
        db.epgDao().replaceAll(Arrays.asList(epg("epg1", 1000, "News")));
        // Each replace leaves exactly the rows it was given: two programmes, with the one at 1000
        // carrying the newer title.
        db.epgDao().replaceAll(Arrays.asList(epg("epg1", 1000, "Late news"), epg("epg1", 5000, "Film")));
        assertEquals(2, db.epgDao().getAll().size());
        assertEquals("Late news", db.epgDao().getByChannelAndStart("epg1", 1000).getProgramme_title());

        db.epgModelDescriptionDao().replaceAll(Arrays.asList(description("epg1", 1000, "a")));
        db.epgModelDescriptionDao().replaceAll(Arrays.asList(description("epg1", 1000, "b")));
        // Both description DAOs write the same table, and each later write for epg1 at 1000
        // replaces the earlier, ending with c there and d at 5000.
        db.epgDescriptionDao().replaceAll(Arrays.asList(description("epg1", 1000, "c"), description("epg1", 5000, "d")));
        assertEquals(2, db.epgModelDescriptionDao().getAll().size());
        assertEquals("c", db.epgModelDescriptionDao().getByChannelAndStart("epg1", 1000).getProgramme_desc());
    }

    @Test
    public void upsertInsertsThenUpdates() {
        EpgDescriptionDao descriptions = db.epgDescriptionDao();
        EPGModelDescription d = description("epg1", 1000, "first");
        // The first upsert inserts; the read-back copy, carrying its generated uid, is then
        // upserted and updates that row, so the count stays one.
        descriptions.upsert(d);
        EPGModelDescription stored = descriptions.getLatest();
        assertEquals("first", stored.getProgramme_desc());
        stored.setProgramme_desc("second");
        descriptions.upsert(stored);
        assertEquals(1, descriptions.getAll().size());
        assertEquals("second", descriptions.getLatest().getProgramme_desc());
    }

    @Test
    public void mixedListsKeepLiveThen247ThenVodThenSeries() {
        LiveChannelModel l = live(1, "1", "c");
        l.archive = l.favourite = true;
        LiveChannelModel247 t = live247(1, "2");
        t.archive = t.favourite = true;
        VodModel v = vod(1, "3");
        v.archive = v.favourite = true;
        SeriesModel s = series(1, "4");
        s.archive = s.favourite = true;
        // Rows are inserted series first and live last, yet every list comes back live, then
        // LiveChannelModel247, then movie, then series.
        db.seriesDao().insert(s);
        db.vodDao().insert(v);
        db.liveChannel247Dao().insert(t);
        db.liveChannelDao().insert(l);
        String[] order = {"LiveChannelModel", "LiveChannelModel247", "VodModel", "SeriesModel"};
        assertEquals(Arrays.asList(order), Arrays.asList(classes(db.archivedDao().getAllArchived(1))));
        // Favourites and search return the two live kinds wrapped with their EPG, while archive
        // returns plain models; "%" as the search term returns all four.
        String[] withEpg = {"LiveChannelWithEpgModel", "LiveChannel247WithEpgModel", "VodModel", "SeriesModel"};
        assertEquals(Arrays.asList(withEpg), Arrays.asList(classes(db.favouriteDao().getAllFavourites(1))));
        assertEquals(Arrays.asList(withEpg), Arrays.asList(classes(db.searchDao().search(1, "%"))));
    }
}
