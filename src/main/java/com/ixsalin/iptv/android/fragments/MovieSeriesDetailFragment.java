/*
 * Shows a single movie or series. A movie gets a full-screen card with poster, name and category.
 * A series also gets an episode grid, which is fetched again from the panel's get_series_info
 * action on every resume. Each fetched episode is checked against this connection's
 * watched-episode history before the list goes to VodSeriesListAdapter2. Tapping an episode plays
 * it. coverUrl is static, so every instance shares it, and it is overwritten each time a view is
 * built.
 */
package com.ixsalin.iptv.android.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.ixsalin.iptv.android.models.WatchedEpisodeHistoryModel;
import com.rampant.car.smart.player.R;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.connection.dao.DatabaseAccess;
import app.dialogs.ImageLoader;
import app.network.callback.ApiCallback;
import app.network.task.HttpRequest;
import app.ui.vodseries.VodSeriesListAdapter2;
import okhttp3.RequestBody;

/**
 * The info of one movie or series: its poster, name and category. A series also lists its episodes,
 * loaded from the panel each time the screen shows, with the ones played on this connection marked.
 */
public class MovieSeriesDetailFragment extends Fragment implements VodSeriesListAdapter2.OnItemActionListener {
    /** The poster of the item shown; episode cards with no still of their own use it. */
    public static String coverUrl = "";

    /**
     * Handled here as a VodModel or a SeriesModel; any other type shows a blank name and category.
     */
    private BaseModel item;
    private ConnectionInfoModel connectionInfoModel;
    /**
     * These three views and the adapter are set up only for a series; onResume checks the item
     * type before it uses them.
     */
    private RecyclerView episodesView;
    private TextView messageText;
    /**
     * Null until the first episode load succeeds, and reset to null whenever a new view is made.
     */
    private VodSeriesListAdapter2 adapter;

    public static MovieSeriesDetailFragment newInstance(BaseModel item, ConnectionInfoModel connectionInfoModel) {
        MovieSeriesDetailFragment fragment = new MovieSeriesDetailFragment();
        fragment.item = item;
        // Both are kept in plain fields, not in the arguments bundle, so they exist only on this
        // instance.
        fragment.connectionInfoModel = connectionInfoModel;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (item instanceof SeriesModel) {
            view = inflater.inflate(R.layout.fragment_series_info, container, false);
            messageText = view.findViewById(R.id.text_message);
            episodesView = view.findViewById(R.id.recycler_episodes);
            // Uses the same column count that MovieSeriesListFragment computed from the screen
            // width.
            episodesView.setLayoutManager(new GridLayoutManager(requireContext(), MovieSeriesListFragment.spanCount));
            // A view made again gets a new adapter.
            adapter = null;
        } else {
            view = inflater.inflate(R.layout.cardview_vod_item, container, false);
            // A movie reuses the card layout, stretched to fill the whole screen.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        String name = "";
        String category = "";
        if (item instanceof VodModel) {
            name = ((VodModel) item).getName();
            category = ((VodModel) item).getCategory_name();
            // This is assigned even when the icon is null, so a previous item's poster does not
            // carry over.
            coverUrl = ((VodModel) item).getStream_icon();
        } else if (item instanceof SeriesModel) {
            name = ((SeriesModel) item).getName();
            category = ((SeriesModel) item).getCategory_name();
            coverUrl = ((SeriesModel) item).getStream_icon();
        }
        ((TextView) view.findViewById(R.id.text_name)).setText(name);
        ((TextView) view.findViewById(R.id.text_description)).setText(category);
        ImageLoader.init(requireContext());
        // A null or empty cover loads the bundled cover_vod image, which is also the placeholder
        // and the error image.
        ImageView poster = view.findViewById(R.id.media_image);
        (coverUrl == null || coverUrl.isEmpty() ? Picasso.get().load(R.drawable.cover_vod) : Picasso.get().load(coverUrl))
                .placeholder(R.drawable.cover_vod).error(R.drawable.cover_vod).into(poster);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the player, the episode just played shows its watched mark.
        if (item instanceof SeriesModel) {
            // The fetch runs on every resume, not only on the first one.
            loadEpisodes();
        }
    }

    /** Loads the series' episodes (get_series_info) and marks those in the watched-episode history. */
    private void loadEpisodes() {
        // The application context is used for the request and the database, so neither keeps the
        // activity.
        final Context context = requireContext().getApplicationContext();
        // The username and password are Uri-encoded, so a password like "a&b" is sent as "a%26b"
        // and does not split the query. The series id is appended as it is.
        String url = connectionInfoModel.getDomain_url() + "/player_api.php?username=" + Uri.encode(connectionInfoModel.getUsername())
                + "&password=" + Uri.encode(connectionInfoModel.getPassword()) + "&action=get_series_info&series_id=" + ((SeriesModel) item).getSeries_id();
        new HttpRequest(context, 11111, url, null, new ApiCallback() {
            // A new list is made for each request, so each load starts empty.
            final List<BaseModel> episodes = new ArrayList<>();

            @Override
            public void onStart() {
            }

            @Override
            public void onResponse(String response) {
                // Holds the episode ids watched on this connection, so each episode's check is a
                // set lookup.
                Set<String> watched = new HashSet<>();
                for (WatchedEpisodeHistoryModel history : DatabaseAccess.getInstance(context).getDatabase().watchedEpisodeHistoryDao().getAll(connectionInfoModel.getUid())) {
                    watched.add(history.episode_id);
                }
                // "episodes" holds each season's list under its number.
                JsonObject seasons = JsonParser.parseString(response).getAsJsonObject().getAsJsonObject("episodes");
                // A response with no "episodes" object leaves the list empty.
                if (seasons == null) {
                    return;
                }
                // Episodes are appended season by season in JSON order: {"1":[a,b],"2":[c]} gives
                // a, b, c.
                for (Map.Entry<String, JsonElement> season : seasons.entrySet()) {
                    for (JsonElement element : season.getValue().getAsJsonArray()) {
                        // Gson maps the episode's top-level fields; the still image sits inside
                        // "info" and is read by hand below.
                        SeriesInfoModel.Episodes episode = new Gson().fromJson(element, SeriesInfoModel.Episodes.class);
                        JsonObject info = element.getAsJsonObject().getAsJsonObject("info");
                        JsonElement image = info == null ? null : info.get("movie_image");
                        // A missing "info" object or "movie_image" key leaves movie_image null.
                        episode.movie_image = image == null ? null : image.getAsString();
                        // Marked watched when the episode's id equals an episode_id stored in the
                        // history.
                        episode.watched = watched.contains(episode.getId());
                        episodes.add(episode);
                    }
                }
            }

            @Override
            public void onSuccess() {
                // The answer can arrive after the fragment has left its activity, and getString or
                // requireActivity would then throw.
                if (!isAdded()) {
                    return;
                }
                // The message is cleared once episodes exist, removing any earlier error text.
                messageText.setText(episodes.isEmpty() ? getString(R.string.str_no_episodes) : "");
                // The first load on a view builds the adapter; later resumes only pass it the new
                // list, so the grid is not rebuilt.
                if (adapter == null) {
                    adapter = new VodSeriesListAdapter2(requireActivity(), episodes, MovieSeriesDetailFragment.this, connectionInfoModel, null, true, ((SeriesModel) item).getName());
                    episodesView.setAdapter(adapter);
                } else {
                    adapter.updateItems(episodes);
                }
            }

            @Override
            public void onError(String message, int code) {
                // An error replaces the message text only while the fragment is attached; the grid
                // keeps its last list.
                if (isAdded()) {
                    messageText.setText(message);
                }
            }

            @Override
            public HashMap<String, String> getHeaders() {
                // No extra headers and no body; the query string carries everything.
                return null;
            }

            @Override
            public RequestBody getRequestBody() {
                return null;
            }

            @Override
            public void onStreamResponse(InputStream inputStream) {
            }
        }).execute();
    }

    /** A click on an episode plays it, as the card menu's Play does. */
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, BaseModel model, int position) {
        // Episodes use the external player set for episodes in preferences.
        ImageLoader.playMedia(requireActivity(), connectionInfoModel, model, MyApplication.getInstance().getPrefManager().getEpisodeExternalPlayer(), null, false);
    }

    /**
     * The episode grid has no favourite or recent removal to handle, so both callbacks do nothing.
     */
    @Override
    public void onFavouriteRemoved(int position) {
    }

    @Override
    public void onRecentRemoved(int position) {
    }
}
