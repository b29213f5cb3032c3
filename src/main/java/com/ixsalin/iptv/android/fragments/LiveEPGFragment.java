package com.ixsalin.iptv.android.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.activities.LiveTVActivity;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.EPGModel;
import com.ixsalin.iptv.android.models.LiveChannelModel;
import com.ixsalin.iptv.android.models.LiveChannelWithEpgModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.connection.dao.DatabaseAccess;
import app.dialogs.ImageLoader;
import app.epg.EpgGridAdapter;
import app.network.task.BackgroundTask;

/**
 * The EPG grid: one row per channel of the connection with its programmes laid out by time over a
 * window. A swipe moves the window one length; the selected programme survives the rebuild.
 */
public class LiveEPGFragment extends Fragment implements EpgGridAdapter.EpgEventListener {
    /** Two and a half hours fill the grid's width (EpgGridAdapter.getPixelsPerHour). */
    public static final long WINDOW_LENGTH = 150 * 60 * 1000L;
    /**
     * The window start snaps to this grid.
     */
    private static final long HALF_HOUR = 30 * 60 * 1000L;

    public RecyclerView recyclerView;
    public EpgGridAdapter adapter;
    public List<LiveChannelWithEpgModel> channels = new ArrayList<>();
    /**
     * Rounded down to a half hour. For example, a time 47 minutes past the hour starts the window
     * at 30 past.
     */
    public long windowStart = System.currentTimeMillis() / HALF_HOUR * HALF_HOUR;
    public LiveChannelModel selectedChannel;
    public EPGModel selectedEvent;
    public int selectedRow = -1;

    /**
     * A recording's end time covers the whole minute it names ("dd-MM-yyyy HH:mm"), so an end
     * equal to the start still records that minute.
     */
    public static long getAdjustedEndTime(long endTime) {
        // Example: an end of 125,000 ms (2 min 5 s) becomes 120,000 + 59,999 = 179,999, the last
        // millisecond of that minute.
        return endTime - endTime % 60000 + 59999;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be hosted by LiveTVActivity; the cast fails otherwise.
        loadChannels(((LiveTVActivity) requireActivity()).connectionInfoModel);
    }

    @SuppressLint("StaticFieldLeak")
    private void loadChannels(ConnectionInfoModel connectionInfoModel) {
        new BackgroundTask<Void, Void>() {
            List<LiveChannelWithEpgModel> list;

            @Override
            public Void doInBackground(Void... params) {
                list = DatabaseAccess.getInstance(getContext()).getLiveChannelsWithEpg(connectionInfoModel.getUid());
                // The grid computes gaps between neighbours, so each row is sorted by start time.
                for (LiveChannelWithEpgModel channel : list) {
                    if (channel.getEpg_list() != null) {
                        Collections.sort(channel.getEpg_list(), (a, b) -> Long.compare(a.getStart_time(), b.getStart_time()));
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The read may end after the fragment has left its activity. requireActivity would
                // throw then, so the result is dropped.
                if (isAdded()) {
                    channels = list;
                    ((LiveTVActivity) requireActivity()).binding.progressBar.setVisibility(View.GONE);
                    showWindow();
                }
            }
        }.execute();
    }

    /** The adapter's window is fixed, so each window gets a new adapter. */
    private void showWindow() {
        // The stored selection is handed to the new adapter, which is how it survives a window
        // change.
        adapter = new EpgGridAdapter(requireActivity(), channels, windowStart, windowStart + WINDOW_LENGTH, selectedEvent, selectedRow, this);
        recyclerView.setAdapter(adapter);
    }

    /** A click (or OK) selects the programme and plays its channel. */
    @Override
    public void onEventClick(LiveChannelModel channel, EPGModel epgModel, int rowPosition, Object holder) {
        // The selection is stored before playing, so the grid keeps it after the player returns.
        onEventFocus(channel, epgModel, rowPosition, holder);
        ImageLoader.playMedia(requireActivity(), ((LiveTVActivity) requireActivity()).connectionInfoModel, channel, null, null, false);
    }

    @Override
    public void onEventFocus(LiveChannelModel channel, EPGModel epgModel, int rowPosition, Object holder) {
        selectedChannel = channel;
        selectedEvent = epgModel;
        selectedRow = rowPosition;
    }

    @Override
    public void onSwipe(int moveDirection) {
        // One step moves a whole window: a direction of 1 shifts the start 150 minutes later, and
        // -1 shifts it 150 minutes earlier.
        windowStart += moveDirection * WINDOW_LENGTH;
        showWindow();
    }
}
