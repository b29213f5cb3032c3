// Stand-in for the app's outside services (the config service, the IPTV panel and the online endpoints),
// which can't be reached from here. One small HTTP server on 127.0.0.1 that does their work from the data
// files in stubs/server/data. "{base}" in a data file is replaced by this server's own address.
package stubs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    public static final Path DATA = Paths.get("stubs/server/data");

    private final HttpServer server;
    // The cloud favourites of each user, starting from cloud_recent_fav.json.
    private final Map<String, List<Map<String, String>>> cloudFavourites;

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        cloudFavourites = new Gson().fromJson(data("cloud_recent_fav.json"),
                new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
        server.createContext("/api/api_new.php", this::config);
        server.createContext("/cloud/recent_fav", this::cloudRecentFav);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // The config service's URL, as the app's "config_url" setting takes it.
    public String configUrl() {
        return baseUrl() + "/api/api_new.php?code=v9.1";
    }

    public void stop() {
        server.stop(0);
    }

    String data(String file) throws IOException {
        return Files.readString(DATA.resolve(file)).replace("{base}", baseUrl());
    }

    // The remote config, Base64-encoded as many times as its enc_level says.
    private void config(HttpExchange exchange) throws IOException {
        String json = data("config.json");
        int level = Integer.parseInt(json.replaceAll("(?s).*\"enc_level\"\\s*:\\s*(-?\\d+).*", "$1"));
        for (int i = 0; i < level; i++) {
            json = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        }
        send(exchange, 200, json);
    }

    // The cloud favourites service: a multipart form adds ("add") or drops ("del") one favourite of the
    // user; the answer is the user's list.
    private void cloudRecentFav(HttpExchange exchange) throws IOException {
        Map<String, String> form = multipartForm(exchange);
        String user = form.get("user");
        String reqtype = form.get("reqtype");
        if (user == null || !("add".equals(reqtype) || "del".equals(reqtype))) {
            send(exchange, 400, "{\"status\":\"error\"}");
            return;
        }
        Map<String, String> entry = new HashMap<>();
        for (String key : new String[]{"stream_type", "stream_id", "series_id", "connectionId", "friendlyname", "url"}) {
            entry.put(key, form.getOrDefault(key, ""));
        }
        String json;
        synchronized (cloudFavourites) {
            List<Map<String, String>> list = cloudFavourites.computeIfAbsent(user, k -> new ArrayList<>());
            list.removeIf(e -> e.get("stream_type").equals(entry.get("stream_type"))
                    && e.get("stream_id").equals(entry.get("stream_id")) && e.get("series_id").equals(entry.get("series_id")));
            if (reqtype.equals("add")) {
                list.add(entry);
            }
            json = new Gson().toJson(Map.of("status", "ok", "favorites", list));
        }
        send(exchange, 200, json);
    }

    public List<Map<String, String>> cloudFavourites(String user) {
        synchronized (cloudFavourites) {
            return new ArrayList<>(cloudFavourites.getOrDefault(user, new ArrayList<>()));
        }
    }

    // The fields of a multipart/form-data request body.
    static Map<String, String> multipartForm(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split >= 0 && name.find()) {
                form.put(name.group(1), part.substring(split + 4, part.length() - 2));
            }
        }
        return form;
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8585);
        System.out.println("Stand-in server on " + server.baseUrl() + " (config: " + server.configUrl() + ")");
    }
}
