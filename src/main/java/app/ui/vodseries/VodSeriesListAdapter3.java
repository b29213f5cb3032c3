/*
 * Shows movie, series and episode items as poster cards in a grid, and handles tap, long-press and
 * focus on each card. Binding fills a card from whichever of the three model types it holds. A
 * long-press first loads external players from the database on a background task, then builds a
 * popup of actions for that item type. Choosing add or remove favourite writes to the database in
 * the background, then may post the change to a cloud endpoint. The fields streamType, streamId,
 * seriesId, connectionId and the three flags carry data between updateFavourite, cloudSyncCallback
 * and resetFlags, so the background step must run before syncCloudRecentFav builds its request.
 */
package app.ui.vodseries;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.connection.dao.DatabaseAccess;
import app.dialogs.FocusAnimator;
import app.dialogs.ImageLoader;
import app.utils.AppConstants;
import app.utils.AppUtils;
import app.utils.CastManager;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.MovieSeriesActivity;
import com.ixsalin.iptv.android.activities.UniversalSearchHistoryLiveActivity;
import com.ixsalin.iptv.android.fragments.MovieSeriesListFragment;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.ExternalPlayerModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.rampant.car.smart.player.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.ViewPropertyTransition;
import app.network.callback.ApiCallback;
import app.network.task.BackgroundTask;
import app.network.task.HttpRequest;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends ListAdapter keyed on VodModel's diff callback, but the items bound here are read as
 * BaseModel and checked at runtime against three model types.
 */
public class VodSeriesListAdapter3 extends ListAdapter<VodModel, VodSeriesListAdapter3.VodItemViewHolder> {

    private static final String TAG = "VodSeriesListAdapter";

    private final int viewTypeVod = 1;
    private final int viewTypeSeries = 2;
    /**
     * Fades a view in from transparent.
     */
    public ViewPropertyTransition.Animator fadeInTransition;
    /**
     * Shared by every Glide load in onBindViewHolder, so changing it affects all posters at once.
     */
    public RequestOptions requestOptions;
    /**
     * The focus effect scale factor
     */
    private final static float FOCUSED_SCALE = 1.16f;
    private final static float NORMAL_SCALE = 1.0f;
    public LayoutInflater inflater;
    /**
     * Holds at most one open long-press menu; showPopupMenu dismisses the old one before creating
     * a new one.
     */
    private PopupWindow popupWindow;
    /**
     * Card currently enlarged by focus, shared across all holders so that only one card is scaled
     * up at a time.
     */
    private View focusedView;
    /**
     * Read once when the adapter is built; updateFavourite checks it before any cloud sync.
     */
    private RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();

    /**
     * These flags and the strings below are set on the background thread by updateFavourite, read
     * by getRequestBody when the cloud request is built, and cleared by resetFlags once the
     * request succeeds or fails.
     */
    private boolean vodFlag = false;
    private boolean vodFavourite = false;
    private boolean seriesFavourite = false;
    private String streamType = "", streamId = "", seriesId = "", connectionId = "";
    private final Context context;
    /**
     * Same list passed to submitList, kept here so that openDetails can receive it and
     * removeFromRecent can remove from it by position.
     */
    private List<BaseModel> items;
    private ItemActionListener listener;
    private ConnectionInfoModel connectionInfo;
    private Drawable placeholderDrawable;
    private View placeholderView;
    /**
     * Title of the last focused card, kept so its selected state can be cleared when focus moves
     * to another card.
     */
    public TextView lastFocusedTitle = null;

    public VodSeriesListAdapter3(Context context, List<BaseModel> itemList, ItemActionListener listener, ConnectionInfoModel connectionInfoModel, Drawable placeholderDrawable) {
        super(VodModel.DIFF_CALLBACK);

        this.context = context;
        this.items = itemList;
        // The unchecked cast lets a BaseModel list go to the VodModel-typed ListAdapter; no
        // element is converted, so bound items may still be SeriesModel or Episodes.
        submitList((List<VodModel>) (List<?>) itemList);
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.connectionInfo = connectionInfoModel;
        this.placeholderDrawable = placeholderDrawable;

        // Starts the view fully transparent and then animates alpha from 0 to 1 over 500 ms.
        fadeInTransition = new ViewPropertyTransition.Animator() {
            @Override
            public void animate(View view) {
                view.setAlpha(0.0f);
                ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
                fadeInAnimator.setDuration(500); // Animation duration in milliseconds
                fadeInAnimator.start();
            }
        };

        // Decodes with 32-bit ARGB for full-colour posters. ALL and the other calls are the image
        // library's own options.
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .dontAnimate();
        if (placeholderDrawable == null) {
            Log.e(TAG, "onBindViewHolder:poster_image is null ");
            placeholderDrawable = context.getResources().getDrawable(R.drawable.cover_vod);
        } else {
            Log.e(TAG, "onBindViewHolder:poster_image is not null ");
        }

    }

    @NonNull
    @Override
    public VodItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.cardview_vod_item, parent, false);
        // Sizes each card on creation from the fragment's static column count and a 50 dp total
        // horizontal margin.
        setItemSize(itemView, MovieSeriesListFragment.columnCount, 50);
        return new VodItemViewHolder(itemView);
    }

    /**
     * Splits the screen width, minus the margin, evenly across the columns, then sets height to
     * width times 231/154, a 1.5 ratio. For example, a 1920 px screen, a margin of 100 px and 5
     * columns give a width of 1820 / 5 = 364 and a height of 364 * 231 / 154 = 546. Integer
     * division drops any remainder pixels.
     */
    public void setItemSize(View itemView, int itemCountInRow, int marginHor) {
        int marginWidth = AppUtils.dpToPx(marginHor);

        int spaceWidth = AppUtils.getScreenWidth(context) - marginWidth;

        int itemWidth = spaceWidth / itemCountInRow;
        itemView.getLayoutParams().width = itemWidth;

        int newHeight = (itemWidth * 231) / 154;
        itemView.getLayoutParams().height = newHeight;

    }

    /**
     * Returns the adapter position as the id, so an id names a slot in the list, not a particular
     * item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the same
     * position, and onCreateViewHolder runs for each new position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull VodItemViewHolder holder, int position) {
        // getItem returns the VodModel-typed element, which the instanceof checks below test for
        // its real class.
        BaseModel item = getItem(position);
        if (holder instanceof VodItemViewHolder) {
            Log.e(TAG, "onBindViewHolder: called VodItemViewHolder");
            String title = "", description = "", streamImage = "";
            boolean isFavourite = false, parentalControl = false;

            // Movies and series fill the same fields and stretch the poster with FIT_XY.
            if (item instanceof VodModel) {
                Log.e(TAG, "onBindViewHolder: called VodModel");
                title = ((VodModel) item).getName();
                description = ((VodModel) item).getCategory_name();
                streamImage = ((VodModel) item).getStream_icon();
                isFavourite = ((VodModel) item).isFavourite();
                parentalControl = ((VodModel) item).isParental_control();
                holder.mediaImage.setScaleType(ImageView.ScaleType.FIT_XY);

            } else if (item instanceof SeriesModel) {
                Log.e(TAG, "onBindViewHolder: called SeriesModel ");
                title = ((SeriesModel) item).getName();
                description = ((SeriesModel) item).getCategory_name();
                streamImage = ((SeriesModel) item).getStream_icon();
                isFavourite = ((SeriesModel) item).isFavourite();
                parentalControl = ((SeriesModel) item).isParental_control();
                holder.mediaImage.setScaleType(ImageView.ScaleType.FIT_XY);

            } else {
                // Episodes show "Season N" as the description, crop the image to the card and show
                // the watched overlay. Favourite and lock icons stay hidden because both flags
                // keep their false defaults.
                if (item instanceof SeriesInfoModel.Episodes) {
                    Log.e(TAG, "onBindViewHolder: called SeriesModel Episodes");

                    title = ((SeriesInfoModel.Episodes) item).getTitle();
                    description = "Season " + ((SeriesInfoModel.Episodes) item).getSeason();
                    streamImage = ((SeriesInfoModel.Episodes) item).getMovie_image();
                    holder.mediaImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (((SeriesInfoModel.Episodes) item).isWatched()) {
                        holder.watchedFrame.setVisibility(View.VISIBLE);
                        isFavourite = false;
                    } else {
                        holder.watchedFrame.setVisibility(View.GONE);
                    }

                } else {
                    // Any other type leaves title, description and image empty, and both icons
                    // hidden.
                    Log.e(TAG, "onBindViewHolder: called else ");

                }
            }

            holder.titleView.setText(title);
            holder.descriptionView.setText(description);

            if (isFavourite) {
                holder.favouriteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favouriteIcon.setVisibility(View.GONE);
            }

            if (parentalControl) {
                holder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
            }

            Log.e(TAG, "onBindViewHolder: hieght---------------" + holder.itemView.getLayoutParams().height);
            Log.e(TAG, "onBindViewHolder: width---------------" + holder.itemView.getLayoutParams().width);
            // The image is loaded only when a non-empty URL exists, and it uses the shared
            // requestOptions.
            if (streamImage != null && !streamImage.isEmpty()) {
                Glide.with(context)
                        .load(streamImage)
                        .apply(requestOptions)
                        .into(holder.mediaImage);
            }

            // The position is captured at bind time, so the listener receives the position from
            // the last bind of this holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.log("click123_", "click123");
                    if (listener != null) {
                        listener.onItemClick(holder, item, position);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long-press, so no click fires after it.
                    loadPlayersThenShowPopup(view, holder, item, position);
                    return true;
                }
            });
            // Focus on any card first resets the previously stored title and card, and only then
            // marks and enlarges the new card. This keeps a single highlighted card when focus
            // moves, and also clears the highlight when focus leaves without a new card gaining
            // it.
            holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Update selected state for the previously focused item
                    if (lastFocusedTitle != null) {
                        lastFocusedTitle.setSelected(false);  // Remove marquee from the previous item
                    }

                    if (focusedView != null) {
                        // The animated and the immediate scale both run, so the card ends at the
                        // target scale.
                        FocusAnimator.animateScale(focusedView, NORMAL_SCALE);
                        FocusAnimator.applyScale(focusedView, NORMAL_SCALE);
                        focusedView.setSelected(false);
                    }

                    // Update selected state for the currently focused item
                    if (hasFocus) {
                        lastFocusedTitle = holder.titleView;  // Store the currently focused title
                        lastFocusedTitle.setSelected(true);
                        focusedView = holder.itemView;
                        FocusAnimator.animateScale(focusedView, FOCUSED_SCALE);
                        FocusAnimator.applyScale(focusedView, FOCUSED_SCALE);
                        focusedView.setSelected(true);
                    }
                }
            });
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void loadPlayersThenShowPopup(View view, VodItemViewHolder holder, BaseModel item, int position) {
        // The player list is read from the database off the UI thread, and the popup is built in
        // onPostExecute on the UI thread. players stays null if the query returns null, and
        // showPopupMenu then adds no player entries.
        new BackgroundTask<Void, Void>() {
            public List<ExternalPlayerModel> players;

            @Override
            public Void doInBackground(Void... v) {
                players = DatabaseAccess.getInstance(context).getExternalPlayers();
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                showPopupMenu(view, players, holder, item, position);
            }
        }.execute();
    }

    /**
     * Builds the action list for the item type, adds installed external players for playable
     * items, and always adds the close entry last. Clicks are matched by comparing the shown text
     * with resource strings, so each entry's label decides its action.
     */
    private void showPopupMenu(View view, List<ExternalPlayerModel> players, VodItemViewHolder holder, BaseModel item, int position) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_popup, null);
        RecyclerView recyclerView = layout.findViewById(R.id.recycler_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The final true makes the popup focusable, so key and remote navigation move into its
        // list.
        popupWindow = new PopupWindow(layout, (int) context.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ArrayList<String> popupItems = new ArrayList<>();
        boolean isMovie = false, isEpisode = false;
        // Movie menu order: play, info, a favourite toggle worded from the current flag, cast only
        // while a cast session exists, and remove-from-recent only in the history screen.
        if (item instanceof VodModel) {
            popupItems.add(context.getString(R.string.longpressed_popup_play));
            popupItems.add(context.getString(R.string.ongpressed_popup_movie_info));
            popupItems.add(((VodModel) item).isFavourite() ? context.getString(R.string.str_remove_from_favourite) : context.getString(R.string.str_add_to_favourite));
            if (CastManager.castSession != null) {
                popupItems.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }
            // fromScreen is compared only after the instanceof check succeeds, so other contexts
            // never read it.
            if (context instanceof UniversalSearchHistoryLiveActivity && ((UniversalSearchHistoryLiveActivity) context).fromScreen.equals("universal_history")) {
                popupItems.add(context.getString(R.string.longpressed_popup_remove_from_recent));
            }
            isMovie = true;
        } else if (item instanceof SeriesModel) {
            popupItems.add(context.getString(R.string.ongpressed_popup_series_info));
            popupItems.add(((SeriesModel) item).isFavourite() ? context.getString(R.string.str_remove_from_favourite) : context.getString(R.string.str_add_to_favourite));
            if (context instanceof UniversalSearchHistoryLiveActivity && ((UniversalSearchHistoryLiveActivity) context).fromScreen.equals("universal_history")) {
                popupItems.add(context.getString(R.string.longpressed_popup_remove_from_recent));
            }
        } else if (item instanceof SeriesInfoModel.Episodes) {
            popupItems.add(context.getString(R.string.longpressed_popup_play));
            if (CastManager.castSession != null) {
                popupItems.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }
            isEpisode = true;
        }
        // Player package names are added for movies and episodes, skipping the package already
        // chosen as that type's default, since the play entry already uses it.
        if (isMovie || isEpisode) {
            if (players != null) {
                String selectedPlayerPackage = "";
                if (isMovie) {
                    selectedPlayerPackage = MyApplication.getInstance().getPrefManager().getMovieExternalPlayer();

                } else if (item instanceof SeriesInfoModel.Episodes) {
                    selectedPlayerPackage = MyApplication.getInstance().getPrefManager().getEpisodeExternalPlayer();
                }
                for (int i = 0; i < players.size(); i++) {
                    ExternalPlayerModel player = players.get(i);
                    // The stored preference is compared with each package name; for example, if
                    // the movie player preference equals the first of three players, only the
                    // other two are listed.
                    if (!selectedPlayerPackage.equals(player.getPlayer_package_name())) {
                        popupItems.add(player.getPlayer_package_name());
                    }
                }
            }
        }
        popupItems.add(context.getString(R.string.popup_close));

        PopupListAdapter listAdapter = new PopupListAdapter(context, popupItems, new PopupListAdapter.PopupItemListener() {
            @Override
            public void onItemClick(PopupListAdapter.PopupViewHolder holderPopup, int popupPosition) {
                // The preference is read again at click time, so a change made while the menu was
                // open still takes effect.
                String title = popupItems.get(popupPosition);
                String selectedPlayerPackage = "";
                if (item instanceof VodModel) {
                    selectedPlayerPackage = MyApplication.getInstance().getPrefManager().getMovieExternalPlayer();

                } else if (item instanceof SeriesInfoModel.Episodes) {
                    selectedPlayerPackage = MyApplication.getInstance().getPrefManager().getEpisodeExternalPlayer();
                }
                // Checks run from top to bottom, so a fixed label that matches an earlier branch
                // never reaches the package-name check further down.
                if (title.equals(context.getString(R.string.longpressed_popup_play))) {
                    if (context instanceof MovieSeriesActivity) {
                        ImageLoader.playMedia(context, ((MovieSeriesActivity) context).connectionInfoModel, item, selectedPlayerPackage, null, false);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        ImageLoader.playMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, selectedPlayerPackage, null, false);
                    }
                } else if (title.equals(context.getString(R.string.dialog_start_recording))) {
                    // Recording is not handled from this popup.
                } else if (title.equals(context.getString(R.string.ongpressed_popup_movie_info)) || title.equals(context.getString(R.string.ongpressed_popup_series_info))) {
                    if (context instanceof MovieSeriesActivity) {
                        // A new fragment instance is used only to call openDetails, with the
                        // adapter's full list and the clicked position.
                        new MovieSeriesListFragment().openDetails(context, ((MovieSeriesActivity) context).connectionInfoModel, items, position, selectedPlayerPackage);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        new MovieSeriesListFragment().openDetails(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, items, position, selectedPlayerPackage);
                    }
                } else if (title.equals(context.getString(R.string.str_remove_from_favourite))) {
                    updateFavourite("remove", item, holder, position);
                } else if (title.equals(context.getString(R.string.str_add_to_favourite))) {
                    updateFavourite("add", item, holder, position);
                } else if (title.equals(AppConstants.DEFAULT_PLAYER) || title.contains(".")) {
                    if (context instanceof MovieSeriesActivity) {
                        ImageLoader.playMedia(context, ((MovieSeriesActivity) context).connectionInfoModel, item, title, null, false);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        ImageLoader.playMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, title, null, false);
                    }
                } else if (title.equals(context.getString(R.string.longpressed_popup_play_with_cast))) {
                    if (context instanceof MovieSeriesActivity) {
                        ImageLoader.castMedia(context, ((MovieSeriesActivity) context).connectionInfoModel, item);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        ImageLoader.castMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item);
                    }
                } else if (title.equals(context.getString(R.string.longpressed_popup_remove_from_recent))) {
                    // Reached only for movies and series, since only their menus add this entry.
                    removeFromRecent(item, position);
                }

                // Every choice, close included, dismisses the popup after its action starts.
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(listAdapter);
        if (popupWindow != null && view != null) {
            // The offsets move the popup right by half the card's width and up by half its height,
            // so its corner sits at the card's centre rather than below it.
            popupWindow.showAsDropDown(view, view.getWidth() / 2, -view.getHeight() / 2);
        }
    }

    /**
     * Deletes the recent entry in the background, then on the UI thread removes it from items by
     * the position captured at long-press and redraws the whole list.
     */
    @SuppressLint("StaticFieldLeak")
    private void removeFromRecent(BaseModel item, int position) {
        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... v) {
                // Zero and empty strings stay only if the item is neither a movie nor a series;
                // the menu offers this action only for those two types.
                long connectionId = 0;
                String streamId = "";
                String type = "";
                if (item instanceof VodModel) {
                    connectionId = ((VodModel) item).getConnection_id();
                    streamId = ((VodModel) item).getStream_id();
                    type = "movie";
                } else if (item instanceof SeriesModel) {
                    connectionId = ((SeriesModel) item).getConnection_id();
                    streamId = ((SeriesModel) item).getSeries_id();
                    type = "series";
                }
                DatabaseAccess.getInstance(context).deleteRecent(connectionId, streamId, type);
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                items.remove(position);
                notifyDataSetChanged();
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    private void updateFavourite(String action, BaseModel item, VodItemViewHolder holder, int position) {
        Log.e(TAG, "favouriteTask: action" + action);
        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... v) {
                // The background step updates the database and the model's favourite flag, and
                // also fills the shared fields that getRequestBody reads later.
                if (item instanceof VodModel) {
                    vodFlag = true;
                    VodModel vodModel = ((VodModel) item);
                    streamId = vodModel.getStream_id();
                    streamType = "movie";
                    connectionId = String.valueOf(vodModel.getConnection_id());
                    if (action.equalsIgnoreCase("add")) {
                        vodFavourite = true;
                        DatabaseAccess.getInstance(context).updateMovieFavourite(vodModel.getConnection_id(), vodModel.getStream_id(), true);
                        vodModel.setFavourite(true);
                    } else {
                        vodFavourite = false;
                        AppUtils.log("favo1234_eee", "elseee");
                        DatabaseAccess.getInstance(context).updateMovieFavourite(vodModel.getConnection_id(), vodModel.getStream_id(), false);
                        vodModel.setFavourite(false);
                    }
                } else if (item instanceof SeriesModel) {
                    // vodFlag false tells getRequestBody to read seriesFavourite instead of
                    // vodFavourite.
                    vodFlag = false;
                    SeriesModel seriesModel = ((SeriesModel) item);
                    streamType = "series";
                    seriesId = seriesModel.getSeries_id();
                    connectionId = String.valueOf(seriesModel.getConnection_id());
                    if (action.equalsIgnoreCase("add")) {
                        seriesFavourite = true;
                        DatabaseAccess.getInstance(context).updateSeriesFavourite(seriesModel.getConnection_id(), seriesModel.getSeries_id(), true);
                        seriesModel.setFavourite(true);
                    } else {
                        seriesFavourite = false;
                        DatabaseAccess.getInstance(context).updateSeriesFavourite(seriesModel.getConnection_id(), seriesModel.getSeries_id(), false);
                        seriesModel.setFavourite(false);
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The icon follows the requested action and does not re-read the model.
                holder.favouriteIcon.setVisibility(action.equalsIgnoreCase("add") ? View.VISIBLE : View.GONE);
                if (listener != null) {
                    Log.e(TAG, "onPostExecute: lis not null ");
                    listener.onFavouriteUpdated(position);
                } else {
                    Log.e(TAG, "onPostExecute: lis  null ");
                }
                // Runs once the background step has filled the shared fields for this change.
                if (remoteConfig != null && remoteConfig.getCloud_recent_fav() != null && remoteConfig.getCloud_recent_fav().equals("true") && connectionInfo != null && !streamType.equals("")) {
                    syncCloudRecentFav();
                } else {
                    Log.e(TAG, "favouriteTask: error");
                }
            }
        }.execute();
    }

    /**
     * Returns the shared sync fields to their defaults, so the next favourite change starts from
     * empty values; the callback calls it on both success and error.
     */
    private void resetFlags() {
        vodFlag = false;
        vodFavourite = false;
        seriesFavourite = false;
        seriesId = "";
        streamId = "";
        connectionId = "";
        streamType = "";
    }

    private void syncCloudRecentFav() {
        String url = remoteConfig.getCloud_recent_fav_url();
        // Sends the request to the configured URL, and cloudSyncCallback supplies its body and
        // receives its result.
        new HttpRequest(context, 11111, url, null, cloudSyncCallback).execute();
    }

    /**
     * A single callback instance is reused for every sync, so it reads the shared fields at the
     * moment the request body is built.
     */
    private ApiCallback cloudSyncCallback = new ApiCallback() {
        @Override
        public void onSuccess() {
            Log.e(TAG, "onSuccess: called");
            resetFlags();
        }

        @Override
        public void onResponse(String response) {

        }

        @Override
        public void onStreamResponse(@Nullable InputStream stream) {

        }

        @Override
        public void onStart() {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            // Returning null adds no custom headers.
            return null;
        }

        @Override
        public void onError(String error, int code) {
            Log.e(TAG, "onError: called");
            resetFlags();
        }

        @SuppressLint("StaticFieldLeak")
        @Override
        public RequestBody getRequestBody() {
            // The nested ternary picks the flag for the item type: a movie uses vodFavourite, a
            // series uses seriesFavourite, and false gives "del", true gives "add". For example,
            // removing a movie sets vodFlag true and vodFavourite false, which gives "del".
            String requestType = vodFlag ? !vodFavourite ? "del" : "add" : !seriesFavourite ? "del" : "add";

            // Sends the connection's name, URL and credentials with the item fields. Ids get a
            // "favorite_" prefix, so stream id 123 becomes "favorite_123", and an empty seriesId
            // is sent empty instead of as a bare prefix.
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("fbname", remoteConfig.getAbout_name())
                    .addFormDataPart("friendlyname", connectionInfo.getFriendly_name())
                    .addFormDataPart("url", connectionInfo.getDomain_url())
                    .addFormDataPart("user", connectionInfo.getUsername())
                    .addFormDataPart("pass", connectionInfo.getPassword())
                    .addFormDataPart("type", "favorite")
                    .addFormDataPart("fav", "true")
                    .addFormDataPart("history", "false")
                    .addFormDataPart("stream_type", streamType)
                    .addFormDataPart("connectionId", connectionId)
                    .addFormDataPart("stream_id", "favorite_" + streamId)
                    .addFormDataPart("series_id", seriesId.equals("") ? "" : "favorite_" + seriesId)
                    .addFormDataPart("operation", "")
                    .addFormDataPart("id", "")
                    .addFormDataPart("reqtype", requestType)
                    .build();
        }
    };

    /**
     * Implemented by the screen that hosts the list: onItemClick runs on a plain tap, and
     * onFavouriteUpdated runs after a favourite change is written, with the position captured at
     * long-press.
     */
    public interface ItemActionListener {
        void onItemClick(RecyclerView.ViewHolder holder, BaseModel item, int position);

        void onFavouriteUpdated(int position);
    }

    /**
     * Inner class, so each holder can reach the adapter's context; mediaImage, favouriteIcon,
     * lockIcon and watchedFrame are the views that binding and favourite updates change.
     */
    public class VodItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView descriptionView;
        public final LinearLayout bottomLayout;
        private final ImageView mediaImage;
        private final FrameLayout frameVod;
        private final ImageView favouriteIcon;
        private final ImageView lockIcon;
        private final FrameLayout watchedFrame;

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public VodItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_name);
            descriptionView = itemView.findViewById(R.id.text_description);
            bottomLayout = itemView.findViewById(R.id.linear_bottom);
            mediaImage = itemView.findViewById(R.id.media_image);
            frameVod = itemView.findViewById(R.id.frame_vod);
            favouriteIcon = itemView.findViewById(R.id.img_favourite);
            lockIcon = itemView.findViewById(R.id.img_lock);
            watchedFrame = itemView.findViewById(R.id.flwatched);

            // Runs for each new holder; with one view type per position, that means once for each
            // position first shown.
            ImageLoader.init(context);
        }


    }
}
