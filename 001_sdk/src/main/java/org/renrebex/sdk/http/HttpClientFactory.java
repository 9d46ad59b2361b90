/*
 * Each create call starts a new HttpAsyncClient. The no-argument form uses an empty configuration,
 * so its URL and API key are null.
 */
package org.renrebex.sdk.http;

/**
 * Creates started HTTP clients for the Renrebex service.
 */
public class HttpClientFactory implements IHttpClientFactory<IHttpAsyncClient> {

    @Override
    public IHttpAsyncClient create() {
        return create(new HttpClientConfiguration());
    }

    @Override
    public IHttpAsyncClient create(final HttpClientConfiguration config) {
        return new HttpAsyncClient(config);
    }
}
