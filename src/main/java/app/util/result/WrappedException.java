/*
 * Unchecked exception that carries a message and an underlying cause.
 */
package app.util.result;

public final class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
