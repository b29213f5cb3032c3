package app.dialogs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.PlayerActivity;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.HistoryModel;
import com.ixsalin.iptv.android.models.LiveChannelModel;
import com.ixsalin.iptv.android.models.RecordingScheduleModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.ixsalin.iptv.android.models.WatchedEpisodeHistoryModel;
import com.rampant.car.smart.player.R;
import com.squareup.picasso.Picasso;

import app.connection.dao.DatabaseAccess;
import app.network.task.BackgroundTask;
import app.utils.AppConstants;
import app.utils.CastManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's media and device helpers: recording names, date and folder pickers, scheduling of
 * recordings, SD-card access and TV detection.
 */
public class ImageLoader {
    /** The shape the recording dialogs parse the picked start and end times with. */
    private static final String PICKER_PATTERN = "dd-MM-yyyy HH:mm";

    /** A file name for a recording of the given show or channel, stamped with the current time. */
    public static String getRecordingName(String title) {
        // A null or blank title falls back to "Recording"; outer spaces are trimmed so they don't
        // end up in the file name.
        String name = title == null || title.trim().isEmpty() ? "Recording" : title.trim();
        // Locale.US keeps the digits ASCII on every device. The stamp has minute resolution, so
        // two recordings of one title in the same minute get the same name, shaped like
        // "News_dd_MM_yyyy_HH_mm.mp4".
        return name + "_" + new SimpleDateFormat("dd_MM_yyyy_HH_mm", Locale.US).format(new Date()) + ".mp4";
    }

    /** Asks for a date, then a time, and writes the result into the view as "dd-MM-yyyy HH:mm". */
    public static void showDateTimePicker(final Context context, final TextView textView) {
        // One calendar carries the picked date from the first dialog into the second. It starts at
        // now, so both dialogs open on the current date and time.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (datePicker, year, month, day) -> {
            // month is zero-based here as in Calendar, so it passes through unchanged. Seconds
            // keep their value from when the calendar was made, but the pattern drops them.
            calendar.set(year, month, day);
            // The time dialog opens only after a date is chosen, always in 24-hour view.
            // Cancelling either dialog leaves the view as it was.
            new TimePickerDialog(context, (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                // Locale.US and PICKER_PATTERN keep this text in the exact shape the recording
                // dialogs parse back.
                textView.setText(new SimpleDateFormat(PICKER_PATTERN, Locale.US).format(calendar.getTime()));
                // Clears an error left on the field by an earlier failed check.
                textView.setError(null);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Lets the user pick a folder; the choice is shown in the view and saved as the recording path,
     * which is where the recording dialogs read it from.
     */
    public static void showDirectoryChooser(Context context, final TextView pathText, final DialogListeners.StorageListener listener) {
        // The folder is saved to preferences before the view and listener are updated, so a
        // listener that reads the recording path already sees the new one.
        CustomDialogs.showStoragePickerDialog(context, context.getString(R.string.str_select_folder), folderPath -> {
            MyApplication.getInstance().getPrefManager().setRecordingPath(folderPath);
            if (pathText != null) {
                pathText.setText(folderPath);
            }
            if (listener != null) {
                listener.onFolderSelected(folderPath);
            }
        });
    }

    /** The date format of the user's clock setting, used to show schedule times. */
    public static SimpleDateFormat getDateFormat(Context context) {
        // Unlike PICKER_PATTERN, this follows the device locale and may add an am/pm marker. Its
        // output is for display, not for the recording dialogs' parsing.
        return new SimpleDateFormat(DateFormat.is24HourFormat(context) ? "dd-MM-yyyy HH:mm" : "dd-MM-yyyy hh:mm a", Locale.getDefault());
    }

    /** Stores the scheduled recording in the database and tells the user when it is saved. */
    public static void scheduleRecording(final Context context, final RecordingScheduleModel recordingScheduleModel, ConnectionInfoModel connectionInfoModel, boolean isPathOtg) {
        // The insert runs on a worker thread. The toast is shown on the main thread only after the
        // insert returns.
        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                DatabaseAccess.getInstance(context).getDatabase().recordingScheduleDao().insert(recordingScheduleModel);
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                Toast.makeText(context, context.getString(R.string.str_recording_scheduled), Toast.LENGTH_SHORT).show();
            }
        }.execute();
    }

    /** Asks the user to pick the SD card's root, and saves the granted tree for later writes. */
    public static void requestSdCardAccess(Activity activity) {
        // The result callback keeps only the application context, not the activity.
        final Context appContext = activity.getApplicationContext();
        // A one-slot array lets the callback reach the launcher that the same register call
        // returns.
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // activity must be a ComponentActivity or this cast throws. Registering with a key, and
        // with no lifecycle owner, means nothing unregisters the launcher automatically.
        ActivityResultLauncher<Uri> treeLauncher = ((ComponentActivity) activity).getActivityResultRegistry().register("sd_card_access", new ActivityResultContracts.OpenDocumentTree(), uri -> {
            // Unregisters on every result, including a cancelled pick, so the key is free again
            // for the next request.
            launcher[0].unregister();
            if (uri != null) {
                // uri is null when the user cancels. The persistable grant keeps read and write
                // access across app restarts, and the saved string is what later writes use.
                appContext.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                MyApplication.getInstance().getPrefManager().setExternalStorageUri(uri.toString());
            }
        });
        launcher[0] = treeLauncher;
        // null lets the picker open at its default location.
        treeLauncher.launch(null);
    }

    /** True on a TV (leanback) device, where the app uses its TV layouts and D-pad focus. */
    public static boolean isTvDevice(Context context) {
        // Either the current UI mode or the leanback feature is enough to count as a TV.
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                || context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    /**
     * Shows the image for key (the app's logo for "app_logo"). No logo address is known to the
     * app, so the bundled placeholder is the image shown.
     */
    public static void loadImage(Context context, String key, ImageView imageView, int placeholder) {
        // Only the placeholder is set; a null image view makes this a no-op.
        if (imageView != null) {
            imageView.setImageResource(placeholder);
        }
    }

    /** Makes the poster loader ready: Picasso's shared instance, built on the app's context once. */
    public static void init(Context context) {
        // Picasso lets the singleton be set once and throws IllegalStateException on a second
        // call, so init may run more than once. The application context keeps the instance from
        // holding an activity.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context.getApplicationContext()).build());
        } catch (IllegalStateException alreadySet) {
            // Built before; it serves every card.
        }
    }

    /**
     * Plays a movie or episode: the stream URL (built from the connection when url is null) goes to
     * the external player of that package, or to the app's own player for an empty package or the
     * default player. A movie is kept in the recently watched list.
     */
    public static void playMedia(final Context context, final ConnectionInfoModel connection, final BaseModel item, String playerPackage, String url, boolean fromCatchup) {
        // A given url wins over the built one. An item with no stream URL ends here without
        // starting anything.
        String streamUrl = url != null ? url : getStreamUrl(connection, item);
        if (streamUrl == null) {
            return;
        }
        Intent intent;
        if (playerPackage == null || playerPackage.isEmpty() || playerPackage.equals(AppConstants.DEFAULT_PLAYER)) {
            intent = new Intent(context, PlayerActivity.class).putExtra(PlayerActivity.EXTRA_URL, streamUrl)
                    .putExtra(PlayerActivity.EXTRA_TITLE, getTitle(item));
        } else {
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(streamUrl), "video/*").setPackage(playerPackage);
        }
        context.startActivity(intent);
        // Only movies and episodes are recorded, after the player is started; live channels write
        // no history.
        if (item instanceof VodModel) {
            new BackgroundTask<Void, Void>() {
                @Override
                public Void doInBackground(Void... params) {
                    HistoryModel history = new HistoryModel();
                    history.connection_id = connection.getUid();
                    history.stream_id = ((VodModel) item).getStream_id();
                    history.stream_type = "movie";
                    DatabaseAccess.getInstance(context).getDatabase().historyDao().saveHistory(connection.getUid(), history);
                    return null;
                }
            }.execute();
        } else if (item instanceof SeriesInfoModel.Episodes) {
            new BackgroundTask<Void, Void>() {
                @Override
                public Void doInBackground(Void... params) {
                    WatchedEpisodeHistoryModel watched = new WatchedEpisodeHistoryModel();
                    watched.connection_id = connection.getUid();
                    watched.episode_id = ((SeriesInfoModel.Episodes) item).getId();
                    DatabaseAccess.getInstance(context).getDatabase().watchedEpisodeHistoryDao().insert(watched);
                    return null;
                }
            }.execute();
        }
    }

    /**
     * Callers pass a live channel, movie or episode; any other type reaches the episode cast and
     * throws ClassCastException.
     */
    private static String getTitle(BaseModel item) {
        if (item instanceof LiveChannelModel) {
            return ((LiveChannelModel) item).getName();
        }
        return item instanceof VodModel ? ((VodModel) item).getName() : ((SeriesInfoModel.Episodes) item).getTitle();
    }

    /** Plays the item's stream on the device of the cast session. */
    public static void castMedia(Context context, ConnectionInfoModel connection, BaseModel item) {
        // Only a built URL is cast; an item without one is skipped.
        String streamUrl = getStreamUrl(connection, item);
        if (streamUrl != null) {
            CastManager.castUrl(streamUrl, getTitle(item));
        }
    }

    /** The stream URL of a movie, an episode or a live channel, or null for other items. */
    private static String getStreamUrl(ConnectionInfoModel connection, BaseModel item) {
        // Credentials become path segments. For example, user u, password p and movie 42 give
        // <domain>/movie/u/p/42.mp4.
        String account = connection.getUsername() + "/" + connection.getPassword() + "/";
        if (item instanceof VodModel) {
            return connection.getDomain_url() + "/movie/" + account + ((VodModel) item).getStream_id() + ".mp4";
        } else if (item instanceof SeriesInfoModel.Episodes) {
            SeriesInfoModel.Episodes episode = (SeriesInfoModel.Episodes) item;
            // The episode's own extension is used; id 7 with mkv gives <domain>/series/u/p/7.mkv.
            return connection.getDomain_url() + "/series/" + account + episode.getId() + "." + episode.getContainer_extension();
        } else if (item instanceof LiveChannelModel) {
            // A playlist entry carries its own URL; a panel channel plays by its stream id.
            return "playlist".equals(connection.type) ? ((LiveChannelModel) item).url
                    : connection.getDomain_url() + "/live/" + account + ((LiveChannelModel) item).stream_id + ".ts";
        }
        // Null tells playMedia and castMedia to do nothing.
        return null;
    }
}
