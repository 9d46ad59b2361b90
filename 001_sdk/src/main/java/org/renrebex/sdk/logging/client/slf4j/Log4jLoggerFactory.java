/*
 * Wraps SLF4J's LoggerFactory and keeps the last logger it created so getLogger can return it.
 */
package org.renrebex.sdk.logging.client.slf4j;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Log4jLoggerFactory implements ILog4jLoggerFactory {

    private Logger logger;

    @Override
    public Logger create(String name) {
        logger = LoggerFactory.getLogger(name);
        return logger;
    }

    @Override
    public Logger getLogger() {
        // Returns null until create has been called at least once.
        return logger;
    }
}
