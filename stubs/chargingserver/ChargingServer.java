// Stand-in for the charging server, which can't be had here: answers the calls of requestApi
// (person, callnumber, share) and the image files beside its data file, from that JSON data file.
// Relative addresses in the data are answered under the address the request came to.
// Start: mvn -q compile exec:java -Dexec.mainClass=chargingserver.ChargingServer -Dexec.args="<data file> <port>"
package chargingserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class ChargingServer {

    private ChargingServer() {
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8083);
    }

    /** Serves the data file on loopback at http://127.0.0.1:port/charging/. */
    public static HttpServer start(Path dataFile, int port) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        Path files = dataFile.toAbsolutePath().getParent();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/charging/", exchange -> {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/charging/";
            String path = exchange.getRequestURI().getPath().substring("/charging/".length());
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonObject numbers = data.getAsJsonObject("callnumber");
            Path file = files.resolve(path);
            if (path.equals("person")) {
                JsonObject person = data.getAsJsonObject("person").getAsJsonObject(query.get("username"));
                if (person == null) {
                    send(exchange, 404, "text/plain", "no such user");
                } else {
                    person = person.deepCopy();
                    person.addProperty("head", base + person.get("head").getAsString());
                    send(exchange, 200, "application/json", person.toString());
                }
            } else if (path.equals("callnumber") && numbers.has(query.get("id"))) {
                send(exchange, 200, "text/plain", numbers.get(query.get("id")).getAsString());
            } else if (path.equals("share")) {
                send(exchange, 200, "text/plain", base + data.get("share").getAsString());
            } else if (Files.isRegularFile(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        });
        server.start();
        return server;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
