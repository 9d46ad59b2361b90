package org.renrebex.sdk.logging.internal;

/**
 * Levels for the SDK's internal logger, a narrower set than RenrebexLogLevel.
 */
public enum LogLevel {
    LOG,
    DEBUG, 
    ERROR
}
