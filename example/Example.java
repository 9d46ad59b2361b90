/*
 * Reports exceptions and log statements to a Renrebex service, such as the stub in stubs/.
 * Run: java -cp CLASSPATH example/Example.java URL KEY (the README gives the whole command).
 */
import java.util.concurrent.CountDownLatch;

import org.renrebex.sdk.EventCallback;
import org.renrebex.sdk.RenrebexIncident;
import org.renrebex.sdk.client.RenrebexClient;

public class Example {
    public static void main(final String[] args) throws Exception {
        RenrebexClient.init(options -> {
            options.setUrl(args[0]);
            options.setApiKey(args[1]);
        });
        CountDownLatch answered = new CountDownLatch(2);
        EventCallback<RenrebexIncident> callback = incident -> {
            System.out.println("Callback received " + incident.getExceptionClass() + ": " + incident.getMessage()
                    + (incident.getBody() == null ? "" : " (" + incident.getBody() + ")"));
            answered.countDown();
        };
        try {
            Integer.parseInt("forty-two");
        } catch (NumberFormatException e) {
            RenrebexClient.catchException(e);
            RenrebexClient.catchException("Parsing the order's quantity failed", e);
            RenrebexClient.catchException(e, callback);
            RenrebexClient.catchException(e, "Parsing the order's quantity failed", callback);
        }
        RenrebexClient.getLogger(Example.class).info("The example has reported its exceptions").get();
        RenrebexClient.getLogger("example.orders").warn("An order was dropped").get();
        answered.await();
        // Apache's reactor threads keep the JVM alive while the SDK's clients are open.
        System.exit(0);
    }
}
