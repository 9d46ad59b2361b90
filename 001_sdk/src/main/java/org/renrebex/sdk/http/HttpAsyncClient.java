/*
 * Adapts IRequest to Apache's non-blocking client. Every execute overload passes into the
 * four-argument one, which builds the Apache request through HttpRequestFactory with the stored
 * configuration and hands it over with the callback and context, either of which may be null.
 */
package org.renrebex.sdk.http;

import java.util.concurrent.Future;

import org.apache.http.HttpResponse;
import org.apache.http.concurrent.FutureCallback;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.apache.http.protocol.HttpContext;

/**
 * An {@link IHttpAsyncClient} over a started Apache async client.
 */
public class HttpAsyncClient implements IHttpAsyncClient {
    private final CloseableHttpAsyncClient client = HttpAsyncClients.createDefault();
    private final IHttpRequestFactory requestFactory = new HttpRequestFactory();
    private final HttpClientConfiguration config;

    public HttpAsyncClient(final HttpClientConfiguration config) {
        this.config = config;
        // Started here because Apache's client throws on execute before start(), so each instance
        // runs its own I/O threads.
        client.start();
    }

    @Override
    public Future<HttpResponse> execute(final IRequest<?> request) {
        return execute(request, null, null);
    }

    @Override
    public Future<HttpResponse> execute(final IRequest<?> request, final FutureCallback<HttpResponse> callback) {
        return execute(request, callback, null);
    }

    @Override
    public Future<HttpResponse> execute(final IRequest<?> request, final HttpContext context) {
        return execute(request, null, context);
    }

    @Override
    public Future<HttpResponse> execute(final IRequest<?> request, final FutureCallback<HttpResponse> callback, final HttpContext context) {
        // The configuration is held by reference and read on every call, so setUrl or setApiKey on
        // that object changes later requests.
        return client.execute(requestFactory.create(request, config), context, callback);
    }
}
