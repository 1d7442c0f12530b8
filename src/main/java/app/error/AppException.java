/*
 * Checked exception carrying an optional message; the class is final.
 */
package app.error;

public final class AppException extends Exception {
    public AppException() {}


    public AppException(
        String message
    ) {
        super(message);
    }
}
