/*
 * Runs the cast screen under Robolectric with the device search service bound in-process, then
 * drives it as a user would: clicking the one found device, answering pairing dialogs and moving
 * the fake main-looper clock so delayed steps run. open and close both reset the static current
 * device and cast session, which outlive any one activity and would otherwise carry a connection
 * from one test into the next. The timing checks expect a connection to be confirmed after one
 * second and playback to start by four.
 */
package app.cast.demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.castsdk.core.MediaInfo;
import com.castsdk.core.Util;
import com.castsdk.device.ConnectableDevice;
import com.castsdk.device.ConnectableDeviceListener;
import com.castsdk.discovery.DiscoveryManager;
import com.castsdk.discovery.DiscoveryManagerListener;
import com.castsdk.event.ConnectionDeviceEvent;
import com.castsdk.service.CastDeviceSearchServices;
import com.castsdk.service.DeviceService;
import com.castsdk.service.capability.MediaPlayer;
import com.castsdk.service.command.ServiceCommandError;
import com.castsdk.service.sessions.LaunchSession;
import com.ixsalin.iptv.android.AppLauncher;
import com.ixsalin.iptv.android.MyApplication;
import com.rampant.car.smart.player.R;

import org.greenrobot.eventbus.EventBus;
import app.utils.CastManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CastActivityTest {
    private ActivityController<CastActivity> controller;
    private CastActivity activity;
    private RecyclerView list;
    private ConnectableDevice device;
    private MediaPlayer player;

    /** Opens the screen, as its intent does, and waits until the search has listed the device. */
    @Before
    public void open() throws Exception {
        // Cleared before the screen opens so a device left connected by an earlier test cannot
        // make the new screen think it is already casting.
        Util.mCurrentDevice = null;
        Application app = RuntimeEnvironment.getApplication();
        CastDeviceSearchServices service = Robolectric.buildService(CastDeviceSearchServices.class).create().get();
        // Makes bindService for this component hand over the binder of the service built just
        // above, so the activity talks to that same object.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CastDeviceSearchServices.class), service.onBind(null));
        controller = Robolectric.buildActivity(CastActivity.class).setup();
        activity = controller.get();
        // The search can report devices only after the connection callback has handed the activity
        // its service, so this wait comes before the clock moves.
        AppLauncher.idleUntil(() -> activity.getMService() != null);
        // Moves the fake clock ten seconds ahead, running every main-looper task due in that span,
        // which gives the search time to find and list the device.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        list = activity.findViewById(R.id.deviceRecyclerView);
        device = activity.getMDeviceList().get(0);
        player = device.getCapability(MediaPlayer.class);
    }

    @After
    public void close() {
        // Some tests destroy the screen themselves; the check keeps the controller from destroying
        // it a second time.
        if (!activity.isDestroyed()) controller.destroy();
        Util.mCurrentDevice = null;
        CastManager.castSession = null;
    }

    private void clickDevice() {
        // Clicks the first row and runs only tasks already due; work scheduled for later needs
        // pass to move the clock.
        list.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void pass(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void searchListsTheFoundDeviceOnce() {
        assertNotNull(activity.getPackageManager().resolveActivity(new Intent(activity, CastActivity.class), 0));
        assertNotNull(activity.getPackageManager().resolveService(new Intent(activity, CastDeviceSearchServices.class), 0));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Stand-in TV", ((TextView) list.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
        // The screen's list is the same object as the application's cast device list, so a change
        // to one shows in the other.
        assertSame(activity.getMDeviceList(), MyApplication.getInstance().castDeviceList);
        // A second search over the same network must not add the device again; the size stays at
        // one.
        activity.getMService().onStartSearch();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, activity.getMDeviceList().size());
    }

    @Test
    public void reopenedWhileTheSearchServiceRunsStillListsTheDevice() throws Exception {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(activity, CastDeviceSearchServices.class);
        // Reports the search service as already running, so reopening covers the case where the
        // screen finds the search still up.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        controller.destroy();
        open();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void clickConnectsAfterTheTvAcceptsPairing() {
        // A first-screen pairing makes the click show an alert and leaves the device unconnected
        // until the TV side accepts.
        device.pairingType = DeviceService.PairingType.FIRST_SCREEN;
        clickDevice();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertNull(Util.mCurrentDevice);
        // Pressing OK only closes the alert; acceptPairing on the device completes the connection,
        // after which both statics point at it.
        alert.findViewById(R.id.btn_ok).performClick();
        assertFalse(alert.isShowing());
        device.acceptPairing();
        assertSame(device, Util.mCurrentDevice);
        assertSame(device, CastManager.castSession);
        assertTrue(device.isConnected());
    }

    @Test
    public void connectedDeviceIsMarkedUntilItDrops() {
        clickDevice();
        // One second lets the list refresh and mark the connected row; after disconnect another
        // second hides the mark.
        pass(1);
        ImageView mark = list.getChildAt(0).findViewById(R.id.ivSelected);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertNotNull(mark.getDrawable());
        device.disconnect();
        pass(1);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ivSelected).getVisibility());
    }

    @Test
    public void readyDevicePlaysTheStreamAsM3u8() {
        clickDevice();
        pass(1);
        // After one second the connection is confirmed by a toast but nothing plays yet; three
        // more seconds, four in all, start playback.
        assertEquals("Connected successfully", ShadowToast.getTextOfLatestToast());
        assertNull(player.getMediaInfo());
        pass(3);
        MediaInfo played = player.getMediaInfo();
        // The stream goes out as an m3u8 address with a wildcard video MIME type, and the screen
        // keeps the player's launch session.
        assertEquals("https://iptv.example/live/user/pass/100000.m3u8", played.getUrl());
        assertEquals("video/*", played.getMimeType());
        assertSame(player.getSession(), activity.getLaunchSession());
    }

    @Test
    public void connectAskedOnEventBusDoesNotPlay() {
        // A connection requested through an EventBus event sets the current device but, unlike a
        // click, starts no playback even after four seconds.
        EventBus.getDefault().post(new ConnectionDeviceEvent(device, true));
        assertSame(device, Util.mCurrentDevice);
        pass(4);
        assertNull(player.getMediaInfo());
    }

    @Test
    public void stopButtonClosesTheLaunchSession() {
        clickDevice();
        pass(4);
        LaunchSession session = activity.getLaunchSession();
        activity.findViewById(R.id.stopCastButton).performClick();
        assertTrue(session.isClosed());
        assertNull(activity.getLaunchSession());
    }

    @Test
    public void disconnectReleasesTheDeviceAndDeletesTheAppFolder() {
        // The app-named folder in the first external files location is given a subfolder, so
        // disconnecting must remove a folder with contents.
        File folder = new File(ContextCompat.getExternalFilesDirs(activity, null)[0], activity.getString(R.string.app_name));
        assertTrue(new File(folder, "cast").mkdirs());
        clickDevice();
        device.disconnect();
        assertNull(Util.mCurrentDevice);
        assertNull(CastManager.castSession);
        assertFalse(folder.exists());
    }

    @Test
    public void pinTypedIsSentAndPairs() {
        device.pairingType = DeviceService.PairingType.PIN_CODE;
        device.pairingKey = "1234";
        clickDevice();
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.edt_passcode)).setText("  1234 ");
        // Spaces around the typed code are trimmed before it is compared with the pairing key, so
        // this entry pairs and later plays.
        pin.findViewById(R.id.btn_ok).performClick();
        assertFalse(pin.isShowing());
        assertSame(device, Util.mCurrentDevice);
        pass(4);
        assertEquals("https://iptv.example/live/user/pass/100000.m3u8", player.getMediaInfo().getUrl());
    }

    @Test
    public void failedConnectionPlaysNothing() {
        device.pairingType = DeviceService.PairingType.PIN_CODE;
        device.pairingKey = "1234";
        clickDevice();
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.edt_passcode)).setText("9999");
        // A wrong code closes the dialog without connecting, and no playback follows.
        pin.findViewById(R.id.btn_ok).performClick();
        assertFalse(pin.isShowing());
        assertNull(Util.mCurrentDevice);
        assertFalse(device.isConnected());
        pass(4);
        assertNull(player.getMediaInfo());
    }

    @Test
    public void devicesFoundOrLostAfterTheFirstRefreshShowInTheList() {
        // Listener events after the first search still update the list a second later: an added
        // device makes two rows, removing the original leaves the added one, and a failed
        // discovery empties it.
        DiscoveryManagerListener search = activity.getDiscoveryListener();
        search.onDeviceAdded(new DiscoveryManager(), new ConnectableDevice("10.0.0.9", "10.0.0.9", "Late TV", "DLNA"));
        pass(1);
        assertEquals(2, list.getChildCount());
        search.onDeviceRemoved(new DiscoveryManager(), device);
        pass(1);
        assertEquals(1, list.getChildCount());
        assertEquals("Late TV", ((TextView) list.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
        search.onDiscoveryFailed(new DiscoveryManager(), new ServiceCommandError("no network"));
        pass(1);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void closingTheScreenUnbindsTheSearchService() {
        Application app = RuntimeEnvironment.getApplication();
        CastDeviceSearchServices service = activity.getMService();
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        controller.destroy();
        assertEquals(0, shadowOf(app).getBoundServiceConnections().size());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        // Once unbound, the old service's new search must not refill the screen's list, emptied
        // just before.
        activity.getMDeviceList().clear();
        service.onStartSearch();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getMDeviceList().isEmpty());
    }

    @Test
    public void cancelWhilePairingDisconnectsThePairingDevice() {
        // An array holds the count so the anonymous listener can increment it; a plain local would
        // have to be effectively final.
        int[] drops = {0};
        device.addListener(new ConnectableDeviceListener() {
            public void onDeviceReady(ConnectableDevice d) { }
            public void onDeviceDisconnected(ConnectableDevice d) { drops[0]++; }
            public void onPairingRequired(ConnectableDevice d, DeviceService s, DeviceService.PairingType t) { }
            public void onCapabilityUpdated(ConnectableDevice d, List<String> a, List<String> r) { }
            public void onConnectionFailed(ConnectableDevice d, ServiceCommandError e) { }
        });
        device.pairingType = DeviceService.PairingType.PIN_CODE;
        clickDevice();
        Dialog pin = ShadowDialog.getLatestDialog();
        // Cancel disconnects the pairing device for both the PIN dialog and the first-screen
        // alert, one drop each, and leaves no current device.
        pin.findViewById(R.id.btn_cancel).performClick();
        assertEquals(1, drops[0]);
        assertFalse(pin.isShowing());
        device.pairingType = DeviceService.PairingType.FIRST_SCREEN;
        clickDevice();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertEquals(2, drops[0]);
        assertFalse(pin.isShowing());
        assertNull(Util.mCurrentDevice);
    }
}
