package org.renrebex.sdk;

/**
 * An interface for initializing the client from a configuration object.
 */
public interface IHandler {

    /**
     * Implementations act on the given options directly; nothing is returned to the caller.
     */
    public void run(ClientOptions clientOptions);
}
