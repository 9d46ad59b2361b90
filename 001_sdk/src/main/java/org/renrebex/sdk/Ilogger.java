package org.renrebex.sdk;

/**
 * An interface for logging internal events for the Renrebex SDK.
 * Defines an interface for communicating with the internal SDK logger.
 */
public interface Ilogger {

    /**
     * Logs a general internal message.
     * @param message A message to log.
     */
    public void log(final String message, Object... args);

    /**
     * Logs a debug message.
     * @param message A message to log.
     */
    public void debug(final String message, Object... args);

    /**
     * Logs an error message.
     * @param message A message to log.
     */
    public void error(final String message, Object... args);

    /**
     * Logs a warning message.
     * @param message A message to log.
     */
    public void warning(final String message, Object... args);

}
