// Stand-in for an M3U playlist host and for XMLTV guides (part of the stand-in server, StubServer). The
// playlist is data/playlist.m3u; its guide is made from data/playlist_guide.json, the panel's guide
// (xmltv.php, see PanelEndpoints) from data/panel_guide.json. A guide file lists channels and programmes
// whose start is given in minutes from the start of the current hour, so the guide always covers now.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

class GuideEndpoints {
    private final StubServer server;

    GuideEndpoints(StubServer server) {
        this.server = server;
    }

    void playlist(HttpExchange exchange) throws IOException {
        StubServer.send(exchange, 200, server.data("playlist.m3u"));
    }

    void playlistGuide(HttpExchange exchange) throws IOException {
        StubServer.send(exchange, 200, xmltv("playlist_guide.json"));
    }

    // The guide file as XMLTV, its programme times counted from the start of the current hour (UTC).
    String xmltv(String file) throws IOException {
        JsonObject guide = new Gson().fromJson(server.data(file), JsonObject.class);
        long hour = System.currentTimeMillis() / 3600000L * 3600000L;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n");
        for (JsonElement element : guide.getAsJsonArray("channels")) {
            JsonObject channel = element.getAsJsonObject();
            xml.append("  <channel id=\"").append(escape(channel.get("id").getAsString())).append("\"><display-name>")
                    .append(escape(channel.get("name").getAsString())).append("</display-name></channel>\n");
        }
        for (JsonElement element : guide.getAsJsonArray("programmes")) {
            JsonObject programme = element.getAsJsonObject();
            long start = hour + programme.get("start_minutes").getAsLong() * 60000L;
            long stop = start + programme.get("minutes").getAsLong() * 60000L;
            xml.append("  <programme start=\"").append(format.format(new Date(start))).append("\" stop=\"")
                    .append(format.format(new Date(stop))).append("\" channel=\"")
                    .append(escape(programme.get("channel").getAsString())).append("\"><title>")
                    .append(escape(programme.get("title").getAsString())).append("</title></programme>\n");
        }
        return xml.append("</tv>\n").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
