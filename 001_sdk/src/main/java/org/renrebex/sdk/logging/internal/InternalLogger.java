/*
 * Forwards the SDK's own messages to one SLF4J logger named "org.renrebex.sdk" for every instance,
 * filling {} placeholders from args in order. log maps to info and warning maps to warn.
 */
package org.renrebex.sdk.logging.internal;

import org.renrebex.sdk.Ilogger;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The SDK's internal logger, writing the SDK's own events through SLF4J.
 */
public class InternalLogger implements Ilogger {
    private final Logger logger = LoggerFactory.getLogger("org.renrebex.sdk");

    @Override
    public void log(final String message, Object... args) {
        logger.info(message, args);
    }

    @Override
    public void debug(final String message, Object... args) {
        logger.debug(message, args);
    }

    @Override
    public void error(final String message, Object... args) {
        logger.error(message, args);
    }

    @Override
    public void warning(final String message, Object... args) {
        logger.warn(message, args);
    }
}
