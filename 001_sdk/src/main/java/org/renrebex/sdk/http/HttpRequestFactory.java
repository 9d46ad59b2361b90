/*
 * Maps an IRequest onto an Apache request: the base URL plus the endpoint, the verb's request
 * class, a Gson JSON body where the verb carries one, the request's headers, and then the API key.
 */
package org.renrebex.sdk.http;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

import com.google.gson.Gson;

/**
 * Makes the Apache request for an {@link IRequest}, with the API key and a JSON body where the verb has one.
 */
public class HttpRequestFactory implements IHttpRequestFactory {
    private static final Gson GSON = new Gson();

    @Override
    public HttpRequestBase create(final IRequest<?> request, final HttpClientConfiguration config) {
        // Plain concatenation with nothing inserted between the parts, so a base URL ending in "/"
        // produces a double slash before the endpoint.
        String uri = config.getUrl() + request.getEndpoint();
        HttpRequestBase httpRequest = switch (request.getHttpMethod()) {
            case GET -> new HttpGet(uri);
            case POST -> new HttpPost(uri);
            case PUT -> new HttpPut(uri);
            case PATCH -> new HttpPatch(uri);
            case DELETE -> new HttpDelete(uri);
        };
        // Only POST, PUT and PATCH extend HttpEntityEnclosingRequestBase. GET and DELETE send no
        // body, whatever the content.
        if (httpRequest instanceof HttpEntityEnclosingRequestBase withBody) {
            withBody.setEntity(new StringEntity(GSON.toJson(request.getContent()), ContentType.APPLICATION_JSON));
        }
        request.getHeaders().forEach(httpRequest::setHeader);
        // Set after the request's own headers, so the configured key replaces any X-API-Key that
        // an IRequest supplies.
        httpRequest.setHeader("X-API-Key", config.getApiKey());
        return httpRequest;
    }
}
