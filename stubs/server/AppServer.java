/*
 * Stand-in for the app's server, which can't be had: one plain HTTP server on this machine, at the
 * port of NetworkClient.BASE_URL. It answers the translation proxy's languages request with the
 * languages that java.util.Locale knows, named in the requested language, and serves the files
 * beside it (the more-apps list apps.json and its avatar images), with {server} in apps.json
 * standing for its own address.
 */
package server;

import com.dalledor.toeictestfull.api.NetworkClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

public final class AppServer {
    private static final Path DATA = Paths.get("stubs", "server");

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", URI.create(NetworkClient.BASE_URL).getPort()), 0);
        server.createContext("/proxy", AppServer::languages);
        server.createContext("/", AppServer::file);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Serving " + NetworkClient.BASE_URL);
    }

    // The query is url=https://translation.googleapis.com/.../languages/?target=XX
    private static void languages(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        Locale target = new Locale(query.substring(query.lastIndexOf("target=") + "target=".length()));
        JsonArray languages = new JsonArray();
        for (String code : Locale.getISOLanguages()) {
            JsonObject language = new JsonObject();
            language.addProperty("language", code);
            language.addProperty("name", new Locale(code).getDisplayLanguage(target));
            languages.add(language);
        }
        JsonObject data = new JsonObject();
        data.add("languages", languages);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        send(exchange, HttpURLConnection.HTTP_OK, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange exchange) throws IOException {
        Path path = DATA.resolve(exchange.getRequestURI().getPath().substring(1));
        if (!Files.isRegularFile(path)) {
            send(exchange, HttpURLConnection.HTTP_NOT_FOUND, new byte[0]);
            return;
        }
        byte[] body = Files.readAllBytes(path);
        if (path.toString().endsWith(".json")) {
            String self = "http://" + exchange.getRequestHeaders().getFirst("Host");
            body = new String(body, StandardCharsets.UTF_8).replace("{server}", self).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, HttpURLConnection.HTTP_OK, body);
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
