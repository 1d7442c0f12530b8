/*
 * Holds the OTP failure passed around as a BlockLoadState, with IncorrectOtpCode as its one case.
 * That case carries a message, and its equality and hashing use only that message.
 */
package app.otp;

import app.strings.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.mvi.BlockLoadState;

public abstract class OtpCodeFailure implements BlockLoadState {
    public static final class IncorrectOtpCode extends OtpCodeFailure {
        public final String message;

        public IncorrectOtpCode(String message) {
            Intrinsics.f(message, "message");
            this.message = message;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof IncorrectOtpCode)) {
                return false;
            } else {
                IncorrectOtpCode that = (IncorrectOtpCode)other;
                if (!Intrinsics.a(this.message, that.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // This dereferences message directly, so a message must always be supplied. Two
            // failures with the same text hash and compare alike.
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return StringUtils.finish(new StringBuilder("IncorrectOtpCode(message="), this.message, ")");
        }
    }
}
