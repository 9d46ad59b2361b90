package org.renrebex.sdk.http;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link IRequest} is a wrapper for a request to the Renrebex service. 
 * It serves as a generic HTTP interface handling requests to every endpoint with 
 * a payload of generic type. 
 */
public interface IRequest<T> {

    /**
     * Requests using any other verb must override this default.
     */
    default public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    /**
     * The default builds a new empty map on every call, so additions to the returned map are lost.
     */
    default public Map<String, String> getHeaders() {
        return new HashMap<String, String>();
    }

    public String getEndpoint();

    public void setEndpoint(final String endpoint);

    public T getContent();

    public void setContent(final T content);
}
