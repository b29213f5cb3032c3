/*
 * Backs a grid of movie, series or episode cards. Each position is bound from the current `items`
 * list, with title, subtitle, favourite and lock badges and a cover image loaded through Picasso.
 * Selecting a card forwards it to the listener. A long press first reads the external players from
 * the database in the background, then opens a popup whose options play, cast, open details,
 * toggle the favourite or remove a recent entry. `filter` rebuilds `items` from the `allItems`
 * copy and sorts by a stored per-type order when the query is empty. A favourite change stores its
 * key fields on the adapter so that the optional cloud sync request can read them when it builds
 * its form body; `clearFlags` resets them once that request reports success or error.
 */
package app.ui.vodseries;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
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
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.connection.dao.DatabaseAccess;
import app.dialogs.CustomDialogs;
import app.dialogs.DialogListeners;
import app.dialogs.FocusAnimator;
import app.dialogs.ImageLoader;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.MovieSeriesActivity;
import com.ixsalin.iptv.android.activities.UniversalSearchHistoryLiveActivity;
import com.ixsalin.iptv.android.fragments.MovieSeriesDetailFragment;
import com.ixsalin.iptv.android.fragments.MovieSeriesListFragment;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.ExternalPlayerModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.rampant.car.smart.player.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.network.callback.ApiCallback;
import app.network.task.BackgroundTask;
import app.network.task.HttpRequest;

import app.events.ListRefreshEvent;
import app.utils.AppConstants;
import app.utils.AppUtils;
import app.utils.CastManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class VodSeriesListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_HEADER = 2;

    /**
     * Chooses between the episode card layout and the VOD/series card layout in
     * `onCreateViewHolder`; it is applied to every holder the adapter creates.
     */
    public boolean isEpisodeLayout = false;

    private final static String TAG = "VodSeriesListAdapter";

    /**
     * Holds the caller's own list, not a copy, so `filter` clearing and refilling it also changes
     * the list the caller passed in.
     */
    private List<BaseModel> items; // List of items (VODs, Series, or Episodes)

    /**
     * Snapshot copy taken in the constructor and in `updateItems`; `filter` always rebuilds
     * `items` from here, so clearing `items` never loses data.
     */
    private List<BaseModel> allItems; // Full unfiltered list of items

    private Drawable placeholder;
    public String categoryTitle = "";

    /**
     * Shared across all rows: the title of the last focused card, deselected whenever any card's
     * focus changes.
     */
    public TextView selectedTitle = null;

    private PopupWindow popupWindow;

    public LayoutInflater inflater;

    private OnItemActionListener listener;

    private Context context;

    private static final float FOCUS_SCALE = 1.16f; // Scale when focused
    private static final float NORMAL_SCALE = 1.0f; // Normal scale
    /**
     * Only one card is scaled up at a time: the focus listener returns this view to normal scale
     * before it enlarges the newly focused one.
     */
    private View focusedItemView; // Track currently focused view

    /**
     * Read once when the adapter is built; `updateFavourite` and the cloud sync body use this
     * snapshot.
     */
    private RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    private ConnectionInfoModel connectionInfo;

    /**
     * These fields are staged by `updateFavourite`'s background step, read by `getRequestBody`
     * when the cloud sync request is built, and reset by `clearFlags` after success or error.
     */
    private boolean isVod = false;
    private boolean vodFavouriteAdd = false;
    private boolean seriesFavouriteAdd = false;
    private String streamType = "";
    private String streamId = "";
    private String seriesId = "";
    private String connectionId = "";
    /**
     * Overwritten by `sortItems` from the stored movie or series preference before each sort; 2
     * (newest first) applies only until then.
     */
    public int sortMode = 2;

    /*
     * 0 -> default, 1 -> by number, 2 -> newest added, 3 -> a-z, 4 -> z-a
     */


    // Comparator to sort the list
    private void sortItems(List<BaseModel> items) {
        // The first element decides the preference: a VodModel list reads the movie order and a
        // SeriesModel list reads the series order. Any other type, such as episodes, returns here
        // unsorted. For a null or empty list the preference is not read and the current `sortMode`
        // is kept.
        if (items != null && !items.isEmpty()) {
            if (items.get(0) instanceof VodModel) {
                sortMode = MyApplication.getInstance().getPrefManager().getMovieSortOrder();
            } else if (items.get(0) instanceof SeriesModel) {
                sortMode = MyApplication.getInstance().getPrefManager().getSeriesSortOrder();
            } else {
                return;
            }
        }
        try {

            // Collections.sort is stable, so any pair that compares as 0 keeps its existing order.
            // That covers mode 0, mixed model types and dates that fail to parse.
            Collections.sort(items, new Comparator<BaseModel>() {
                @Override
                public int compare(BaseModel item1, BaseModel item2) {
                    switch (sortMode) {
                        case 0:
                            //default mean no change
                            break;
                        case 1:
                            //by default num
                            if (item1 instanceof VodModel && item2 instanceof VodModel) {
                                // Ascending by number. For example, num 7 versus num 3 gives 4, so
                                // the item numbered 3 comes first. The difference is cast to int.
                                return (int) (((VodModel) item1).getNum() - ((VodModel) item2).getNum());
                            } else if (item1 instanceof SeriesModel && item2 instanceof SeriesModel) {
                                return (int) (((SeriesModel) item1).getNum() - ((SeriesModel) item2).getNum());
                            }
                            break;
                        case 2:
                            // The value from `AppUtils.convertDate` is parsed with this pattern in
                            // the device locale. A ParseException is logged and the case falls
                            // through to return 0, leaving that pair in place.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault());
                            if (item1 instanceof VodModel && item2 instanceof VodModel) {
                                try {
                                    Date dateTime1 = sdf.parse(AppUtils.convertDate(((VodModel) item1).getAdded()));
                                    Date dateTime2 = sdf.parse(AppUtils.convertDate(((VodModel) item2).getAdded()));
                                    // The arguments are reversed so the result sorts newest first.
                                    // If item1 was added on 1 March and item2 on 5 March, the
                                    // result is positive, so item2 is placed before item1.
                                    return dateTime2.compareTo(dateTime1);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else if (item1 instanceof SeriesModel && item2 instanceof SeriesModel) {
                                try {
                                    // Series are ordered by their last-modified value instead of
                                    // the added date that movies use.
                                    Date dateTime1 = sdf.parse(AppUtils.convertDate(((SeriesModel) item1).getLast_modified()));
                                    Date dateTime2 = sdf.parse(AppUtils.convertDate(((SeriesModel) item2).getLast_modified()));
                                    return dateTime2.compareTo(dateTime1);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }


                            break;
                        case 3:
                            //a to z
                            if (item1 instanceof VodModel && item2 instanceof VodModel) {
                                // Case-insensitive A to Z. A null name is treated as an empty
                                // string, so unnamed items sort before all named ones.
                                return Objects.toString(((VodModel) item1).getName(), "").compareToIgnoreCase(Objects.toString(((VodModel) item2).getName(), ""));
                            } else if (item1 instanceof SeriesModel && item2 instanceof SeriesModel) {
                                return Objects.toString(((SeriesModel) item1).getName(), "").compareToIgnoreCase(Objects.toString(((SeriesModel) item2).getName(), ""));
                            }
                            break;


                        case 4:
                            //z to a
                            if (item1 instanceof VodModel && item2 instanceof VodModel) {
                                // Z to A is produced by swapping the operands of the A to Z
                                // comparison, not by negating its result.
                                return Objects.toString(((VodModel) item2).getName(), "").compareToIgnoreCase(Objects.toString(((VodModel) item1).getName(), ""));
                            } else if (item1 instanceof SeriesModel && item2 instanceof SeriesModel) {
                                return Objects.toString(((SeriesModel) item2).getName(), "").compareToIgnoreCase(Objects.toString(((SeriesModel) item1).getName(), ""));
                            }
                            break;
                    }
                    return 0;
                }
            });
        } catch (Exception e) {

        }
    }

    // Interface for handling item clicks
    public interface OnItemActionListener {
        /**
         * Receives the bound holder, the model and the position captured when the row was bound.
         */
        void onItemClick(RecyclerView.ViewHolder holder, BaseModel model, int position);

        /**
         * Called only after a favourite has been removed and written to the database, so a
         * favourites screen can drop the row at that position.
         */
        void onFavouriteRemoved(int position);

        /**
         * Called after the recent entry has been deleted from the database.
         */
        void onRecentRemoved(int position);
    }

    // Constructor
    public VodSeriesListAdapter2(Context context, List<BaseModel> items, OnItemActionListener listener, ConnectionInfoModel connectionInfo, Drawable placeholder, boolean isEpisodeLayout, String categoryTitle) {
        this.context = context;
        // The list is kept by reference, while `allItems` gets an independent copy, so a later
        // `filter` works from the original contents.
        this.items = items;
        this.allItems = new ArrayList<>(items);
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.connectionInfo = connectionInfo;
        this.placeholder = placeholder;
        this.isEpisodeLayout = isEpisodeLayout;
        this.categoryTitle = categoryTitle;

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so RecyclerView never hands a holder made for
        // one position to another. Together with `setIsRecyclable(false)`, each row keeps its own
        // views. `onCreateViewHolder` ignores the viewType value.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they describe a slot and not a specific model; they change when
        // the list is filtered or re-sorted.
        return position;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public void updateItems(List<BaseModel> newItems) {
        // Unlike `filter`, this replaces the reference: `items` becomes the new list and
        // `allItems` a fresh copy of it. Any sorting is left to the caller.
        this.items = newItems;
        this.allItems = new ArrayList<>(newItems);
        notifyDataSetChanged();  // Notify the adapter that the data has changed
    }

    public class VodViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView descriptionText;
        public final LinearLayout bottomLayout;
        private final ImageView coverImage;
        private final View frameVod;
        private final ImageView favouriteIcon;
        private final ImageView lockIcon;
        private final View bottomView;
        private final FrameLayout watchedFrame;

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public VodViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text_name);
            descriptionText = itemView.findViewById(R.id.text_description);
            bottomLayout = itemView.findViewById(R.id.linear_bottom);
            coverImage = itemView.findViewById(R.id.media_image);
            frameVod = itemView.findViewById(R.id.frame_vod);
            favouriteIcon = itemView.findViewById(R.id.img_favourite);
            lockIcon = itemView.findViewById(R.id.img_lock);
            watchedFrame = itemView.findViewById(R.id.flwatched);
            bottomView = itemView.findViewById(R.id.rl_bottomview);
            // Runs `ImageLoader.init` with the adapter context once per holder creation.
            ImageLoader.init(context);
            // Holders are never recycled, which is why the bind code sets visibility and scale
            // type per item without resetting values left by earlier items.
            setIsRecyclable(false);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is sized before the holder is built, using the column count held in the static
        // `MovieSeriesListFragment.spanCount` field, so a changed span count affects only cards
        // created afterwards.
        View view = inflater.inflate(isEpisodeLayout ? R.layout.cardview_episode_item : R.layout.cardview_vod_item, parent, false);
        // Adjust item size based on number of columns
        setItemSize(view, MovieSeriesListFragment.spanCount, 30);
        return new VodViewHolder(view);
    }

    // increase/decrease according to no of entries per row
    public void setItemSize(View itemView, int columns, int defaultMargin) {
        // Derives card width and height from the screen width. For example, 1540 px left after the
        // margin and 5 columns give an item width of 308 and a height of 231 × 308 / 154 = 462.
        // The columns value must be above zero, and the inflated view must already have layout
        // params, which inflating with a parent supplies.
        int width = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(defaultMargin);
        // Calculate item width (Total width divided by number of columns)
        int itemWidth = width / columns;

        // Set the calculated width to the item's layout parameters
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        // 238 - 7 is 231, so the card keeps a 154 by 231 portrait ratio; integer division
        // truncates the height.
        layoutParams.height = ((238 - 7) * itemWidth) / 154; // 154:231 cover aspect ratio
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The model is read from the current `items`, so after `filter` a position refers to the
        // filtered list, not `allItems`.
        BaseModel item = items.get(position);
        if (holder instanceof VodViewHolder) {
            // Update and handle the VOD list item
            VodViewHolder vodHolder = (VodViewHolder) holder;
            String title = "";
            String description = "";
            String coverImageUrl = "";
            boolean isFavourite = false;
            boolean isLock = false;

            if (item instanceof VodModel) {
                // Movies and series hide the episode-only bottom view. Episodes show it together
                // with the watched overlay.
                vodHolder.bottomView.setVisibility(View.GONE);
                VodModel vodModel = (VodModel) item;
                title = vodModel.getName();
                description = vodModel.getCategory_name();
                coverImageUrl = vodModel.getStream_icon();
                isFavourite = vodModel.isFavourite();
                isLock = vodModel.isParental_control();
            } else if (item instanceof SeriesModel) {
                vodHolder.bottomView.setVisibility(View.GONE);
                SeriesModel seriesModel = (SeriesModel) item;
                title = seriesModel.getName();
                description = seriesModel.getCategory_name();
                coverImageUrl = seriesModel.getStream_icon();
                isFavourite = seriesModel.isFavourite();
                isLock = seriesModel.isParental_control();
                // Series covers are stretched to fill the card, while episode stills are
                // centre-cropped; movies keep the layout's default scale type.
                vodHolder.coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (item instanceof SeriesInfoModel.Episodes) {
                vodHolder.bottomView.setVisibility(View.VISIBLE);

                SeriesInfoModel.Episodes episode = (SeriesInfoModel.Episodes) item;
                title = episode.getTitle();
                coverImageUrl = episode.getMovie_image();
                // Episodes have no category, so the subtitle becomes "Season " plus the season
                // value. Episodes never set favourite or lock, so both badges stay hidden for
                // them.
                description = "Season " + episode.getSeason();
                vodHolder.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                vodHolder.watchedFrame.setVisibility(episode.isWatched() ? View.VISIBLE : View.GONE);

            }

            // Set the data to the views
            vodHolder.titleText.setText(title);
            vodHolder.descriptionText.setText(description);

            // Manage view visibility based on item state
            if (isFavourite) {
                vodHolder.favouriteIcon.setVisibility(View.VISIBLE);
            } else {
                vodHolder.favouriteIcon.setVisibility(View.GONE);
            }

            if (isLock) {
                vodHolder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                vodHolder.lockIcon.setVisibility(View.GONE);
            }

            // The old image is cleared first, so an item with no cover does not show a previous
            // picture while its new one resolves.
            vodHolder.coverImage.setImageDrawable(null);
            Drawable drawable = null;

            // Episodes and seasons take one cover path and every other model takes the other. Both
            // paths treat an empty URL and a null URL differently.
            if (item instanceof SeriesInfoModel.Episodes || item instanceof SeriesInfoModel.Seasons) {
                // An empty string means no artwork, so the bundled cover_vod drawable is set
                // directly. Both version branches resolve the same resource.
                if (coverImageUrl != null && coverImageUrl.isEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        drawable = ContextCompat.getDrawable(context, R.drawable.cover_vod);
                        vodHolder.coverImage.setImageDrawable(drawable);

                    } else {
                        drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.cover_vod, null);
                        vodHolder.coverImage.setImageDrawable(drawable);

                    }
                } else {
                    RequestCreator request;
                    // When an episode has a null URL, it reuses the static cover URL from
                    // `MovieSeriesDetailFragment` if that is non-empty, else the bundled cover.
                    // For example, an episode with no still shown under a series whose detail
                    // cover is set gets that series cover.
                    if (coverImageUrl == null) {
                        // Fallback: Use the detail cover image if available, else fallback to drawable resource
                        if (MovieSeriesDetailFragment.coverUrl != null && !MovieSeriesDetailFragment.coverUrl.isEmpty()) {
                            request = Picasso.get().load(MovieSeriesDetailFragment.coverUrl);
                        } else {
                            request = Picasso.get().load(R.drawable.cover_vod);
                        }
                    } else {
                        request = Picasso.get().load(coverImageUrl);
                    }

                    // Picasso shows cover_vod while loading and again if the load fails, so a
                    // broken URL still leaves a cover in the card.
                    request.placeholder(R.drawable.cover_vod)
                            .error(R.drawable.cover_vod)
                            .into(vodHolder.coverImage);                    // Set opacity to 80% (0.8f)
                    // Episode and season covers are dimmed to 80% opacity; the movie and series
                    // path leaves alpha untouched.
                    vodHolder.coverImage.setAlpha(0.8f);

                }
            } else {
                if (coverImageUrl != null && coverImageUrl.isEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        drawable = ContextCompat.getDrawable(context, R.drawable.cover_vod);
                        vodHolder.coverImage.setImageDrawable(drawable);

                    } else {
                        drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.cover_vod, null);
                        vodHolder.coverImage.setImageDrawable(drawable);

                    }
                } else {
                    // For movies and series, a null URL loads the bundled cover through Picasso
                    // instead of using the detail-screen fallback that episodes use.
                    Picasso picasso = Picasso.get();
                    (coverImageUrl == null ? picasso.load(R.drawable.cover_vod) : picasso.load(coverImageUrl))
                            .placeholder(R.drawable.cover_vod)
                            .error(R.drawable.cover_vod)
                            .into(vodHolder.coverImage);
                }
            }


            // Set the click listener for the entire item
            vodHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.log("click123_", "click123");
                    // The position used is the one captured at bind time. Since rows are not
                    // recycled, it stays the value given to `onBindViewHolder` for this row.
                    if (listener != null)
                        listener.onItemClick(holder, item, position);
                }
            });

            vodHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The external player list is read from the database before the popup opens.
                    // Returning true consumes the long press, so no click fires after it.
                    loadExternalPlayers(v, vodHolder, item, position);
                    return true;
                }
            });
            vodHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Runs on both gain and loss of focus. The old title and card are always reset
                    // first, so losing focus leaves every card at normal scale.
                    if (selectedTitle != null) {
                        selectedTitle.setSelected(false);
                    }

                    // Reset the previously focused view
                    if (focusedItemView != null) {
                        FocusAnimator.animateScale(focusedItemView, NORMAL_SCALE);
                        FocusAnimator.applyScale(focusedItemView, NORMAL_SCALE);
                        focusedItemView.setSelected(false);
                    }

                    if (hasFocus) {
                        selectedTitle = vodHolder.titleText;
                        selectedTitle.setSelected(true);
                        // Set focused view and apply scale
                        focusedItemView = vodHolder.itemView;
                        // Both the animated and the immediate scale are applied, so the card
                        // reaches 1.16 even if the animation does not complete.
                        FocusAnimator.animateScale(focusedItemView, FOCUS_SCALE);
                        FocusAnimator.applyScale(focusedItemView, FOCUS_SCALE);
                        focusedItemView.setSelected(true);
                    }
                }
            });
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void loadExternalPlayers(View anchorView, VodViewHolder holder, BaseModel item, int position) {
        // The database read runs in the background step. The popup is built only in
        // `onPostExecute`, after `externalPlayers` has been filled, and this adapter's reference
        // in the task is not cleared.
        new BackgroundTask<Void, Void>() {
            List<ExternalPlayerModel> externalPlayers;

            @Override
            public Void doInBackground(Void... args) {
                externalPlayers = DatabaseAccess.getInstance(context).getExternalPlayers();
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                showPopupMenu(anchorView, externalPlayers, holder, item, position);
            }
        }.execute();
    }

    private View usedevval;

    private void showPopupMenu(View anchorView, List<ExternalPlayerModel> externalPlayers, VodViewHolder holder, BaseModel item, int position) {
        // Dismiss the previous popup if it's showing
        if (popupWindow != null) {
            // Only one popup is kept in the field. Opening a new one dismisses the previous, so
            // the `dismiss` call in the option handler targets the popup currently shown.
            popupWindow.dismiss();
        }

        // Inflate the PopupWindow layout
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.layout_popup, null);

        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Calculate the width in pixels and create the PopupWindow
        final int width = (int) context.getResources().getDimension(R.dimen.popup_dialog_width);
        // Focusable popup with a fixed width from dimens and a height that wraps the options list.
        popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Define popup menu options
        List<String> options = new ArrayList<>();
        // Options depend on the model type. Movies get play, info and a favourite toggle, series
        // get info and a toggle, and episodes get play only. Cast appears only while
        // `CastManager.castSession` is non-null, and "remove from recent" only inside the history
        // screen.
        if (item instanceof VodModel) {
            options.add(context.getString(R.string.longpressed_popup_play));
            options.add(context.getString(R.string.ongpressed_popup_movie_info));
            // The label reflects the model's current favourite flag. Since the click handler
            // matches on label text, this choice decides whether "add" or "remove" is sent to
            // `updateFavourite`.
            options.add(((VodModel) item).isFavourite()
                    ? context.getString(R.string.str_remove_from_favourite)
                    : context.getString(R.string.str_add_to_favourite));
            if (CastManager.castSession != null) {
                options.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }

            if (context instanceof UniversalSearchHistoryLiveActivity && ((UniversalSearchHistoryLiveActivity) context).fromScreen.equals("universal_history")) {
                options.add(context.getString(R.string.longpressed_popup_remove_from_recent));
            }
        } else if (item instanceof SeriesModel) {
            options.add(context.getString(R.string.ongpressed_popup_series_info));
            options.add(((SeriesModel) item).isFavourite()
                    ? context.getString(R.string.str_remove_from_favourite)
                    : context.getString(R.string.str_add_to_favourite));

            if (context instanceof UniversalSearchHistoryLiveActivity && ((UniversalSearchHistoryLiveActivity) context).fromScreen.equals("universal_history")) {
                options.add(context.getString(R.string.longpressed_popup_remove_from_recent));
            }

        } else if (item instanceof SeriesInfoModel.Episodes) {
            options.add(context.getString(R.string.longpressed_popup_play));
            if (CastManager.castSession != null) {
                options.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }
        }
        // External players
        if ((item instanceof VodModel || item instanceof SeriesInfoModel.Episodes) && externalPlayers != null) {
            // Movies and episodes use separate stored preferred players. The preferred one is left
            // out of the list, because plain "play" already launches with it.
            String selected = "";
            if (item instanceof VodModel) {
                selected = MyApplication.getInstance().getPrefManager().getMovieExternalPlayer();
            } else if (item instanceof SeriesInfoModel.Episodes) {
                selected = MyApplication.getInstance().getPrefManager().getEpisodeExternalPlayer();

            }

            for (int i = 0; i < externalPlayers.size(); i++) {
                ExternalPlayerModel externalPlayer = externalPlayers.get(i);
                if (!selected.equals(externalPlayer.getPlayer_package_name())) {
                    // External players are listed by their package names. The click handler
                    // recognises them later by the period those names contain.
                    options.add(externalPlayer.getPlayer_package_name());
                }
            }
        }

        // Close is added last and matches none of the branches below, so selecting it only
        // dismisses the popup.
        options.add(context.getString(R.string.popup_close));


        // Set adapter with dismiss callback to close the popup when an item is clicked
        PopupListAdapter adapter = new PopupListAdapter(context, options, (popHolder, optionPosition) -> {
            // Options are identified by comparing the chosen text with the localized strings, so
            // the branch order matters: a label matched earlier is never treated as a player
            // package.
            String selectedOption = options.get(optionPosition);
            String playerPackage = "";
            if (item instanceof VodModel) {
                playerPackage = MyApplication.getInstance().getPrefManager().getMovieExternalPlayer();
            } else if (item instanceof SeriesModel) {

            } else if (item instanceof SeriesInfoModel.Episodes) {
                playerPackage = MyApplication.getInstance().getPrefManager().getEpisodeExternalPlayer();
            }
            // Copied into an effectively final local so the parental dialog callbacks can use it;
            // series leave it empty.
            String finalPlayerPackage = playerPackage;
            // Handle option click actions and pass dismiss callback
            if (selectedOption.equals(context.getString(R.string.longpressed_popup_play))) {

                if (context instanceof MovieSeriesActivity) {
                    boolean isParentalLocked = false;
                    if (item instanceof VodModel) {
                        isParentalLocked = ((VodModel) item).isParental_control();
                    } else if (item instanceof SeriesModel) {
                        isParentalLocked = ((SeriesModel) item).isParental_control();
                    }

                    // In the movie/series screen, a locked item asks for the parental code only
                    // when `isParentalCheckRequired` accepts the activity's `parentalState`. The
                    // history screen below asks whenever the item is locked. Episodes are never
                    // marked locked here.
                    boolean isParentalDialogLimit = AppUtils.isParentalCheckRequired(((MovieSeriesActivity) context).parentalState);

                    if (isParentalLocked && isParentalDialogLimit) {
                        CustomDialogs.showParentalControlDialog(context, new DialogListeners.ParentalDialogListener() {
                            @Override
                            public void onCancel(Dialog dialog) {

                            }

                            @Override
                            public void onSuccess(Dialog dialog) {
                                // Playback starts only after the parental dialog reports success;
                                // cancelling does nothing and leaves the popup closed.
                                ImageLoader.playMedia(context, ((MovieSeriesActivity) context).connectionInfoModel, item, finalPlayerPackage, null, false);

                            }
                        });
                    } else {
                        ImageLoader.playMedia(context, ((MovieSeriesActivity) context).connectionInfoModel, item, finalPlayerPackage, null, false);
                    }
                } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                    boolean isParentalLocked = false;
                    if (item instanceof VodModel) {
                        isParentalLocked = ((VodModel) item).isParental_control();
                    } else if (item instanceof SeriesModel) {
                        isParentalLocked = ((SeriesModel) item).isParental_control();
                    }
                    if (isParentalLocked) {
                        CustomDialogs.showParentalControlDialog(context, new DialogListeners.ParentalDialogListener() {
                            @Override
                            public void onCancel(Dialog dialog) {

                            }

                            @Override
                            public void onSuccess(Dialog dialog) {
                                ImageLoader.playMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, finalPlayerPackage, null, false);

                            }
                        });
                    } else {
                        ImageLoader.playMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, finalPlayerPackage, null, false);
                    }
                }
            } else if (selectedOption.equals(context.getString(R.string.dialog_start_recording))) {
                // Recording has no action in this list

            } else if (selectedOption.equals(context.getString(R.string.ongpressed_popup_movie_info)) || selectedOption.equals(context.getString(R.string.ongpressed_popup_series_info))) {

                if (context instanceof MovieSeriesActivity) {
                    MovieSeriesListFragment movieSeriesListFragment = new MovieSeriesListFragment();
                    // A new fragment instance is used only to call `openDetails`, passing the full
                    // current `items` list and this position so the detail screen can resolve the
                    // item.
                    movieSeriesListFragment.openDetails(context, ((MovieSeriesActivity) context).connectionInfoModel, items, position, finalPlayerPackage);
                } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                    MovieSeriesListFragment movieSeriesListFragment = new MovieSeriesListFragment();
                    movieSeriesListFragment.openDetails(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, items, position, finalPlayerPackage);

                }
            } else if (selectedOption.equals(context.getString(R.string.str_remove_from_favourite))) {
                // The action text "remove" or "add" drives both the database write and the icon
                // update in `updateFavourite`.
                updateFavourite("remove", item, holder, position);


            } else if (selectedOption.equals(context.getString(R.string.str_add_to_favourite))) {
                updateFavourite("add", item, holder, position);

            } else if (selectedOption.equals(AppConstants.DEFAULT_PLAYER) || selectedOption.contains(".")) {
//extarnal player
                if (context instanceof MovieSeriesActivity) {
                    ImageLoader.playMedia(context, ((MovieSeriesActivity) context).connectionInfoModel, item, selectedOption, null, false);
                } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                    ImageLoader.playMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, selectedOption, null, false);
                }
            } else if (selectedOption.equals(context.getString(R.string.longpressed_popup_play_with_cast))) {
                if (context instanceof MovieSeriesActivity) {
                    ImageLoader.castMedia(context, ((MovieSeriesActivity) context).connectionInfoModel, item);
                } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                    ImageLoader.castMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item);
                }
            } else if (selectedOption.equals(context.getString(R.string.longpressed_popup_remove_from_recent))) {
                removeFromRecent(item, position);
            }
            // Every option, including close and unmatched text, ends by dismissing the popup.
            popupWindow.dismiss();

        });

        // Set the adapter and show the popup
        recyclerView.setAdapter(adapter);
        if (popupWindow != null && anchorView != null) {
            // The popup's top-left corner sits near the card centre. For an anchor of 300 by 450
            // px it is shifted 150 px right and 225 px up from the anchor's bottom-left.
            int xOffset = anchorView.getWidth() / 2;  // half the anchor width to the right
            int yOffset = -anchorView.getHeight() / 2; // half the anchor height up
            popupWindow.showAsDropDown(anchorView, xOffset, yOffset);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void removeFromRecent(BaseModel item, int position) {

        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... args) {

                // Only movies and series carry recent keys. Any other model goes through with
                // connection id 0 and empty id and type.
                long connectionId = 0;
                String streamId = "";
                String streamType = "";
                if (item instanceof VodModel) {
                    connectionId = ((VodModel) item).getConnection_id();
                    streamId = ((VodModel) item).getStream_id();
                    streamType = "movie";
                } else if (item instanceof SeriesModel) {
                    connectionId = ((SeriesModel) item).getConnection_id();
                    streamId = ((SeriesModel) item).getSeries_id();
                    streamType = "series";
                }
                // After the delete, `onPostExecute` reports the bind-time position to the
                // listener, and the listener is left to remove the row.
                DatabaseAccess.getInstance(context).deleteRecent(connectionId, streamId, streamType);
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (listener != null) {
                    listener.onRecentRemoved(position);
                }
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    private void updateFavourite(String action, BaseModel item, VodViewHolder holder, int position) {
        Log.e(TAG, "favouriteTask: action" + action);
        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... args) {
                if (item instanceof VodModel) {
                    // Staged for the cloud request body: `isVod` selects which add/remove flag is
                    // used for `reqtype`.
                    isVod = true;
                    VodModel vodItem = (VodModel) item;
                    streamId = vodItem.getStream_id();
                    streamType = "movie";
                    // The connection id is stored as text because it is sent as a form field. The
                    // series branch sets `seriesId` but leaves `streamId` unchanged.
                    connectionId = String.valueOf(vodItem.getConnection_id());
                    if (action.equalsIgnoreCase("add")) {

                        vodFavouriteAdd = true;
                        DatabaseAccess.getInstance(context).updateMovieFavourite(vodItem.getConnection_id(), vodItem.getStream_id(), true);
                        // Setting the model flag keeps the popup label and the badge consistent
                        // with the database without reloading.
                        vodItem.setFavourite(true);
                    } else {
                        vodFavouriteAdd = false;
                        AppUtils.log("favo1234_eee", "elseee");
                        DatabaseAccess.getInstance(context).updateMovieFavourite(vodItem.getConnection_id(), vodItem.getStream_id(), false);
                        vodItem.setFavourite(false);

                    }
                } else if (item instanceof SeriesModel) {
                    isVod = false;
                    SeriesModel seriesItem = (SeriesModel) item;
                    streamType = "series";
                    seriesId = seriesItem.getSeries_id();
                    connectionId = String.valueOf(seriesItem.getConnection_id());
                    if (action.equalsIgnoreCase("add")) {
                        seriesFavouriteAdd = true;
                        DatabaseAccess.getInstance(context).updateSeriesFavourite(seriesItem.getConnection_id(), seriesItem.getSeries_id(), true);
                        seriesItem.setFavourite(true);
                    } else {
                        seriesFavouriteAdd = false;
                        DatabaseAccess.getInstance(context).updateSeriesFavourite(seriesItem.getConnection_id(), seriesItem.getSeries_id(), false);
                        seriesItem.setFavourite(false);
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The badge follows the requested action and not a re-read of the database.
                if (action.equalsIgnoreCase("add")) {
                    holder.favouriteIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.favouriteIcon.setVisibility(View.GONE);
                }
                // Only removals reach the listener, so a favourites screen can drop the row;
                // additions are announced only through the event below.
                if (listener != null && !action.equalsIgnoreCase("add")) {
                    Log.e(TAG, "onPostExecute: lis not null ");
                    listener.onFavouriteRemoved(position);
                } else {
                    Log.e(TAG, "onPostExecute: lis  null ");

                }
                // A `ListRefreshEvent` is posted on the default EventBus for both add and remove.
                EventBus.getDefault().post(new ListRefreshEvent());
                // Runs once the background step has filled the shared fields for this change.
                if (remoteConfig != null && remoteConfig.getCloud_recent_fav() != null && remoteConfig.getCloud_recent_fav().equals("true") && connectionInfo != null && !streamType.equals("")) {
                    syncCloudFavourites();
                } else {
                    Log.e(TAG, "favouriteTask: error");
                }
            }
        }.execute();
    }

    private void syncCloudFavourites() {
        String url = remoteConfig.getCloud_recent_fav_url();
        // 11111 is the request code passed to `HttpRequest`. The form body is built later by the
        // callback's `getRequestBody`, so the staged fields must still be set at that point.
        new HttpRequest(context, 11111, url, null, cloudSyncCallback).execute();

    }

    private ApiCallback cloudSyncCallback = new ApiCallback() {
        @Override
        public void onSuccess() {
            Log.e(TAG, "onSuccess: called");
            // Both success and error reset the staged fields, so a later favourite change starts
            // from empty values. `onResponse` leaves them in place.
            clearFlags();
        }

        @Override
        public void onResponse(String response) {
        }

        @Override
        public void onStreamResponse(@Nullable InputStream inputStream) {

        }

        @Override
        public void onError(String error, int errorCode) {
            Log.e(TAG, "onError: called");
            clearFlags();
        }

        @SuppressLint("StaticFieldLeak")
        @Override
        public RequestBody getRequestBody() {
            // Sends the connection's friendly name, URL, username and password together with the
            // favourite key. For example, removing series 42 sends `series_id` "favorite_42" and
            // `reqtype` "del".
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
                    .addFormDataPart("reqtype", !isVod ? !seriesFavouriteAdd ? "del" : "add" : !vodFavouriteAdd ? "del" : "add")
                    .build();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            // No extra headers are supplied for the cloud request.
            return null;
        }


        @Override
        public void onStart() {

        }
    };

    /**
     * Returns every staged sync field to its default so values from one favourite change do not
     * carry into the next request body.
     */
    private void clearFlags() {
        isVod = false;
        vodFavouriteAdd = false;
        seriesFavouriteAdd = false;
        seriesId = "";
        streamId = "";
        connectionId = "";
        streamType = "";

    }

    public void filter(String query) {
        // `items` is cleared in place, which also changes the caller's list. It is then refilled
        // from `allItems`.
        items.clear();
        if (query == null || query.isEmpty()) {
            // Only the empty-query case sorts, and it sorts `allItems` itself, so later searches
            // return matches in that sorted order.
            sortItems(allItems);

            items.addAll(allItems);
        } else {
            // Matching is a case-insensitive substring test on the name, or on the title for
            // episodes. Models of other types, and items with a null title, never match a
            // non-empty query.
            String lowerCaseQuery = query.toLowerCase();
            for (BaseModel item : allItems) {
                String title = null;
                if (item instanceof VodModel) {
                    title = ((VodModel) item).getName();
                } else if (item instanceof SeriesModel) {
                    title = ((SeriesModel) item).getName();
                } else if (item instanceof SeriesInfoModel.Episodes) {
                    title = ((SeriesInfoModel.Episodes) item).getTitle();
                }
                if (title != null && title.toLowerCase().contains(lowerCaseQuery.toLowerCase())) {
                    items.add(item);
                }
            }
        }
        // Positions change wholesale, so the full-set notification rebuilds every row, matching
        // the one-type-per-position scheme.
        notifyDataSetChanged();
    }
}
