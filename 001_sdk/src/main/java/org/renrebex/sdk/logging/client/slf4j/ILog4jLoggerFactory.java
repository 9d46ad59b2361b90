/*
 * Creates named SLF4J loggers and exposes a logger through getLogger.
 */
package org.renrebex.sdk.logging.client.slf4j;

import org.slf4j.Logger;

public interface ILog4jLoggerFactory {
    public Logger create(String name);

    public Logger getLogger();
}
