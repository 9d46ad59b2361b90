/*
 * Contract for sending an IRequest asynchronously and getting a Future of the Apache HttpResponse;
 * the overloads can also take a completion callback, an HttpContext, or both.
 */
package org.renrebex.sdk.http;

import java.util.concurrent.Future;

import org.apache.http.HttpResponse;
import org.apache.http.concurrent.FutureCallback;
import org.apache.http.protocol.HttpContext;

/**
 * Interface for HTTP client that handles asynchronous requests and callbacks. 
 */
public interface IHttpAsyncClient {

    public Future<HttpResponse> execute(final IRequest<?> request);

    public Future<HttpResponse> execute(final IRequest<?> request, final FutureCallback<HttpResponse> callback);

    public Future<HttpResponse> execute(final IRequest<?> request, final HttpContext context);

    /**
     * Takes both a callback and a context, the union of the two shorter variants.
     */
    public Future<HttpResponse> execute(final IRequest<?> request, final FutureCallback<HttpResponse> callback, final HttpContext context);
}
