/*
 * Reports exceptions and log statements to the Renrebex service at URL with KEY (args), e.g. the stub.
 */
import java.util.concurrent.CountDownLatch;

import org.renrebex.sdk.EventCallback;
import org.renrebex.sdk.RenrebexIncident;
import org.renrebex.sdk.client.RenrebexClient;

/**
 * Takes the service URL as the first argument and the API key as the second. The catchException
 * overloads accept the exception with or without a body and a callback.
 */
public class Example {
    public static void main(final String[] args) throws Exception {
        RenrebexClient.init(options -> {
            options.setUrl(args[0]);
            options.setApiKey(args[1]);
        });
        // The count is two because only the last two calls pass the callback. The callback runs
        // even on a refusal or failure, so the wait ends once both requests are over.
        CountDownLatch answered = new CountDownLatch(2);
        EventCallback<RenrebexIncident> callback = incident -> {
            System.out.println("Callback: " + incident.exceptionClass() + ", " + incident.body());
            answered.countDown();
        };
        try {
            Integer.parseInt("forty-two");
        } catch (NumberFormatException e) {
            RenrebexClient.catchException(e);
            RenrebexClient.catchException("Reading the quantity", e);
            RenrebexClient.catchException(e, callback);
            RenrebexClient.catchException(e, "Reading the quantity", callback);
        }
        // get() waits for each log post; one logger is named after the class and one by a string.
        RenrebexClient.getLogger(Example.class).info("Exceptions reported").get();
        RenrebexClient.getLogger("example.orders").warn("An order was dropped").get();
        answered.await();
        System.exit(0); // the SDK's HTTP clients would keep the JVM alive
    }
}
