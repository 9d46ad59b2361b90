/*
 * Each logger owns a named SLF4J logger from Log4jLoggerFactory and its own started HTTP client.
 * Every level method writes the message locally first, then posts a LogStatement to "/logs" and
 * returns the Apache future so that callers can wait on it.
 */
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
    private final String name;
    private final Logger logger;
    private final IHttpAsyncClient client;

    private RenrebexLogger(final ClientOptions configs, final String name) {
        this.name = name;
        this.logger = new Log4jLoggerFactory().create(name);
        this.client = new HttpClientFactory().create(configs);
    }

    public static RenrebexLogger createLogger(final ClientOptions configs) {
        // Loggers made without a name are all called "renrebex", but each call still starts a
        // separate HTTP client.
        return createLogger(configs, "renrebex");
    }

    public static RenrebexLogger createLogger(final ClientOptions configs, final String name) {
        return new RenrebexLogger(configs, name);
    }

    public Future<HttpResponse> log(final String message) {
        return write(RenrebexLogLevel.LOG, message);
    }

    public Future<HttpResponse> info(final String message) {
        return write(RenrebexLogLevel.INFO, message);
    }

    public Future<HttpResponse> warn(final String message) {
        return write(RenrebexLogLevel.WARN, message);
    }

    public Future<HttpResponse> debug(final String message) {
        return write(RenrebexLogLevel.DEBUG, message);
    }

    public Future<HttpResponse> error(final String message) {
        return write(RenrebexLogLevel.ERROR, message);
    }

    private Future<HttpResponse> write(final RenrebexLogLevel level, final String message) {
        // SLF4J's Level has no LOG constant, so Level.valueOf("LOG") would throw. LOG is therefore
        // written locally as INFO, while the service still receives LOG. Other names map directly,
        // for example WARN to Level.WARN.
        logger.atLevel(level == RenrebexLogLevel.LOG ? Level.INFO : Level.valueOf(level.name())).log(message);
        IRequest<LogStatement> request = new RenrebexRequest<>("/logs", new LogStatement(level, name, message, Instant.now().toString()));
        // No callback is given, so the reporter only logs refusals and failures. The returned
        // future ends in either case.
        return client.execute(request, new ResponseReporter<>(request, null));
    }

    /**
     * One log statement as the Renrebex service receives it.
     */
    private record LogStatement(RenrebexLogLevel level, String logger, String message, String time) {
    }
}
