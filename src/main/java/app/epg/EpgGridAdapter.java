/*
 * Builds a programme guide as a RecyclerView adapter: each row shows a channel's logo, name and
 * status icons beside a horizontal strip of event views. Each event view's width is proportional
 * to its duration inside the fixed window from mEpgStartTime to mEpgEndTime. onBindViewHolder
 * fills the channel column, then populateEpgEvents filters the row's events and inserts
 * placeholder events for uncovered time. addEpgEventView then inflates one sized view per event
 * and attaches click, focus and touch handlers. User actions go out through EpgEventListener,
 * recording icons are resolved from the database in BackgroundTask instances, and the remembered
 * selection lets a rebind move focus back to the chosen event.
 */
package app.epg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.models.EPGModel;
import com.ixsalin.iptv.android.models.LiveChannelModel;
import com.ixsalin.iptv.android.models.LiveChannelWithEpgModel;
import com.rampant.car.smart.player.R;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.network.task.BackgroundTask;
import app.utils.AppUtils;
import app.connection.dao.DatabaseAccess;

import java.util.ArrayList;
import java.util.List;

public class EpgGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Bounds of the visible guide window, in milliseconds like the event times; every row is
     * clipped to this range and padded out to fill it.
     */
    private final long mEpgStartTime;
    private final long mEpgEndTime;
    /**
     * Adapter position of the row that should regain focus when bound; compared with each row's
     * position in addEpgEventView.
     */
    public int currentSelectedEventPosition;
    /**
     * Event to refocus, matched by equal start and end times rather than by identity, so a fresh
     * copy of the same slot still matches.
     */
    public EPGModel currentSelectedEPGEvent;
    public LayoutInflater inflater;
    public List<LiveChannelWithEpgModel> channels;
    public Context context;
    /**
     * May be null; every call site checks it before invoking a callback.
     */
    public EpgEventListener listener;

    public EpgGridAdapter(Context context, List<LiveChannelWithEpgModel> channels, long mEpgStartTime, long mEpgEndTime, EPGModel currentSelectedEPGEvent, int currentSelectedEventPosition, EpgEventListener listener) {
        this.context = context;
        this.channels = channels;
        this.mEpgStartTime = mEpgStartTime;
        this.mEpgEndTime = mEpgEndTime;
        this.listener = listener;
        this.currentSelectedEPGEvent = currentSelectedEPGEvent;
        this.currentSelectedEventPosition = currentSelectedEventPosition;
        inflater = LayoutInflater.from(context);
    }

    /**
     * This builds the filler shown where no programme is known.
     */
    private EPGModel createEmptyEpg(LiveChannelModel channel, long startTime, long endTime) {
        EPGModel emptyEpg = new EPGModel();
        emptyEpg.setStart_time(startTime);
        emptyEpg.setEnd_time(endTime);
        emptyEpg.setProgramme_title(context.getString(R.string.str_epg_no_programme));
        emptyEpg.setEpg_channel_id(channel.getEpg_channel_id());
        return emptyEpg;
    }

    /**
     * Precondition: the context must be an Activity, because it is cast to reach the window
     * manager; any other Context type throws ClassCastException.
     */
    public static int getScreenWidth(Context activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.widthPixels;
    }

    /**
     * Sizes the time axis so that 2.5 hours fill the space right of the channel column. Example: a
     * 1920 px screen with a 420 px column gives (1920 - 420) / 2.5 = 600 px per hour. It is
     * recomputed for every event view rather than cached.
     */
    public static int getPixelsPerHour(Context activity) {
        int screenWidthPixel = getScreenWidth(activity);
        int epgRowWidth = (int) activity.getResources().getDimension(R.dimen.epg_grid_channel_layout_width);
        return (int) ((screenWidthPixel - epgRowWidth) / 2.5);
    }

    @SuppressLint("LongLogTag")
    private void addEpgEventView(LinearLayout parent, Context context, LiveChannelModel channel, EPGModel event, long eventStartTime, long eventEndTime, int rowPosition, EpgChannelViewHolder holder) {
        EPGModel eventToAdd;
        if (event == null) {
            // A null event becomes a "no programme" placeholder spanning the gap it fills.
            eventToAdd = createEmptyEpg(channel, eventStartTime, eventEndTime);
        } else {
            eventToAdd = event;
        }
        AppUtils.log("event123_eventStartTime", String.valueOf(eventStartTime));
        AppUtils.log("event123_eventEndTime", String.valueOf(eventEndTime));

        // Width comes from the clipped times passed in, not the event's own times, so an event
        // that began before the window only gets its visible part.
        long eventDuration = eventEndTime - eventStartTime;
        AppUtils.log("event123_eventDuration", String.valueOf(eventDuration));

        // duration in hours (milliseconds per hour)
        float factor = eventDuration / 3.6E06F;
        AppUtils.log("event123_factor", String.valueOf(factor));

        // Example at 600 px per hour: a 45-minute slot is 2,700,000 ms, so the factor is 0.75 and
        // the width is 450 px; the cast drops any fraction.
        int width = (int) (getPixelsPerHour(context) * factor);
        AppUtils.log("event123_width", String.valueOf(width));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        // The 3 dp right margin separates adjacent cards and is added on top of the computed
        // width, so a row ends up slightly wider than its hours alone.
        params.setMargins(0, 0, AppUtils.dpToPx(3), 0);
        params.gravity = Gravity.CENTER;

        // Inflated with a null parent, so the layout params set on the next line are the ones that
        // apply.
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        View rowView = layoutInflater.inflate(R.layout.layout_epg_cardview_epg_event_tvos, null);
        rowView.setLayoutParams(params);

        TextView tv = rowView.findViewById(com.fof.android.vlcplayer.R.id.text);
        ImageView tvRecIcon = rowView.findViewById(R.id.img_rec);
        tv.setText(eventToAdd.getProgramme_title());
        // Every event view starts its own recording lookup, placeholders included.
        updateEventRecordingIcon(channel, eventToAdd, tvRecIcon);

        AppUtils.log("focus123_currentSelectedEPGEvent", String.valueOf(currentSelectedEPGEvent));
        // Focus is restored only on the row at the remembered adapter position, and only for the
        // event whose start and end both equal the remembered selection.
        if (currentSelectedEventPosition == rowPosition) {
            if (currentSelectedEPGEvent != null && (currentSelectedEPGEvent.getStart_time() == eventToAdd.getStart_time() && currentSelectedEPGEvent.getEnd_time() == eventToAdd.getEnd_time())) {
                AppUtils.log("focus123_currentSelectedEPGEvent", "ifff");

                rowView.requestFocus();
                if (listener != null) {
                    listener.onEventFocus(channel, currentSelectedEPGEvent, rowPosition, holder);
                }
            }
        }

        // Copied into an effectively final local so the anonymous listeners below can capture it.
        EPGModel finalEventToAdd = eventToAdd;
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEventClick(channel, finalEventToAdd, rowPosition, holder);
                }
            }
        });
        rowView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AppUtils.log("focus123_currentSelectedEPGEvent", "onFocusChange");
                    if (listener != null) {
                        AppUtils.log("focus123_currentSelectedEPGEvent", String.valueOf(finalEventToAdd));
                        listener.onEventFocus(channel, finalEventToAdd, rowPosition, holder);
                    }
                }
            }
        });

        // Touch taps and flings go through EpgSwipeListener, which reports taps as onEventClick
        // and flings as onSwipe.
        rowView.setOnTouchListener(new EpgSwipeListener(this, this.context, channel, eventToAdd, rowPosition, holder));
        // Views are appended in call order, so populateEpgEvents must call this in time order for
        // the strip to read left to right.
        parent.addView(rowView);
    }

    @SuppressLint("StaticFieldLeak")
    private void updateRecordingIcon(LiveChannelModel channel, EpgChannelViewHolder holder) {
        // The recording lookup runs off the UI thread, and the icon is set in onPostExecute. The
        // icon is tagged with the channel, so a result that arrives after the holder is rebound is
        // dropped.
        EpgChannelViewHolder.getRecIcon(holder).setTag(channel);
        // Each bind starts a new task; tasks from earlier binds of this holder still finish but
        // then fail the tag check.
        new BackgroundTask<Void, Void>() {
            public boolean recorded = false;

            @Override
            public Void doInBackground(Void... params) {
                recorded = DatabaseAccess.getInstance(context).isChannelRecording(channel.getConnection_id(),
                        channel.getName());
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Identity comparison: only the exact channel object set by the latest bind
                // passes.
                if (EpgChannelViewHolder.getRecIcon(holder).getTag() != channel) {
                    return;
                }
                if (recorded) {
                    EpgChannelViewHolder.getRecIcon(holder).setVisibility(View.VISIBLE);
                } else {
                    EpgChannelViewHolder.getRecIcon(holder).setVisibility(View.GONE);
                }

            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    private void updateEventRecordingIcon(LiveChannelModel channel, EPGModel event, ImageView recImageIcon) {
        // This icon belongs to a freshly inflated event view, and the lookup key is connection id,
        // channel name, programme title and start time.
        new BackgroundTask<Void, Void>() {
            public boolean recorded = false;

            @Override
            public Void doInBackground(Void... params) {
                recorded = DatabaseAccess.getInstance(context).isEventRecording(channel.getConnection_id(),
                        channel.getName(),
                        event.getProgramme_title(), event.getStart_time());
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (recorded) {
                    recImageIcon.setVisibility(View.VISIBLE);
                } else {
                    recImageIcon.setVisibility(View.GONE);
                }

            }
        }.execute();
    }

    /**
     * Rebuilds one row's strip from scratch. With epgModel null the method does nothing, so the
     * row keeps whatever views it already had. A null or empty list, or no event overlapping the
     * window, yields one placeholder spanning the whole window.
     */
    public void populateEpgEvents(LinearLayout parent, Context context, LiveChannelWithEpgModel epgModel, long mEpgStartTime, long mEpgEndTime, int rowPosition, EpgChannelViewHolder viewHolder) {
        if (epgModel != null) {
            List<EPGModel> epgModelList = epgModel.getEpg_list();
            LiveChannelModel channel = epgModel.getLiveTVModel();
            List<EPGModel> validEpgModelList = new ArrayList<>();
            List<Long> eventTimeList = new ArrayList<>();
            parent.removeAllViews();

            if (epgModelList != null && !epgModelList.isEmpty()) {
                for (int i = 0; i < epgModelList.size(); i++) {
                    EPGModel epgEvent = epgModelList.get(i);
                    // Keeps every event that overlaps the window at all; an event ending exactly
                    // at mEpgStartTime or starting exactly at mEpgEndTime is excluded.
                    if ((epgEvent.getEnd_time() > mEpgStartTime && epgEvent.getStart_time() < mEpgEndTime)) {
                        // Duplicates are detected by start time only: the first event in list
                        // order with a given start is kept and later ones are dropped, even if
                        // their titles differ.
                        if (!eventTimeList.contains(epgEvent.getStart_time())) {
                            validEpgModelList.add(epgEvent);
                            eventTimeList.add(epgEvent.getStart_time());
                            AppUtils.log("final123_event1111", String.valueOf(epgEvent));
                        }
                    }
                }
            }
            // The gap logic below compares each event only with its predecessor in list order, so
            // it relies on the list being sorted by start time. Example with a 10:00–12:30 window
            // and events 9:30–10:30 and 11:00–12:00: the first is drawn as 10:00–10:30, then comes
            // a placeholder for 10:30–11:00, the second for 11:00–12:00, and a trailing
            // placeholder for 12:00–12:30.
            if (validEpgModelList.size() > 0) {
                for (int i = 0; i < validEpgModelList.size(); i++) {
                    EPGModel epg = validEpgModelList.get(i);
                    long eventStart = epg.getStart_time();
                    long eventEnd = epg.getEnd_time();
                    // Clipping applies to sizing only; the placeholder boundaries below use the
                    // unclipped times.
                    eventStart = eventStart < mEpgStartTime ? mEpgStartTime : eventStart;
                    eventEnd = eventEnd > mEpgEndTime ? mEpgEndTime : eventEnd;

                    // The first event gets a leading placeholder when it starts after the window
                    // opens. If it is also the only event, the trailing placeholder is added here,
                    // because the last-event branch is never reached.
                    if (i == 0) {
                        AppUtils.log("final123_event", String.valueOf(epg.getStart_time()));
                        AppUtils.log("final123_mEpgStartTime", String.valueOf(mEpgStartTime));
                        if (epg.getStart_time() > mEpgStartTime) {
                            AppUtils.log("final123_", "iffff");
                            addEpgEventView(parent, context, channel, null, mEpgStartTime, epg.getStart_time(), rowPosition, viewHolder);
                        }
                        addEpgEventView(parent, context, channel, epg, eventStart, eventEnd, rowPosition, viewHolder);
                        if (validEpgModelList.size() == 1) {
                            if (epg.getEnd_time() < mEpgEndTime) {
                                addEpgEventView(parent, context, channel, null, epg.getEnd_time(), mEpgEndTime, rowPosition, viewHolder);
                            }
                        }
                    } else if (i == validEpgModelList.size() - 1) {
                        AppUtils.log("final123_event", String.valueOf(epg.getEnd_time()));
                        AppUtils.log("final123_mEpgStartTime", String.valueOf(mEpgEndTime));
                        AppUtils.log("final123_mEpgStartTime", "----------------------------------------------------");
                        // Last event of two or more: fill the gap after its predecessor, draw the
                        // event, then pad to the window end.
                        EPGModel previousModel = validEpgModelList.get(i - 1);
                        // Overlapping events, where the previous one ends after this one starts,
                        // get no placeholder and are drawn side by side at their full clipped
                        // widths.
                        if (previousModel.getEnd_time() < epg.getStart_time()) {
                            addEpgEventView(parent, context, channel, null, previousModel.getEnd_time(), epg.getStart_time(), rowPosition, viewHolder);
                        }
                        addEpgEventView(parent, context, channel, epg, eventStart, eventEnd, rowPosition, viewHolder);
                        if (epg.getEnd_time() < mEpgEndTime) {
                            AppUtils.log("final123_", "else iffff");
                            addEpgEventView(parent, context, channel, null, epg.getEnd_time(), mEpgEndTime, rowPosition, viewHolder);
                        }
                    } else if (i != validEpgModelList.size() - 1) {
                        // Middle events only fill the gap before them; nextModel is the current
                        // event, so the gap runs from the previous end to this event's start.
                        EPGModel previousModel = validEpgModelList.get(i - 1);
                        EPGModel nextModel = validEpgModelList.get(i);
                        AppUtils.log("final123_previous_model", String.valueOf(previousModel));
                        AppUtils.log("final123_next_model", String.valueOf(nextModel));
                        if (previousModel.getEnd_time() < nextModel.getStart_time()) {
                            AppUtils.log("final123_", "else");
                            addEpgEventView(parent, context, channel, null, previousModel.getEnd_time(), nextModel.getStart_time(), rowPosition, viewHolder);
                        }
                        addEpgEventView(parent, context, channel, epg, eventStart, eventEnd, rowPosition, viewHolder);
                    }
                }
            } else {
                addEpgEventView(parent, context, channel, null, mEpgStartTime, mEpgEndTime, rowPosition, viewHolder);
            }
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpgChannelViewHolder viewHolder = (EpgChannelViewHolder) holder;
        LiveChannelWithEpgModel epgModel = channels.get(position);
        LiveChannelModel channel = epgModel.getLiveTVModel();
        // When the channel is null nothing is bound, so the recycled holder keeps the previous
        // row's content.
        if (channel != null) {
            // The same TV drawable serves as the placeholder while loading and as the fallback
            // when loading fails.
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.placeholder(R.drawable.ic_smart_tv_svg);
            options.error(R.drawable.ic_smart_tv_svg);
            com.bumptech.glide.Glide.with(context).load(channel.getStream_icon()).apply(options).into(EpgChannelViewHolder.getChannelIcon(viewHolder));

            EpgChannelViewHolder.getChannelName(viewHolder).setText(channel.getName());
            EpgChannelViewHolder.getChannelName(viewHolder).setSelected(true);
            // The channel recording check is asynchronous; the icon keeps its current visibility
            // until the result arrives.
            updateRecordingIcon(channel, viewHolder);
            if (channel.isFavourite()) {
                viewHolder.favIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.favIcon.setVisibility(View.GONE);
            }
            if (channel.isParental_control()) {
                EpgChannelViewHolder.getLockIcon(viewHolder).setVisibility(View.VISIBLE);
            } else {
                EpgChannelViewHolder.getLockIcon(viewHolder).setVisibility(View.GONE);
            }
            // The adapter position is passed as rowPosition, so every event view in a row shares the
            // row's position rather than its own index.
            populateEpgEvents(EpgChannelViewHolder.getEpgRow(viewHolder), context, epgModel, mEpgStartTime, mEpgEndTime, position, viewHolder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View row = inflater.inflate(R.layout.layout_epg_cardview_tvos, parent, false);
        return new EpgChannelViewHolder(row);
    }

    /**
     * Holds one row's views, looked up once per inflated row. Most fields are private and read
     * through static accessors that take the holder; favIcon and channelContainer are public.
     */
    public static class EpgChannelViewHolder extends RecyclerView.ViewHolder {
        private final TextView channelName;
        private final ImageView channelIcon;
        private final ImageView recIcon;
        private final ImageView lockIcon;
        private final LinearLayout epgRow;
        public final ImageView favIcon;
        public final LinearLayout channelContainer;

        public EpgChannelViewHolder(@NonNull View view) {
            super(view);
            channelContainer = view.findViewById(R.id.ll_epg_channel_view);
            channelName = view.findViewById(R.id.text_channel_name);
            channelIcon = view.findViewById(R.id.epg_channel_icon);
            recIcon = view.findViewById(R.id.epg_img_rec);
            favIcon = view.findViewById(R.id.epg_img_fav);
            lockIcon = view.findViewById(R.id.epg_img_lock);
            epgRow = view.findViewById(R.id.horizontal_relative_view);
        }

        public static ImageView getChannelIcon(EpgChannelViewHolder viewHolder) {
            return viewHolder.channelIcon;
        }

        public static TextView getChannelName(EpgChannelViewHolder viewHolder) {
            return viewHolder.channelName;
        }

        public static ImageView getLockIcon(EpgChannelViewHolder viewHolder) {
            return viewHolder.lockIcon;
        }

        public static LinearLayout getEpgRow(EpgChannelViewHolder viewHolder) {
            return viewHolder.epgRow;
        }

        public static ImageView getRecIcon(EpgChannelViewHolder viewHolder) {
            return viewHolder.recIcon;
        }
    }

    /**
     * Callbacks for the host: rowPosition is the row's adapter position, holder is an
     * EpgChannelViewHolder passed as Object, and onSwipe receives the -1 or 1 chosen in onFling.
     */
    public interface EpgEventListener {
        void onEventClick(LiveChannelModel channel, EPGModel epgModel, int rowPosition, Object holder);

        void onEventFocus(LiveChannelModel channel, EPGModel epgModel, int rowPosition, Object holder);

        void onSwipe(int moveDirection);
    }

    /**
     * Non-static inner class, so creating one needs an enclosing adapter instance. onSwipe and
     * onSingleTap are empty hooks that subclasses such as EpgSwipeListener override.
     */
    public class SwipeTouchListener implements View.OnTouchListener {
        private final GestureDetector gestureDetector;

        public SwipeTouchListener(Context context) {
            AppUtils.log("scroll123_", "OnSwipeTouchListener");
            gestureDetector = new GestureDetector(context, new GestureListener());
        }

        public void onSwipe(int moveDirection) {

        }

        public void onSingleTap() {

        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning the detector's result consumes the gesture. Because onDown returns true,
            // the view's own onTouchEvent is skipped for the down event, and taps arrive through
            // onSingleTap instead.
            return gestureDetector.onTouchEvent(event);
        }

        public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

            private static final int SWIPE_THRESHOLD = 100;
            private static final int SWIPE_VELOCITY_THRESHOLD = 100;


            @Override
            public boolean onDown(MotionEvent e) {
                AppUtils.log("scroll123_", "onFling");
                return true;
            }

            // Determines the fling velocity and then fires the appropriate swipe event accordingly
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                AppUtils.log("scroll123_", "onFling");
                AppUtils.log("scroll123_velocityX", String.valueOf(velocityX));

                // Only the sign of the horizontal velocity matters; distance and vertical velocity
                // are ignored. A rightward fling (positive velocityX) gives -1, and anything else,
                // including zero, gives 1.
                int moveDirection;
                if (velocityX > 0) {
                    moveDirection = -1;
                } else {
                    moveDirection = 1;
                }
                SwipeTouchListener.this.onSwipe(moveDirection);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                SwipeTouchListener.this.onSingleTap();
                return true;
            }
        }
    }
}
