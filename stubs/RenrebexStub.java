/*
 * A stand-in for the Renrebex service: it refuses (401) requests without the API key it was
 * started with and prints each one. Run: java stubs/RenrebexStub.java PORT KEY
 */
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

public class RenrebexStub {
    public static void main(final String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            int status = args[1].equals(exchange.getRequestHeaders().getFirst("X-API-Key")) ? 200 : 401;
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + status + " "
                    + new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }
}
