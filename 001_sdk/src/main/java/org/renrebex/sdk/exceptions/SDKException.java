package org.renrebex.sdk.exceptions;

/**
 * The {@link SDKException} is thrown when an error occurs in the SDK. 
 */
public class SDKException extends Exception {
    
    /**
     * This is a checked exception, so callers must catch or declare it. It carries only a message.
     */
    public SDKException(final String message) {  
        super(message); 
     }
}
