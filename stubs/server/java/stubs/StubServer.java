// Stand-in for the app's outside services (the config service, the IPTV panel and the online endpoints),
// which can't be reached from here. One small HTTP server on 127.0.0.1 that does their work from the data
// files in stubs/server/data. "{base}" in a data file is replaced by this server's own address.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

public class StubServer {
    public static final Path DATA = Paths.get("stubs/server/data");

    private final HttpServer server;
    public final CloudEndpoints cloud;
    final GuideEndpoints guide = new GuideEndpoints(this);

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/api_new.php", exchange -> config(exchange, "config.json"));
        server.createContext("/main_config", exchange -> config(exchange, "main_config.json"));
        PanelEndpoints panel = new PanelEndpoints(this);
        server.createContext("/panel/player_api.php", panel::playerApi);
        server.createContext("/backup/player_api.php", panel::playerApi);
        server.createContext("/panel/xmltv.php", panel::xmltv);
        server.createContext("/backup/xmltv.php", panel::xmltv);
        server.createContext("/playlist/playlist.m3u", guide::playlist);
        server.createContext("/playlist/guide.xml", guide::playlistGuide);
        server.createContext("/online/add_m3u", panel::addM3u);
        cloud = new CloudEndpoints(this);
        server.createContext("/cloud/recent_fav", cloud::recentFav);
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
    private void config(HttpExchange exchange, String file) throws IOException {
        String json = data(file);
        int level = Integer.parseInt(json.replaceAll("(?s).*\"enc_level\"\\s*:\\s*(-?\\d+).*", "$1"));
        for (int i = 0; i < level; i++) {
            json = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        }
        send(exchange, 200, json);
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
