/*
 * HTTP verbs a request can declare; IRequest defaults to POST.
 */
package org.renrebex.sdk.http;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE
};
