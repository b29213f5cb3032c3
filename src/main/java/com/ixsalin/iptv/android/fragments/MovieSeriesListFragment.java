/*
 * Shows a connection's movies, series or watch history as a grid with search and sort.
 * onCreateView reads the arguments, sizes the grid from the screen width, wires the search box and
 * the sort dialog to adapter.filter, and starts loadItems. loadItems queries the database on a
 * worker thread, then creates or updates the adapter and applies the current search text again.
 * While started, the fragment reloads on each ListRefreshEvent. Tapping a card swaps the grid for
 * MovieSeriesDetailFragment on the back stack.
 */
package com.ixsalin.iptv.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.rampant.car.smart.player.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.connection.dao.AppDatabase;
import app.connection.dao.DatabaseAccess;
import app.dialogs.CustomDialogs;
import app.events.ListRefreshEvent;
import app.network.task.BackgroundTask;
import app.ui.vodseries.VodSeriesListAdapter2;
import app.utils.AppUtils;

/**
 * The grid of a connection's movies, series or recently watched items ("movie", "series" or
 * "universal_history"), with search and sort.
 */
public class MovieSeriesListFragment extends Fragment implements VodSeriesListAdapter2.OnItemActionListener {
    /** Cards per row; set from the screen width before the first card is made. */
    public static int columnCount = 1;
    /**
     * Always equal to columnCount; MovieSeriesDetailFragment also reads it for its episode grid.
     */
    public static int spanCount = 1;

    /**
     * Null until the first load finishes, so the search and sort handlers check it before they
     * filter.
     */
    public VodSeriesListAdapter2 adapter;
    private ConnectionInfoModel connectionInfoModel;
    private String mediaType;
    private RecyclerView recyclerView;
    private EditText searchText;

    public static MovieSeriesListFragment newInstance(ConnectionInfoModel connectionInfoModel, String mediaType) {
        MovieSeriesListFragment fragment = new MovieSeriesListFragment();
        Bundle args = new Bundle();
        // Put into arguments so that onCreateView can read them again after the fragment is
        // recreated.
        args.putParcelable("connectionInfoModel", connectionInfoModel);
        args.putString("media_type", mediaType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_series_list, container, false);
        connectionInfoModel = requireArguments().getParcelable("connectionInfoModel");
        mediaType = requireArguments().getString("media_type");
        // Integer division of the width by 130 dp, with a minimum of 2. If dpToPx(130) gives 390
        // px, a 1080 px width gives 2 columns and a 2340 px width gives 6.
        columnCount = spanCount = Math.max(2, AppUtils.getScreenWidth(requireContext()) / AppUtils.dpToPx(130));
        recyclerView = view.findViewById(R.id.recycler_vod);
        // A view made again (back from the info) gets a new adapter.
        adapter = null;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        searchText = view.findViewById(R.id.et_search);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed before the first load is not lost; loadItems applies it when it
                // finishes.
                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });
        // The sort dialog saves the chosen order; the grid is sorted by it again.
        view.findViewById(R.id.btn_sort).setOnClickListener(v -> CustomDialogs.showSortByDialog(requireContext(), (dialog, sortMode) -> {
            if (adapter != null) {
                // The filter runs again with the text already in the search box, so the search
                // stays applied while the grid is redrawn.
                adapter.filter(searchText.getText().toString());
            }
        }, mediaType));
        // Loads the items once per view creation; later reloads come from refresh events and
        // removals.
        loadItems();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens in onStart and removal in onStop, so refresh events reach only a
        // started fragment and it is never registered twice, which EventBus rejects.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Delivered on the main thread because loadItems calls requireContext and the handler touches
     * the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListRefresh(ListRefreshEvent event) {
        loadItems();
    }

    /** Reads the items from the database and shows them, sorted by the saved order. */
    private void loadItems() {
        // The application context is captured before the worker runs, since the fragment may
        // detach before then.
        final Context context = requireContext().getApplicationContext();
        new BackgroundTask<Void, List<BaseModel>>() {
            @Override
            public List<BaseModel> doInBackground(Void... params) {
                AppDatabase db = DatabaseAccess.getInstance(context).getDatabase();
                // Every query is limited to this connection's uid.
                long uid = connectionInfoModel.getUid();
                List<BaseModel> items = new ArrayList<>();
                // Any other type, null included, loads the movies.
                if ("series".equals(mediaType)) {
                    items.addAll(db.seriesDao().getAll(uid));
                } else if ("universal_history".equals(mediaType)) {
                    items.addAll(db.historyDao().getAllHistory(uid));
                    // The grid shows movies and series; history may also hold channels.
                    items.removeIf(item -> !(item instanceof VodModel || item instanceof SeriesModel));
                } else {
                    items.addAll(db.vodDao().getAll(uid));
                }
                return items;
            }

            @Override
            public void onPostExecute(List<BaseModel> items) {
                // After the fragment detaches, the result is dropped instead of building an
                // adapter without an activity.
                if (getActivity() == null) {
                    return;
                }
                // The first result builds the adapter; later results swap in the new items.
                if (adapter == null) {
                    adapter = new VodSeriesListAdapter2(getActivity(), items, MovieSeriesListFragment.this, connectionInfoModel, null, false, mediaType);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.updateItems(items);
                }
                // Applies the current search text to the newly loaded list.
                adapter.filter(searchText.getText().toString());
            }
        }.execute();
    }

    /** Shows the info of the item at the position, in place of the grid. */
    public void openDetails(Context context, ConnectionInfoModel connectionInfoModel, List<BaseModel> items, int position, String playerPackage) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, MovieSeriesDetailFragment.newInstance(items.get(position), connectionInfoModel))
                .addToBackStack(null).commit();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, BaseModel model, int position) {
        // Wraps the clicked item in a one-item list at position 0; no player package is passed.
        openDetails(requireActivity(), connectionInfoModel, Collections.singletonList(model), 0, null);
    }

    /**
     * Removing a favourite does not reload the grid.
     */
    @Override
    public void onFavouriteRemoved(int position) {
        // The grid keeps the item; the card's icon was already hidden.
    }

    @Override
    public void onRecentRemoved(int position) {
        // Reloads from the database, so the history grid drops the item that was removed.
        loadItems();
    }
}
