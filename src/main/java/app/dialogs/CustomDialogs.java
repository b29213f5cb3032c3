/*
 * Builds and shows the app's modal dialogs: recording setup, storage browsing, sorting, passwords,
 * confirmations, updates and progress. Each show method inflates a layout into a Dialog, wires
 * button handlers that report to an optional listener from DialogListeners and dismiss the dialog,
 * stretches the window to full size and shows it. Several dialogs also read or write preferences
 * directly through the application's pref manager, and the sort dialog keeps its pending choice in
 * the shared CastManager.sortMode. Some calls depend on each other through static fields. The
 * recording dialogs store the context that saveTimeInBackground later reads through getContext,
 * the storage picker keeps its adapter where its own click handler can reach it, showLoadingDialog
 * keeps the dialog that dismissLoadingDialog closes, and applyFocusScale tracks the last focused
 * view.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.CategoryListActivity;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.LiveTVActivity;
import com.ixsalin.iptv.android.activities.LiveTVActivity247;
import com.ixsalin.iptv.android.activities.MovieSeriesActivity;
import com.ixsalin.iptv.android.activities.SettingsFragmentActivity;
import com.ixsalin.iptv.android.activities.SplashActivity;
import com.ixsalin.iptv.android.fragments.DashboardTwelveFragment;
import com.ixsalin.iptv.android.fragments.LiveEPGFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannelModel;
import com.ixsalin.iptv.android.models.LiveChannelModel247;
import com.ixsalin.iptv.android.models.RecordingScheduleModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.receivers.OTGReceiver;
import com.ixsalin.iptv.android.views.FlowLayout;
import com.rampant.car.smart.player.R;

import app.connection.dao.DatabaseAccess;
import app.network.task.BackgroundTask;
import app.ui.vodseries.FolderAdapter;
import app.utils.AppConstants;
import app.utils.AppUtils;
import app.utils.CastManager;
import common.features.FeatureState;
import j.l.b.c.b.n0.c;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.IntConsumer;

import javax.annotation.Nullable;

/**
 * All members are static, and the only state shared between calls lives in the static fields
 * below.
 */
public class CustomDialogs {
    private static final String TAG = "CustomDialogs";
    /**
     * Day-month-year with a 24-hour clock and minute precision. formatTime and isTimeOverlapping
     * both use it, so a round trip through this pattern drops seconds and milliseconds.
     */
    private static String datePattern = "dd-MM-yyyy HH:mm";
    private static ArrayList<RecordingScheduleModel> scheduleList;
    /**
     * Set by each recording dialog to the context it was opened with, and read back through
     * getContext by saveTimeInBackground. It stays null until one of those dialogs has been
     * opened, and afterwards it holds the most recent one.
     */
    private static Context context;
    public static UsbManager usbManager;
    public static PendingIntent permissionIntent;
    public static OTGReceiver otgReceiver;
    /**
     * The last view that gained focus through an applyFocusScale listener. All such views share
     * it, so it is the view that gets scaled back and deselected when any of them loses focus.
     */
    public static View focusedView;
    /**
     * A factor of 1.01 enlarges a focused view by one percent, so a 200-pixel tile is drawn 202
     * pixels wide.
     */
    private static final float FOCUS_SCALE = 1.01f;
    private static final float NORMAL_SCALE = 1.0f;
    /**
     * Holds the dialog from the most recent showLoadingDialog call so that dismissLoadingDialog
     * can close it from anywhere.
     */
    public static Dialog loadingDialog;
    /**
     * Evaluated once, when the class is first initialised, by appending a fixed suffix to the
     * application's package name. The application context must therefore already be available
     * before any member of CustomDialogs is touched.
     */
    public static final String usbPermissionAction = MyApplication.getAppContext().getPackageName() + ".otgusb.USB_PERMISSION";
    public static boolean usbPermissionRequested = false;
    /**
     * Set by showStoragePickerDialog and read through getStorageAdapter, including from the click
     * handler that is passed into the adapter's own constructor.
     */
    private static FolderAdapter storageAdapter = null;

    /**
     * Asks for an EPG URL with the keyboard opened on the field straight away. OK hands non-empty
     * text to onSubmit before dismissing, while an empty field keeps the dialog open with an
     * error. Cancel hides the keyboard, dismisses the dialog, then calls onCancel. The listener
     * may be null in either path.
     */
    public static void showM3uEpgDialog(Context context, DialogListeners.M3uEpgListener listener) {
        AppUtils.log("m3uepg123_", "showM3uEpgDialog");
        // ThemeDialog is applied here and by most dialogs in this class; showLoadingDialog is the
        // exception and uses the default theme.
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_epg);
        final EditText editText = dialog.findViewById(R.id.et_epg_url);
        TextView okButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
        TextView cancelButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        AppUtils.showKeyboard(context, editText);
        AppUtils.log("m3uepg123_", editText.getText().toString());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboard(context, editText);
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String epgUrl = editText.getText().toString();
                // Only emptiness is checked, so any non-empty text, including text of spaces only,
                // is passed on exactly as typed.
                if (epgUrl.length() > 0) {
                    AppUtils.hideKeyboard(context, editText);
                    if (listener != null) {
                        listener.onSubmit(dialog, epgUrl);
                    }
                    dialog.dismiss();
                    return;
                }
                editText.setError(context.getString(R.string.str_enter_epg_url));
            }
        });
        // The dialog fills the window.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Shows the caller's instructions with OK focused. Because the dialog is not cancelable, back
     * and outside taps do not close it. Cancel dismisses without notifying the listener, so
     * onConfirm is the only callback this dialog makes.
     */
    public static void showXstreamMultiDialog(Context context, String instructions, DialogListeners.XstreamMultiListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_xstream_multi);
        dialog.setCancelable(false);
        TextView instructionText = dialog.findViewById(R.id.text_instruction);
        TextView okButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
        TextView cancelButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        // Focus is requested before show so that a remote's D-pad starts on OK when the dialog
        // appears.
        okButton.requestFocus();
        instructionText.setText(instructions);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Shows six layout tiles for a multi-view screen. Clicking a tile reports the matching
     * FlowLayout constant and closes the dialog. context must be an Activity, because both the
     * back key and the header back icon finish it instead of returning a choice.
     */
    public static void showLayoutChooserDialog(final Context context, final DialogListeners.LayoutChooserListener listener) {
        // Back is overridden to finish the host activity. super is not called, so this handler
        // does not itself cancel the dialog.
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                ((Activity) context).finish();
            }
        };
        dialog.setContentView(R.layout.dialog_xstream_multi_layout);
        dialog.setCancelable(false);
        // Index i holds the view for LAYOUT_TYPE_(i+1). The loop and the six click handlers below
        // all rely on the array holding exactly six entries.
        ImageView[] layoutTypeViews = {dialog.findViewById(R.id.type_1), dialog.findViewById(R.id.type_2), dialog.findViewById(R.id.type_3), dialog.findViewById(R.id.type_4), dialog.findViewById(R.id.type_5), dialog.findViewById(R.id.type_6)};
        ImageView backIcon = dialog.findViewById(R.id.header_back_icon);
        // Every tile gets the shared focus-scale listener before any focus is requested, so the
        // first tile is already scaled when it gains focus.
        for (int index = 0; index < 6; index++) {
            applyFocusScale(layoutTypeViews[index]);
        }
        // The back icon finishes the activity first and then dismisses the dialog, and the
        // listener is not called.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) context).finish();
                dialog.dismiss();
            }
        });
        // The first tile takes the initial focus, so a remote user starts on layout type 1.
        layoutTypeViews[0].requestFocus();
        layoutTypeViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLayoutSelected(FlowLayout.LAYOUT_TYPE_1);
                }
                dialog.dismiss();
            }
        });
        layoutTypeViews[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLayoutSelected(FlowLayout.LAYOUT_TYPE_2);
                }
                dialog.dismiss();
            }
        });
        layoutTypeViews[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLayoutSelected(FlowLayout.LAYOUT_TYPE_3);
                }
                dialog.dismiss();
            }
        });
        layoutTypeViews[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLayoutSelected(FlowLayout.LAYOUT_TYPE_4);
                }
                dialog.dismiss();
            }
        });
        layoutTypeViews[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLayoutSelected(FlowLayout.LAYOUT_TYPE_5);
                }
                dialog.dismiss();
            }
        });
        layoutTypeViews[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLayoutSelected(FlowLayout.LAYOUT_TYPE_6);
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }


    /**
     * Lets the user browse storage volumes and pick a folder. The list starts at the storage roots
     * from StorageHelper with OK hidden. Each tap moves through folders by refilling one shared
     * list, and OK passes the current folder label to onFolderSelected.
     */
    public static void showStoragePickerDialog(final Context context, final String title, final DialogListeners.StorageListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_storage);
        // The layout view must be a leanback VerticalGridView, which is a RecyclerView subclass;
        // any other view type makes this cast throw ClassCastException.
        RecyclerView recyclerView = (VerticalGridView) dialog.findViewById(R.id.recycler_storage);
        TextView titleText = dialog.findViewById(R.id.text_title);
        final TextView currentFolderText = dialog.findViewById(R.id.text_current_folder);
        final TextView okButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
        TextView cancelButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        titleText.setText(title);
        // The label starts as "/storage" and afterwards changes only when a folder is actually
        // listed. OK returns this text, so the label is the only record of the current location.
        currentFolderText.setText("/storage");
        final StorageHelper storageHelper = new StorageHelper(context);
        // This list object is given to the adapter and is never replaced. Each navigation clears
        // and refills it in place, and the adapter picks up the new entries after
        // notifyDataSetChanged.
        final ArrayList<StorageHelper.StorageItem> items = storageHelper.getStorageRoots();
        // OK stays hidden while the roots are listed, so "/storage" itself can never be returned
        // as the chosen folder.
        okButton.setVisibility(View.GONE);
        // The adapter is stored in the static field so the click handler, which is created before
        // this constructor returns, can reach it through getStorageAdapter.
        storageAdapter = new FolderAdapter(context, items, new FolderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FolderAdapter.ViewHolder viewHolder, int position) {
                StorageHelper.StorageItem item = items.get(position);
                // Starts true. Only the third branch can clear it, and only when a stored tree URI
                // yields a non-null DocumentFile.
                boolean needsPermission = true;
                // Case 1 is the primary external storage entry: its folders are listed and OK
                // becomes available.
                if (item.getFilePath().equals(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                    Log.e(TAG, "onClick: if");
                    String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    currentFolderText.setText(absolutePath);
                    items.clear();
                    ArrayList<StorageHelper.StorageItem> folders = storageHelper.getFolders(absolutePath, false);
                    items.addAll(folders);
                    if (getStorageAdapter() != null) {
                        getStorageAdapter().notifyDataSetChanged();
                    }
                    okButton.setVisibility(View.VISIBLE);
                } else if (item.getFilePath().equals(StorageHelper.ROOT)) {
                    Log.e(TAG, "onClick: else if");
                    // Case 2 is the ROOT entry. It returns to the volume list and hides OK again.
                    okButton.setVisibility(View.GONE);
                    currentFolderText.setText("/storage");
                    items.clear();
                    ArrayList<StorageHelper.StorageItem> roots = storageHelper.getStorageRoots();
                    items.addAll(roots);
                    if (getStorageAdapter() != null) {
                        getStorageAdapter().notifyDataSetChanged();
                    }
                } else {
                    Log.e(TAG, "onClick: else ");
                    // Case 3 covers any other entry, such as another volume or a subfolder. A tree
                    // URI string saved earlier in preferences is turned into a DocumentFile, and a
                    // non-null result counts as granted access.
                    String externalUri = MyApplication.getInstance().getPrefManager().getExternalStorageUri();
                    AppUtils.log("per123_external_uri", String.valueOf(externalUri));
                    if (externalUri != null) {
                        DocumentFile document = DocumentFile.fromTreeUri(context, Uri.parse(externalUri));
                        AppUtils.log("per123_document", String.valueOf(document));
                        if (document != null) {
                            needsPermission = false;
                        }
                    }
                    AppUtils.log("per123_", String.valueOf(needsPermission));
                    AppUtils.log("per123_model.getFile_path()", String.valueOf(item.getFilePath()));
                    // The entry is opened when its path contains the primary storage path (a
                    // substring match) or when access was found above. For example, a subfolder of
                    // primary storage opens even with no saved URI. In every other case the
                    // SD-card permission dialog is shown instead.
                    if (item.getFilePath().contains(Environment.getExternalStorageDirectory().getAbsolutePath()) || !needsPermission) {
                        okButton.setVisibility(View.VISIBLE);
                        String folderPath = item.getFilePath();
                        currentFolderText.setText(folderPath);
                        items.clear();
                        ArrayList<StorageHelper.StorageItem> folders = storageHelper.getFolders(folderPath, false);
                        items.addAll(folders);
                        if (getStorageAdapter() != null) {
                            getStorageAdapter().notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    AppUtils.log("per123_", "ifff");
                    // The listing, the label and OK's visibility are all left as they were, so OK
                    // still returns the previously listed folder.
                    showSdPermissionDialog(context, item.getFilePath());
                }
            }
        });
        // A plain LinearLayoutManager lays the rows out as one vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(storageAdapter);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // OK reads the label, not the last tapped item. A tap that led to the permission dialog
        // therefore does not change the result.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFolderSelected(currentFolderText.getText().toString());
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Lets the user pick a sort order: 1 is default, 2 is latest or recently added, 3 is A to Z
     * and 4 is Z to A. The current order is loaded into CastManager.sortMode from the preference
     * that matches the screen and mediaType. OK writes a newly clicked choice back to that same
     * preference and reports it to the listener.
     */
    public static void showSortByDialog(Context context, DialogListeners.SortListener listener, @Nullable String mediaType) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_sort_by);
        LinearLayout defaultLayout = dialog.findViewById(R.id.ll_default);
        LinearLayout azLayout = dialog.findViewById(R.id.ll_az);
        LinearLayout zaLayout = dialog.findViewById(R.id.ll_za);
        LinearLayout latestLayout = dialog.findViewById(R.id.ll_latest);
        TextView okButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
        TextView cancelButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        TextView latestText = dialog.findViewById(R.id.txtlatestrecentlyadded);
        // The latest option is made visible only on the movie/series screen, where it is
        // relabelled "recently added". Elsewhere its visibility is whatever the layout sets.
        if (context instanceof MovieSeriesActivity) {
            latestLayout.setVisibility(View.VISIBLE);
            latestText.setText(context.getResources().getString(R.string.str_recently_added));
        }
        // The generic movie/series sort order is loaded first, and the screen-specific branches
        // below may overwrite it. On CategoryListActivity the category sort order wins. OK saves
        // the choice to the same preference it was loaded from.
        final IntConsumer[] saveSortOrder = new IntConsumer[1];
        // A null or empty mediaType skips this block. In that case, and for any type other than
        // movie or series, sortMode keeps its value from earlier use unless a screen branch below
        // sets it. For example, on LiveTVActivity with "epg" only the live channel branch assigns
        // a value.
        if (!(mediaType == null || mediaType.equals(""))) {
            if (mediaType.equals("movie")) {
                CastManager.sortMode = MyApplication.getInstance().getPrefManager().getMovieSortOrder();
                saveSortOrder[0] = MyApplication.getInstance().getPrefManager()::setMovieSortOrder;
            } else if (mediaType.equals("series")) {
                CastManager.sortMode = MyApplication.getInstance().getPrefManager().getSeriesSortOrder();
                saveSortOrder[0] = MyApplication.getInstance().getPrefManager()::setSeriesSortOrder;
            }
        }
        AppUtils.log("currently_selecte before", String.valueOf(CastManager.sortMode));
        // On category screens, live, epg and catch_up share one live category preference, while
        // "24_7" has its own.
        if (context instanceof CategoryListActivity) {
            Log.e(TAG, "showSortingDialog: mContext isn of cat & mediatype = " + mediaType);
            if ("movie".equals(mediaType)) {
                CastManager.sortMode = MyApplication.getInstance().getPrefManager().getMovieCategorySortOrder();
                saveSortOrder[0] = MyApplication.getInstance().getPrefManager()::setMovieCategorySortOrder;
            } else if ("series".equals(mediaType)) {
                CastManager.sortMode = MyApplication.getInstance().getPrefManager().getSeriesCategorySortOrder();
                saveSortOrder[0] = MyApplication.getInstance().getPrefManager()::setSeriesCategorySortOrder;
            } else if ("live".equals(mediaType) || "epg".equals(mediaType) || "catch_up".equals(mediaType)) {
                CastManager.sortMode = MyApplication.getInstance().getPrefManager().getLiveCategorySortOrder();
                saveSortOrder[0] = MyApplication.getInstance().getPrefManager()::setLiveCategorySortOrder;
            } else if ("24_7".equals(mediaType)) {
                CastManager.sortMode = MyApplication.getInstance().getPrefManager().get247CategorySortOrder();
                saveSortOrder[0] = MyApplication.getInstance().getPrefManager()::set247CategorySortOrder;
            }
        } else if (context instanceof LiveTVActivity) {
            // LiveTVActivity uses the channel-level preference for live, epg and catch_up. Any
            // other mediaType leaves the earlier value and setter in place.
            Log.e(TAG, "showSortingDialog: mContext not isn of cat");
            if (mediaType != null && (mediaType.equals("live") || mediaType.equals("epg") || mediaType.equals("catch_up"))) {
                CastManager.sortMode = MyApplication.getInstance().getPrefManager().getLiveChannelSortOrder();
                saveSortOrder[0] = MyApplication.getInstance().getPrefManager()::setLiveChannelSortOrder;
            }
        } else if (context instanceof LiveTVActivity247) {
            // The 24/7 channel screen responds only to mediaType "24_7".
            Log.e(TAG, "showSortingDialog: mContext not isn of cat");
            if (mediaType != null && mediaType.equals("24_7")) {
                CastManager.sortMode = MyApplication.getInstance().getPrefManager().get247ChannelSortOrder();
                saveSortOrder[0] = MyApplication.getInstance().getPrefManager()::set247ChannelSortOrder;
            }
        } else {
            // Any other screen keeps whatever the first block loaded, or no setter at all.
            Log.e(TAG, "showSortingDialog: mContext not isn of cat and LiveTVActivity");
        }
        AppUtils.log("currently_selecte after", String.valueOf(CastManager.sortMode));
        // Highlights the stored order. A value outside 1 to 4, such as 0, leaves every option
        // unhighlighted.
        if (CastManager.sortMode == 3) {
            azLayout.setSelected(true);
        } else if (CastManager.sortMode == 4) {
            zaLayout.setSelected(true);
        } else if (CastManager.sortMode == 1) {
            defaultLayout.setSelected(true);
        } else if (CastManager.sortMode == 2) {
            latestLayout.setSelected(true);
        }
        // 0 means nothing was clicked in this dialog. OK then neither saves nor calls the
        // listener, even if an option was highlighted on open.
        final int[] selected = new int[1];
        defaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                defaultLayout.setSelected(true);
                azLayout.setSelected(false);
                zaLayout.setSelected(false);
                latestLayout.setSelected(false);
                selected[0] = 1;
                // The shared mode changes as soon as an option is clicked, before OK or Cancel, so
                // code that reads CastManager.sortMode sees the pending choice while the dialog is
                // open.
                CastManager.sortMode = 1;
            }
        });
        azLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                defaultLayout.setSelected(false);
                azLayout.setSelected(true);
                zaLayout.setSelected(false);
                latestLayout.setSelected(false);
                selected[0] = 3;
                CastManager.sortMode = 3;
            }
        });
        zaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                defaultLayout.setSelected(false);
                azLayout.setSelected(false);
                zaLayout.setSelected(true);
                latestLayout.setSelected(false);
                selected[0] = 4;
                CastManager.sortMode = 4;
            }
        });
        latestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                defaultLayout.setSelected(false);
                azLayout.setSelected(false);
                zaLayout.setSelected(false);
                latestLayout.setSelected(true);
                selected[0] = 2;
                CastManager.sortMode = 2;
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, and the choice is saved only when an option was
                // clicked and a setter was chosen above. The listener still receives the choice
                // when there is no setter, for example on a screen with no matching preference.
                dialog.dismiss();
                if (selected[0] != 0 && saveSortOrder[0] != null) {
                    saveSortOrder[0].accept(selected[0]);
                }
                if (listener != null) {
                    Log.e(TAG, "onClick: onSortData :" + selected[0]);
                    if (selected[0] != 0) {
                        listener.onSortSelected(dialog, selected[0]);
                    }
                }
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }


    /**
     * Opens the recording dialog for a 24/7 channel in one of two modes. Simple mode records now
     * for a number of minutes through sendToRecordingPlugin. Schedule mode checks a start and end
     * time and hands a RecordingScheduleModel to ImageLoader.scheduleRecording.
     */
    public static void showStartRecording247Dialog(final Context mContext, final LiveChannelModel247 liveChannelModel, String title, final String url, final ConnectionInfoModel connectionInfoModel) {
        // Stored for saveTimeInBackground, which reads it back through getContext.
        context = mContext;
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_start_recording);
        final TextView header_simple = dialog.findViewById(R.id.header_simple_recording);
        final TextView header_schedule = dialog.findViewById(R.id.header_schedule_recording);
        final EditText et_name = dialog.findViewById(R.id.et_name);
        final EditText et_duration = dialog.findViewById(R.id.et_duration);
        final TextView et_startTime = dialog.findViewById(R.id.et_start_time);
        final TextView et_endTime = dialog.findViewById(R.id.et_end_time);
        LinearLayout ll_schedule = dialog.findViewById(R.id.ll_schedule_recording_field);
        TextView btn_ok = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
        TextView btn_cancel = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        final TextView btn_Change_dir = dialog.findViewById(R.id.btn_change_directory);
        final TextView text_recording_path = dialog.findViewById(R.id.text_recording_path);
        // A one-element array lets the header handlers change the mode that the OK handler reads
        // later. false means simple mode.
        final boolean[] isScheduleSelected = {false};
        header_simple.requestFocus();
        header_schedule.setSelected(false);
        header_simple.setSelected(true);
        ll_schedule.setVisibility(View.GONE);
        et_duration.setVisibility(View.VISIBLE);

        // The click and focus handlers on each header do the same work, so moving D-pad focus onto
        // a header switches mode without a press.
        header_simple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                header_schedule.setSelected(false);
                view.setSelected(true);
                ll_schedule.setVisibility(View.GONE);
                et_duration.setVisibility(View.VISIBLE);
                isScheduleSelected[0] = false;
                // The down-focus chain is rewired for each mode because different fields are
                // hidden. Simple mode runs name, duration, change directory, then OK; schedule
                // mode runs from name to start time, with end time to its right.
                et_name.setNextFocusDownId(R.id.et_duration);
                et_duration.setNextFocusDownId(R.id.btn_change_directory);
                btn_Change_dir.setNextFocusDownId(com.fof.android.vlcplayer.R.id.btn_ok);
            }
        });
        header_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                header_simple.setSelected(false);
                view.setSelected(true);
                ll_schedule.setVisibility(View.VISIBLE);
                et_duration.setVisibility(View.GONE);
                isScheduleSelected[0] = true;
                et_name.setNextFocusDownId(R.id.et_start_time);
                et_startTime.setNextFocusRightId(R.id.et_end_time);
            }
        });
        header_simple.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isHasFocus) {
                if (isHasFocus) {
                    header_schedule.setSelected(false);
                    view.setSelected(true);
                    ll_schedule.setVisibility(View.GONE);
                    et_duration.setVisibility(View.VISIBLE);
                    isScheduleSelected[0] = false;
                    et_name.setNextFocusDownId(R.id.et_duration);
                    et_duration.setNextFocusDownId(R.id.btn_change_directory);
                    btn_Change_dir.setNextFocusDownId(com.fof.android.vlcplayer.R.id.btn_ok);
                }
            }
        });
        header_schedule.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isHasfocus) {
                if (isHasfocus) {
                    header_simple.setSelected(false);
                    view.setSelected(true);
                    ll_schedule.setVisibility(View.VISIBLE);
                    et_duration.setVisibility(View.GONE);
                    isScheduleSelected[0] = true;
                    et_name.setNextFocusDownId(R.id.et_start_time);
                    et_startTime.setNextFocusRightId(R.id.et_end_time);
                }
            }
        });
        // No header handler has run yet, because requestFocus above was called before the focus
        // listeners were attached. The flag is still false here, so the simple-mode chain is set.
        if (isScheduleSelected[0]) {
            et_name.setNextFocusDownId(R.id.et_start_time);
            et_startTime.setNextFocusRightId(R.id.et_end_time);
        } else {
            et_name.setNextFocusDownId(R.id.et_duration);
            et_duration.setNextFocusDownId(R.id.btn_change_directory);
            btn_Change_dir.setNextFocusDownId(com.fof.android.vlcplayer.R.id.btn_ok);
        }

        AppUtils.log("recording_dialog1212_name", String.valueOf(title));
        // The suggested name comes from ImageLoader.getRecordingName. Every ".mp4" in it is
        // removed for display, and OK appends one again, so the suffix is not doubled.
        title = ImageLoader.getRecordingName(title);
        AppUtils.log("recording_dialog1212_name1111", String.valueOf(title));
        et_name.setText(title.replace(".mp4", ""));

        // The label shows the saved recording path. OK reads the path from preferences again
        // rather than from this label.
        final String storagePath = MyApplication.getInstance().getPrefManager().getRecordingPath();
        AppUtils.log("recording_dialog1212_storage_path", String.valueOf(storagePath));
        text_recording_path.setText(storagePath);
        // Both time fields are filled in by a picker. OK parses their text with "dd-MM-yyyy
        // HH:mm", so the picker has to write exactly that format.
        et_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageLoader.showDateTimePicker(mContext, et_startTime);
            }
        });
        et_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageLoader.showDateTimePicker(mContext, et_endTime);
            }
        });

        // The directory chooser gets the path label to update.
        btn_Change_dir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageLoader.showDirectoryChooser(mContext, text_recording_path, null);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboard(mContext, btn_cancel);
                dialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View view) {
                // Each run of characters other than letters, digits, '&' and '.' becomes one
                // underscore, so "My Show: Part 2" gives "My_Show_Part_2". A blank name becomes
                // empty and raises the error, but a name made only of spaces becomes "_" and
                // passes.
                String fileName = et_name.getText().toString().replaceAll("[^a-zA-Z0-9&.]+", "_");
                if (fileName.length() == 0) {
                    et_name.setError(mContext.getString(R.string.dialog_enter_name));
                    return;
                }
                if (isScheduleSelected[0]) {
                    if (TextUtils.isEmpty(et_startTime.getText().toString())) {
                        et_startTime.setError(mContext.getString(R.string.dialog_enter_start_time));
                        return;
                    } else if (TextUtils.isEmpty(et_endTime.getText().toString())) {
                        et_endTime.setError(mContext.getString(R.string.dialog_enter_end_time));
                        return;
                    } else {
                        long startTime = AppUtils.parseDateToMillis(et_startTime.getText().toString(), "dd-MM-yyyy HH:mm");
                        // The start must not lie before now, though exactly now passes. The end
                        // may equal the start, because only end < start is rejected.
                        if (startTime < System.currentTimeMillis()) {
                            et_startTime.setError("Start time should be grater than current time.");
                            return;
                        }
                        long endTime = AppUtils.parseDateToMillis(et_endTime.getText().toString(), "dd-MM-yyyy HH:mm");
                        if (endTime < startTime) {
                            et_endTime.setError("End time should be grater than start time.");
                            return;
                        }
                        // The model is filled from the channel, the cleaned name plus ".mp4", both
                        // times and the stream URL. Only the end time goes through
                        // LiveEPGFragment.getAdjustedEndTime; the start is stored exactly as
                        // parsed.
                        RecordingScheduleModel recordingScheduleModel = new RecordingScheduleModel();
                        SimpleDateFormat simpleDateFormat = ImageLoader.getDateFormat(mContext);
                        Log.e(TAG, "onPostExecute: before time:" + simpleDateFormat.format(recordingScheduleModel.getEndTime()));
                        Log.e(TAG, "onPostExecute: after time:" + simpleDateFormat.format(LiveEPGFragment.getAdjustedEndTime(recordingScheduleModel.getEndTime())));
                        recordingScheduleModel.setConnection_id(liveChannelModel.getConnection_id());
                        recordingScheduleModel.setShowName(fileName + ".mp4");
                        recordingScheduleModel.setChannelName(liveChannelModel.getName());
                        recordingScheduleModel.setStartTime(startTime);
                        recordingScheduleModel.setEndTime(LiveEPGFragment.getAdjustedEndTime(endTime));
                        recordingScheduleModel.setUrl(url);
                        recordingScheduleModel.setRecordpath(MyApplication.getInstance().getPrefManager().getRecordingPath());
                        recordingScheduleModel.setPkgname(MyApplication.getAppContext().getPackageName());
                        recordingScheduleModel.setStatus(mContext.getString(R.string.recording_panding));
                        // The last argument is true when the saved recording path does not begin
                        // with "/", that is, when it is not an absolute file path.
                        ImageLoader.scheduleRecording(mContext, recordingScheduleModel, connectionInfoModel, !MyApplication.getInstance().getPrefManager().getRecordingPath().startsWith("/"));
                    }
                } else {
                    String durationText = et_duration.getText().toString();
                    // Empty text counts as zero and keeps the dialog open with an error. Any other
                    // text goes to Integer.parseInt, which throws NumberFormatException for
                    // non-digits.
                    int minutes = durationText.equals("") ? 0 : Integer.parseInt(durationText);
                    if (minutes == 0) {
                        et_duration.setError(mContext.getString(R.string.dialog_duration_error));
                        return;
                    }
                    sendToRecordingPlugin(mContext, fileName + ".mp4", url, minutes, connectionInfoModel, !MyApplication.getInstance().getPrefManager().getRecordingPath().startsWith("/"));
                }
                // Reached only after recording was started or scheduled. Each validation failure
                // returns earlier and leaves the dialog open for correction.
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }


    /**
     * Follows the same flow as showStartRecording247Dialog, for a regular live channel. The
     * differences are that the save-location label starts hidden and that, when FeatureState is
     * enabled, the label is shown, the path appears as plain text of up to two lines and the
     * change-directory button is hidden.
     */
    public static void showStartRecordingDialog(Context mContext, final LiveChannelModel liveChannelModel, String title, final String url, final ConnectionInfoModel connectionInfoModel) {
        context = mContext;
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_start_recording);
        final TextView header_simple = dialog.findViewById(R.id.header_simple_recording);
        final TextView header_schedule = dialog.findViewById(R.id.header_schedule_recording);
        final EditText et_name = dialog.findViewById(R.id.et_name);
        final EditText et_duration = dialog.findViewById(R.id.et_duration);
        final TextView recordingSaveText = dialog.findViewById(R.id.textRecordingSaveLabel);
        // Hidden at once, then shown again below only when the feature is enabled.
        recordingSaveText.setVisibility(View.GONE);
        final TextView et_startTime = dialog.findViewById(R.id.et_start_time);
        final TextView et_endTime = dialog.findViewById(R.id.et_end_time);
        LinearLayout ll_schedule = dialog.findViewById(R.id.ll_schedule_recording_field);
        TextView btn_ok = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
        TextView btn_cancel = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        final TextView btn_Change_dir = dialog.findViewById(R.id.btn_change_directory);
        final TextView text_recording_path = dialog.findViewById(R.id.text_recording_path);
        final boolean[] isScheduleSelected = {false};
        header_simple.requestFocus();
        header_schedule.setSelected(false);
        header_simple.setSelected(true);
        ll_schedule.setVisibility(View.GONE);
        et_duration.setVisibility(View.VISIBLE);
        // With the feature on, the change-directory button is GONE, so the path can only be viewed
        // from this dialog.
        if (FeatureState.isEnabled()) {
            recordingSaveText.setVisibility(View.VISIBLE);
            text_recording_path.setMaxLines(2);
            text_recording_path.setBackground(null);
            btn_Change_dir.setVisibility(View.GONE);
        } else {
            recordingSaveText.setVisibility(View.GONE);
        }
        header_simple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                header_schedule.setSelected(false);
                view.setSelected(true);
                ll_schedule.setVisibility(View.GONE);
                et_duration.setVisibility(View.VISIBLE);
                isScheduleSelected[0] = false;
                et_name.setNextFocusDownId(R.id.et_duration);
                et_duration.setNextFocusDownId(R.id.btn_change_directory);
                btn_Change_dir.setNextFocusDownId(com.fof.android.vlcplayer.R.id.btn_ok);
            }
        });
        header_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                header_simple.setSelected(false);
                view.setSelected(true);
                ll_schedule.setVisibility(View.VISIBLE);
                et_duration.setVisibility(View.GONE);
                isScheduleSelected[0] = true;
                et_name.setNextFocusDownId(R.id.et_start_time);
                et_startTime.setNextFocusRightId(R.id.et_end_time);
            }
        });
        header_simple.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isHasFocus) {
                if (isHasFocus) {
                    header_schedule.setSelected(false);
                    view.setSelected(true);
                    ll_schedule.setVisibility(View.GONE);
                    et_duration.setVisibility(View.VISIBLE);
                    isScheduleSelected[0] = false;
                    et_name.setNextFocusDownId(R.id.et_duration);
                    et_duration.setNextFocusDownId(R.id.btn_change_directory);
                    btn_Change_dir.setNextFocusDownId(com.fof.android.vlcplayer.R.id.btn_ok);
                }
            }
        });
        header_schedule.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isHasfocus) {
                if (isHasfocus) {
                    header_simple.setSelected(false);
                    view.setSelected(true);
                    ll_schedule.setVisibility(View.VISIBLE);
                    et_duration.setVisibility(View.GONE);
                    isScheduleSelected[0] = true;
                    et_name.setNextFocusDownId(R.id.et_start_time);
                    et_startTime.setNextFocusRightId(R.id.et_end_time);
                }
            }
        });
        // The flag is still false at this point, exactly as in the 24/7 version, so the
        // simple-mode focus chain is applied.
        if (isScheduleSelected[0]) {
            et_name.setNextFocusDownId(R.id.et_start_time);
            et_startTime.setNextFocusRightId(R.id.et_end_time);
        } else {
            et_name.setNextFocusDownId(R.id.et_duration);
            et_duration.setNextFocusDownId(R.id.btn_change_directory);
            btn_Change_dir.setNextFocusDownId(com.fof.android.vlcplayer.R.id.btn_ok);
        }

        AppUtils.log("recording_dialog1212_name", String.valueOf(title));
        // The name is shortened and stripped of ".mp4" in the same way as for 24/7 channels.
        title = ImageLoader.getRecordingName(title);
        AppUtils.log("recording_dialog1212_name1111", String.valueOf(title));
        et_name.setText(title.replace(".mp4", ""));

        final String storagePath = MyApplication.getInstance().getPrefManager().getRecordingPath();
        AppUtils.log("recording_dialog1212_storage_path", String.valueOf(storagePath));
        // Shows the saved path. The schedule and plugin calls read it again from preferences.
        text_recording_path.setText(storagePath);
        et_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageLoader.showDateTimePicker(mContext, et_startTime);
            }
        });
        et_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageLoader.showDateTimePicker(mContext, et_endTime);
            }
        });

        btn_Change_dir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageLoader.showDirectoryChooser(mContext, text_recording_path, null);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboard(mContext, btn_cancel);
                dialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View view) {
                // The name is cleaned with the same character rule as the 24/7 dialog, so both
                // produce identical file names for the same input.
                String fileName = et_name.getText().toString().replaceAll("[^a-zA-Z0-9&.]+", "_");
                if (fileName.length() == 0) {
                    et_name.setError(mContext.getString(R.string.dialog_enter_name));
                    return;
                }
                if (isScheduleSelected[0]) {
                    if (TextUtils.isEmpty(et_startTime.getText().toString())) {
                        et_startTime.setError(mContext.getString(R.string.dialog_enter_start_time));
                        return;
                    } else if (TextUtils.isEmpty(et_endTime.getText().toString())) {
                        et_endTime.setError(mContext.getString(R.string.dialog_enter_end_time));
                        return;
                    } else {
                        // The same start and end checks apply: the start must not be before now,
                        // and the end must not be before the start.
                        long startTime = AppUtils.parseDateToMillis(et_startTime.getText().toString(), "dd-MM-yyyy HH:mm");
                        if (startTime < System.currentTimeMillis()) {
                            et_startTime.setError("Start time should be grater than current time.");
                            return;
                        }
                        long endTime = AppUtils.parseDateToMillis(et_endTime.getText().toString(), "dd-MM-yyyy HH:mm");
                        if (endTime < startTime) {
                            et_endTime.setError("End time should be grater than start time.");
                            return;
                        }
                        RecordingScheduleModel recordingScheduleModel = new RecordingScheduleModel();
                        SimpleDateFormat simpleDateFormat = ImageLoader.getDateFormat(mContext);
                        Log.e(TAG, "onPostExecute: before time:" + simpleDateFormat.format(recordingScheduleModel.getEndTime()));
                        Log.e(TAG, "onPostExecute: after time:" + simpleDateFormat.format(LiveEPGFragment.getAdjustedEndTime(recordingScheduleModel.getEndTime())));
                        recordingScheduleModel.setConnection_id(liveChannelModel.getConnection_id());
                        recordingScheduleModel.setShowName(fileName + ".mp4");
                        recordingScheduleModel.setChannelName(liveChannelModel.getName());
                        recordingScheduleModel.setStartTime(startTime);
                        recordingScheduleModel.setEndTime(LiveEPGFragment.getAdjustedEndTime(endTime));
                        recordingScheduleModel.setUrl(url);
                        recordingScheduleModel.setRecordpath(MyApplication.getInstance().getPrefManager().getRecordingPath());
                        recordingScheduleModel.setPkgname(MyApplication.getAppContext().getPackageName());
                        recordingScheduleModel.setStatus(mContext.getString(R.string.recording_panding));
                        // Scheduling receives the same path flag as the 24/7 dialog: true for a
                        // saved path that does not begin with "/".
                        ImageLoader.scheduleRecording(mContext, recordingScheduleModel, connectionInfoModel, !MyApplication.getInstance().getPrefManager().getRecordingPath().startsWith("/"));
                    }
                } else {
                    String durationText = et_duration.getText().toString();
                    // Zero or an empty field is rejected; non-numeric text throws from
                    // Integer.parseInt.
                    int minutes = durationText.equals("") ? 0 : Integer.parseInt(durationText);
                    if (minutes == 0) {
                        et_duration.setError(mContext.getString(R.string.dialog_duration_error));
                        return;
                    }
                    sendToRecordingPlugin(mContext, fileName + ".mp4", url, minutes, connectionInfoModel, !MyApplication.getInstance().getPrefManager().getRecordingPath().startsWith("/"));
                }
                // Closes only after a recording was handed off. Every error above returns first.
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Returns true when neither endpoint of the other range lies strictly inside (rangeStart,
     * rangeEnd), and false when one does or when parsing fails. With a range of 10:00–11:00, the
     * other range 10:30–12:00 gives false. 09:00–12:00, which encloses the range, gives true, and
     * an identical 10:00–11:00 also gives true, because the comparisons are strict.
     */
    private static boolean isTimeOverlapping(long rangeStart, long rangeEnd, long otherStart, long otherEnd) {
        boolean endInside = false;
        try {
            // Formatting and then parsing with datePattern rounds the time down to the minute, so
            // 10:00:59 and 10:00:00 compare as equal.
            Date rangeEndDate = new SimpleDateFormat(datePattern).parse(formatTime(rangeEnd));
            Calendar rangeEndCalendar = Calendar.getInstance();
            rangeEndCalendar.setTime(rangeEndDate);
            // All four times are shifted by the same one day, so the ordering between them does
            // not change.
            rangeEndCalendar.add(Calendar.DAY_OF_MONTH, 1);
            Date rangeStartDate = new SimpleDateFormat(datePattern).parse(formatTime(rangeStart));
            Calendar rangeStartCalendar = Calendar.getInstance();
            rangeStartCalendar.setTime(rangeStartDate);
            rangeStartCalendar.add(Calendar.DAY_OF_MONTH, 1);
            Date otherStartDate = new SimpleDateFormat(datePattern).parse(formatTime(otherStart));
            Calendar otherStartCalendar = Calendar.getInstance();
            otherStartCalendar.setTime(otherStartDate);
            otherStartCalendar.add(Calendar.DAY_OF_MONTH, 1);
            Date otherEndDate = new SimpleDateFormat(datePattern).parse(formatTime(otherEnd));
            Calendar otherEndCalendar = Calendar.getInstance();
            otherEndCalendar.setTime(otherEndDate);
            otherEndCalendar.add(Calendar.DAY_OF_MONTH, 1);
            // after and before both exclude equality, so an endpoint on the same minute as a range
            // boundary does not count as inside.
            boolean startInside = otherStartCalendar.getTime().after(rangeStartCalendar.getTime()) && otherStartCalendar.getTime().before(rangeEndCalendar.getTime());
            if (otherEndCalendar.getTime().after(rangeStartCalendar.getTime()) && otherEndCalendar.getTime().before(rangeEndCalendar.getTime())) {
                endInside = true;
            }
            return !endInside && !startInside;
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure is printed and reported as false.
            return false;
        }
    }

    /**
     * Deletes the database rows for the given time on a background thread. It uses the static
     * context through getContext, so a recording dialog must have been opened first; otherwise
     * getInstance receives null.
     */
    @SuppressLint("StaticFieldLeak")
    private static void saveTimeInBackground(final long time) {
        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                DatabaseAccess.getInstance(CustomDialogs.getContext()).deleteByTime(time);
                return null;
            }
        }.execute();
    }

    /**
     * Returns the context stored by the most recent recording dialog, or null if none has been
     * opened yet.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Makes a view grow by FOCUS_SCALE when it gains focus and shrink back to NORMAL_SCALE when it
     * loses it. All views set up this way share the static focusedView.
     */
    public static void applyFocusScale(View view) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focused, boolean hasFocus) {
                // Any running scale animation on the view is stopped before the next one starts,
                // so two scale animations never compete.
                focused.clearAnimation();
                if (hasFocus) {
                    // The newly focused view is remembered so that a later focus loss can reset
                    // it.
                    focusedView = focused;
                    FocusAnimator.animateScale(focused, FOCUS_SCALE);
                    FocusAnimator.applyScale(focusedView, FOCUS_SCALE);
                } else if (focusedView != null) {
                    FocusAnimator.animateScale(focusedView, NORMAL_SCALE);
                    FocusAnimator.applyScale(focusedView, NORMAL_SCALE);
                    focusedView.setSelected(false);
                }
            }
        });
    }

    /**
     * Formats epoch milliseconds in the device's default time zone using datePattern: a two-digit
     * day and month, a four-digit year, then 24-hour hours and minutes. Seconds are dropped.
     */
    public static String formatTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Does nothing if no loading dialog has ever been shown. The reference is not cleared
     * afterwards, so a later call dismisses the same dialog again.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A non-cancelable two-button dialog. onNo or onYes is called before the dialog is dismissed.
     */
    public static void showDeclinePermissionDialog(Context context, DialogListeners.DeclinePermissionListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_decline_permission);
        TextView messageText = dialog.findViewById(R.id.text_msg);
        TextView noButton = dialog.findViewById(R.id.btn_no);
        TextView yesButton = dialog.findViewById(R.id.btn_yes);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onNo(dialog);
                }
                dialog.dismiss();
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onYes(dialog);
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Returns the storage picker's adapter, or null until showStoragePickerDialog has run.
     */
    public static FolderAdapter getStorageAdapter() {
        return storageAdapter;
    }

    /**
     * Explains that write access to folderPath is needed, with the path filling the format
     * placeholder in the string resource. OK dismisses first and then asks ImageLoader to request
     * card access, which needs context to be an Activity.
     */
    public static void showSdPermissionDialog(final Context context, String folderPath) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_sd_permission);
        TextView instructionText = dialog.findViewById(R.id.text_instruction);
        TextView okButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
        TextView cancelButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        instructionText.setText(String.format(context.getString(R.string.dialog_ins_write_access_required_sd_card), folderPath));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without requesting anything, and the picker stays where
                // it was.
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ImageLoader.requestSdCardAccess((Activity) context);
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * A non-cancelable choice between leaving multi-view and picking another layout. Each button
     * calls its listener method before dismissing.
     */
    public static void showExitMultiscreenDialog(Context context, DialogListeners.ExitMultiscreenListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit_multiscreen);
        TextView exitButton = dialog.findViewById(R.id.btn_exit);
        TextView changeLayoutButton = dialog.findViewById(R.id.btn_change_layout);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onExit();
                }
                dialog.dismiss();
            }
        });
        changeLayoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChangeLayout();
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Shows a non-cancelable progress dialog and returns it so the caller can dismiss it when its
     * work finishes.
     */
    public static Dialog showPercentageProgressDialog(Context context, DialogListeners.ProgressListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_percentage_progress);
        final ProgressBar progressBar = dialog.findViewById(R.id.percentage_progressBar);
        final TextView percentageText = dialog.findViewById(R.id.text_progress_percentage);
        TextView cancelButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        if (listener != null) {
            // onShow runs before show, handing the caller the progress bar and the percentage
            // label so it can update them from its own code.
            listener.onShow(dialog, progressBar, percentageText);
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Cancel notifies the caller before closing, so the caller can stop its work.
                    listener.onCancel(dialog);
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        return dialog;
    }


    /**
     * Asks for the parental password. An empty entry and a wrong entry both keep the dialog open,
     * each with its own error; a match calls onSuccess and closes the dialog.
     */
    public static void showParentalControlDialog(final Context context, final DialogListeners.ParentalDialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_parental_control);
        final EditText passwordText = dialog.findViewById(R.id.et_password);
        TextView okButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
        final TextView cancelButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        // The password field is focused before show, so typing starts there.
        passwordText.requestFocus();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboard(context, cancelButton);
                if (listener != null) {
                    listener.onCancel(dialog);
                }
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = passwordText.getText().toString();
                if (!TextUtils.isEmpty(password)) {
                    // An exact, case-sensitive comparison with the password stored in preferences.
                    if (password.equals(MyApplication.getInstance().getPrefManager().getParentalPassword())) {
                        if (listener != null) {
                            listener.onSuccess(dialog);
                        }
                        dialog.dismiss();
                        return;
                    }
                    passwordText.setError(context.getString(R.string.str_error_incorrect_parental_password));
                    return;
                }
                passwordText.setError(context.getString(R.string.str_enter_parental_password));
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Runs the same checks as showParentalControlDialog, but the expected passcode is the
     * app-settings passcode from the remote config rather than a local preference.
     */
    public static void showPasscodeDialog(final Context context, final DialogListeners.ParentalDialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_setting_passcode);
        final EditText editText = dialog.findViewById(R.id.et_password);
        TextView okButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
        final TextView cancelButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        editText.requestFocus();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboard(context, cancelButton);
                if (listener != null) {
                    listener.onCancel(dialog);
                }
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String passcode = editText.getText().toString();
                if (!TextUtils.isEmpty(passcode)) {
                    // The remote config is read at the moment OK is pressed, so the comparison
                    // uses its current value.
                    if (passcode.equals(MyApplication.getRemoteConfig().getApp_settings_passcode())) {
                        if (listener != null) {
                            listener.onSuccess(dialog);
                        }
                        dialog.dismiss();
                        return;
                    }
                    editText.setError(context.getString(R.string.str_error_incorrect_passcode));
                    return;
                }
                editText.setError(context.getString(R.string.str_enter_passcode));
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Asks for a code and cannot be dismissed by back or outside taps. Close dismisses and then
     * calls onClose, and Submit passes any non-empty code on.
     */
    public static void showSmartTvProCodeDialog(final Context context, final DialogListeners.CodeListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_smarttvprocode);
        final EditText codeText = (EditText) dialog.findViewById(R.id.et_code);
        TextView submitButton = (TextView) dialog.findViewById(R.id.btn_submit);
        TextView closeButton = (TextView) dialog.findViewById(R.id.btn_close_app);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClose(dialog);
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is uppercased with the default locale before the length check, so the
                // listener always receives uppercase text.
                String code = codeText.getText().toString().toUpperCase();
                if (code.length() > 0) {
                    if (listener != null) {
                        listener.onSubmit(dialog, code);
                    }
                    dialog.dismiss();
                } else {
                    codeText.setError(context.getString(R.string.str_enter_code));
                }
            }
        });
        // -1 is the value of MATCH_PARENT, so this window fills the screen like the others.
        dialog.getWindow().setLayout(-1, -1);
        dialog.show();
    }

    /**
     * Starts a recording through an external plugin app when it is installed; otherwise it opens
     * the settings screen with a request for that plugin. The installed path offers the user every
     * activity in the plugin's package that accepts a share.
     */
    public static void sendToRecordingPlugin(Context context, String fileName, String downloadUrl, int minutes, ConnectionInfoModel connectionInfoModel, boolean isPathOtg) {
        Log.e(TAG, "abc called : sendplugintorecordnow: ");

        boolean isPluginInstalled = AppUtils.isPackageInstalled(context, CastManager.pluginPackage);
        if (isPluginInstalled) {
            List<Intent> targetShareIntents = new ArrayList<Intent>();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            List<ResolveInfo> resInfos;
            PackageManager pm = context.getPackageManager();
            // Lists every activity that accepts ACTION_SEND for any MIME type; the loop then keeps
            // those whose package name contains the plugin package.
            shareIntent.setType("*/*");
            resInfos = pm.queryIntentActivities(shareIntent, 0);

            for (int index = 0; index < resInfos.size(); index++) {
                ResolveInfo resInfo = resInfos.get(index);
                String packageName = resInfo.activityInfo.packageName;
                Log.e("Package Name", packageName);
                // This is a substring match, so any package whose name contains the plugin package
                // also qualifies.
                if (packageName.contains(CastManager.pluginPackage)) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("*/*");
                    // The extras passed are the file name, the stream URL, the length in minutes
                    // as an int, this app's package, a direct-record flag as the string "true",
                    // the OTG setting from DashBoardActivity and the saved recording path.
                    intent.putExtra("recoding_file_name", fileName);
                    intent.putExtra("downloadUrl", downloadUrl);
                    intent.putExtra("minute", minutes);
                    intent.putExtra("pkgname", context.getPackageName());
                    intent.putExtra("getdirectrecord", "true");
                    intent.putExtra("ispathotgselected", DashBoardActivity.isPathOtgSelected());
                    intent.putExtra("path", MyApplication.getInstance().getPrefManager().getRecordingPath());
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
            }
            // With no matching activity, nothing is started and only a line is printed to standard
            // output.
            if (targetShareIntents.isEmpty()) {
                System.out.println("Do not Have Intent");
            } else {
                // The first match is wrapped in a chooser and the rest are added as extra targets.
                // With matches A and B, A becomes the chooser's intent and B its single initial
                // intent; with one match, the extra array is empty.
                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[targetShareIntents.size()]));
                context.startActivity(chooserIntent);
            }
        } else {
            // Without the plugin, the settings screen is opened with a plugin request code, tag 12
            // and the current connection.
            Intent intent = new Intent(context, SettingsFragmentActivity.class);
            intent.putExtra("req_name", AppConstants.RECORDING_PLUGIN_REQUEST);
            intent.putExtra("req_tag", 12);
            intent.putExtra("connectionInfoModel", connectionInfoModel);
            intent.putExtra("reqfor", "Recording Plugin");
            context.startActivity(intent);
        }
    }

    /**
     * Offers clear cache, restart, report and cancel for a channel problem. Only report and cancel
     * reach the listener. context must be an Activity for the restart action and the final show
     * check.
     */
    public static void showChannelReportDialog(Context context, DialogListeners.ActionListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_channel_report_alert);
        TextView clearCache = dialog.findViewById(R.id.btn_clearcache);
        TextView cancel = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        TextView btn_restart_app = dialog.findViewById(R.id.btn_restart_app);
        TextView btn_report_channel = dialog.findViewById(R.id.btn_report_channel);

        // Clear cache closes the dialog and runs DashboardTwelveFragment.clearCache without
        // notifying the listener.
        clearCache.setOnClickListener(v -> {
            dialog.dismiss();
            DashboardTwelveFragment.clearCache(context);
        });

        btn_restart_app.setOnClickListener(v -> {
            dialog.dismiss();
            // Restart opens the splash screen and then finishAffinity finishes this activity along
            // with those below it in the task that share its affinity.
            Intent intent = new Intent(context, SplashActivity.class);
            context.startActivity(intent);
            ((Activity) context).finishAffinity();
        });

        // Cancel hides the keyboard, calls onNegative, then closes; report calls onPositive, then
        // closes.
        cancel.setOnClickListener(v -> {
            AppUtils.hideKeyboard(context, cancel);
            if (listener != null) {
                listener.onNegative(dialog);
            }
            dialog.dismiss();
        });

        btn_report_channel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositive(dialog);
            }
            dialog.dismiss();
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The dialog is shown only while the host activity is not destroyed, so it is never
        // attached to a finished activity's window.
        if (!((Activity) context).isDestroyed())
            dialog.show();
    }

    /**
     * Asks whether to resume playback or start over, with an option to remember the answer. Back
     * closes the dialog and also finishes the host activity, which must be an Activity.
     */
    public static void showResumeDialog(Context context, String title, String message, DialogListeners.ActionListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                // super closes the dialog first, then the activity is finished as well.
                super.onBackPressed();
                ((Activity) context).finish();
            }
        };
        dialog.setContentView(R.layout.dialog_resume_alert);
        TextView text_instruction = dialog.findViewById(R.id.text_instruction);
        TextView titleText = dialog.findViewById(R.id.header_simple_recording);
        TextView resumeButton = dialog.findViewById(R.id.btn_resume);
        TextView startOverButton = dialog.findViewById(R.id.btn_startover);
        LinearLayout rememberLayout = dialog.findViewById(R.id.sf_linear);
        TextView rememberText = dialog.findViewById(R.id.txt_remember);

        // Both the label and its row toggle the same flag, which is kept as the row's selected
        // state.
        rememberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rememberLayout.setSelected(!rememberLayout.isSelected());
            }
        });

        rememberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rememberLayout.setSelected(!rememberLayout.isSelected());
            }
        });


        titleText.setText(title);
        text_instruction.setText(message);
        startOverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called first, then the remembered choice is saved. With the box
                // unticked nothing is written, so any earlier remembered choice stays in place.
                if (listener != null) {
                    listener.onNegative(dialog);
                }
                if (rememberLayout.isSelected()) {
                    MyApplication.getInstance().getPrefManager().setRememberPlaybackChoice(true);
                    MyApplication.getInstance().getPrefManager().setPlaybackChoice("startover");
                }
                dialog.dismiss();
            }
        });

        resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPositive(dialog);
                }
                if (rememberLayout.isSelected()) {
                    MyApplication.getInstance().getPrefManager().setRememberPlaybackChoice(true);
                    MyApplication.getInstance().getPrefManager().setPlaybackChoice("resume");
                }
                dialog.dismiss();
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * A yes/no delete prompt with a caller-supplied message. Both answers notify the listener
     * before the dialog closes.
     */
    public static void showDeleteConfirmDialog(Context context, String message, DialogListeners.ActionListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_delete_alert);
        TextView instructionText = dialog.findViewById(R.id.text_instruction);
        TextView okButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
        TextView cancel = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        instructionText.setText(message);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onNegative(dialog);
                }
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPositive(dialog);
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Builds its message from a template with itemName inserted. Cancel closes silently, so
     * onDelete is the only callback.
     */
    public static void showDeleteNamedDialog(Context context, String itemName, DialogListeners.DeleteListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_delete_alert);
        TextView instructionText = dialog.findViewById(R.id.text_instruction);
        TextView okButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
        TextView cancel = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        // The item name fills the string resource's format placeholder, for example turning a
        // template into "delete Favourites?" for the name Favourites.
        instructionText.setText(String.format(context.getString(R.string.are_you_sure_want_to_delete_s), itemName));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete(dialog);
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Both buttons dismiss first and then notify, so the listener runs with the dialog already
     * closed.
     */
    public static void showExitConfirmDialog(Context context, String message, DialogListeners.YesNoListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);
        TextView exit_message = dialog.findViewById(R.id.text_exit);
        TextView btn_yes = dialog.findViewById(R.id.btn_yes);
        TextView btn_no = dialog.findViewById(R.id.btn_no);
        exit_message.setText(message);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onNo(dialog);
                }
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onYes(dialog);
                }
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Chooses between TV and mobile layouts. The preference is written as soon as the dialog opens
     * and again on each click, before OK, so Cancel leaves the latest selection stored.
     */
    public static void showDeviceTypeDialog(Context context, DialogListeners.DeviceTypeListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_device_type);
        LinearLayout mobileLayout = dialog.findViewById(R.id.ll_mobile);
        LinearLayout tvLayout = dialog.findViewById(R.id.ll_tv);
        TextView btn_ok = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
        TextView btn_cancel = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        TextView text_ins = dialog.findViewById(R.id.text_ins);
        String layoutName = "";

        // The initial selection and the stored preference come from ImageLoader.isTvDevice.
        if (ImageLoader.isTvDevice(context)) {
            MyApplication.getInstance().getPrefManager().setTvLayout(true);
            mobileLayout.setSelected(false);
            tvLayout.setSelected(true);
            layoutName = context.getString(R.string.setting_tv_layout);
        } else {
            MyApplication.getInstance().getPrefManager().setTvLayout(false);
            // Only the mobile paths record a layout source; choosing TV leaves it unchanged.
            MyApplication.getInstance().getPrefManager().setLayoutSource("showDeviceTypeDialog");
            mobileLayout.setSelected(true);
            tvLayout.setSelected(false);
            layoutName = context.getString(R.string.setting_mobile_layout);
        }

        // Locale.US is used to format the template, and the detected layout name fills its
        // placeholder.
        text_ins.setText(String.format(Locale.US, context.getString(R.string.str_device_type_dialog), layoutName));

        // Clicks only move the highlight and the stored flag; nothing is reported until OK.
        mobileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().getPrefManager().setTvLayout(false);
                MyApplication.getInstance().getPrefManager().setLayoutSource("showDeviceTypeDialog ll mob");
                mobileLayout.setSelected(true);
                tvLayout.setSelected(false);
            }
        });
        tvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().getPrefManager().setTvLayout(true);
                mobileLayout.setSelected(false);
                tvLayout.setSelected(true);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // OK calls onConfirm without the choice, so the listener reads it from the stored
        // preference.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm(dialog);
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Offers leaving the app, and, when a provider is selected, switching provider instead of a
     * plain No.
     */
    public static void showExitDialog(final Context context) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);
        TextView exit_message = dialog.findViewById(R.id.text_exit);
        TextView btn_yes = dialog.findViewById(R.id.btn_yes);
        TextView btn_no = dialog.findViewById(R.id.btn_no);
        String provider = MyApplication.getInstance().getPrefManager().getSelectedProvider();
        // With a provider selected, the No button becomes a change-provider action; with none, No
        // only closes the dialog.
        if (provider != null) {
            btn_no.setText(context.getString(R.string.str_change_provider));
        }

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (provider != null) {
                    // Clears the selected provider and starts the splash screen. The current
                    // activity is not finished here.
                    MyApplication.getInstance().getPrefManager().setSelectedProvider(null);
                    Intent intent = new Intent(context, SplashActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exited flag is saved before finishAffinity closes this activity and those
                // below it that share its affinity.
                MyApplication.getInstance().getPrefManager().setAppExited(true);
                dialog.dismiss();
                ((Activity) context).finishAffinity();
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Asks whether the app should start at boot. The preference is saved before the callback, and
     * onChoiceMade receives no answer, so a listener that needs the choice must read the auto-boot
     * preference.
     */
    public static void showAutoBootDialog(Context context, DialogListeners.AutoBootListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_auto_boot);
        TextView exit_message = dialog.findViewById(R.id.text_exit);
        TextView btn_yes = dialog.findViewById(R.id.btn_yes);
        TextView btn_no = dialog.findViewById(R.id.btn_no);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No stores false and Yes stores true, each before the dialog closes.
                MyApplication.getInstance().getPrefManager().setAutoBootEnabled(false);
                dialog.dismiss();
                if (listener != null) {
                    listener.onChoiceMade(dialog);
                }
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().getPrefManager().setAutoBootEnabled(true);
                dialog.dismiss();
                if (listener != null) {
                    listener.onChoiceMade(dialog);
                }
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Asks the user to allow or deny a permission. Each button closes the dialog first, then calls
     * onDeny or onAllow.
     */
    public static void showAskPermissionDialog(final Context context, final DialogListeners.PermissionListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_askpermission);
        TextView exit_message = dialog.findViewById(R.id.text_exit);
        TextView btn_yes = dialog.findViewById(R.id.btn_yes);
        TextView btn_no = dialog.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onDeny(dialog);
                }
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onAllow(dialog);
                }
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }


    /**
     * Chooses how to update. The selection is -1 until an option is clicked, then 1 for the
     * ll_by_playstore option and 2 for the APK option; that number is what onMethodSelected
     * receives.
     */
    public static void showUpdateByDialog(Context context, DialogListeners.ByMethodListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_update_by);
        LinearLayout playstore = dialog.findViewById(R.id.ll_by_playstore);
        LinearLayout apk = dialog.findViewById(R.id.ll_by_apk);
        TextView btn_update = dialog.findViewById(R.id.btn_update);
        TextView cancel = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);

        // Held in a one-element array so the click handlers can change it and the update handler
        // can read it.
        final int[] selected = {-1};

        playstore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playstore.setSelected(true);
                apk.setSelected(false);
                selected[0] = 1;
            }
        });
        apk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playstore.setSelected(false);
                apk.setSelected(true);
                selected[0] = 2;
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            }
        });
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Update with nothing picked keeps the dialog open and shows a toast.
                if (selected[0] != -1) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onMethodSelected(dialog, selected[0]);
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.str_select_any_method), Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Reuses the update layout with the title and button text replaced. The codes and the
     * nothing-picked toast are the same as in showUpdateByDialog.
     */
    public static void showInstallByDialog(Context context, DialogListeners.ByMethodListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_update_by);
        LinearLayout playstore = dialog.findViewById(R.id.ll_by_playstore);
        LinearLayout apk = dialog.findViewById(R.id.ll_by_apk);
        TextView btn_update = dialog.findViewById(R.id.btn_update);
        TextView txt_updatetitle = dialog.findViewById(R.id.txtupdatetitle);
        // The title and button text are fixed strings, not resources, so they are not translated.
        txt_updatetitle.setText("Install By");
        btn_update.setText("Install Now");
        TextView cancel = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);

        final int[] selected = {-1};

        playstore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playstore.setSelected(true);
                apk.setSelected(false);
                selected[0] = 1;
            }
        });
        apk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playstore.setSelected(false);
                apk.setSelected(true);
                selected[0] = 2;
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            }
        });
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selected[0] != -1) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onMethodSelected(dialog, selected[0]);
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.str_select_any_method), Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Shows a looping animation with a message. It uses the default dialog theme, unlike the
     * others, and back cannot close it; dismissLoadingDialog does. Each call stores the new dialog
     * in loadingDialog, replacing the previous reference.
     */
    public static void showLoadingDialog(Context context, String message) {
        loadingDialog = new Dialog(context);
        loadingDialog.setContentView(R.layout.dialog_loading);
        final LottieAnimationView animationView = loadingDialog.findViewById(R.id.lav_loading);
        // The animation loops from the start for as long as the dialog is shown.
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.setRepeatMode(LottieDrawable.RESTART);
        animationView.playAnimation();
        ((TextView) loadingDialog.findViewById(R.id.txt_loading)).setText(message);
        // Not cancelable, so back and outside taps leave it showing until dismissLoadingDialog
        // runs.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Shows a no-internet message with OK and Cancel. Both dismiss first and then notify. The
     * window type is raised so the dialog can appear over other content.
     */
    public static void showNoInternetDialog(Context context, String text, DialogListeners.NoInternetListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_recording_no_internet_);
        TextView instruction = dialog.findViewById(R.id.text_instruction);
        TextView cancelButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
        TextView okButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
        instruction.setText(text);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOk(dialog);
                }

            }
        });

        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The window type is set in three steps whose order matters. On API 26 and up, both of the
        // first two checks pass and TYPE_APPLICATION_OVERLAY, set last, wins. API 23 to 25 keeps
        // TYPE_TOAST, and below 23 only TYPE_SYSTEM_ALERT is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }

        dialog.show();
    }


    /**
     * A yes/no restart prompt whose message comes from the layout; showRestartWithTextDialog takes
     * a caller-supplied message instead. Each button notifies before closing.
     */
    public static void showRestartDialog(Context context, DialogListeners.ActionListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_restart);
        TextView message = dialog.findViewById(R.id.text_exit);
        TextView btn_yes = dialog.findViewById(R.id.btn_yes);
        TextView btn_no = dialog.findViewById(R.id.btn_no);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegative(dialog);
                }
                dialog.dismiss();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositive(dialog);
                }
                dialog.dismiss();
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Offers an app update using text from the remote config. The dialog is not cancelable, so one
     * of its buttons must be used to leave it.
     */
    public static void showVersionDialog(Context context, DialogListeners.VersionListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_version);
        TextView text_msg = dialog.findViewById(R.id.text_msg);
        TextView btn_remind = dialog.findViewById(R.id.btn_remind_me);
        TextView btn_update = dialog.findViewById(R.id.btn_update);
        RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
        if (remoteConfig != null) {
            text_msg.setText(remoteConfig.getVersion_message());
        }
        // Remind later is hidden only when a remote config exists and demands a forced update,
        // which leaves Update as the only way out. With no remote config, the message keeps the
        // layout's text and both buttons are shown.
        btn_remind.setVisibility(remoteConfig != null && remoteConfig.isVersion_force_update() ? View.GONE : View.VISIBLE);
        btn_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRemindLater(dialog);
                }
                dialog.dismiss();
            }
        });

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUpdate(dialog);
                }
                dialog.dismiss();
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Same as showRestartDialog except that the message text comes from the caller.
     */
    public static void showRestartWithTextDialog(Context context, DialogListeners.ActionListener listener, String text) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_restart);
        TextView message = dialog.findViewById(R.id.text_exit);
        TextView btn_yes = dialog.findViewById(R.id.btn_yes);
        TextView btn_no = dialog.findViewById(R.id.btn_no);
        // text replaces the layout's default message before the dialog is shown.
        message.setText(text);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegative(dialog);
                }
                dialog.dismiss();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositive(dialog);
                }
                dialog.dismiss();
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Does nothing when context is null. Otherwise it fills the header with title and the body
     * with reward.
     */
    public static void showRewardedVideoDialog(Context context, String title, String reward, final c rewardedVideoListener) {
        if (context != null) {
            final Dialog showVideoDialog = new Dialog(context, R.style.ThemeDialog);
            showVideoDialog.setContentView(R.layout.dialog_watch_rewarded_video);
            TextView text_reward = showVideoDialog.findViewById(R.id.text_reward);
            TextView header = showVideoDialog.findViewById(com.fof.android.vlcplayer.R.id.text_header);
            TextView btn_watch = showVideoDialog.findViewById(R.id.btn_watch);
            TextView btn_cancel = showVideoDialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);

            text_reward.setText(reward);
            header.setText(title);

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showVideoDialog.dismiss();
                }
            });
            // Watch, like Cancel, only dismisses the dialog in this method.
            btn_watch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showVideoDialog.dismiss();
                }
            });
            showVideoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            showVideoDialog.show();
        }
    }

    /**
     * Warns before a data refresh. listener is called without a null check, so callers must pass
     * one. Both buttons dismiss before notifying.
     */
    public static void showRefreshDataWarningDialog(Context context, String message, DialogListeners.YesNoListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_refreshdatawarning);
        TextView text_msg = dialog.findViewById(R.id.text_msg);
        TextView btn_no = dialog.findViewById(R.id.btn_no);
        TextView btn_yes = dialog.findViewById(R.id.btn_yes);
        text_msg.setText(message);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // No and Yes map to onNo and onYes, each called after the dialog has closed.
                listener.onNo(dialog);
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onYes(dialog);
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }
}
