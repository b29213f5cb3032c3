/*
 * Binds a grid of movie, series and episode cards for a RecyclerView, sizing each card from the
 * screen width and column count and enlarging the focused card for remote-control navigation. A
 * long press first reads the external player list from the database on a background task, then
 * builds a popup menu whose text labels are matched back to actions: play, cast, open details,
 * toggle favourite or remove from recent. A favourite toggle writes the database off the main
 * thread and also fills shared adapter fields with the item's identity. Back on the main thread it
 * updates the icon, posts a refresh event and notifies the listener. When cloud sync is enabled it
 * then sends a multipart form built from those shared fields, and the callback clears them once
 * the server answers or fails.
 */
package app.ui.vodseries;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import app.connection.dao.DatabaseAccess;
import app.dialogs.CustomDialogs;
import app.dialogs.DialogListeners;
import app.dialogs.FocusAnimator;
import app.dialogs.ImageLoader;
import app.events.ListRefreshEvent;
import app.utils.AppConstants;
import app.utils.AppUtils;
import app.utils.CastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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

import app.network.callback.ApiCallback;
import app.network.task.BackgroundTask;
import app.network.task.HttpRequest;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One adapter serves movies, series and episodes alike; each item's behaviour is chosen by
 * checking its model class with instanceof at bind time and again when the popup is built.
 */
public class VodSeriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "VodSeriesListAdapter";

    private View anchorView;
    /**
     * The single card currently drawn enlarged; it is shared by all holders, so focus moving to a
     * new card first shrinks whichever card was stored here.
     */
    private View focusedView;
    private Context context;
    public LayoutInflater inflater;
    /**
     * Kept exactly as passed in; positions given to the listener and to the details screen index
     * into this same list.
     */
    private List<BaseModel> items;
    private OnVodItemListener listener;

    private static final float FOCUSED_SCALE = 1.16f;
    private static final float UNFOCUSED_SCALE = 1;

    /**
     * At most one popup is kept; showPopupMenu dismisses any earlier one before replacing it.
     */
    private PopupWindow popupWindow;

    private ConnectionInfoModel connectionInfo;
    /**
     * Read once when the adapter is built; the cloud sync check and the form's name field both use
     * this value.
     */
    private RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();

    /**
     * These seven fields carry one favourite change from updateFavourite's background step to
     * cloudCallback's request body, and resetState puts them back to these defaults.
     */
    private boolean isVodType = false;
    private boolean isVodFavouriteAdded = false;
    private boolean isSeriesFavouriteAdded = false;
    private String streamType = "";
    private String streamId = "";
    private String seriesId = "";
    private String connectionId = "";
    private final int VIEW_TYPE_VOD = 1;
    private final int VIEW_TYPE_SERIES = 2;

    /**
     * Positions passed through these callbacks are the adapter positions captured when the card
     * was bound.
     */
    public interface OnVodItemListener {
        void onItemClick(RecyclerView.ViewHolder holder, BaseModel item, int position);

        void onFavouriteRemoved(int position);

        void onRecentRemoved(int position);
    }

    /**
     * The context is expected to be one of the two activities checked in the popup handler; with
     * any other context the play, cast and details choices do nothing.
     */
    public VodSeriesListAdapter(Context context, List<BaseModel> items, OnVodItemListener listener, ConnectionInfoModel connectionInfo) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.connectionInfo = connectionInfo;
    }

    public class VodItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView descriptionText;
        public final LinearLayout bottomLayout;
        private final ImageView mediaImage;
        private final FrameLayout frameLayout;
        private final ImageView favouriteImage;
        private final ImageView lockImage;

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public VodItemViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.text_name);
            descriptionText = itemView.findViewById(R.id.text_description);

            bottomLayout = itemView.findViewById(R.id.linear_bottom);
            mediaImage = itemView.findViewById(R.id.media_image);
            frameLayout = itemView.findViewById(R.id.frame_vod);
            favouriteImage = itemView.findViewById(R.id.img_favourite);
            lockImage = itemView.findViewById(R.id.img_lock);
            // On TV devices the card frame gets a foreground drawable, so a focused card is also
            // highlighted visually and not only scaled up.
            if (ImageLoader.isTvDevice(context)) {
                frameLayout.setForeground(context.getDrawable(R.drawable.fg_vertical_media_card));
            }

            // Stops RecyclerView from reusing this holder for another item, so the listeners and
            // the position captured in onBindViewHolder stay tied to the item they were bound for.
            this.setIsRecyclable(false);
        }
    }

    // Column width is the screen width minus the margin split over the columns; height keeps a 154:231 ratio.
    public void sizeItemView(View itemView, int count, int dpLayoutWidth) {
        // Integer arithmetic with count required to be positive, since zero throws
        // ArithmeticException. For example, on a 1920px screen at density 2, 50dp is 100px, and
        // with 6 columns the width is (1920-100)/6 = 303 and the height is 303*231/154 = 454.
        int columnWidth = (AppUtils.getScreenWidth(context) - AppUtils.dpToPx(dpLayoutWidth)) / count;
        itemView.getLayoutParams().width = columnWidth;
        itemView.getLayoutParams().height = columnWidth * 231 / 154;
    }

    @Override
    public int getItemCount() {
        Log.e(TAG, "getItemCount: " + items.size());
        // Reads the live list, so callers that add or remove items must notify the adapter for the
        // grid to match.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final BaseModel item = items.get(position);
        if (holder instanceof VodItemViewHolder) {
            Log.e(TAG, "onBindViewHolder: called VodItemViewHolder");
            final VodItemViewHolder vodItemViewHolder = (VodItemViewHolder) holder;

            // Defaults stand for any model type that matches no branch below: blank text, no
            // icons, and only the placeholder cover.
            String name = "";
            String category = "";
            String image = "";
            boolean isFavourite = false;
            boolean isParentalControlled = false;

            if (item instanceof VodModel) {
                VodModel vod = (VodModel) item;
                name = vod.getName();
                category = vod.getCategory_name();
                image = vod.getStream_icon();
                isFavourite = vod.isFavourite();
                isParentalControlled = vod.isParental_control();
            } else if (item instanceof SeriesModel) {
                Log.e(TAG, "onBindViewHolder: called SeriesModel ");
                SeriesModel series = (SeriesModel) item;
                name = series.getName();
                category = series.getCategory_name();
                image = series.getStream_icon();
                isFavourite = series.isFavourite();
                isParentalControlled = series.isParental_control();

                // Series covers are stretched to fill the card, while episode stills are cropped
                // below; movie cards keep the layout's own scale type.
                vodItemViewHolder.mediaImage.setScaleType(ImageView.ScaleType.FIT_XY);

            } else if (item instanceof SeriesInfoModel.Episodes) {
                Log.e(TAG, "onBindViewHolder: called SeriesModel Episodes");

                SeriesInfoModel.Episodes series = (SeriesInfoModel.Episodes) item;
                name = series.getTitle();
                // Episodes have no category, so the subtitle shows the season instead, e.g. season
                // 2 gives "Season 2"; episodes never show the favourite or lock icon because both
                // flags stay false.
                category = "Season " + series.getSeason();
                image = series.getMovie_image();

                vodItemViewHolder.mediaImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                Log.e(TAG, "onBindViewHolder: called else ");
            }

            vodItemViewHolder.nameText.setText(name);
            vodItemViewHolder.descriptionText.setText(category);


            // The same cover drawable is shown while the image loads and if loading fails.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.cover_vod);
            requestOptions.error(R.drawable.cover_vod);
            if (isFavourite) {
                vodItemViewHolder.favouriteImage.setVisibility(View.VISIBLE);
            } else {
                vodItemViewHolder.favouriteImage.setVisibility(View.GONE);
            }
            if (isParentalControlled) {
                vodItemViewHolder.lockImage.setVisibility(View.VISIBLE);
            } else {
                vodItemViewHolder.lockImage.setVisibility(View.GONE);
            }

            Glide.with(context)
                    .load(image)
                    .apply(requestOptions)
                    .into(vodItemViewHolder.mediaImage);

            // Clicks go straight to the listener with the bind-time position; without a listener a
            // click does nothing.
            vodItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.log("click123_", "click123");
                    if (listener != null) {
                        listener.onItemClick(holder, item, position);
                    }
                }
            });

            // Returning true consumes the long press, so the ordinary click handler does not also
            // fire after the popup opens.
            vodItemViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    loadExternalPlayers(view, vodItemViewHolder, item, position);
                    return true;
                }
            });

            // Called both when a card gains focus and when it loses focus. The stored card is
            // always shrunk first, and only a card gaining focus becomes the new enlarged one, so
            // after a loss with no new focus the old card is shrunk but still stored.
            vodItemViewHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {

                    if (focusedView != null) {
                        FocusAnimator.animateScale(focusedView, UNFOCUSED_SCALE);
                        FocusAnimator.applyScale(focusedView, UNFOCUSED_SCALE);
                        focusedView.setSelected(false);
                    }
                    if (hasFocus) {
                        focusedView = vodItemViewHolder.itemView;
                        FocusAnimator.animateScale(focusedView, FOCUSED_SCALE);
                        FocusAnimator.applyScale(focusedView, FOCUSED_SCALE);
                        focusedView.setSelected(true);
                    }
                }
            });
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void loadExternalPlayers(View anchorView, VodItemViewHolder holder, BaseModel item, int position) {
        new BackgroundTask<Void, Void>() {
            // Written by the background step and read afterwards in onPostExecute; it may be null
            // if the database returns none, which showPopupMenu checks for.
            public List<ExternalPlayerModel> externalPlayerList;

            @Override
            public Void doInBackground(Void... voids) {
                externalPlayerList = DatabaseAccess.getInstance(context).getExternalPlayers();
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                showPopupMenu(anchorView, externalPlayerList, holder, item, position);
            }
        }.execute();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.cardview_vod_item, parent, false);
        sizeItemView(itemView, MovieSeriesListFragment.columnCount, 50);
        return new VodItemViewHolder(itemView);
    }


    @SuppressLint("StaticFieldLeak")
    private void updateFavourite(final String action, final BaseModel item, final VodItemViewHolder holder, final int position) {
        Log.e(TAG, "favouriteTask: action" + action);

        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                if (item instanceof VodModel) {
                    isVodType = true;
                    VodModel vodItem = (VodModel) item;
                    // These assignments fill the shared fields that cloudCallback later reads; the
                    // series branch does the same with the series id.
                    streamId = vodItem.getStream_id();
                    streamType = "movie";
                    connectionId = String.valueOf(vodItem.getConnection_id());
                    if (action.equalsIgnoreCase("add")) {
                        isVodFavouriteAdded = true;
                        DatabaseAccess.getInstance(context).updateMovieFavourite(vodItem.getConnection_id(), vodItem.getStream_id(), true);
                        // Updating the in-memory model keeps the next popup's label in step,
                        // because showPopupMenu picks the add or remove text from this flag.
                        vodItem.setFavourite(true);
                    } else {
                        isVodFavouriteAdded = false;
                        AppUtils.log("favo1234_eee", "elseee");
                        DatabaseAccess.getInstance(context).updateMovieFavourite(vodItem.getConnection_id(), vodItem.getStream_id(), false);
                        vodItem.setFavourite(false);
                    }

                } else if (item instanceof SeriesModel) {
                    isVodType = false;
                    SeriesModel seriesItem = (SeriesModel) item;
                    streamType = "series";
                    seriesId = seriesItem.getSeries_id();
                    connectionId = String.valueOf(seriesItem.getConnection_id());
                    if (action.equalsIgnoreCase("add")) {
                        isSeriesFavouriteAdded = true;
                        DatabaseAccess.getInstance(context).updateSeriesFavourite(seriesItem.getConnection_id(), seriesItem.getSeries_id(), true);
                        seriesItem.setFavourite(true);
                    } else {
                        isSeriesFavouriteAdded = false;
                        DatabaseAccess.getInstance(context).updateSeriesFavourite(seriesItem.getConnection_id(), seriesItem.getSeries_id(), false);
                        seriesItem.setFavourite(false);
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // The icon follows the requested action rather than re-reading the model, so it
                // changes even when the item was neither a movie nor a series.
                if (action.equalsIgnoreCase("add")) {
                    holder.favouriteImage.setVisibility(View.VISIBLE);
                } else {
                    holder.favouriteImage.setVisibility(View.GONE);
                }

                // Other screens subscribed to the default EventBus can reload their lists after
                // the change.
                EventBus.getDefault().post(new ListRefreshEvent());

                // Only removals are reported, so a favourites list can drop the row at the
                // bind-time position; adds just update the icon.
                if (listener != null && !action.equalsIgnoreCase("add")) {
                    Log.e(TAG, "onPostExecute: lis not null ");
                    listener.onFavouriteRemoved(position);
                } else {
                    Log.e(TAG, "onPostExecute: lis  null ");
                }

                // Runs once the background step has filled the shared fields for this change.
                if (remoteConfig != null && remoteConfig.getCloud_recent_fav() != null && remoteConfig.getCloud_recent_fav().equals("true") && connectionInfo != null && !streamType.equals("")) {
                    syncRecentFavourites();
                } else {
                    Log.e(TAG, "favouriteTask: error");
                }
            }
        }.execute();

    }

    /**
     * Builds the popup view, fills the menu text list by item type, and wires each choice; the
     * chosen text is compared against the same string resources, so a label added here needs a
     * matching branch in the click handler.
     */
    private void showPopupMenu(View anchorView, List<ExternalPlayerModel> externalPlayerList, VodItemViewHolder holder, final BaseModel item, final int position) {
        if (popupWindow != null) popupWindow.dismiss();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_popup, null);
        RecyclerView recyclerViewPopup = popupView.findViewById(R.id.recycler_popup);
        recyclerViewPopup.setLayoutManager(new LinearLayoutManager(context));

        // The final true makes the popup focusable, so remote-control keys move through its list
        // instead of the grid behind it.
        popupWindow = new PopupWindow(popupView, (int) context.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final List<String> menuItems = new ArrayList<>();
        boolean isVodModel = item instanceof VodModel;
        boolean isSeriesModel = item instanceof SeriesModel;
        boolean isEpisodeModel = item instanceof SeriesInfoModel.Episodes;

        // Add menu items based on the type of data item
        if (isVodModel) {
            menuItems.add(context.getString(R.string.longpressed_popup_play));
            menuItems.add(context.getString(R.string.ongpressed_popup_movie_info));
            // The label shows the opposite of the current flag, so the same menu position either
            // adds or removes the favourite.
            menuItems.add(((VodModel) item).isFavourite() ? context.getString(R.string.str_remove_from_favourite) : context.getString(R.string.str_add_to_favourite));
            // The cast entry appears only while a cast session exists.
            if (CastManager.castSession != null) {
                menuItems.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }
            // Remove from recent is offered only when the universal search activity was opened
            // from its history screen.
            if (context instanceof UniversalSearchHistoryLiveActivity) {
                if (((UniversalSearchHistoryLiveActivity) context).fromScreen.equals("universal_history")) {
                    menuItems.add(context.getString(R.string.longpressed_popup_remove_from_recent));
                }
            }
        } else if (isSeriesModel) {
            menuItems.add(context.getString(R.string.ongpressed_popup_series_info));
            menuItems.add(((SeriesModel) item).isFavourite() ? context.getString(R.string.str_remove_from_favourite) : context.getString(R.string.str_add_to_favourite));
            if (context instanceof UniversalSearchHistoryLiveActivity) {
                if (((UniversalSearchHistoryLiveActivity) context).fromScreen.equals("universal_history")) {
                    menuItems.add(context.getString(R.string.longpressed_popup_remove_from_recent));
                }
            }
        } else if (isEpisodeModel) {
            menuItems.add(context.getString(R.string.longpressed_popup_play));
            if (CastManager.castSession != null) {
                menuItems.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }
        }

        // For movies and episodes every stored player is listed except the one saved as preferred,
        // since plain Play already uses that one; with preferred "x.y" and stored players "x.y"
        // and "p.q", only "p.q" is added.
        if ((isVodModel || isEpisodeModel) && externalPlayerList != null) {
            String selectedPlayerPackage = "";
            if (isVodModel) {
                selectedPlayerPackage = MyApplication.getInstance().getPrefManager().getMovieExternalPlayer();
            } else if (isEpisodeModel) {
                selectedPlayerPackage = MyApplication.getInstance().getPrefManager().getEpisodeExternalPlayer();
            }

            for (int i = 0; i < externalPlayerList.size(); i++) {
                final ExternalPlayerModel externalPlayerModel = externalPlayerList.get(i);
                if (!selectedPlayerPackage.equals(externalPlayerModel.getPlayer_package_name())) {
                    menuItems.add(externalPlayerModel.getPlayer_package_name());
                }

            }

        }

        // Close is always last and matches no action branch, so choosing it only reaches the
        // dismiss call at the end.
        menuItems.add(context.getString(R.string.popup_close));

        PopupListAdapter adapter = new PopupListAdapter(context, menuItems, new PopupListAdapter.PopupItemListener() {
            @Override
            public void onItemClick(PopupListAdapter.PopupViewHolder popupHolder, int popupPosition) {
                String itemText = menuItems.get(popupPosition);
                // Series items get an empty player package, since only movies and episodes have a
                // saved external player preference.
                final String playerPackage = item instanceof VodModel ? MyApplication.getInstance().getPrefManager().getMovieExternalPlayer()
                        : item instanceof SeriesInfoModel.Episodes ? MyApplication.getInstance().getPrefManager().getEpisodeExternalPlayer() : "";
                // In the movie/series screen playback starts directly. In universal search,
                // parentally controlled movies or series first need the parental dialog; episodes
                // are never checked there, so they play directly.
                if (itemText.equals(context.getString(R.string.longpressed_popup_play))) {
                    if (context instanceof MovieSeriesActivity) {
                        ImageLoader.playMedia(context, ((MovieSeriesActivity) context).connectionInfoModel, item, playerPackage, null, false);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        boolean isParentalLocked = false;
                        if (item instanceof VodModel) {
                            isParentalLocked = ((VodModel) item).isParental_control();
                        } else if (item instanceof SeriesModel) {
                            isParentalLocked = ((SeriesModel) item).isParental_control();
                        }
                        if (isParentalLocked) {
                            // Cancelling the dialog does nothing, so the item simply does not
                            // play; the popup itself is already dismissed by the code after the
                            // branches.
                            CustomDialogs.showParentalControlDialog(context, new DialogListeners.ParentalDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {

                                }

                                @Override
                                public void onSuccess(Dialog dialog) {
                                    ImageLoader.playMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, playerPackage, null, false);
                                }
                            });
                        } else {
                            ImageLoader.playMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, playerPackage, null, false);
                        }

                    }
                } else if (itemText.equals(context.getString(R.string.dialog_start_recording))) {
                    // No action for recording from this menu.
                } else if (itemText.equals(context.getString(R.string.ongpressed_popup_movie_info)) || itemText.equals(context.getString(R.string.ongpressed_popup_series_info))) {
                    if (context instanceof MovieSeriesActivity) {
                        // A fresh fragment is created only to call openDetails with the whole list
                        // and the bind-time position; it is never attached to the screen.
                        MovieSeriesListFragment fragment = new MovieSeriesListFragment();
                        fragment.openDetails(context, ((MovieSeriesActivity) context).connectionInfoModel, items, position, playerPackage);

                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        MovieSeriesListFragment fragment = new MovieSeriesListFragment();
                        fragment.openDetails(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, items, position, playerPackage);
                    }


                } else if (itemText.equals(context.getString(R.string.str_remove_from_favourite))) {
                    updateFavourite("remove", item, holder, position);
                } else if (itemText.equals(context.getString(R.string.str_add_to_favourite))) {
                    updateFavourite("add", item, holder, position);
                } else if (itemText.equals(AppConstants.DEFAULT_PLAYER) || itemText.contains(".")) {
                    if (context instanceof MovieSeriesActivity) {
                        ImageLoader.playMedia(context, ((MovieSeriesActivity) context).connectionInfoModel, item, itemText, null, false);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        ImageLoader.playMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, itemText, null, false);
                    }
                } else if (itemText.equals(context.getString(R.string.longpressed_popup_play_with_cast))) {
                    if (context instanceof MovieSeriesActivity) {
                        ImageLoader.castMedia(context, ((MovieSeriesActivity) context).connectionInfoModel, item);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        ImageLoader.castMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item);
                    }
                } else if (itemText.equals(context.getString(R.string.longpressed_popup_remove_from_recent))) {
                    removeFromRecent(item, position);
                }

                // Runs after every choice, including Close and the unhandled ones.
                popupWindow.dismiss();
            }
        });

        recyclerViewPopup.setAdapter(adapter);

        // The popup opens from the card's centre: for a card 300px wide and 450px tall the offsets
        // are 150 and -225, moving it right half a width and up half a height from the anchor's
        // lower-left corner.
        if (popupWindow != null && anchorView != null) {
            int width = anchorView.getWidth();
            int xOffset = width / 2;
            int yOffset = -anchorView.getHeight() / 2;
            popupWindow.showAsDropDown(anchorView, xOffset, yOffset);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void removeFromRecent(BaseModel model, int position) {
        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // These locals are separate from the shared fields of the same names, so removing
                // a recent never disturbs a pending favourite sync.
                long connectionId = 0;
                String streamId = "";
                String streamType = "";

                if (model instanceof VodModel) {
                    connectionId = ((VodModel) model).getConnection_id();
                    streamId = ((VodModel) model).getStream_id();
                    streamType = "movie";
                } else if (model instanceof SeriesModel) {
                    connectionId = ((SeriesModel) model).getConnection_id();
                    streamId = ((SeriesModel) model).getSeries_id();
                    streamType = "series";
                }

                DatabaseAccess.getInstance(context).deleteRecent(connectionId, streamId, streamType);

                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (listener != null) {
                    listener.onRecentRemoved(position);
                }
            }
        }.execute();

    }

    /**
     * Returns the shared favourite fields to their defaults so the next change starts clean; both
     * the success and the error callback call it.
     */
    private void resetState() {

        isVodType = false;

        isVodFavouriteAdded = false;
        isSeriesFavouriteAdded = false;

        streamType = "";
        streamId = "";
        seriesId = "";
        connectionId = "";

    }

    /**
     * One shared callback serves every sync, and its body is built from the shared fields when the
     * request runs, so those fields must be filled before syncRecentFavourites and are cleared
     * when the server answers or fails.
     */
    private ApiCallback cloudCallback = new ApiCallback() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess() {
            Log.e(TAG, "onSuccess: called");
            resetState();
        }

        @Override
        public void onError(String msg, int errorCode) {
            Log.e(TAG, "onError: called");
            resetState();
        }

        @Override
        public void onStreamResponse(@Nullable InputStream response) {
        }

        @Override
        public HashMap<String, String> getHeaders() {
            // Returning null here means no extra headers are supplied to the request.
            return null;
        }

        @Override
        public void onResponse(String response) {

        }

        @SuppressLint("StaticFieldLeak")
        @Override
        public RequestBody getRequestBody() {

            // Sends the connection's name, URL and login with the favourite's type and ids,
            // prefixing ids with "favorite_" and leaving an empty series id empty. reqtype depends
            // on the last toggle: a movie added gives "add", and a series removed gives "del".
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
                    .addFormDataPart("reqtype", isVodType ? (isVodFavouriteAdded ? "add" : "del") : (isSeriesFavouriteAdded ? "add" : "del"))
                    .build();
        }
    };

    /**
     * Posts cloudCallback's form to the URL from remote config; the response itself is not read,
     * only success or error, and both clear the shared state.
     */
    private void syncRecentFavourites() {
        String url = remoteConfig.getCloud_recent_fav_url();
        HttpRequest request = new HttpRequest(context, 11111, url, null, cloudCallback);
        request.execute();
    }
}
