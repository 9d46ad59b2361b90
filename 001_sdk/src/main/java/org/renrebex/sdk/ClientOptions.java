package org.renrebex.sdk;

import org.renrebex.sdk.http.HttpClientConfiguration;

/**
 * The options an application sets in init; the SDK's HTTP clients are created from them.
 */
public class ClientOptions extends HttpClientConfiguration {
}
