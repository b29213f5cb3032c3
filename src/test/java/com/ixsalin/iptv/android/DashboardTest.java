/*
 * Drives DashBoardActivity under Robolectric with a connection passed in its launch intent, checks
 * the account name, the expiry text and which entries are visible, and then clicks each entry in
 * turn. assertOpens clicks one entry, takes the next started intent from the activity's shadow,
 * and checks both the target screen and that the same connection (uid 7) travels with it. It
 * returns that intent so the caller can check further extras such as media_type or the
 * playlist-list flags.
 */
package com.ixsalin.iptv.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.LiveTVActivity;
import com.ixsalin.iptv.android.activities.MovieSeriesActivity;
import com.ixsalin.iptv.android.activities.PlaylistLoginActivity;
import com.ixsalin.iptv.android.activities.UniversalSearchHistoryLiveActivity;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.rampant.car.smart.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The dashboard shows the connection and each entry opens its screen with the connection.
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void entriesOpenTheirScreensWithTheConnection() {
        // Only uid, friendly name and expiry are set. The uid is the value assertOpens compares,
        // so changing it here means changing the 7 there too.
        ConnectionInfoModel c = new ConnectionInfoModel();
        c.setUid(7);
        c.setFriendly_name("Home");
        c.setExpire_date(4102488000L);
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent().putExtra("connectionInfoModel", c)).setup().get();
        assertEquals("Home", ((TextView) a.findViewById(R.id.tv_account_name)).getText().toString());
        assertEquals("Expires 01-01-2100", ((TextView) a.findViewById(R.id.tv_expire_date)).getText().toString());
        // isShown needs the view and every ancestor to be visible, so the live TV entry must be
        // reachable while the settings entry is hidden somewhere in its parent chain.
        assertTrue(a.findViewById(R.id.ll_livetv).isShown());
        assertFalse(a.findViewById(R.id.ll_settings).isShown());

        assertOpens(a, R.id.ll_livetv, LiveTVActivity.class);
        assertOpens(a, R.id.ll_epg, LiveTVActivity.class);
        // The movie and series entries open the same screen, and only the media_type extra tells
        // them apart.
        assertEquals("movie", assertOpens(a, R.id.llvod, MovieSeriesActivity.class).getStringExtra("media_type"));
        assertEquals("series", assertOpens(a, R.id.ll_series, MovieSeriesActivity.class).getStringExtra("media_type"));
        assertOpens(a, R.id.ll_recent, UniversalSearchHistoryLiveActivity.class);
        // The switch-account button opens the playlist list in the mode used when coming from the
        // login, not as a logout or profile switch.
        Intent accounts = assertOpens(a, R.id.iv_switch_account, PlaylistLoginActivity.class);
        assertTrue(accounts.getBooleanExtra("isfromautologin", false));
        assertFalse(accounts.getBooleanExtra("is_logout_or_switch_p", true));
    }

    /**
     * getNextStartedActivity consumes one intent per call, so each click is paired with exactly
     * one check. If a click starts nothing, next is null and the assertion on the following line
     * cannot pass.
     */
    private static Intent assertOpens(DashBoardActivity a, int entry, Class<?> screen) {
        a.findViewById(entry).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(7, ((ConnectionInfoModel) next.getParcelableExtra("connectionInfoModel")).getUid());
        return next;
    }
}
