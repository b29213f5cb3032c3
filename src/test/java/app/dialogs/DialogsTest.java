/*
 * Tests the CustomDialogs factory methods under Robolectric on a DashBoardActivity by driving each
 * dialog as a user would: typing into fields, clicking buttons, then checking what reached the
 * listener, the preferences, the database or the next started activity. Every listener callback in
 * a test lands in one Recorder, and most tests end by comparing its string form with the expected
 * callback sequence, so the order of dialogs within a test matters. The helpers shown(), type(),
 * click() and error() wrap the main-looper idling a dialog needs before it appears and after a
 * click is handled. Preferences set before a dialog opens, such as the parental password or the
 * remote config JSON, supply the values the dialog checks input against.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.AppLauncher;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.CategoryListActivity;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.SettingsFragmentActivity;
import com.ixsalin.iptv.android.activities.SplashActivity;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannelModel;
import com.ixsalin.iptv.android.models.RecordingScheduleModel;
import com.rampant.car.smart.player.R;

import app.connection.dao.AppDaos.RecordingScheduleDao;
import app.connection.dao.DatabaseAccess;
import app.utils.AppConstants;
import app.utils.CastManager;
import app.utils.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * The OK and cancel buttons are looked up by ids from the player library's R class, not the
     * app's own R.
     */
    private static final int OK = com.fof.android.vlcplayer.R.id.btn_ok;
    private static final int CANCEL = com.fof.android.vlcplayer.R.id.btn_cancel;
    private Activity activity;
    private PrefManager prefs;
    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * recorder.
     */
    private final Recorder heard = new Recorder();

    @Before
    public void setUp() {
        // A blank ConnectionInfoModel is passed under the "connectionInfoModel" extra, and setup()
        // takes the activity through create, start and resume so dialogs can be attached to its
        // window.
        activity = Robolectric.buildActivity(DashBoardActivity.class, new Intent().putExtra("connectionInfoModel", new ConnectionInfoModel())).setup().get();
        // This is the application-wide PrefManager, so values the tests write here are the ones
        // the dialogs read, and values the dialogs save are asserted through it.
        prefs = MyApplication.getInstance().getPrefManager();
    }

    private Dialog shown() {
        // Dialogs are shown through posted work, so the main looper is drained before fetching the
        // latest dialog; the assert fails the test if nothing was put on screen.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    private static void click(Dialog dialog, int id) {
        // performClick returns true only when a click listener is attached, so a button that was
        // never wired fails here; the idle afterwards runs anything the handler posted.
        assertTrue(dialog.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CharSequence error(Dialog dialog, int id) {
        // The error is null when the field passed validation, and otherwise holds the message the
        // dialog set on it.
        return ((TextView) dialog.findViewById(id)).getError();
    }

    /** Clicks the folder picker's row with this name. */
    private static void pick(Dialog picker, String name) {
        // A RecyclerView creates no child rows until it is measured and laid out, so a 400 by 800
        // pixel layout is forced first; rows falling outside that area are not searched.
        RecyclerView list = picker.findViewById(R.id.recycler_storage);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row is expected to be a TextView itself, and the match is on the exact text.
            if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // Reaching here means no laid-out row carried the name.
        throw new AssertionError("no row " + name);
    }

    private static String inMinutes(long minutes) {
        // Formats now plus the given minutes in the pattern the schedule fields take; for example,
        // inMinutes(10) at 14:03 gives that day's date with 14:13, and a negative count gives a
        // past time. Locale.US keeps the digits ASCII whatever the default locale is.
        return new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(System.currentTimeMillis() + minutes * 60000);
    }

    @Test
    public void textAndCodeDialogsHandOnWhatWasEntered() {
        // A filled EPG URL closes the dialog on OK and is handed to onSubmit unchanged.
        CustomDialogs.showM3uEpgDialog(activity, heard);
        Dialog dialog = shown();
        type(dialog, R.id.et_epg_url, "http://127.0.0.1/epg.xml");
        click(dialog, OK);
        assertFalse(dialog.isShowing());

        // The parental dialog compares the typed text with the stored password; a match reports
        // success.
        prefs.setParentalPassword("1234");
        CustomDialogs.showParentalControlDialog(activity, heard);
        dialog = shown();
        type(dialog, R.id.et_password, "1234");
        click(dialog, OK);

        // The settings passcode is read from the app_settings_passcode key of the remote config
        // JSON, so it must be stored before the dialog opens.
        prefs.setRemoteConfigJson("{\"app_settings_passcode\":\"9876\"}");
        CustomDialogs.showPasscodeDialog(activity, heard);
        dialog = shown();
        type(dialog, R.id.et_password, "9876");
        click(dialog, OK);

        CustomDialogs.showSmartTvProCodeDialog(activity, heard);
        dialog = shown();
        // The code is typed in lower case and arrives as "AB12C", so the code dialog upper-cases
        // it before submitting.
        type(dialog, R.id.et_code, "ab12c");
        click(dialog, R.id.btn_submit);
        assertEquals("[submit:http://127.0.0.1/epg.xml, success, success, submit:AB12C]", heard.toString());
    }

    @Test
    public void wrongPasswordAndPasscodeKeepTheDialogOpen() {
        prefs.setParentalPassword("1234");
        CustomDialogs.showParentalControlDialog(activity, heard);
        Dialog dialog = shown();
        type(dialog, R.id.et_password, "1111");
        click(dialog, OK);
        // A wrong password puts the error on the field and leaves the dialog showing; the empty
        // recorder checked below shows that neither the parental nor the passcode listener was
        // called.
        assertEquals(activity.getString(R.string.str_error_incorrect_parental_password), error(dialog, R.id.et_password));
        assertTrue(dialog.isShowing());

        prefs.setRemoteConfigJson("{\"app_settings_passcode\":\"9876\"}");
        CustomDialogs.showPasscodeDialog(activity, heard);
        dialog = shown();
        type(dialog, R.id.et_password, "1234");
        click(dialog, OK);
        assertEquals(activity.getString(R.string.str_error_incorrect_passcode), error(dialog, R.id.et_password));
        assertTrue(heard.isEmpty());
    }

    @Test
    public void emptyFieldsAreRefused() {
        CustomDialogs.showM3uEpgDialog(activity, heard);
        Dialog dialog = shown();
        // OK with the field left empty sets the prompt as the field's error instead of submitting.
        click(dialog, OK);
        assertEquals(activity.getString(R.string.str_enter_epg_url), error(dialog, R.id.et_epg_url));
        CustomDialogs.showSmartTvProCodeDialog(activity, heard);
        dialog = shown();
        click(dialog, R.id.btn_submit);
        assertEquals(activity.getString(R.string.str_enter_code), error(dialog, R.id.et_code));
        assertTrue(dialog.isShowing());
        assertTrue(heard.isEmpty());
    }

    /**
     * The channel is given connection 7, which is the id the schedule query below looks rows up
     * by.
     */
    private Dialog recordingDialog() {
        LiveChannelModel channel = new LiveChannelModel();
        channel.connection_id = 7;
        channel.name = "News HD";
        CustomDialogs.showStartRecordingDialog(activity, channel, "Evening News", "http://127.0.0.1/live/1.ts", new ConnectionInfoModel());
        return shown();
    }

    @Test
    public void recordingIsScheduledOrHandedToThePlugin() throws Exception {
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        // mkdirs returns false when the folder already exists, so this also checks that the test
        // starts without one.
        assertTrue(movies.mkdirs());
        Dialog dialog = recordingDialog();
        // The directory chooser: open the primary storage, then its Movies folder, then OK.
        click(dialog, R.id.btn_change_directory);
        // The directory chooser opens as a second dialog on top of the recording dialog, which
        // stays open underneath.
        Dialog picker = shown();
        pick(picker, activity.getString(R.string.str_internal_storage));
        pick(picker, "Movies");
        click(picker, OK);
        // OK in the chooser both saves the path in the preferences and updates the path text in
        // the recording dialog.
        assertEquals(movies.getAbsolutePath(), prefs.getRecordingPath());
        assertEquals(movies.getAbsolutePath(), ((TextView) dialog.findViewById(R.id.text_recording_path)).getText().toString());

        // Schedule mode stores the schedule.
        click(dialog, R.id.header_schedule_recording);
        // The start is 10 minutes ahead and the end 40 minutes ahead, so both lie in the future
        // and in order.
        type(dialog, R.id.et_start_time, inMinutes(10));
        type(dialog, R.id.et_end_time, inMinutes(40));
        type(dialog, R.id.et_name, "Evening News: part 1");
        click(dialog, OK);
        assertFalse(dialog.isShowing());
        RecordingScheduleDao schedules = DatabaseAccess.getInstance(activity).getDatabase().recordingScheduleDao();
        // The schedule is written outside the click handler, so the test waits until a row for
        // connection 7 exists before reading.
        AppLauncher.idleUntil(() -> !schedules.getAllByConnectionId(7).isEmpty());
        List<RecordingScheduleModel> stored = schedules.getAllByConnectionId(7);
        assertEquals(1, stored.size());
        RecordingScheduleModel schedule = stored.get(0);
        // The typed name "Evening News: part 1" is turned into a file name: spaces become
        // underscores, the colon is dropped and ".mp4" is added.
        assertEquals("Evening_News_part_1.mp4", schedule.showName);
        assertEquals("News HD", schedule.channelName);
        assertEquals(movies.getAbsolutePath(), schedule.recordpath);
        // Each inMinutes call truncates to the minute and is made at a slightly different moment,
        // so the stored span is 30 minutes, or 31 if a minute boundary passes between the two
        // calls; hence the lower bound.
        assertTrue(schedule.endTime - schedule.startTime >= 30 * 60000);

        // Simple mode without the plugin opens its settings page.
        dialog = recordingDialog();
        // Without clicking the schedule header the dialog is in simple mode and only the duration
        // is read.
        type(dialog, R.id.et_duration, "30");
        click(dialog, OK);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, SettingsFragmentActivity.class), settings.getComponent());
        assertEquals("Recording Plugin", settings.getStringExtra("reqfor"));
        Activity page = Robolectric.buildActivity(SettingsFragmentActivity.class, settings).setup().get();
        // The settings page opened for "Recording Plugin" shows the RECORDING_PLUGIN_REQUEST text
        // as the first child of its content view.
        assertEquals(AppConstants.RECORDING_PLUGIN_REQUEST, ((TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());

        // With the plugin installed, the recording goes to it.
        ActivityInfo info = new ActivityInfo();
        // A fake plugin package is installed with an activity that resolves ACTION_SEND of any
        // type; with this in place the dialog sends the recording to the plugin instead of opening
        // the settings page.
        info.packageName = CastManager.pluginPackage;
        info.name = CastManager.pluginPackage + ".RecordActivity";
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = CastManager.pluginPackage;
        shadowOf(activity.getPackageManager()).installPackage(pkg);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = info;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("*/*"), resolve);
        dialog = recordingDialog();
        type(dialog, R.id.et_duration, "45");
        click(dialog, OK);
        // The started activity wraps the real intent in EXTRA_INTENT; that inner intent targets
        // the plugin package and carries the duration as "minute" and the chosen folder as "path".
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(CastManager.pluginPackage, sent.getPackage());
        assertEquals(45, sent.getIntExtra("minute", 0));
        assertEquals(movies.getAbsolutePath(), sent.getStringExtra("path"));
    }

    @Test
    public void scheduleTimesInThePastOrOutOfOrderAreRefused() {
        Dialog dialog = recordingDialog();
        click(dialog, R.id.header_schedule_recording);
        // A start 10 minutes in the past is refused on the start field.
        type(dialog, R.id.et_start_time, inMinutes(-10));
        type(dialog, R.id.et_end_time, inMinutes(30));
        click(dialog, OK);
        assertNotNull(error(dialog, R.id.et_start_time));
        // With the start moved to 60 minutes ahead it now falls after the 30-minute end, so the
        // error moves to the end field.
        type(dialog, R.id.et_start_time, inMinutes(60));
        click(dialog, OK);
        assertNotNull(error(dialog, R.id.et_end_time));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void durationZeroIsRefused() {
        Dialog dialog = recordingDialog();
        // A duration of zero is refused before any activity is started, whether plugin or settings
        // page.
        type(dialog, R.id.et_duration, "0");
        click(dialog, OK);
        assertEquals(activity.getString(R.string.dialog_duration_error), error(dialog, R.id.et_duration));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storageAndPermissionDialogs() {
        CustomDialogs.showSdPermissionDialog(activity, "/storage/1234-5678");
        Dialog dialog = shown();
        assertTrue(((TextView) dialog.findViewById(R.id.text_instruction)).getText().toString().contains("/storage/1234-5678"));
        // OK asks for a document tree through startActivityForResult.
        click(dialog, OK);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.getAction());
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/1234-5678%3A");
        // Feeding back a tree URI with RESULT_OK makes the activity save it as the external
        // storage URI.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals(tree.toString(), prefs.getExternalStorageUri());

        CustomDialogs.showDeclinePermissionDialog(activity, heard);
        // The decline dialog reports "yes" through onYes, and the ask dialog's no button reports
        // "deny" through onDeny.
        click(shown(), R.id.btn_yes);
        CustomDialogs.showAskPermissionDialog(activity, heard);
        click(shown(), R.id.btn_no);
        assertEquals("[yes, deny]", heard.toString());
    }

    @Test
    public void choicesReachTheListenerAndThePreferences() {
        // The sort dialog is opened on a CategoryListActivity instead of the dashboard; choosing A
        // to Z and confirming stores 3 as the movie category sort order and reports sort:3.
        Activity categories = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        CustomDialogs.showSortByDialog(categories, heard, "movie");
        Dialog dialog = shown();
        click(dialog, R.id.ll_az);
        click(dialog, OK);
        assertEquals(3, prefs.getMovieCategorySortOrder());

        CustomDialogs.showLayoutChooserDialog(activity, heard);
        // Picking a layout reports layout:4 at once, without an OK button.
        click(shown(), R.id.type_4);

        CustomDialogs.showDeviceTypeDialog(activity, heard);
        dialog = shown();
        click(dialog, R.id.ll_tv);
        // Confirming the TV choice turns on the TV layout preference and reports "confirm".
        click(dialog, OK);
        assertTrue(prefs.isTvLayout());

        CustomDialogs.showUpdateByDialog(activity, heard);
        dialog = shown();
        click(dialog, R.id.btn_update);
        // Pressing update before a method is chosen leaves the dialog open and reports nothing;
        // after the APK row is picked, update reports method:2.
        assertTrue(dialog.isShowing());
        click(dialog, R.id.ll_by_apk);
        click(dialog, R.id.btn_update);

        CustomDialogs.showResumeDialog(activity, "Film", "Resume from 10:00?", heard);
        dialog = shown();
        // Ticking remember before resuming saves "resume" as the playback choice as well as
        // calling onPositive.
        click(dialog, R.id.txt_remember);
        click(dialog, R.id.btn_resume);
        assertEquals("resume", prefs.getPlaybackChoice());
        assertEquals("[sort:3, layout:4, confirm, method:2, positive]", heard.toString());
    }

    @Test
    public void confirmationsReportTheButtonPressed() {
        CustomDialogs.showXstreamMultiDialog(activity, "Use all?", heard);
        // Each confirmation below adds one entry, so the expected list must follow the order the
        // dialogs are opened.
        click(shown(), OK);
        CustomDialogs.showExitMultiscreenDialog(activity, heard);
        click(shown(), R.id.btn_change_layout);
        CustomDialogs.showDeleteConfirmDialog(activity, "Delete?", heard);
        click(shown(), CANCEL);
        CustomDialogs.showDeleteNamedDialog(activity, "Favourites", heard);
        Dialog dialog = shown();
        assertEquals("Are you sure you want to delete Favourites?", ((TextView) dialog.findViewById(R.id.text_instruction)).getText().toString());
        click(dialog, OK);
        CustomDialogs.showExitConfirmDialog(activity, "Exit?", heard);
        click(shown(), R.id.btn_no);
        CustomDialogs.showAutoBootDialog(activity, heard);
        click(shown(), R.id.btn_yes);
        // Yes in the auto-boot dialog both enables the preference and reports through onChoiceMade
        // as "bootChoice".
        assertTrue(prefs.isAutoBootEnabled());
        CustomDialogs.showRestartWithTextDialog(activity, heard, "Restart?");
        click(shown(), R.id.btn_yes);
        CustomDialogs.showRefreshDataWarningDialog(activity, "Refresh?", heard);
        click(shown(), R.id.btn_yes);
        CustomDialogs.showNoInternetDialog(activity, "Offline", heard);
        click(shown(), OK);
        CustomDialogs.showChannelReportDialog(activity, heard);
        click(shown(), R.id.btn_report_channel);
        assertEquals("[confirm, changeLayout, negative, delete, no, bootChoice, positive, yes, ok, positive]", heard.toString());

        CustomDialogs.showChannelReportDialog(activity, heard);
        // The channel report dialog's restart button starts SplashActivity instead of calling the
        // listener.
        click(shown(), R.id.btn_restart_app);
        assertEquals(new ComponentName(activity, SplashActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());

        prefs.setRemoteConfigJson("{\"version_message\":\"Version 2 is out\",\"version_force_update\":true}");
        CustomDialogs.showVersionDialog(activity, heard);
        dialog = shown();
        assertEquals("Version 2 is out", ((TextView) dialog.findViewById(R.id.text_msg)).getText().toString());
        // With version_force_update true in the remote config, the remind-me button is hidden so
        // the dialog cannot be put off.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_remind_me).getVisibility());

        CustomDialogs.showExitDialog(activity);
        click(shown(), R.id.btn_yes);
        assertTrue(prefs.isAppExited());
        // Yes in the exit dialog marks the app as exited and finishes the host activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void progressAndLoadingDialogs() {
        // This factory returns its dialog already showing, so no idle is needed; its onShow hands
        // over a progress bar whose maximum is 100.
        Dialog dialog = CustomDialogs.showPercentageProgressDialog(activity, heard);
        assertTrue(dialog.isShowing());
        click(dialog, CANCEL);
        assertFalse(dialog.isShowing());
        CustomDialogs.showLoadingDialog(activity, "Loading channels");
        dialog = shown();
        assertEquals("Loading channels", ((TextView) dialog.findViewById(R.id.txt_loading)).getText().toString());
        // dismissLoadingDialog takes no dialog argument, so CustomDialogs itself keeps hold of the
        // loading dialog it showed.
        CustomDialogs.dismissLoadingDialog();
        assertFalse(dialog.isShowing());
        // The rewarded video dialog accepts a null listener and still shows its header text;
        // nothing is added to the recorder.
        CustomDialogs.showRewardedVideoDialog(activity, "Go ad-free", "1 day", null);
        dialog = shown();
        assertEquals("Go ad-free", ((TextView) dialog.findViewById(com.fof.android.vlcplayer.R.id.text_header)).getText().toString());
        assertEquals("[show:100, cancel]", heard.toString());
    }

    /** Writes down every callback it gets, in order. */
    private static class Recorder extends ArrayList<String> implements DialogListeners.M3uEpgListener,
            DialogListeners.XstreamMultiListener, DialogListeners.LayoutChooserListener, DialogListeners.SortListener,
            DialogListeners.DeclinePermissionListener, DialogListeners.ExitMultiscreenListener, DialogListeners.ProgressListener,
            DialogListeners.ParentalDialogListener, DialogListeners.CodeListener, DialogListeners.ActionListener,
            DialogListeners.DeleteListener, DialogListeners.YesNoListener, DialogListeners.DeviceTypeListener,
            DialogListeners.AutoBootListener, DialogListeners.PermissionListener, DialogListeners.ByMethodListener,
            DialogListeners.NoInternetListener, DialogListeners.VersionListener {
        /**
         * Methods with the same signature in several listener interfaces share one implementation
         * here, and ArrayList's toString gives the "[a, b]" form the tests compare against.
         */
        public void onCancel(Dialog d) { add("cancel"); }
        public void onSubmit(Dialog d, String text) { add("submit:" + text); }
        public void onConfirm() { add("confirm"); }
        public void onLayoutSelected(int type) { add("layout:" + type); }
        public void onSortSelected(Dialog d, int mode) { add("sort:" + mode); }
        public void onNo(Dialog d) { add("no"); }
        public void onYes(Dialog d) { add("yes"); }
        public void onExit() { add("exit"); }
        public void onChangeLayout() { add("changeLayout"); }
        public void onShow(Dialog d, ProgressBar bar, TextView text) { add("show:" + bar.getMax()); }
        public void onSuccess(Dialog d) { add("success"); }
        public void onClose(Dialog d) { add("close"); }
        public void onNegative(Dialog d) { add("negative"); }
        public void onPositive(Dialog d) { add("positive"); }
        public void onDelete(Dialog d) { add("delete"); }
        public void onConfirm(Dialog d) { add("confirm"); }
        public void onChoiceMade(Dialog d) { add("bootChoice"); }
        public void onDeny(Dialog d) { add("deny"); }
        public void onAllow(Dialog d) { add("allow"); }
        public void onMethodSelected(Dialog d, int method) { add("method:" + method); }
        public void onOk(Dialog d) { add("ok"); }
        public void onRemindLater(Dialog d) { add("remind"); }
        public void onUpdate(Dialog d) { add("update"); }
    }
}
