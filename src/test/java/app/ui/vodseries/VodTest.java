/*
 * Drives the movie and series screens under Robolectric against a seeded database and checks what
 * the user sees and what gets stored. setUp stores one connection and three movies. Each test
 * opens a screen through open, which records its controller so tearDown can destroy it. The tests
 * then act through card long-press popups, dialogs and clicks. Background work and HTTP calls to a
 * StubServer finish only while the main looper is run, so every step that waits on them goes
 * through waitFor. Cloud favourites are switched on or off by the remote config JSON set before
 * the screen opens.
 */
package app.ui.vodseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.castsdk.device.ConnectableDevice;
import com.castsdk.service.capability.MediaPlayer;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.MovieSeriesActivity;
import com.ixsalin.iptv.android.activities.PlayerActivity;
import com.ixsalin.iptv.android.activities.UniversalSearchHistoryLiveActivity;
import com.ixsalin.iptv.android.fragments.MovieSeriesDetailFragment;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.ExternalPlayerModel;
import com.ixsalin.iptv.android.models.HistoryModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.ixsalin.iptv.android.models.WatchedEpisodeHistoryModel;
import com.rampant.car.smart.player.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import app.connection.dao.AppDatabase;
import app.connection.dao.DatabaseAccess;
import app.utils.CastManager;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class VodTest {
    /**
     * Shared with the app, so database and preference changes made here are the ones the screens
     * read.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every controller opened by open is kept so tearDown can pause, stop and destroy it, in that
     * order.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private AppDatabase db;
    private ConnectionInfoModel connection;

    @Before
    public void setUp() {
        db = DatabaseAccess.getInstance(context).getDatabase();
        connection = new ConnectionInfoModel();
        connection.friendly_name = "Home";
        connection.domain_url = "http://127.0.0.1:9";
        connection.username = "joe";
        connection.password = "secret";
        DatabaseAccess.getInstance(context).insertConnection(connection);
        // The movie, history and series rows store this uid as connection_id, so it must be set
        // before any of them are inserted.
        connection.uid = DatabaseAccess.getInstance(context).getConnectionId("Home", "http://127.0.0.1:9");
        // Three movies: Alpha (locked, no poster), Bravo (a favourite, the newest), Charlie.
        movie("11", "Charlie", 2, "1700000100", "http://127.0.0.1:9/c.png", false, false);
        // The num values 1, 2 and 3 give the default order Alpha, Charlie, Bravo. The added values
        // rank Bravo above Alpha above Charlie for the latest sort. The empty icon is what the
        // placeholder test relies on.
        movie("12", "Alpha", 1, "1700000200", "", false, true);
        movie("13", "Bravo", 3, "1700000300", "http://127.0.0.1:9/b.png", true, false);
    }

    @After
    public void tearDown() {
        // castSession is static, so a device set by one test would otherwise still be there in the
        // next.
        CastManager.castSession = null;
        screens.forEach(screen -> screen.pause().stop().destroy());
    }

    // Runs the main looper, its clock moving on so that frames are drawn, until the condition holds.
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // After 10 seconds the loop gives up without failing; the assertion that follows the wait
        // reports what did not happen.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock on by 20 ms, so delayed posts and frame callbacks
            // run, unlike a plain idle. The short sleep gives background threads time to post
            // their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        // One more pass runs anything the last step posted, even when the condition already held
        // before the loop started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private void movie(String id, String name, long num, String added, String icon, boolean favourite, boolean locked) {
        VodModel vod = new VodModel();
        vod.connection_id = connection.uid;
        vod.stream_id = id;
        vod.name = name;
        vod.num = num;
        vod.added = added;
        vod.category_name = "Films";
        vod.stream_icon = icon;
        vod.favourite = favourite;
        vod.parental_control = locked;
        // Only the fields set here are stored; the sort, search and menu tests depend on num,
        // added, favourite and parental_control.
        db.vodDao().insert(vod);
    }

    private <T extends Activity> T open(Class<T> screen, String mediaType) throws Exception {
        // The connection travels as an intent extra, so changes made to it later do not reach a
        // screen that is already open.
        Intent intent = new Intent(context, screen).putExtra("connectionInfoModel", connection).putExtra("media_type", mediaType);
        // setup takes the activity through create, start, resume and a first layout.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        T activity = controller.get();
        // The grid loads its rows in the background, so the wait is needed before titles or card
        // can read any children.
        waitFor(() -> grid(activity) != null && grid(activity).getChildCount() > 0);
        return activity;
    }

    private static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.recycler_vod);
    }

    /**
     * Reads only the card views currently attached to the grid, in their on-screen order, so it
     * reflects sorting and filtering.
     */
    private static List<String> titles(Activity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView grid = grid(activity);
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.text_name)).getText().toString());
        }
        return titles;
    }

    private static View card(Activity activity, String title) {
        RecyclerView grid = grid(activity);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            if (((TextView) card.findViewById(R.id.text_name)).getText().toString().equals(title)) {
                return card;
            }
        }
        // Throws instead of returning null, so a missing title fails with the name of the card.
        throw new AssertionError("no card " + title);
    }

    // Long-presses the card and returns the popup's rows.
    private static List<TextView> popup(View card) throws Exception {
        // The previous latest popup is kept so the wait below can tell when the long press has
        // opened a new one.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        card.performLongClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The content is measured and laid out at 400 by 900 px so its RecyclerView creates row
        // views; before a layout pass it has no children to read.
        content.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 400, 900);
        ViewGroup rows = content.findViewById(R.id.recycler_popup);
        List<TextView> list = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            list.add((TextView) rows.getChildAt(i));
        }
        return list;
    }

    private static List<String> labels(List<TextView> rows) {
        List<String> labels = new ArrayList<>();
        rows.forEach(row -> labels.add(row.getText().toString()));
        return labels;
    }

    private void choose(Activity activity, String title, int label) throws Exception {
        String text = context.getString(label);
        // findFirst().get() throws NoSuchElementException when the popup has no row with that
        // label, which fails the test.
        popup(card(activity, title)).stream().filter(row -> row.getText().toString().equals(text)).findFirst().get().performClick();
    }

    @Test
    public void gridShowsCardsWithIconsFocusAndClickOpensInfo() throws Exception {
        MovieSeriesActivity activity = open(MovieSeriesActivity.class, "movie");
        // Default order (1): by the panel's number.
        assertEquals(Arrays.asList("Alpha", "Charlie", "Bravo"), titles(activity));
        View bravo = card(activity, "Bravo");
        View alpha = card(activity, "Alpha");
        assertEquals("Films", ((TextView) bravo.findViewById(R.id.text_description)).getText().toString());
        assertEquals(View.VISIBLE, bravo.findViewById(R.id.img_favourite).getVisibility());
        assertEquals(View.GONE, bravo.findViewById(R.id.img_lock).getVisibility());
        assertEquals(View.VISIBLE, alpha.findViewById(R.id.img_lock).getVisibility());
        assertEquals(View.GONE, alpha.findViewById(R.id.img_favourite).getVisibility());

        // The focus listener is called directly rather than by moving real focus. The focused card
        // is expected to grow to a scale of 1.16.
        bravo.getOnFocusChangeListener().onFocusChange(bravo, true);
        assertEquals(1.16f, bravo.getScaleX(), 0.001f);
        alpha.getOnFocusChangeListener().onFocusChange(alpha, true);
        // Only Alpha's listener was called, so Bravo's drop back to 1.0 has to come from Alpha
        // gaining focus, with no call for Bravo losing it.
        assertEquals(1.0f, bravo.getScaleX(), 0.001f);
        assertEquals(1.16f, alpha.getScaleY(), 0.001f);

        // Episodes show the watched mark.
        SeriesInfoModel.Episodes watched = new SeriesInfoModel.Episodes();
        watched.title = "Pilot";
        watched.season = 1;
        watched.watched = true;
        // This adapter is built by hand with one watched episode; the test only creates and binds
        // its first holder.
        VodSeriesListAdapter2 episodes = new VodSeriesListAdapter2(activity, new ArrayList<>(List.of(watched)), null, connection, null, true, "");
        RecyclerView.ViewHolder holder = episodes.createViewHolder(grid(activity), 0);
        episodes.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.flwatched).getVisibility());
        // The description shows the season number, here 1 giving Season 1.
        assertEquals("Season 1", ((TextView) holder.itemView.findViewById(R.id.text_description)).getText().toString());

        bravo.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MovieSeriesDetailFragment);
        View info = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals("Bravo", ((TextView) info.findViewById(R.id.text_name)).getText().toString());
        // coverUrl is static on the fragment, so it holds the poster of the last item whose info
        // was opened.
        assertEquals("http://127.0.0.1:9/b.png", MovieSeriesDetailFragment.coverUrl);
        activity.getSupportFragmentManager().popBackStack();
        // After popBackStack the grid is rebuilt, so the wait is for all three cards before the
        // order is checked again.
        waitFor(() -> grid(activity) != null && grid(activity).getChildCount() == 3);
        assertEquals(Arrays.asList("Alpha", "Charlie", "Bravo"), titles(activity));

    }

    @Test
    public void favouriteFromMenuIsStoredAndSyncedToTheCloud() throws Exception {
        StubServer server = new StubServer(0);
        try {
            // The remote config turns cloud favourites on and gives the StubServer URL as the sync
            // endpoint; it is set before the screen opens.
            MyApplication.getInstance().getPrefManager().setRemoteConfigJson("{\"cloud_recent_fav\":\"true\",\"about_name\":\"Smart\","
                    + "\"cloud_recent_fav_url\":\"" + server.baseUrl() + "/cloud/recent_fav\"}");
            MovieSeriesActivity activity = open(MovieSeriesActivity.class, "movie");
            choose(activity, "Charlie", R.string.str_add_to_favourite);
            // The cloud call runs in the background, so the database and the card's star are
            // checked only once the server has the entry.
            waitFor(() -> server.cloud.favourites("joe").size() == 1);
            assertTrue(db.vodDao().getByStreamId("11").get(0).isFavourite());
            assertEquals(View.VISIBLE, card(activity, "Charlie").findViewById(R.id.img_favourite).getVisibility());
            Map<String, String> synced = server.cloud.favourites("joe").get(0);
            // The synced id is favorite_ joined to the stream id, so movie 11 becomes favorite_11.
            assertEquals("favorite_11", synced.get("stream_id"));
            assertEquals("movie", synced.get("stream_type"));

            choose(activity, "Charlie", R.string.str_remove_from_favourite);
            // The cloud list becoming empty marks that the removal reached the server; the
            // database and the card's star are checked after it.
            waitFor(() -> server.cloud.favourites("joe").isEmpty());
            assertTrue(server.cloud.favourites("joe").isEmpty());
            assertFalse(db.vodDao().getByStreamId("11").get(0).isFavourite());
            assertEquals(View.GONE, card(activity, "Charlie").findViewById(R.id.img_favourite).getVisibility());
        } finally {
            server.stop();
        }
    }

    // Shows the one movie in the grid through the given adapter, as the other list screens do.
    private void show(Activity activity, RecyclerView.Adapter<?> adapter, String title) throws Exception {
        // Replaces the grid's adapter, so the cards afterwards are the ones that adapter binds.
        grid(activity).setAdapter(adapter);
        waitFor(() -> titles(activity).equals(List.of(title)));
    }

    private List<BaseModel> movieById(String id) {
        return new ArrayList<>(db.vodDao().getByStreamId(id));
    }

    // The stored movie, its id read slowly as on a busy device, so the favourite's background step ends late.
    private List<BaseModel> slowMovie(String id) {
        VodModel stored = db.vodDao().getByStreamId(id).get(0);
        VodModel vod = new VodModel() {
            @Override
            public String getStream_id() {
                // Each read of the stream id waits 300 ms, so the background step that uses it
                // finishes well after the click.
                LockSupport.parkNanos(300_000_000L);
                return super.getStream_id();
            }
        };
        // Only the fields the card and the favourite step read are copied; num, added and the icon
        // stay unset.
        vod.connection_id = stored.connection_id;
        vod.stream_id = stored.stream_id;
        vod.name = stored.name;
        vod.category_name = stored.category_name;
        vod.parental_control = stored.parental_control;
        vod.favourite = stored.favourite;
        return new ArrayList<>(List.of(vod));
    }

    @Test
    public void gridAdaptersBindMovieCardsAndSyncEachFavouriteToTheCloud() throws Exception {
        StubServer server = new StubServer(0);
        try {
            MyApplication.getInstance().getPrefManager().setRemoteConfigJson("{\"cloud_recent_fav\":\"true\",\"about_name\":\"Smart\","
                    + "\"cloud_recent_fav_url\":\"" + server.baseUrl() + "/cloud/recent_fav\"}");
            MovieSeriesActivity activity = open(MovieSeriesActivity.class, "movie");
            // Each of the three adapters gets its own favourite action: first add 12, giving cloud
            // list [12], then add 11, giving [12, 11].
            show(activity, new VodSeriesListAdapter(activity, slowMovie("12"), null, connection), "Alpha");
            assertEquals("Films", ((TextView) card(activity, "Alpha").findViewById(R.id.text_description)).getText().toString());
            assertEquals(View.VISIBLE, card(activity, "Alpha").findViewById(R.id.img_lock).getVisibility());
            choose(activity, "Alpha", R.string.str_add_to_favourite);
            waitFor(() -> server.cloud.favourites("joe").size() == 1);
            assertEquals("favorite_12", server.cloud.favourites("joe").get(0).get("stream_id"));

            show(activity, new VodSeriesListAdapter3(activity, slowMovie("11"), null, connection, null), "Charlie");
            choose(activity, "Charlie", R.string.str_add_to_favourite);
            waitFor(() -> server.cloud.favourites("joe").size() == 2);
            assertEquals("favorite_11", server.cloud.favourites("joe").get(1).get("stream_id"));

            // slowMovie reads the stored row again, which is now a favourite, so the menu offers
            // removal; removing 12 leaves the cloud list [11].
            show(activity, new VodSeriesListAdapter2(activity, slowMovie("12"), null, connection, null, false, "movie"), "Alpha");
            choose(activity, "Alpha", R.string.str_remove_from_favourite);
            waitFor(() -> server.cloud.favourites("joe").size() == 1);
            assertEquals("favorite_11", server.cloud.favourites("joe").get(0).get("stream_id"));

            // A remote config without the cloud switch keeps the change on the device.
            MyApplication.getInstance().getPrefManager().setRemoteConfigJson("{\"about_name\":\"Smart\"}");
            show(activity, new VodSeriesListAdapter(activity, movieById("13"), null, connection), "Bravo");
            assertEquals(View.VISIBLE, card(activity, "Bravo").findViewById(R.id.img_favourite).getVisibility());
            choose(activity, "Bravo", R.string.str_remove_from_favourite);
            // Bravo starts as a favourite from setUp, so removing it first and then adding it back
            // runs both directions with no cloud call.
            waitFor(() -> !db.vodDao().getByStreamId("13").get(0).isFavourite());
            show(activity, new VodSeriesListAdapter3(activity, movieById("13"), null, connection, null), "Bravo");
            choose(activity, "Bravo", R.string.str_add_to_favourite);
            waitFor(() -> db.vodDao().getByStreamId("13").get(0).isFavourite());
            assertTrue(db.vodDao().getByStreamId("13").get(0).isFavourite());
            assertEquals(1, server.cloud.favourites("joe").size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void lockedMoviePlaysOnlyAfterTheParentalPassword() throws Exception {
        MovieSeriesActivity activity = open(MovieSeriesActivity.class, "movie");
        // Alpha is the movie with parental_control set, so Play opens the password dialog instead
        // of the player.
        choose(activity, "Alpha", R.string.longpressed_popup_play);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.et_password);
        password.setText("1111");
        dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok).performClick();
        // The wrong password starts nothing, leaves the dialog open and shows an error on the
        // field.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(dialog.isShowing());
        assertNotNull(password.getError());

        password.setText("0000");
        dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok).performClick();
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), played.getComponent().getClassName());
        // The play URL is built from the domain, movie, username, password and the stream id with
        // .mp4, here id 12.
        assertEquals("http://127.0.0.1:9/movie/joe/secret/12.mp4", played.getStringExtra(PlayerActivity.EXTRA_URL));
    }

    @Test
    public void menuOffersEachActionAndEachDoesItsJob() throws Exception {
        ExternalPlayerModel player = new ExternalPlayerModel();
        player.player_package_name = "org.videolan.vlc";
        // One stored external player makes its package name appear as a row in the popup.
        db.externalPlayerDao().insert(player);
        ConnectableDevice device = new ConnectableDevice("tv1", "127.0.0.1", "TV", "DLNA");
        // A cast session set before the screen opens makes the popup include Play with cast.
        CastManager.castSession = device;
        MovieSeriesActivity activity = open(MovieSeriesActivity.class, "movie");
        List<TextView> rows = popup(card(activity, "Charlie"));
        assertEquals(Arrays.asList("Play", "Movie info", "Add to favourites", "Play with cast", "org.videolan.vlc", "Close"), labels(rows));

        // Row 4 is the external player's row, going by the label order asserted above.
        rows.get(4).performClick();
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.videolan.vlc", external.getPackage());
        assertEquals("http://127.0.0.1:9/movie/joe/secret/11.mp4", external.getDataString());
        // Choosing the external player also closes the popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        choose(activity, "Charlie", R.string.longpressed_popup_play_with_cast);
        // The cast device's MediaPlayer capability is expected to receive the same play URL the
        // external player got.
        assertEquals("http://127.0.0.1:9/movie/joe/secret/11.mp4", device.getCapability(MediaPlayer.class).getMediaInfo().getUrl());

        // Play in the app's own player puts the movie in the recently watched list.
        choose(activity, "Charlie", R.string.longpressed_popup_play);
        assertEquals(PlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // History is written in the background, so the wait is for exactly one row, the one for
        // movie 11.
        waitFor(() -> db.historyDao().getHistoryList(connection.uid).size() == 1);
        assertEquals("11", db.historyDao().getHistoryList(connection.uid).get(0).getStream_id());

        choose(activity, "Charlie", R.string.ongpressed_popup_movie_info);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MovieSeriesDetailFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MovieSeriesDetailFragment);
    }

    @Test
    public void historyScreenRemovesFromRecent() throws Exception {
        HistoryModel history = new HistoryModel();
        history.connection_id = connection.uid;
        history.stream_id = "13";
        history.stream_type = "movie";
        // A single history row for movie 13 makes Bravo the only card on the history screen.
        db.historyDao().saveHistory(connection.uid, history);
        // The history screen is opened with a null media type.
        UniversalSearchHistoryLiveActivity activity = open(UniversalSearchHistoryLiveActivity.class, null);
        assertEquals(List.of("Bravo"), titles(activity));
        List<TextView> rows = popup(card(activity, "Bravo"));
        assertTrue(labels(rows).contains("Remove from recent"));
        choose(activity, "Bravo", R.string.longpressed_popup_remove_from_recent);
        waitFor(() -> grid(activity).getChildCount() == 0);
        assertEquals(0, grid(activity).getChildCount());
        assertTrue(db.historyDao().getHistoryList(connection.uid).isEmpty());
    }

    @Test
    public void searchFiltersAndSortOrderIsApplied() throws Exception {
        MovieSeriesActivity activity = open(MovieSeriesActivity.class, "movie");
        EditText search = activity.findViewById(R.id.et_search);
        // The search ignores case: R matches Charlie and Bravo, which both contain a lowercase r,
        // and not Alpha.
        search.setText("R");
        waitFor(() -> grid(activity).getChildCount() == 2);
        assertEquals(Arrays.asList("Charlie", "Bravo"), titles(activity));

        search.setText("");
        waitFor(() -> grid(activity).getChildCount() == 3);

        // The sort dialog saves the order and the grid is sorted by it: latest, A to Z, Z to A.
        Map<Integer, List<String>> orders = Map.of(R.id.ll_latest, Arrays.asList("Bravo", "Alpha", "Charlie"),
                R.id.ll_az, Arrays.asList("Alpha", "Bravo", "Charlie"), R.id.ll_za, Arrays.asList("Charlie", "Bravo", "Alpha"));
        // Map.of has no fixed iteration order, but each pass picks its order in the dialog again,
        // so the three checks do not depend on each other.
        for (Map.Entry<Integer, List<String>> order : orders.entrySet()) {
            activity.findViewById(R.id.btn_sort).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(order.getKey()).performClick();
            // The OK button's id comes from another module's R class, and the dialog layout uses
            // it.
            dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok).performClick();
            waitFor(() -> titles(activity).equals(order.getValue()));
            assertEquals(order.getValue(), titles(activity));
        }
    }

    @Test
    public void itemWithNoPosterShowsThePlaceholder() throws Exception {
        MovieSeriesActivity activity = open(MovieSeriesActivity.class, "movie");
        ImageView poster = card(activity, "Alpha").findViewById(R.id.media_image);
        // Alpha was stored with an empty icon, so its poster must have been created from the
        // cover_vod drawable.
        assertEquals(R.drawable.cover_vod, shadowOf(poster.getDrawable()).getCreatedFromResId());
    }

    // Opens the series grid of the connection on the given panel and the info of its one series, 201.
    private MovieSeriesDetailFragment seriesInfo(String domain) throws Exception {
        // These changes are made only to the connection in memory, which open passes in the
        // intent; the stored row keeps the setUp values.
        connection.domain_url = domain;
        connection.username = "demo";
        connection.password = "demo123";
        SeriesModel series = new SeriesModel();
        series.connection_id = connection.uid;
        series.series_id = "201";
        series.name = "Harbour";
        series.stream_icon = "http://127.0.0.1:9/harbour.png";
        db.seriesDao().insert(series);
        MovieSeriesActivity activity = open(MovieSeriesActivity.class, "series");
        // The series grid holds only the one inserted series, so its first child is Harbour.
        grid(activity).getChildAt(0).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MovieSeriesDetailFragment);
        return (MovieSeriesDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void seriesInfoListsItsEpisodesAndPlaysOneThenMarksIt() throws Exception {
        StubServer server = new StubServer(0);
        try {
            WatchedEpisodeHistoryModel seen = new WatchedEpisodeHistoryModel();
            seen.connection_id = connection.uid;
            seen.episode_id = "20102";
            // A watched row for episode 20102 makes the second card show its mark before anything
            // is played.
            db.watchedEpisodeHistoryDao().insert(seen);
            MovieSeriesDetailFragment info = seriesInfo(server.baseUrl() + "/panel");
            RecyclerView episodes = info.requireView().findViewById(R.id.recycler_episodes);
            waitFor(() -> episodes.getChildCount() == 3);
            assertEquals("http://127.0.0.1:9/harbour.png", MovieSeriesDetailFragment.coverUrl);
            List<String> cards = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                View card = episodes.getChildAt(i);
                cards.add(((TextView) card.findViewById(R.id.text_name)).getText() + " / " + ((TextView) card.findViewById(R.id.text_description)).getText()
                        + (card.findViewById(R.id.flwatched).getVisibility() == View.VISIBLE ? " / watched" : ""));
            }
            // Each card reads as name, season and an optional watched suffix; only the seeded
            // episode is marked at this point.
            assertEquals(List.of("S01E01 - Pilot / Season 1", "S01E02 - The Storm / Season 1 / watched", "S02E01 - Return / Season 2"), cards);

            episodes.getChildAt(0).performClick();
            // A plain click plays the first episode; the URL uses the series path, the
            // connection's credentials and the episode's own extension, here .mkv.
            assertEquals(server.baseUrl() + "/panel/series/demo/demo123/20101.mkv", shadowOf(info.requireActivity()).getNextStartedActivity().getStringExtra(PlayerActivity.EXTRA_URL));
            // Playing from the popup of the third card also marks the episode, giving three
            // watched rows with the seeded one.
            popup(episodes.getChildAt(2)).stream().filter(row -> row.getText().toString().equals("Play")).findFirst().get().performClick();
            assertEquals(server.baseUrl() + "/panel/series/demo/demo123/20201.mp4", shadowOf(info.requireActivity()).getNextStartedActivity().getStringExtra(PlayerActivity.EXTRA_URL));

            // Back from the player, the episodes played carry the watched mark.
            waitFor(() -> db.watchedEpisodeHistoryDao().getAll(connection.uid).size() == 3);
            // There is only one controller, the series screen; pausing and resuming it makes the
            // episode list refresh its watched marks.
            screens.get(0).pause().resume();
            waitFor(() -> episodes.getChildAt(0).findViewById(R.id.flwatched).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, episodes.getChildAt(0).findViewById(R.id.flwatched).getVisibility());
            assertEquals(View.VISIBLE, episodes.getChildAt(2).findViewById(R.id.flwatched).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void seriesInfoShowsWhyTheEpisodesFailedToLoad() throws Exception {
        StubServer server = new StubServer(0);
        try {
            MovieSeriesDetailFragment info = seriesInfo(server.baseUrl() + "/nopanel");
            TextView message = info.requireView().findViewById(R.id.text_message);
            // The message is filled in the background, so the wait is for any text before the
            // exact text is checked.
            waitFor(() -> message.length() > 0);
            assertEquals("HTTP 404", message.getText().toString());
        } finally {
            server.stop();
        }
    }
}
