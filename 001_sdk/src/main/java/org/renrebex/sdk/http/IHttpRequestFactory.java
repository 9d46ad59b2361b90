package org.renrebex.sdk.http;

import org.apache.http.client.methods.HttpRequestBase;

/**
 * Interface generic HTTP request factory that produces an object type that extends the
 * Apache HttpRequestBase class: {@link org.apache.http.client.methods.HttpRequestBase}
 */
public interface IHttpRequestFactory {

    /**
     * @param request
     *               The client request.
     * @param config
     *               The HTTP client configuration that can be passed in from this factory's caller.
     * @return
     *               The native Apache HTTP client type to use with a client.
     */
    public HttpRequestBase create(IRequest<?> request, HttpClientConfiguration config);

}
