/*
 * A stand-in for the Renrebex service, which can't be had here; not the service itself.
 * It takes requests on any path, refuses (401) those without the API key it was started with,
 * and prints each request's method, path, status and JSON body.
 * Run: java stubs/RenrebexStub.java PORT KEY
 */
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public class RenrebexStub {
    public static void main(final String[] args) throws Exception {
        String key = args[1];
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status = key.equals(exchange.getRequestHeaders().getFirst("X-API-Key")) ? 200 : 401;
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + status + " " + body);
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.out.println("Renrebex stub listening on port " + args[0]);
    }
}
