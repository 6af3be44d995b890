/*
 * Stand-in for the app's API host and for the direct-link host, which can't be had here. It
 * answers from catalogue.json beside it, on 127.0.0.1 port 80; the tests and the start point the
 * app's hosts at it through the hosts file and the HTTP proxy settings (see README.md).
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer implements HttpHandler {

    private static final Pattern VIDEO_LINK = Pattern.compile("https?://[^\"'<>\\s]+\\.mp4[^\"'<>\\s]*");
    private static HttpServer server;

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode catalogue;

    private StandInServer(JsonNode catalogue) {
        this.catalogue = catalogue;
    }

    /** Starts the server once for this JVM. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            JsonNode catalogue = new ObjectMapper().readTree(new File("stubs/server/catalogue.json"));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            server.createContext("/", new StandInServer(catalogue));
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        String answer;
        if (path.equals("/api/box")) {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            answer = api(query.get("type"), query.get("id"));
        } else {
            answer = catalogue.path("pages").path(host + path).textValue();
        }
        byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private String api(String type, String id) throws IOException {
        if ("directlink@".equals(type)) {
            String page = new String(Base64.getDecoder().decode(id), StandardCharsets.UTF_8);
            String text = catalogue.path("pages").path(page.replaceFirst("^https?://", "")).asText();
            ObjectNode result = mapper.createObjectNode();
            ArrayNode data = result.putArray("data");
            Matcher links = VIDEO_LINK.matcher(text);
            while (links.find()) {
                data.addObject().put("stream", encode(links.group())).put("quality", "")
                        .put("server", "Direct link").put("parseType", 0);
            }
            result.put("cf", "");
            return mapper.writeValueAsString(result);
        }
        for (JsonNode movie : catalogue.path("movies")) {
            for (JsonNode chapter : movie.path("chapters")) {
                if (chapter.path("id").asText().equals(id)) {
                    return "detail".equals(type) ? chapters(movie) : "stream".equals(type) ? streams(chapter) : null;
                }
            }
        }
        return null;
    }

    private String chapters(JsonNode movie) throws IOException {
        ObjectNode result = mapper.createObjectNode();
        ArrayNode chapters = result.putArray("chapters");
        for (JsonNode chapter : movie.path("chapters")) {
            chapters.addObject().put("id", chapter.path("id").asText()).put("title", chapter.path("title").asText());
        }
        return mapper.writeValueAsString(result);
    }

    private String streams(JsonNode chapter) throws IOException {
        ObjectNode result = mapper.createObjectNode();
        ArrayNode data = result.putArray("data");
        for (JsonNode stream : chapter.path("streams")) {
            ObjectNode copy = data.addObject();
            copy.setAll((ObjectNode) stream);
            copy.put("stream", encode(stream.path("stream").asText()));
        }
        result.put("cf", chapter.has("cf") ? encode(mapper.writeValueAsString(chapter.get("cf"))) : "");
        return mapper.writeValueAsString(result);
    }

    /** The API's encoding of a stream address and of a stream config: Base64 of the UTF-8 text. */
    private static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The query's values; a '+' stays itself, as Base64 text needs. */
    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> values = new HashMap<String, String>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(pair.substring(0, equals),
                        URLDecoder.decode(pair.substring(equals + 1).replace("+", "%2B"), "UTF-8"));
            }
        }
        return values;
    }
}
