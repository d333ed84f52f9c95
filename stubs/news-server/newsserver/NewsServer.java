/*
 * Serves the articles of articles.json over local HTTP, answering only /v2/top-headlines with the
 * listed sources' articles, newest first, cut to pageSize.
 */
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the public news service, which is not reachable here: GET /v2/top-headlines?sources=a,b&pageSize=N
 * answers the given sources' articles, newest first, at most N. Start it with the port as its
 * argument (0 for a free one), or in-process with start().
 */
public final class NewsServer {
    private NewsServer() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), articles());
        System.out.println("News service on http://127.0.0.1:" + server.getAddress().getPort() + "/v2/");
    }

    /** The articles of articles.json beside this class. */
    public static List<JsonObject> articles() throws IOException {
        try (InputStreamReader reader = new InputStreamReader(NewsServer.class.getResourceAsStream("articles.json"), StandardCharsets.UTF_8)) {
            List<JsonObject> articles = new ArrayList<>();
            for (JsonElement article : JsonParser.parseReader(reader).getAsJsonArray()) {
                articles.add(article.getAsJsonObject());
            }
            return articles;
        }
    }

    public static HttpServer start(int port, List<JsonObject> articles) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonObject answer = new JsonObject();
            int status;
            if (!exchange.getRequestURI().getPath().equals("/v2/top-headlines")) {
                status = 404;
                answer.addProperty("status", "error");
                answer.addProperty("message", "Not found");
            } else if (!query.containsKey("sources")) {
                status = 400;
                answer.addProperty("status", "error");
                answer.addProperty("message", "Required parameter missing: sources");
            } else {
                status = 200;
                List<String> sources = Arrays.asList(query.get("sources").split(","));
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject article : articles) {
                    if (sources.contains(article.getAsJsonObject("source").get("id").getAsString())) {
                        found.add(article);
                    }
                }
                // ISO dates sort as text.
                found.sort((a, b) -> b.get("publishedAt").getAsString().compareTo(a.get("publishedAt").getAsString()));
                JsonArray page = new JsonArray();
                // Only the first page is ever served: any page parameter is ignored, and pageSize
                // has no upper limit, unlike the public service, which pages results and caps
                // pageSize at 100.
                int size = Integer.parseInt(query.getOrDefault("pageSize", "20"));
                found.stream().limit(size).forEach(page::add);
                answer.addProperty("status", "ok");
                answer.addProperty("totalResults", found.size());
                answer.add("articles", page);
            }
            send(exchange, status, answer);
        });
        server.start();
        return server;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
