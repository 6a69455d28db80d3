/*
 * STAND-IN for the app store's details page, which no machine here can reach. A small HTTP server
 * on this machine serving /store/apps/details?id=PACKAGE from a data file, read at each request,
 * one app a line: package|current version|updated date. A package not in the file gives 404.
 *
 * Run: java stubs/server/store/StoreServer.java PORT DATA_FILE
 */
package store;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StoreServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("store stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/store/apps/details?id=");
    }

    /** Starts serving on 127.0.0.1:port (0 picks a free port). */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/store/apps/details", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        // The whole query after "id=" is taken as the package, so "id=x&hl=en" looks up "x&hl=en"
        // and gives 404, unlike the real store page, which reads id as one parameter among others.
        String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
        String page = null;
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] app = line.split("\\|");
            if (app.length == 3 && app[0].equals(id)) {
                page = "<html><body><h1>" + id + "</h1>"
                        + "<div><div>Updated</div><span>" + app[2] + "</span></div>"
                        + "<div><div>Current version</div><span>" + app[1] + "</span></div>"
                        + "</body></html>";
            }
        }
        byte[] body = (page != null ? page : "<html><body>Not Found</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(page != null ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
