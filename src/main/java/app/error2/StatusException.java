/*
 * A checked exception that carries an integer status code alongside a required message.
 */
package app.error2;

import com.google.android.gms.common.internal.Preconditions;

public final class StatusException extends Exception {

    public final int statusCode;

    public StatusException(String message, int statusCode) {
        // checkNotEmpty rejects a null or empty message with an IllegalArgumentException before
        // the superclass constructor runs.
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
        this.statusCode = statusCode;
    }

    public StatusException(Exception cause, String message) {
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
        // wrapped exceptions always carry code 13
        statusCode = 13;
    }
}
