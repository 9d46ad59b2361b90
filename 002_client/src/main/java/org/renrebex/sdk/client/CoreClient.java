/*
 * Keeps the SDK's process-wide state in statics shared by every subclass. init lets the handler
 * fill fresh options, checks the key, and only then replaces both the incident handler and the
 * options.
 */
package org.renrebex.sdk.client;

import org.renrebex.sdk.ClientOptions;
import org.renrebex.sdk.IHandler;
import org.renrebex.sdk.IncidentHandler;
import org.renrebex.sdk.exceptions.SDKException;

/**
 * Holds the client's options and its incident handler, set up by {@link #init(IHandler)}.
 */
public abstract class CoreClient {
    protected static IncidentHandler incidentHandler;
    private static ClientOptions configs;

    /**
     * @throws SDKException when the handler sets no API key; the client then stays as it was
     */
    public static void init(final IHandler handler) throws SDKException {
        ClientOptions options = new ClientOptions();
        handler.run(options);
        // Checked before anything is assigned, so a failed init, for example with the key "",
        // leaves the earlier handler and options in place.
        if (options.getApiKey() == null || options.getApiKey().isEmpty()) {
            throw new SDKException("The client options have no API key");
        }
        incidentHandler = new IncidentHandler(options);
        configs = options;
    }

    public static ClientOptions getConfigs() {
        return configs;
    }
}
