/*
 * Unchecked exception that carries only a message string, which it passes straight to
 * RuntimeException.
 */
package app.closeable;

public final class BridgeRuntimeException extends RuntimeException {

    public BridgeRuntimeException(String message) {
        super(message);
    }
}
