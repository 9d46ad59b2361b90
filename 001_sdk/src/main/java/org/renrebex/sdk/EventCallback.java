/*
 * Generic callback that receives one message of type T on each call.
 */
package org.renrebex.sdk;

public interface EventCallback<T> {
    public void run(T message);
}
