/*
 * Defines the analytics events of the one-time-password flow as small immutable value classes,
 * each holding a reason string and building the parameter map handed on to AnalyticsEvent2. Every
 * subclass logs the reason under the key "otp_reason", and OtpResendClicked may add an
 * "otp_invalid_msg" entry. Each subclass passes two strings and its map up through OtpEvent's
 * constructor, which puts the fixed "otp" between the two strings. equals, hashCode and toString
 * work only from the stored fields, never from the map.
 */
package app.analytics4;

import java.util.Collections;
import java.util.Map;

public abstract class OtpEvent extends AnalyticsEvent2 {

    /**
     * Logged with "otp_alert_incorrect_limit" as its first string and "screen_open" as its second,
     * while most siblings pass "otp" first.
     */
    public static final class OtpAlertIncorrectLimitError extends OtpEvent {
        public final String reason;

        public OtpAlertIncorrectLimitError(String str) {
            // Collections.singletonMap returns an immutable one-entry map, so the parameters
            // cannot gain entries later.
            super("otp_alert_incorrect_limit", "screen_open", Collections.singletonMap("otp_reason", str));
            this.reason = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OtpAlertIncorrectLimitError)) {
                return false;
            }
            // Two instances are equal when sf.l_2.a accepts their reasons. Because the class is
            // final, the instanceof check only matches this exact type.
            return sf.l_2.a(this.reason, ((OtpAlertIncorrectLimitError) obj).reason);
        }

        public final int hashCode() {
            // Calls reason.hashCode() directly, so hashCode needs a non-null reason even though
            // the constructor does not check for one.
            return this.reason.hashCode();
        }

        public final String toString() {
            return "OtpAlertIncorrectLimitError(reason=" + this.reason + ")";
        }
    }

    /**
     * Same shape as OtpAlertIncorrectLimitError, but logged under "otp_alert_resent_limit".
     */
    public static final class OtpAlertResentLimitError extends OtpEvent {
        public final String reason;

        public OtpAlertResentLimitError(String str) {
            super("otp_alert_resent_limit", "screen_open", Collections.singletonMap("otp_reason", str));
            this.reason = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OtpAlertResentLimitError)) {
                return false;
            }
            return sf.l_2.a(this.reason, ((OtpAlertResentLimitError) obj).reason);
        }

        public final int hashCode() {
            return this.reason.hashCode();
        }

        public final String toString() {
            return "OtpAlertResentLimitError(reason=" + this.reason + ")";
        }
    }

    public static final class OtpInvalidError extends OtpEvent {
        public final String reason;

        public OtpInvalidError(String str) {
            // Logged with "otp" first and "otp_invalid_error" second.
            super("otp", "otp_invalid_error", Collections.singletonMap("otp_reason", str));
            this.reason = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OtpInvalidError)) {
                return false;
            }
            return sf.l_2.a(this.reason, ((OtpInvalidError) obj).reason);
        }

        public final int hashCode() {
            return this.reason.hashCode();
        }

        public final String toString() {
            return "OtpInvalidError(reason=" + this.reason + ")";
        }
    }

    public static final class OtpResendClicked extends OtpEvent {
        public final boolean hasInvalidMessage;
        public final String reason;

        public OtpResendClicked(String str, boolean z) {
            // When z is true, the array holds the reason pair and an "otp_invalid_msg" = "on"
            // pair. When z is false, its second slot is null. That array is passed to df.m_2.x,
            // and the result to df.F_2.y, to produce the map.
            super("otp", "otp_resend_clicked", df.F_2.y(df.m_2.x(new cf.n_2[]{new cf.n_2<>("otp_reason", str), z ? new cf.n_2<>("otp_invalid_msg", "on") : null})));
            this.reason = str;
            this.hasInvalidMessage = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OtpResendClicked)) {
                return false;
            }
            OtpResendClicked otpResendClicked = (OtpResendClicked) obj;
            return sf.l_2.a(this.reason, otpResendClicked.reason) && this.hasInvalidMessage == otpResendClicked.hasInvalidMessage;
        }

        public final int hashCode() {
            // Folds reason's hash times 31 with Boolean's hash value, which is 1231 for true and
            // 1237 for false. For example, reason "a" (hash 97) with true gives 97*31+1231 = 4238.
            return (this.reason.hashCode() * 31) + (this.hasInvalidMessage ? 1231 : 1237);
        }

        public final String toString() {
            return "OtpResendClicked(reason=" + this.reason + ", hasInvalidMessage=" + this.hasInvalidMessage + ")";
        }
    }

    public static final class OtpScreenOpen extends OtpEvent {
        public final String reason;

        public OtpScreenOpen(String str) {
            super("otp", "screen_open", Collections.singletonMap("otp_reason", str));
            this.reason = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OtpScreenOpen)) {
                return false;
            }
            return sf.l_2.a(this.reason, ((OtpScreenOpen) obj).reason);
        }

        public final int hashCode() {
            return this.reason.hashCode();
        }

        public final String toString() {
            return "OtpScreenOpen(reason=" + this.reason + ")";
        }
    }

    public static final class OtpSubmit extends OtpEvent {
        public final String reason;

        public OtpSubmit(String str) {
            super("otp", "otp_submit", Collections.singletonMap("otp_reason", str));
            this.reason = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OtpSubmit)) {
                return false;
            }
            return sf.l_2.a(this.reason, ((OtpSubmit) obj).reason);
        }

        public final int hashCode() {
            return this.reason.hashCode();
        }

        public final String toString() {
            return "OtpSubmit(reason=" + this.reason + ")";
        }
    }

    /**
     * Forwards the subclass's first string, the fixed "otp", the subclass's second string and the
     * map to AnalyticsEvent2, in that order.
     */
    public OtpEvent(String str, String str2, Map map) {
        super(str, "otp", str2, map);
    }
}
