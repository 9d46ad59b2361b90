package org.renrebex.sdk.http;

import org.apache.http.HttpResponse;
import org.apache.http.concurrent.FutureCallback;
import org.renrebex.sdk.EventCallback;
import org.renrebex.sdk.Ilogger;
import org.renrebex.sdk.logging.internal.InternalLogger;

/**
 * Reports a request that failed or that the service refused through the SDK's internal logger,
 * then runs the given callback, if any, with the request's content.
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
        int status = response.getStatusLine().getStatusCode();
        if (status >= 300) {
            LOGGER.error("The Renrebex service refused {} {}: {}", request.getHttpMethod(), request.getEndpoint(), response.getStatusLine());
        }
        done();
    }

    @Override
    public void failed(final Exception exception) {
        LOGGER.error("{} {} to the Renrebex service failed: {}", request.getHttpMethod(), request.getEndpoint(), exception.toString());
        done();
    }

    @Override
    public void cancelled() {
        LOGGER.warning("{} {} to the Renrebex service was cancelled", request.getHttpMethod(), request.getEndpoint());
        done();
    }

    private void done() {
        if (callback != null) {
            callback.run(request.getContent());
        }
    }
}
