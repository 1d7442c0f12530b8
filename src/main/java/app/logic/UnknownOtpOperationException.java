/*
 * OTP error with the fixed message "unknown otp operation", a subtype of OtpLogic.OtpException.
 * Its equals and hashCode depend only on that message, so every instance equals every other one,
 * and toString prints the class name together with the message.
 */
package app.logic;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class UnknownOtpOperationException extends OtpLogic.OtpException {
    /**
     * Holds the same text passed to super, so that getMessage and equality read a field.
     */
    public final String message;

    public UnknownOtpOperationException() {
        super("unknown otp operation");
        this.message = "unknown otp operation";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownOtpOperationException)) {
            return false;
        }
        UnknownOtpOperationException unknownOtpOperationException = (UnknownOtpOperationException) other;
        return Intrinsics.areEqual(this.message, unknownOtpOperationException.message);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return StringUtils.concat(new StringBuilder("UnknownOtpOperationException(message="), this.message, ")");
    }
}
