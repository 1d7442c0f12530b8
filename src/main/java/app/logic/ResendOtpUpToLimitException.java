/*
 * OTP error with the fixed message "Resend OTP up to limit", a subtype of OtpLogic.OtpException.
 * Its equals and hashCode depend only on that message, so every instance equals every other one,
 * and toString prints the class name together with the message.
 */
package app.logic;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ResendOtpUpToLimitException extends OtpLogic.OtpException {
    /**
     * Holds the same text passed to super, so that getMessage and equality read a field.
     */
    public final String message;

    public ResendOtpUpToLimitException() {
        super("Resend OTP up to limit");
        this.message = "Resend OTP up to limit";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResendOtpUpToLimitException)) {
            return false;
        }
        ResendOtpUpToLimitException resendOtpUpToLimitException = (ResendOtpUpToLimitException) other;
        return Intrinsics.areEqual(this.message, resendOtpUpToLimitException.message);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return StringUtils.concat(new StringBuilder("ResendOtpUpToLimitException(message="), this.message, ")");
    }
}
