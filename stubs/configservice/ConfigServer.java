// Replacement for the app's config service, for this machine: answers POST /api/v1/hello?pkg=...
// with the settings that a JSON file holds under that package name; an unknown package gets 404.
package configservice;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {
    // Starts the server on a free port of this machine.
    public static HttpServer start(Path configs) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/hello", exchange -> {
            String pkg = exchange.getRequestURI().getQuery().replaceAll(".*\\bpkg=([^&]*).*", "$1");
            JsonElement config = JsonParser.parseString(Files.readString(configs)).getAsJsonObject().get(pkg);
            byte[] body = String.valueOf(config).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(config == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
