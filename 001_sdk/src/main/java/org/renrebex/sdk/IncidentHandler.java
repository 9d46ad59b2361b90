/*
 * Turns a Throwable and a text body into a RenrebexIncident and posts it to "/incidents" on an
 * HTTP client that this handler starts for itself. catchException returns before the request ends.
 */
package org.renrebex.sdk;

import org.renrebex.sdk.http.HttpClientFactory;
import org.renrebex.sdk.http.IHttpAsyncClient;
import org.renrebex.sdk.http.IRequest;
import org.renrebex.sdk.http.RenrebexRequest;
import org.renrebex.sdk.http.ResponseReporter;

/**
 * Posts captured exceptions to the Renrebex service as incidents.
 */
public class IncidentHandler {
    private final IHttpAsyncClient client;

    public IncidentHandler(final ClientOptions options) {
        this.client = new HttpClientFactory().create(options);
    }

    /**
     * The callback, where given, runs with the incident once the request has ended.
     */
    public void catchException(final Throwable throwable, final String body, final EventCallback<RenrebexIncident> callback) {
        // The incident is built here, so its time and stack trace are those of the catch and not
        // of the send.
        IRequest<RenrebexIncident> request = new RenrebexRequest<>("/incidents", new RenrebexIncident(throwable, body));
        client.execute(request, new ResponseReporter<>(request, callback));
    }
}
