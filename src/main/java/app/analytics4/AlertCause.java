/*
 * Models why a login block alert was raised: either a fixed OTP-limit cause or a member status
 * value. UserLoginEvent turns each cause into its alert_cause analytics string.
 */
package app.analytics4;

import otp.datastore.OtpStatus;

public abstract class AlertCause {

    public static final class OtpUptoLimit extends AlertCause {
        /**
         * Neither AlertCause nor OtpUptoLimit overrides equals, so an OtpUptoLimit equals only
         * itself; causeValueOf in UserLoginEvent accepts this shared instance and no other
         * OtpUptoLimit object.
         */
        public static final OtpUptoLimit INSTANCE = new OtpUptoLimit();
    }

    public static final class MemberStatus extends AlertCause {
        public final OtpStatus state;

        public MemberStatus(OtpStatus otpStatus) {
            this.state = otpStatus;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof MemberStatus) {
                return this.state == ((MemberStatus) other).state;
            }
            return false;
        }

        public int hashCode() {
            OtpStatus otpStatus = this.state;
            return otpStatus == null ? 0 : otpStatus.hashCode();
        }

        public String toString() {
            return "MemberStatus(state=" + this.state + ")";
        }
    }
}
