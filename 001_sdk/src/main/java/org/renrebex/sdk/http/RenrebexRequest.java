/*
 * A mutable endpoint and payload pair; the verb and headers come from IRequest. ResponseReporter
 * reads getContent() only when the request ends, so a setContent call in between changes what the
 * callback receives.
 */
package org.renrebex.sdk.http;

/**
 * A request to one endpoint of the Renrebex service with a payload of type T.
 */
public class RenrebexRequest<T> implements IRequest<T> {
    private String endpoint;
    private T content;

    public RenrebexRequest(final String endpoint, final T content) {
        this.endpoint = endpoint;
        this.content = content;
    }

    @Override
    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public void setEndpoint(final String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public T getContent() {
        return content;
    }

    @Override
    public void setContent(final T content) {
        this.content = content;
    }
}
