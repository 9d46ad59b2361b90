package org.renrebex.sdk;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Instant;

/**
 * A captured exception as the Renrebex service receives it: class, message, stack trace, the
 * optional body text and the time of capture.
 */
public class RenrebexIncident {
    private final String exceptionClass;
    private final String message;
    private final String stackTrace;
    private final String body;
    private final String time = Instant.now().toString();

    public RenrebexIncident(final Throwable throwable, final String body) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        this.exceptionClass = throwable.getClass().getName();
        this.message = throwable.getMessage();
        this.stackTrace = trace.toString();
        this.body = body;
    }

    public String getExceptionClass() {
        return exceptionClass;
    }

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }
}
