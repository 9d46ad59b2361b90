package org.renrebex.sdk;

import org.renrebex.sdk.http.HttpClientConfiguration;

/**
 * The options an application sets when it initializes the client; its HTTP clients are
 * created from them.
 */
public class ClientOptions extends HttpClientConfiguration {
}
