/*
 * Defines the OTP error states passed around as BlockLoadState values. There are four final cases:
 * ExpiredCodeError has no fields, and IncorrectOtpCodeUpToLimitError, NullOtpCodeError and
 * ResendOtpUpToLimitError each carry a message and a title. Each case gives value-style equals,
 * hashCode and toString. Two errors of the same case with the same message therefore compare
 * equal, which lets state comparisons treat repeated emissions as the same error. In all three
 * message-carrying cases the constructor sets the title to null.
 */
package app.otp;

import app.strings.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.mvi.BlockLoadState;

public abstract class OtpCodeError implements BlockLoadState {
    /**
     * Has no state, so every instance equals every other ExpiredCodeError, and they all share one
     * hash code and one fixed text.
     */
    public static final class ExpiredCodeError extends OtpCodeError {
        public ExpiredCodeError() {
        }

        /**
         * The int argument is ignored, so this builds the same stateless error as the no-argument
         * constructor.
         */
        public ExpiredCodeError(int mask) {
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof ExpiredCodeError) {
                    return true;
                }

                return false;
            }
        }

        @Override
        public final int hashCode() {
            // A constant hash agrees with equals here, because any two instances of this class are
            // equal.
            return -1095927598;
        }

        @Override
        public final String toString() {
            return "ExpiredCodeError(message=time expired)";
        }
    }

    /**
     * Both message and title take part in equality and hashing, although this constructor always
     * leaves title null.
     */
    public static final class IncorrectOtpCodeUpToLimitError extends OtpCodeError {
        public final String message;
        public final String title;

        public IncorrectOtpCodeUpToLimitError(String message) {
            // message must not be null, because hashCode calls message.hashCode() without a null
            // check.
            Intrinsics.f(message, "message");
            this.message = message;
            this.title = null;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof IncorrectOtpCodeUpToLimitError)) {
                return false;
            } else {
                IncorrectOtpCodeUpToLimitError that = (IncorrectOtpCodeUpToLimitError)other;
                // Fields are compared in a fixed order: message first, then title. Any difference
                // returns false at once.
                if (!Intrinsics.a(this.message, that.message)) {
                    return false;
                } else if (!Intrinsics.a(this.title, that.title)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // This is the usual 31-multiplier mix, and a null title adds 0. For example, a message
            // hash of 5 with a null title gives 5 * 31 + 0 = 155.
            int result = this.message.hashCode();
            String currentTitle = this.title;
            int titleHash = 0;
            if (currentTitle != null) {
                titleHash = currentTitle.hashCode();
            }

            return result * 31 + titleHash;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("IncorrectOtpCodeUpToLimitError(message=");
            builder.append(this.message);
            builder.append(", title=");
            return StringUtils.finish(builder, this.title, ")");
        }
    }

    /**
     * Has the same shape and rules as IncorrectOtpCodeUpToLimitError. Because equals checks this
     * exact final class, the two are never equal even with the same message.
     */
    public static final class NullOtpCodeError extends OtpCodeError {
        public final String message;
        public final String title;

        public NullOtpCodeError(String message) {
            Intrinsics.f(message, "message");
            this.message = message;
            this.title = null;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NullOtpCodeError)) {
                return false;
            } else {
                NullOtpCodeError that = (NullOtpCodeError)other;
                if (!Intrinsics.a(this.message, that.message)) {
                    return false;
                } else if (!Intrinsics.a(this.title, that.title)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int result = this.message.hashCode();
            String currentTitle = this.title;
            int titleHash = 0;
            if (currentTitle != null) {
                titleHash = currentTitle.hashCode();
            }

            // The formula is the same as in the other message cases, so equal text gives equal
            // hashes across classes. equals still tells the classes apart.
            return result * 31 + titleHash;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("NullOtpCodeError(message=");
            builder.append(this.message);
            builder.append(", title=");
            return StringUtils.finish(builder, this.title, ")");
        }
    }

    /**
     * A third message-carrying case. It is equal only to another ResendOtpUpToLimitError with the
     * same message and title.
     */
    public static final class ResendOtpUpToLimitError extends OtpCodeError {
        public final String message;
        public final String title;

        public ResendOtpUpToLimitError(String message) {
            Intrinsics.f(message, "message");
            this.message = message;
            this.title = null;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResendOtpUpToLimitError)) {
                return false;
            } else {
                ResendOtpUpToLimitError that = (ResendOtpUpToLimitError)other;
                if (!Intrinsics.a(this.message, that.message)) {
                    return false;
                } else if (!Intrinsics.a(this.title, that.title)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int result = this.message.hashCode();
            String currentTitle = this.title;
            int titleHash = 0;
            if (currentTitle != null) {
                titleHash = currentTitle.hashCode();
            }

            // If the title is ever non-null, its hash is added after multiplying the message hash
            // by 31. So swapping message and title text changes the result.
            return result * 31 + titleHash;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ResendOtpUpToLimitError(message=");
            builder.append(this.message);
            builder.append(", title=");
            return StringUtils.finish(builder, this.title, ")");
        }
    }
}
