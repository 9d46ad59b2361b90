/*
 * Log levels for SDK clients, a wider set than the internal LogLevel.
 */
package org.renrebex.sdk.logging.client;

public enum RenrebexLogLevel {
    LOG,
    INFO,
    WARN,
    DEBUG,
    ERROR
};
