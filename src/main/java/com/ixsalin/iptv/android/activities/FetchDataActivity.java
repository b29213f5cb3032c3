/*
 * Loads a connection's catalogue through a fixed chain of HTTP steps and then opens the dashboard.
 * onCreate builds the step list once, choosing by whether the connection is a playlist or a panel.
 * load runs the steps one after another; each Step's Store parses its answer stream on the
 * request's worker thread and writes to the database. Each category step fills the shared
 * categories map and categoryOrder list, which the stream step right after it reads, so those
 * pairs must stay adjacent and in that order. After the last step, done marks the connection
 * updated and replaces this screen with DashBoardActivity.
 */
package com.ixsalin.iptv.android.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.EPGModel;
import com.ixsalin.iptv.android.models.LiveChannelModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.rampant.car.smart.player.R;

import org.xmlpull.v1.XmlPullParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.connection.dao.AppDatabase;
import app.connection.dao.DatabaseAccess;
import app.network.callback.ApiCallback;
import app.network.task.BackgroundTask;
import app.network.task.HttpRequest;
import okhttp3.RequestBody;

/**
 * Opened by the login screen with the connection to use (extra "connectionInfoModel"). It loads the
 * connection's live channels, movies, series and guide (Xtream player_api.php and xmltv.php, or a
 * playlist's M3U and its EPG URL), stores them with the connection's uid, marks the connection updated
 * and opens the dashboard. A failed load shows its message and opens nothing.
 */
public class FetchDataActivity extends AppCompatActivity {
    /**
     * Picks key="value" pairs out of an #EXTINF line; for tvg-logo="a.png", group 1 is tvg-logo
     * and group 2 is a.png, and keys may hold word characters and hyphens.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public ConnectionInfoModel connectionInfoModel;
    private TextView statusText;
    private ProgressBar progress;
    /**
     * Filled only in onCreate and read in order by load; the index passed to load is a position in
     * this list.
     */
    private final List<Step> steps = new ArrayList<>();
    // Category id -> name of the category list loaded last, and the order of its ids.
    private final Map<String, String> categories = new HashMap<>();
    private final List<String> categoryOrder = new ArrayList<>();

    /** Parses one answer and stores it (on the request's worker thread). */
    private interface Store {
        void store(InputStream in) throws Exception;
    }

    /**
     * One request: label is the string resource shown in statusText while it runs, url is fetched,
     * and store consumes the answer.
     */
    private static class Step {
        final int label;
        final String url;
        final Store store;

        Step(int label, String url, Store store) {
            this.label = label;
            this.url = url;
            this.store = store;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_data);
        statusText = findViewById(R.id.text_fetch_status);
        progress = findViewById(R.id.progress_fetch);
        if (getIntent().getExtras() != null) {
            connectionInfoModel = (ConnectionInfoModel) getIntent().getExtras().get("connectionInfoModel");
        }
        ConnectionInfoModel connection = connectionInfoModel;
        // A playlist connection uses its domain URL as the M3U itself, giving one live step and an
        // optional guide step; every other type goes through the panel API.
        if ("playlist".equals(connection.type)) {
            steps.add(new Step(R.string.fetch_live, connection.getDomain_url(), this::storePlaylist));
            // A null or empty epg_url skips the guide, leaving such a playlist with a single step.
            if (connection.epg_url != null && !connection.epg_url.isEmpty()) {
                steps.add(new Step(R.string.fetch_guide, connection.epg_url, this::storeGuide));
            }
        } else {
            // Both values are percent-encoded so characters such as & or = in a password cannot
            // split the query; the same string is reused for xmltv.php.
            String credentials = "?username=" + Uri.encode(connection.getUsername()) + "&password=" + Uri.encode(connection.getPassword());
            String api = connection.getDomain_url() + "/player_api.php" + credentials + "&action=";
            // Each category step clears and refills categories and categoryOrder, so the stream
            // step after it sees only its own section's categories. An item whose category_id is
            // not in the list gets a null category_name and a default_category_index of -1.
            steps.add(new Step(R.string.fetch_live, api + "get_live_categories", this::storeCategories));
            steps.add(new Step(R.string.fetch_live, api + "get_live_streams", in -> db().liveChannelDao().replaceAllForConnection(list(in, LiveChannelModel.class, m -> {
                m.connection_id = connection.getUid();
                m.category_name = categories.get(m.category_id);
                m.default_category_index = categoryOrder.indexOf(m.category_id);
            }), connection.getUid())));
            steps.add(new Step(R.string.fetch_movies, api + "get_vod_categories", this::storeCategories));
            steps.add(new Step(R.string.fetch_movies, api + "get_vod_streams", in -> db().vodDao().replaceAllForConnection(list(in, VodModel.class, m -> {
                m.connection_id = connection.getUid();
                m.category_name = categories.get(m.category_id);
                m.default_category_index = categoryOrder.indexOf(m.category_id);
            }), connection.getUid())));
            steps.add(new Step(R.string.fetch_series, api + "get_series_categories", this::storeCategories));
            steps.add(new Step(R.string.fetch_series, api + "get_series", in -> db().seriesDao().replaceAllForConnection(list(in, SeriesModel.class, m -> {
                m.connection_id = connection.getUid();
                m.category_name = categories.get(m.category_id);
                m.default_category_index = categoryOrder.indexOf(m.category_id);
            }), connection.getUid())));
            steps.add(new Step(R.string.fetch_guide, connection.getDomain_url() + "/xmltv.php" + credentials, this::storeGuide));
        }
        load(0);
    }

    private AppDatabase db() {
        return DatabaseAccess.getInstance(this).getDatabase();
    }

    /**
     * Only onSuccess moves on to the next step, so one request runs at a time. For a playlist with
     * no EPG, load(0) fetches the M3U, its success calls load(1), and 1 equals steps.size(), so
     * done runs.
     */
    private void load(int index) {
        if (index == steps.size()) {
            done();
            return;
        }
        Step step = steps.get(index);
        statusText.setText(step.label);
        new HttpRequest(this, 11111, step.url, null, new ApiCallback() {
            // The store runs inside onStreamResponse, which has no way to report failure, so its
            // exception message is kept here and checked once onSuccess arrives.
            private String error;

            @Override
            public void onStart() {
            }

            @Override
            public void onStreamResponse(InputStream inputStream) {
                try {
                    step.store.store(inputStream);
                } catch (Exception e) {
                    // String.valueOf turns an exception with no message into the text "null",
                    // rather than a null that onSuccess would take for success.
                    error = String.valueOf(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response) {
            }

            @Override
            public void onSuccess() {
                if (error == null) {
                    load(index + 1);
                } else {
                    // A parse or database failure takes the same path as a network error. Code 200
                    // is passed because the HTTP request itself succeeded, and no further step is
                    // loaded.
                    onError(error, 200);
                }
            }

            @Override
            public void onError(String message, int code) {
                // The chain ends here: the progress bar is hidden and the screen stays on the
                // message, and the step is not retried.
                progress.setVisibility(View.GONE);
                statusText.setText(getString(R.string.fetch_failed, message));
            }

            @Override
            public HashMap<String, String> getHeaders() {
                return null;
            }

            @Override
            public RequestBody getRequestBody() {
                return null;
            }
        }).execute();
    }

    @SuppressLint("StaticFieldLeak")
    private void done() {
        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // The database call runs off the main thread, and the dashboard opens only after
                // it completes.
                db().connectionInfoDao().markLiveUpdated(connectionInfoModel);
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                // Sets the time on the in-memory model that is handed to DashBoardActivity.
                connectionInfoModel.setLast_live_updated_time(System.currentTimeMillis());
                startActivity(new Intent(FetchDataActivity.this, DashBoardActivity.class).putExtra("connectionInfoModel", connectionInfoModel));
                // Finishing takes this screen off the back stack, so Back from the dashboard does
                // not run the load again.
                finish();
            }
        }.execute();
    }

    private interface Fill<T> {
        void fill(T model);
    }

    // A JSON array of the panel's items, as models of this type, each filled in for the connection.
    private <T> List<T> list(InputStream in, Class<T> type, Fill<T> fill) {
        // TypeToken.getParameterized builds List<type> at run time, because the type parameter is
        // erased. A null result, which Gson gives for an empty answer, makes the loop throw, and
        // the step fails.
        List<T> items = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), TypeToken.getParameterized(List.class, type).getType());
        for (T item : items) {
            fill.fill(item);
        }
        return items;
    }

    private void storeCategories(InputStream in) {
        categories.clear();
        categoryOrder.clear();
        // Each category is read as a plain map. Its id is turned into a string so it can be
        // matched against each item's category_id, and categoryOrder keeps the panel's order.
        for (Map<String, Object> category : list(in, Map.class, m -> { })) {
            String id = String.valueOf(category.get("category_id"));
            categories.put(id, String.valueOf(category.get("category_name")));
            categoryOrder.add(id);
        }
    }

    // Each #EXTINF entry of the M3U is a live channel; the line after it is its stream URL.
    private void storePlaylist(InputStream in) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line = reader.readLine();
        // The first line must start with #EXTM3U after trimming; otherwise the step fails with the
        // fetch_not_m3u message before anything is stored.
        if (line == null || !line.trim().startsWith("#EXTM3U")) {
            throw new Exception(getString(R.string.fetch_not_m3u));
        }
        List<LiveChannelModel> channels = new ArrayList<>();
        List<String> groups = new ArrayList<>();
        LiveChannelModel channel = null;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            // An #EXTINF line opens a pending channel, and the next line that is neither empty nor
            // a # directive gives its URL and completes it. A URL line with no pending channel is
            // ignored, and a pending channel without a URL is dropped when the next #EXTINF
            // replaces it.
            if (line.startsWith("#EXTINF")) {
                channel = new LiveChannelModel();
                Map<String, String> attributes = new HashMap<>();
                Matcher m = ATTRIBUTE.matcher(line);
                while (m.find()) {
                    attributes.put(m.group(1), m.group(2));
                }
                channel.connection_id = connectionInfoModel.getUid();
                // The name is the text after the last comma; with no comma, lastIndexOf gives -1,
                // so the whole trimmed line becomes the name.
                channel.name = line.substring(line.lastIndexOf(',') + 1).trim();
                channel.epg_channel_id = attributes.get("tvg-id");
                channel.stream_icon = attributes.get("tvg-logo");
                channel.category_name = attributes.get("group-title");
                // The group title serves as both category id and name, and groups keeps first-seen
                // order: channels in groups News, Sport, News get indexes 0, 1, 0. A missing
                // group-title gives null, which counts as a group of its own.
                channel.category_id = channel.category_name;
                if (!groups.contains(channel.category_name)) {
                    groups.add(channel.category_name);
                }
                channel.default_category_index = groups.indexOf(channel.category_name);
                channel.stream_type = "live";
            } else if (channel != null && !line.isEmpty() && !line.startsWith("#")) {
                channel.url = line;
                // Numbers follow the order channels are completed, starting at 1, and stream_id
                // holds the same number as text.
                channel.num = channels.size() + 1;
                channel.stream_id = String.valueOf(channel.num);
                channels.add(channel);
                channel = null;
            }
        }
        // Written in one call after the whole file is read, so a failure partway through the file
        // stores nothing.
        db().liveChannelDao().replaceAllForConnection(channels, connectionInfoModel.getUid());
    }

    // The XMLTV guide's programmes, as guide entries of the connection.
    private void storeGuide(InputStream in) throws Exception {
        // XMLTV times are fourteen digits running from year to second, a space, then a numeric
        // zone offset. A start or stop that is missing or in another form makes parse throw, and
        // the whole guide step fails.
        SimpleDateFormat time = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        List<EPGModel> entries = new ArrayList<>();
        EPGModel entry = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            // Entries are added at their programme start tag and filled in when their title is
            // reached. A title that comes before the first programme is skipped.
            if ("programme".equals(parser.getName())) {
                entry = new EPGModel();
                entry.connection_id = connectionInfoModel.getUid();
                entry.epg_channel_id = parser.getAttributeValue(null, "channel");
                entry.start_time = time.parse(parser.getAttributeValue(null, "start")).getTime();
                entry.end_time = time.parse(parser.getAttributeValue(null, "stop")).getTime();
                entries.add(entry);
            } else if ("title".equals(parser.getName()) && entry != null) {
                entry.programme_title = parser.nextText();
            }
        }
        db().epgDao().insertAll(entries);
    }
}
