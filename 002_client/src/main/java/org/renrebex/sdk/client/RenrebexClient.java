package org.renrebex.sdk.client;

import org.renrebex.sdk.EventCallback;
import org.renrebex.sdk.RenrebexIncident;
import org.renrebex.sdk.logging.client.RenrebexLogger;

/**
 * A static class responsible for handling captured application exceptions and logging
 */
public final class RenrebexClient extends CoreClient {
    /**
     * The private constructor stops instantiation, so the class is used only through its static
     * methods.
     */
    private RenrebexClient() {
    }

    /**
     * Creates new logger instance.
     * By default, a new instance of the logger is created even if there is an active logger object
     * @return renrebex logger instance
     * */
    public static RenrebexLogger getLogger() {
        // getConfigs() is read on every call, so each new logger uses the configs current at that
        // moment, not those of earlier loggers.
        return RenrebexLogger.createLogger(getConfigs());
    }

    /**
     * Creates new logger instance.
     * By default, a new instance of the logger is created even if there is an active logger object
     * @param clazz optional class to be used when resolving logger name in log statement
     * @return renrebex logger instance
     * */
    public static RenrebexLogger getLogger(Class<?> clazz) {
        // A null clazz throws NullPointerException here. The logger name is the fully qualified
        // class name, e.g. "org.renrebex.sdk.client.RenrebexClient".
        return getLogger(clazz.getName());
    }

    /**
     * Creates new logger instance.
     * By default, a new instance of the logger is created even if there is an active logger object
     * @param name optional name to be used when resolving logger name in log statement
     * @return renrebex logger instance
     * */
    public static RenrebexLogger getLogger(String name) {
        return RenrebexLogger.createLogger(getConfigs(), name);
    }

    /**
     * Captures given exception and passes it to the incident handler
     * <p>
     *   Example usage:
     *   <blockquote><pre>
     *       try {
     *          // example exception
     *          int n = 0;
     *          int x = 10 / n;
     *       } catch (Exception e) {
     *          RenrebexClient.catchException(e);
     *       }
     *   </pre></blockquote>
     * </p>
     *
     * @param throwable throwable
     */
    public static void catchException(Throwable throwable) {
        // Every catchException overload ends in the same three-argument handler call. Null here
        // means no body and no callback was given. incidentHandler is inherited from CoreClient.
        incidentHandler.catchException(throwable, null, null);
    }

    /**
     * Captures given exception and passes it to the incident handler
     * <p>
     *   Example usage:
     *   <blockquote><pre>
     *      {@code
     *       try {
     *          // example exception
     *          int n = 0;
     *          int x = 10 / n;
     *       } catch (Exception e) {
     *          RenrebexClient.catchException("This is example body of incident", e);
     *       }
     *     }
     *   </pre></blockquote>
     * </p>
     *
     * @param throwable throwable
     * @param body is a additional text body of incident (should be very descriptive as possible)
     */
    public static void catchException(String body, Throwable throwable) {
        // This public overload takes body first, but the handler takes the throwable first, so the
        // arguments are swapped when passed on.
        incidentHandler.catchException(throwable, body, null);
    }

    /**
     * Captures given exception and passes it to the incident handler together with a callback.
     * <p>
     *     Example usage:
     *   <blockquote><pre>
     *       try {
     *          // example exception
     *          int n = 0;
     *          int x = 10 / n;
     *       } catch (Exception e) {
     *          RenrebexClient.catchException(e, incident -> Log.e(TAG, "Incident captured"));
     *       }
     *   </pre></blockquote>
     * </p>
     *
     * @param throwable throwable
     * @param callback event callback for the incident object
     */
    public static void catchException(Throwable throwable, EventCallback<RenrebexIncident> callback) {
        incidentHandler.catchException(throwable, null, callback);
    }

    /**
     * Captures given exception and passes it to the incident handler together with a body and a callback.
     * <p>
     *     Example usage:
     *   <blockquote><pre>
     *       try {
     *          // example exception
     *          int n = 0;
     *          int x = 10 / n;
     *       } catch (Exception e) {
     *          RenrebexClient.catchException(e, "This is example body of incident", incident -> Log.e(TAG, "Incident captured"));
     *       }
     *   </pre></blockquote>
     * </p>
     *
     * @param throwable throwable
     * @param body is a additional text body of incident (should be very descriptive as possible)
     * @param callback event callback for the incident object
     */
    public static void catchException(Throwable throwable, String body, EventCallback<RenrebexIncident> callback) {
        // This is the full form. The shorter overloads pass null for whatever the caller left out.
        incidentHandler.catchException(throwable, body, callback);
    }
}
