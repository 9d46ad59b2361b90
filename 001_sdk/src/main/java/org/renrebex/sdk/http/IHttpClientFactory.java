package org.renrebex.sdk.http;

/**
 * Generic HTTP client factory interface.
 */
public interface IHttpClientFactory<T>  {

    public T create();

    /**
     * This overload takes explicit configuration from the caller, while create() takes none.
     */
    public T create(HttpClientConfiguration config);
}
