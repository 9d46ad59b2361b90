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
 * Makes the Apache request for an {@link IRequest}: its verb, the service URL plus its endpoint,
 * its headers and the API key, and its content as JSON where the verb carries a body.
 */
public class HttpRequestFactory implements IHttpRequestFactory {
    public static final String API_KEY_HEADER = "X-API-Key";
    private static final Gson GSON = new Gson();

    @Override
    public HttpRequestBase create(final IRequest<?> request, final HttpClientConfiguration config) {
        String uri = config.getUrl() + request.getEndpoint();
        HttpRequestBase httpRequest = switch (request.getHttpMethod()) {
            case GET -> new HttpGet(uri);
            case DELETE -> new HttpDelete(uri);
            case PUT -> withJson(new HttpPut(uri), request);
            case PATCH -> withJson(new HttpPatch(uri), request);
            case POST -> withJson(new HttpPost(uri), request);
        };
        request.getHeaders().forEach(httpRequest::setHeader);
        httpRequest.setHeader(API_KEY_HEADER, config.getApiKey());
        return httpRequest;
    }

    private static HttpRequestBase withJson(final HttpEntityEnclosingRequestBase httpRequest, final IRequest<?> request) {
        httpRequest.setEntity(new StringEntity(GSON.toJson(request.getContent()), ContentType.APPLICATION_JSON));
        return httpRequest;
    }
}
