/*
 * Stand-in for newsapi.org, which can't be had here: a small HTTPS server on 127.0.0.1:443 that
 * serves the three endpoints the app calls from a JSON array of articles (the file named by the
 * system property newsapi.articles, stubs/newsapi/articles.json by default). Each article names
 * its source under "source": {"id": ...}. Its key and certificate are read from the store that
 * javax.net.ssl.trustStore names, so the app's HTTPS connections trust it.
 */
package newsapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class NewsApiServer {
    private final JsonArray articles;
    private final HttpsServer server;

    private NewsApiServer(JsonArray articles, HttpsServer server) {
        this.articles = articles;
        this.server = server;
    }

    public static NewsApiServer start() throws Exception {
        JsonArray articles;
        try (Reader reader = new FileReader(System.getProperty("newsapi.articles", "stubs/newsapi/articles.json"), StandardCharsets.UTF_8)) {
            articles = new Gson().fromJson(reader, JsonArray.class);
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        NewsApiServer stub = new NewsApiServer(articles, server);
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        // Never reads apiKey, whereas newsapi.org answers 401 when the key is missing or unknown,
        // so any key the app sends gets articles here.
        String path = exchange.getRequestURI().getPath();
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        List<String> sources;
        boolean newestFirst;
        if (path.equals("/v1/articles")) {
            sources = Arrays.asList(String.valueOf(query.get("source")));
            newestFirst = "latest".equals(query.get("sortBy"));
            body.addProperty("source", query.get("source"));
            body.addProperty("sortBy", query.get("sortBy"));
        } else if (path.equals("/v2/top-headlines") || path.equals("/v2/everything")) {
            sources = Arrays.asList(String.valueOf(query.get("sources")).split(","));
            newestFirst = path.equals("/v2/everything");
        } else {
            send(exchange, 404, error("notFound", "No endpoint " + path));
            return;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement article : articles) {
            String source = article.getAsJsonObject().getAsJsonObject("source").get("id").getAsString();
            if (sources.contains(source)) {
                found.add(article.getAsJsonObject());
            }
        }
        if (found.isEmpty()) {
            send(exchange, 400, error("sourceDoesntExist", "No articles of " + sources));
            return;
        }
        if (newestFirst) {
            found.sort(Comparator.comparing((JsonObject article) -> article.get("publishedAt").getAsString()).reversed());
        }
        // All matches go out in one response and page and pageSize are ignored, whereas the real
        // v2 endpoints return results one page at a time.
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        body.addProperty("totalResults", found.size());
        body.add("articles", list);
        send(exchange, 200, body);
    }

    private static JsonObject error(String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.addProperty("code", code);
        body.addProperty("message", message);
        return body;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
