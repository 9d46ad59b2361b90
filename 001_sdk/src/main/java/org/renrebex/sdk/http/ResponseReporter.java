/*
 * Bridges Apache's completion events to the SDK. All three outcomes end in done(), which passes
 * the request's payload, not the HTTP response, to the callback when one was given.
 */
package org.renrebex.sdk.http;

import org.apache.http.HttpResponse;
import org.apache.http.concurrent.FutureCallback;
import org.renrebex.sdk.EventCallback;
import org.renrebex.sdk.Ilogger;
import org.renrebex.sdk.logging.internal.InternalLogger;

/**
 * Reports a failed or refused request to the internal logger, then runs the callback, if any.
 */
public class ResponseReporter<T> implements FutureCallback<HttpResponse> {
    private static final Ilogger LOGGER = new InternalLogger();
    private final IRequest<T> request;
    private final EventCallback<T> callback;

    public ResponseReporter(final IRequest<T> request, final EventCallback<T> callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void completed(final HttpResponse response) {
        // Any status from 300 up counts as refused; for example, a 401 logs "refused /incidents:
        // HTTP/1.1 401". The log line is written before done(), so the message exists before the
        // callback runs.
        if (response.getStatusLine().getStatusCode() >= 300) {
            LOGGER.error("The Renrebex service refused {}: {}", request.getEndpoint(), response.getStatusLine());
        }
        done();
    }

    @Override
    public void failed(final Exception exception) {
        LOGGER.error("Sending {} to the Renrebex service failed: {}", request.getEndpoint(), exception.toString());
        done();
    }

    @Override
    public void cancelled() {
        // A cancellation is not logged, but it still runs the callback.
        done();
    }

    private void done() {
        if (callback != null) {
            callback.run(request.getContent());
        }
    }
}
