package org.renrebex.sdk.logging.client;

import java.time.Instant;
import java.util.concurrent.Future;

import org.apache.http.HttpResponse;
import org.renrebex.sdk.ClientOptions;
import org.renrebex.sdk.http.HttpClientFactory;
import org.renrebex.sdk.http.IHttpAsyncClient;
import org.renrebex.sdk.http.IRequest;
import org.renrebex.sdk.http.RenrebexRequest;
import org.renrebex.sdk.http.ResponseReporter;
import org.renrebex.sdk.logging.client.slf4j.Log4jLoggerFactory;
import org.slf4j.Logger;
import org.slf4j.event.Level;

/**
 * A named logger that writes each statement through SLF4J and sends it to the Renrebex service.
 */
public class RenrebexLogger {
    private static final String DEFAULT_NAME = "renrebex";
    private final String name;
    private final Logger logger;
    private final IHttpAsyncClient client;

    private RenrebexLogger(final ClientOptions configs, final String name) {
        this.name = name;
        this.logger = new Log4jLoggerFactory().create(name);
        this.client = new HttpClientFactory().create(configs);
    }

    public static RenrebexLogger createLogger(final ClientOptions configs) {
        return createLogger(configs, DEFAULT_NAME);
    }

    public static RenrebexLogger createLogger(final ClientOptions configs, final String name) {
        return new RenrebexLogger(configs, name);
    }

    public Future<HttpResponse> log(final String message) {
        return write(RenrebexLogLevel.LOG, Level.INFO, message);
    }

    public Future<HttpResponse> info(final String message) {
        return write(RenrebexLogLevel.INFO, Level.INFO, message);
    }

    public Future<HttpResponse> warn(final String message) {
        return write(RenrebexLogLevel.WARN, Level.WARN, message);
    }

    public Future<HttpResponse> debug(final String message) {
        return write(RenrebexLogLevel.DEBUG, Level.DEBUG, message);
    }

    public Future<HttpResponse> error(final String message) {
        return write(RenrebexLogLevel.ERROR, Level.ERROR, message);
    }

    private Future<HttpResponse> write(final RenrebexLogLevel level, final Level slf4jLevel, final String message) {
        logger.atLevel(slf4jLevel).log(message);
        IRequest<LogStatement> request = new RenrebexRequest<>("/logs", new LogStatement(level, name, message));
        return client.execute(request, new ResponseReporter<>(request, null));
    }

    /**
     * One log statement as the Renrebex service receives it.
     */
    private static class LogStatement {
        private final RenrebexLogLevel level;
        private final String logger;
        private final String message;
        private final String time = Instant.now().toString();

        LogStatement(final RenrebexLogLevel level, final String logger, final String message) {
            this.level = level;
            this.logger = logger;
            this.message = message;
        }
    }
}
