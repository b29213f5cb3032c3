// Stand-in for the cloud favourites service of the remote config's cloud_recent_fav_url (part of the stand-in
// server, StubServer). It keeps each user's favourites, starting from data/cloud_recent_fav.json: a form
// with reqtype "add" adds the one it names, "del" drops it, and the answer is the user's list.
package stubs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudEndpoints {
    private final Map<String, List<Map<String, String>>> favourites;

    CloudEndpoints(StubServer server) throws IOException {
        favourites = new Gson().fromJson(server.data("cloud_recent_fav.json"),
                new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
    }

    void recentFav(HttpExchange exchange) throws IOException {
        Map<String, String> form = PanelEndpoints.params(exchange);
        String user = form.get("user");
        String reqtype = form.get("reqtype");
        if (user == null || !("add".equals(reqtype) || "del".equals(reqtype))) {
            StubServer.send(exchange, 400, "{\"status\":\"error\"}");
            return;
        }
        Map<String, String> entry = new HashMap<>();
        for (String key : new String[]{"stream_type", "stream_id", "series_id", "connectionId", "friendlyname", "url"}) {
            entry.put(key, form.getOrDefault(key, ""));
        }
        String json;
        synchronized (favourites) {
            List<Map<String, String>> list = favourites.computeIfAbsent(user, k -> new ArrayList<>());
            list.removeIf(e -> e.get("stream_type").equals(entry.get("stream_type"))
                    && e.get("stream_id").equals(entry.get("stream_id")) && e.get("series_id").equals(entry.get("series_id")));
            if (reqtype.equals("add")) {
                list.add(entry);
            }
            json = new Gson().toJson(Map.of("status", "ok", "favorites", list));
        }
        StubServer.send(exchange, 200, json);
    }

    // The user's favourites as the service holds them now.
    public List<Map<String, String>> favourites(String user) {
        synchronized (favourites) {
            return new ArrayList<>(favourites.getOrDefault(user, new ArrayList<>()));
        }
    }
}
