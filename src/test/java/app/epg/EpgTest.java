/*
 * Tests LiveEPGFragment inside LiveTVActivity under Robolectric, with channels and programmes
 * written straight into the app database before the screen opens. Setup gives connection 7 two
 * channels and four programmes placed in minutes from a window start rounded down to the half
 * hour, plus a playlist connection 8 sharing guide id "one", then opens the screen and waits for
 * the adapter. Tests force a layout of the grid RecyclerView and check row titles, block widths,
 * selection, window moves and the player intent. close() shuts the database and clears the
 * DatabaseAccess singleton by reflection, so each test opens a fresh one.
 */
package app.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsalin.iptv.android.activities.LiveTVActivity;
import com.ixsalin.iptv.android.activities.PlayerActivity;
import com.ixsalin.iptv.android.fragments.LiveEPGFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.EPGModel;
import com.ixsalin.iptv.android.models.LiveChannelModel;
import com.rampant.car.smart.player.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.connection.dao.AppDatabase;
import app.connection.dao.DatabaseAccess;

/** The EPG screen through LiveTVActivity and LiveEPGFragment, on a TV-sized screen: 480 px per hour. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1440dp-h720dp-land-mdpi")
public class EpgTest {
    private static final long MIN = 60_000L;
    /**
     * Now rounded down to a multiple of 30 minutes, for example 14:47 becomes 14:30; setup checks
     * that the fragment's window begins at this instant.
     */
    private final long start = System.currentTimeMillis() / (30 * MIN) * (30 * MIN);
    private AppDatabase db;
    private LiveEPGFragment epg;

    @Before
    public void open() {
        db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication()).getDatabase();
        channel(7, "One", "one", "101", null, true);
        channel(7, "Two", "two", "102", null, false);
        // One: News from before the window, Film, a 30 minute gap, Late past its end, then Night.
        programme(7, "one", "News", -30, 30);
        programme(7, "one", "Film", 30, 90);
        programme(7, "one", "Night", 180, 240);
        programme(7, "one", "Late", 120, 180);
        // A playlist connection's channel with the same guide id, and its programme in One's gap.
        channel(8, "Uno", "one", null, "http://127.0.0.1:9/uno.ts", false);
        // Noticias fills 90 to 120 but belongs to connection 8, so it must not appear in
        // connection 7's rows.
        programme(8, "one", "Noticias", 90, 120);
        epg = show(connection(7, "portal"));
        assertEquals(start, epg.windowStart);
    }

    private static ConnectionInfoModel connection(long uid, String type) {
        ConnectionInfoModel connection = new ConnectionInfoModel();
        connection.setUid(uid);
        connection.setType(type);
        // The domain, username and password are the parts the portal stream URL is built from in
        // the playback test.
        connection.setDomain_url("http://127.0.0.1:9");
        connection.setUsername("joe");
        connection.setPassword("secret");
        return connection;
    }

    private LiveEPGFragment show(ConnectionInfoModel connection) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveTVActivity.class).putExtra("connectionInfoModel", connection);
        LiveTVActivity activity = Robolectric.buildActivity(LiveTVActivity.class, intent).setup().get();
        epg = (LiveEPGFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Polls up to 300 rounds of a 10 ms sleep and a looper drain, giving the channel and guide
        // loading time to create the adapter.
        for (int i = 0; i < 300 && epg.adapter == null; i++) {
            idle();
        }
        layout();
        return epg;
    }

    @After
    public void close() throws Exception {
        db.close();
        // The singleton field is cleared so the next test does not reuse the database closed just
        // above.
        Field instance = DatabaseAccess.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private void channel(long connectionId, String name, String epgId, String streamId, String url, boolean flags) {
        LiveChannelModel m = new LiveChannelModel();
        m.connection_id = connectionId;
        m.name = name;
        m.stream_id = streamId;
        m.url = url;
        m.epg_channel_id = epgId;
        // The single flag sets both favourite and parental control, so channel One shows both
        // icons and Two neither.
        m.favourite = flags;
        m.parental_control = flags;
        db.liveChannelDao().insert(m);
    }

    private void programme(long connectionId, String epgId, String title, int from, int to) {
        EPGModel m = new EPGModel();
        m.connection_id = connectionId;
        m.setEpg_channel_id(epgId);
        m.setProgramme_title(title);
        m.setStart_time(start + from * MIN);
        m.setEnd_time(start + to * MIN);
        db.epgDao().insert(m);
    }

    private static void idle() {
        try {
            // The short sleep lets work on other threads move on before the main looper is
            // drained.
            Thread.sleep(10);
        } catch (InterruptedException ignored) {
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void layout() {
        for (int i = 0; i < 5; i++) {
            idle();
        }
        // Rows exist as RecyclerView children only after measure and layout, so a 1440 by 700
        // pixel pass is forced after idling.
        epg.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        epg.recyclerView.layout(0, 0, 1440, 700);
    }

    private ViewGroup row(int i) {
        return epg.recyclerView.getChildAt(i).findViewById(R.id.horizontal_relative_view);
    }

    private List<String> titles(int i) {
        List<String> titles = new ArrayList<>();
        for (int j = 0; j < row(i).getChildCount(); j++) {
            titles.add(((TextView) row(i).getChildAt(j).findViewById(com.fof.android.vlcplayer.R.id.text)).getText().toString());
        }
        return titles;
    }

    private static void touch(View v, int action, float x, long downTime, long time) {
        // Each event is placed at x with y fixed at 10 and no modifier keys.
        MotionEvent e = MotionEvent.obtain(downTime, time, action, x, 10, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void fling(View v, float fromX, float toX) {
        // A down, a move to the midpoint 10 ms later and an up 20 ms after the down make a fast
        // horizontal fling from fromX to toX.
        long t = SystemClock.uptimeMillis();
        touch(v, MotionEvent.ACTION_DOWN, fromX, t, t);
        touch(v, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, t, t + 10);
        touch(v, MotionEvent.ACTION_UP, toX, t, t + 20);
    }

    @Test
    public void gridShowsEachChannelWithItsProgrammes() {
        View one = epg.recyclerView.getChildAt(0);
        assertEquals("One", ((TextView) one.findViewById(R.id.text_channel_name)).getText().toString());
        assertEquals(View.VISIBLE, one.findViewById(R.id.epg_img_fav).getVisibility());
        assertEquals(View.VISIBLE, one.findViewById(R.id.epg_img_lock).getVisibility());
        assertNotNull(((android.widget.ImageView) one.findViewById(R.id.epg_channel_icon)).getDrawable());
        assertEquals(View.GONE, epg.recyclerView.getChildAt(1).findViewById(R.id.epg_img_fav).getVisibility());
        // The 30-minute gap between Film and Late is filled with a "No programme" block, and
        // Night, which starts after the window ends, is left out.
        assertEquals(List.of("News", "Film", "No programme", "Late"), titles(0));
        assertEquals(List.of("No programme"), titles(1));
    }

    @Test
    public void focusTapClickAndDpadSelectTheProgramme() {
        View news = row(0).getChildAt(0);
        news.requestFocus();
        assertEquals("News", epg.selectedEvent.getProgramme_title());
        assertEquals("One", epg.selectedChannel.getName());
        assertEquals(0, epg.selectedRow);
        View late = row(0).getChildAt(3);
        long t = SystemClock.uptimeMillis();
        touch(late, MotionEvent.ACTION_DOWN, 5, t, t);
        // A tap made of down and up on the Late block selects it just as focus does.
        touch(late, MotionEvent.ACTION_UP, 5, t, t + 20);
        assertEquals("Late", epg.selectedEvent.getProgramme_title());
        row(1).getChildAt(0).performClick();
        assertEquals("Two", epg.selectedChannel.getName());
        assertEquals(1, epg.selectedRow);
        // DPAD center on News selects it again after the click on row Two changed the selection.
        news.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        news.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals("News", epg.selectedEvent.getProgramme_title());
    }

    @Test
    public void flingLeftOrRightMovesTheWindow() {
        EpgGridAdapter first = epg.adapter;
        // A right-to-left fling moves the window one WINDOW_LENGTH later and builds a new adapter,
        // which is why the rows are laid out again before flinging back.
        fling(row(0).getChildAt(1), 300, 20);
        assertEquals(start + LiveEPGFragment.WINDOW_LENGTH, epg.windowStart);
        assertNotSame(first, epg.adapter);
        layout();
        fling(row(0).getChildAt(0), 20, 300);
        assertEquals(start, epg.windowStart);
    }

    @Test
    public void widthsFollowDuration() {
        // At 480 px per hour: News clipped to 0 to 30 gives 240, Film's 60 minutes give 480, the
        // gap's 30 give 240 and Late clipped to 120 to 150 gives 240, 1200 in all. Row Two is a
        // single empty block of that 1200 px, so the window spans 2.5 hours.
        int[] widths = {240, 480, 240, 240};
        for (int j = 0; j < widths.length; j++) {
            assertEquals(widths[j], row(0).getChildAt(j).getLayoutParams().width);
        }
        assertEquals(1200, row(1).getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void gapIsFilledWithItsOwnTimes() {
        // The filler block gets the gap's own start and end and the channel's guide id, not empty
        // times.
        row(0).getChildAt(2).performClick();
        assertEquals("No programme", epg.selectedEvent.getProgramme_title());
        assertEquals(start + 90 * MIN, epg.selectedEvent.getStart_time());
        assertEquals(start + 120 * MIN, epg.selectedEvent.getEnd_time());
        assertEquals("one", epg.selectedEvent.getEpg_channel_id());
    }

    @Test
    public void swipeShowsTheNextWindowAndKeepsTheSelection() {
        row(0).getChildAt(1).performClick();
        // The next window runs 150 to 300: Late's remaining 150 to 180 gives 240 px, then Night,
        // then a filler block from 240 to 300.
        epg.onSwipe(1);
        layout();
        assertEquals(List.of("Late", "Night", "No programme"), titles(0));
        assertEquals(240, row(0).getChildAt(0).getLayoutParams().width);
        epg.onSwipe(-1);
        layout();
        assertEquals(start, epg.windowStart);
        // After swiping back, the new adapter still holds Film as its current selection.
        assertEquals("Film", epg.adapter.currentSelectedEPGEvent.getProgramme_title());
        assertEquals(List.of("News", "Film", "No programme", "Late"), titles(0));
    }

    @Test
    public void rowsShowOnlyTheirOwnConnectionsProgrammes() {
        assertEquals(List.of("News", "Film", "No programme", "Late"), titles(0));
        show(connection(8, "playlist"));
        // Connection 8 shares guide id "one" but shows only Noticias, with filler blocks for 0 to
        // 90 and 120 to 150 around it.
        assertEquals(List.of("No programme", "Noticias", "No programme"), titles(0));
    }

    @Test
    public void clickPlaysTheChannelByStreamIdOrByItsPlaylistUrl() {
        row(0).getChildAt(1).performClick();
        // A portal channel is played by domain/live/username/password/stream id with a .ts ending,
        // while a playlist channel is played by its own URL.
        assertEquals("http://127.0.0.1:9/live/joe/secret/101.ts", played());
        show(connection(8, "playlist"));
        row(0).getChildAt(1).performClick();
        assertEquals("http://127.0.0.1:9/uno.ts", played());
        assertEquals("Noticias", epg.selectedEvent.getProgramme_title());
    }

    private String played() {
        // The click is expected to start PlayerActivity, and the URL is read from its EXTRA_URL
        // extra.
        Intent intent = shadowOf(epg.requireActivity()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(PlayerActivity.EXTRA_URL);
    }
}
