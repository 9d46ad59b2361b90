/*
 * Runs the SDK end to end against an in-process HTTP server on a free loopback port. The server
 * queues each request as "METHOD URI BODY" and answers 200 only when X-API-Key is "key", otherwise
 * 401, always without a body. The tests share that queue and the static client state, so each test
 * drains the entries it causes.
 */
package org.renrebex.sdk.client;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.util.concurrent.*;

import org.apache.http.protocol.*;
import org.junit.BeforeClass;
import org.junit.Test;
import org.renrebex.sdk.ClientOptions;
import org.renrebex.sdk.exceptions.SDKException;
import org.renrebex.sdk.http.*;

import com.sun.net.httpserver.HttpServer;

/**
 * Runs the SDK against a loopback server that answers 401 without the key "key".
 */
public class RenrebexClientTest {
    private static final BlockingQueue<String> RECEIVED = new LinkedBlockingQueue<>();
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The request is queued before the response is sent, so once a caller sees the
            // response or its callback, the non-blocking poll finds the entry.
            RECEIVED.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders("key".equals(exchange.getRequestHeaders().getFirst("X-API-Key")) ? 200 : 401, -1);
            exchange.close();
        });
        server.start();
        url = "http://localhost:" + server.getAddress().getPort();
    }

    private static void init(final String key) throws SDKException {
        RenrebexClient.init(options -> {
            options.setUrl(url);
            options.setApiKey(key);
        });
    }

    @Test
    public void incidentIsPostedThenCallbackRuns() throws Exception {
        init("key");
        ClientOptions configs = RenrebexClient.getConfigs();
        // An empty key must fail init without replacing the options set just before.
        assertThrows(SDKException.class, () -> init(""));
        assertSame(configs, RenrebexClient.getConfigs());
        CountDownLatch ran = new CountDownLatch(1);
        RenrebexClient.catchException(new IllegalStateException("boom"), "while testing", incident -> ran.countDown());
        assertTrue(ran.await(10, SECONDS));
        String request = RECEIVED.poll();
        // Gson escapes the stack trace's newline and tab, which gives the \n\tat sequence in the
        // JSON.
        assertTrue(request, request.startsWith("POST /incidents {\"exceptionClass\":\"java.lang.IllegalStateException\","
                + "\"message\":\"boom\",\"stackTrace\":\"java.lang.IllegalStateException: boom\\n\\tat "));
        assertTrue(request, request.contains("\"body\":\"while testing\",\"time\":"));
    }

    @Test
    public void loggerPostsStatement() throws Exception {
        init("key");
        // get() waits for the server's answer, so the statement is already queued when poll runs.
        RenrebexClient.getLogger(RenrebexClientTest.class).warn("careful").get();
        assertTrue(RECEIVED.poll().matches("POST /logs \\{\"level\":\"WARN\",\"logger\":\"org.renrebex.sdk.client.RenrebexClientTest\","
                + "\"message\":\"careful\",\"time\":\".+\"}"));
    }

    @Test
    public void refusedRequestIsReported() throws Exception {
        init("wrong");
        PrintStream stderr = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // Captures stderr, where the test expects the logging backend to write the internal
        // logger's output. The finally block restores it even if the wait fails.
        System.setErr(new PrintStream(err, true));
        try {
            CountDownLatch ran = new CountDownLatch(1);
            RenrebexClient.catchException(new RuntimeException(), incident -> ran.countDown());
            // ResponseReporter logs before it runs the callback, so the refusal message is already
            // captured when the latch opens.
            assertTrue(ran.await(10, SECONDS));
        } finally {
            System.setErr(stderr);
        }
        assertTrue(err.toString(), err.toString().contains("ERROR org.renrebex.sdk - The Renrebex service refused /incidents: HTTP/1.1 401"));
        // Drains the refused request so that later tests do not see it.
        RECEIVED.poll();
    }

    @Test
    public void eachVerbIsSentWithJsonWhereItHasABody() throws Exception {
        HttpClientConfiguration config = new HttpClientConfiguration();
        config.setUrl(url);
        config.setApiKey("key");
        IHttpAsyncClient client = new HttpClientFactory().create(config);
        for (HttpMethod method : HttpMethod.values()) {
            HttpContext context = new BasicHttpContext();
            // Overrides only the verb. The content 1 becomes the JSON body "1" for POST, PUT and
            // PATCH and is dropped for GET and DELETE.
            IRequest<Integer> request = new RenrebexRequest<>("/any", 1) {
                @Override
                public HttpMethod getHttpMethod() {
                    return method;
                }
            };
            assertEquals(200, client.execute(request, context).get().getStatusLine().getStatusCode());
            assertEquals(method + " /any " + (method == HttpMethod.GET || method == HttpMethod.DELETE ? "" : "1"), RECEIVED.poll());
            // Apache stores the sent request in the context, which shows that the context reached
            // the four-argument execute.
            assertNotNull(context.getAttribute(HttpCoreContext.HTTP_REQUEST));
        }
    }
}
