/*
 * A mutable holder of the base URL and API key. Both start null, and CoreClient.init rejects a
 * null or empty key.
 */
package org.renrebex.sdk.http;

/**
 * The configuration an HTTP client is created with: the Renrebex service's URL and the API key.
 */
public class HttpClientConfiguration {
    private String url;
    private String apiKey;

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(final String apiKey) {
        this.apiKey = apiKey;
    }
}
