// Stand-in for the IPTV panel's player_api.php and xmltv.php and the online service's add-m3u endpoint (part
// of the stand-in server, StubServer). The panel answers from data/panel_accounts.json: an account's user info
// and the server info for the right username and password, {"user_info":{"auth":0}} otherwise, as a panel does.
// For an account it logs in, an action (get_live_streams, get_vod_categories, ...) gets its list from
// data/panel_content.json, and xmltv.php the guide of data/panel_guide.json (GuideEndpoints);
// get_series_info answers a series' episodes from data/panel_series_info.json.
// The add-m3u endpoint keeps the playlists it is sent for the users of data/online_users.json.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PanelEndpoints {
    private final StubServer server;
    // The playlists the online service keeps, per user id (name -> url).
    final Map<String, Map<String, String>> playlists = new HashMap<>();

    PanelEndpoints(StubServer server) {
        this.server = server;
    }

    void playerApi(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange);
        JsonObject data = new Gson().fromJson(server.data("panel_accounts.json"), JsonObject.class);
        JsonObject account = account(data, params);
        if (account == null) {
            StubServer.send(exchange, 200, "{\"user_info\":{\"auth\":0}}");
            return;
        }
        String action = params.get("action");
        if ("get_series_info".equals(action)) {
            StubServer.send(exchange, 200, seriesInfo(params.get("series_id")));
        } else if (action != null) {
            JsonElement list = new Gson().fromJson(server.data("panel_content.json"), JsonObject.class).get(action);
            StubServer.send(exchange, 200, list == null ? "[]" : list.toString());
        } else {
            StubServer.send(exchange, 200, userAndServerInfo(exchange, account, data.getAsJsonObject("server_info")));
        }
    }

    // The account's guide as XMLTV; a panel refuses wrong credentials with 401 and no guide.
    void xmltv(HttpExchange exchange) throws IOException {
        JsonObject data = new Gson().fromJson(server.data("panel_accounts.json"), JsonObject.class);
        if (account(data, params(exchange)) == null) {
            StubServer.send(exchange, 401, "");
        } else {
            StubServer.send(exchange, 200, server.guide.xmltv("panel_guide.json"));
        }
    }

    // The account of data/panel_accounts.json that the request's username and password log in, or null.
    private static JsonObject account(JsonObject data, Map<String, String> params) {
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("username").getAsString().equals(params.get("username"))
                    && account.get("password").getAsString().equals(params.get("password"))) {
                return account;
            }
        }
        return null;
    }

    // A series' seasons and episodes by its series_id; a series the panel lacks has none.
    private String seriesInfo(String seriesId) throws IOException {
        JsonElement info = new Gson().fromJson(server.data("panel_series_info.json"), JsonObject.class).get(String.valueOf(seriesId));
        return info != null ? info.toString() : "{\"seasons\":[],\"info\":{},\"episodes\":{}}";
    }

    private String userAndServerInfo(HttpExchange exchange, JsonObject account, JsonObject serverInfo) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject user = account.deepCopy();
        user.addProperty("auth", 1);
        JsonElement exp = account.get("exp_date");
        // An account past its expiry date is reported as expired, whatever its stored status.
        if (exp != null && !exp.isJsonNull() && Long.parseLong(exp.getAsString()) < now
                && "Active".equals(account.get("status").getAsString())) {
            user.addProperty("status", "Expired");
        }
        JsonObject info = serverInfo.deepCopy();
        info.addProperty("url", "127.0.0.1");
        info.addProperty("port", String.valueOf(exchange.getLocalAddress().getPort()));
        info.addProperty("timestamp_now", now);
        info.addProperty("time_now", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now * 1000)));
        JsonObject answer = new JsonObject();
        answer.add("user_info", user);
        answer.add("server_info", info);
        return answer.toString();
    }

    void addM3u(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange);
        String userId = params.get("userid");
        String name = params.get("name");
        String url = params.get("url");
        JsonArray users = new Gson().fromJson(server.data("online_users.json"), JsonObject.class).getAsJsonArray("users");
        List<String> known = new ArrayList<>();
        users.forEach(u -> known.add(u.getAsString()));
        String status;
        boolean error = true;
        synchronized (playlists) {
            Map<String, String> kept = playlists.computeIfAbsent(String.valueOf(userId), k -> new HashMap<>());
            if (!known.contains(userId)) {
                status = "Unknown user";
            } else if (name == null || name.isEmpty() || url == null || url.isEmpty()) {
                status = "A name and a url are needed";
            } else if (kept.containsKey(name)) {
                status = "A playlist with this name exists";
            } else {
                kept.put(name, url);
                error = false;
                status = "Playlist added";
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("error", error);
        answer.addProperty("status", status);
        StubServer.send(exchange, 200, answer.toString());
    }

    // The query's and the form's fields (multipart/form-data or urlencoded).
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        urlencoded(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/form-data") && boundary.find()) {
            for (String part : body.split("--" + Pattern.quote(boundary.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (split >= 0 && name.find() && name.start() < split) {
                    String value = part.substring(split + 4);
                    params.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
                }
            }
        } else {
            urlencoded(body, params);
        }
        return params;
    }

    private static void urlencoded(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
