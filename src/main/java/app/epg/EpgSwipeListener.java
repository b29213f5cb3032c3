/*
 * Connects one event view's touch gestures to the adapter's EpgEventListener: a tap is reported as
 * onEventClick with the event, row position and holder captured at creation, and a fling as
 * onSwipe with its direction. The listener is read from the adapter at gesture time, so a null
 * listener means the gesture is ignored.
 */
package app.epg;

import android.content.Context;

import com.ixsalin.iptv.android.models.EPGModel;
import com.ixsalin.iptv.android.models.LiveChannelModel;

public class EpgSwipeListener extends EpgGridAdapter.SwipeTouchListener {

    private final EpgGridAdapter adapter;
    private final LiveChannelModel channel;
    private final EPGModel epgEvent;
    private final int rowPosition;
    private final EpgGridAdapter.EpgChannelViewHolder holder;

    public EpgSwipeListener(EpgGridAdapter adapter, Context context, LiveChannelModel channel, EPGModel epgEvent, int rowPosition, EpgGridAdapter.EpgChannelViewHolder holder) {
        // Qualified superclass constructor call, required because SwipeTouchListener is an inner
        // class of EpgGridAdapter and needs an enclosing adapter instance.
        adapter.super(context);
        this.adapter = adapter;
        this.channel = channel;
        this.epgEvent = epgEvent;
        this.rowPosition = rowPosition;
        this.holder = holder;
    }

    @Override
    public void onSingleTap() {
        super.onSingleTap();
        if (adapter.listener != null) {
            adapter.listener.onEventClick(channel, epgEvent, rowPosition, holder);
        }
    }

    @Override
    public void onSwipe(int moveDirection) {
        super.onSwipe(moveDirection);
        if (adapter.listener != null) {
            adapter.listener.onSwipe(moveDirection);
        }
    }
}
