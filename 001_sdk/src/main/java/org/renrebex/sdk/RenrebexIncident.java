/*
 * Flattens a Throwable into strings that the service receives as JSON: the class name, the
 * message, the printStackTrace text, the caller's body and an ISO-8601 time.
 */
package org.renrebex.sdk;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Instant;

/**
 * A captured exception as the Renrebex service receives it.
 */
public record RenrebexIncident(String exceptionClass, String message, String stackTrace, String body, String time) {

    public RenrebexIncident(final Throwable throwable, final String body) {
        // The message is null for new RuntimeException(), and Gson then leaves that field out by
        // default.
        this(throwable.getClass().getName(), throwable.getMessage(), stackTraceOf(throwable), body, Instant.now().toString());
    }

    private static String stackTraceOf(final Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        return trace.toString();
    }
}
