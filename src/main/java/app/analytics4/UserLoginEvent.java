/*
 * Login-flow analytics events. Every subclass passes a screen name, the fixed second argument
 * user_login, an event name and an optional property map to AnalyticsEvent2. Events without data
 * are exposed as INSTANCE constants whose map is null. Events with data compute their map in the
 * constructor before storing the raw inputs for equals, hashCode and toString. Password screens
 * add an invalided_pw_msg entry only when an invalid-password message is shown, and the
 * block-alert events turn an AlertCause into its alert_cause string.
 */
package app.analytics4;

import app.analytics4.AlertCause.MemberStatus;
import app.analytics4.AlertCause.OtpUptoLimit;

import booleans.BooleanAppends;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import maps.SingletonMaps;

import strings.StringAppends;

import java.util.Map;

public abstract class UserLoginEvent extends AnalyticsEvent2 {
    /**
     * Inserts user_login as the second AnalyticsEvent2 argument, so subclasses supply only
     * screenName, eventName and map.
     */
    public UserLoginEvent(String screenName, String eventName, Map<String, ? extends Object> map) {
        super(screenName, "user_login", eventName, map);
    }

    public static final class LoginMobileNumberScreenOpenEvent extends UserLoginEvent {
        /**
         * INSTANCE fixes the strings for the login_mobile_number screen opening with no
         * properties. The public constructor passes on whatever strings and map it receives.
         */
        public static final LoginMobileNumberScreenOpenEvent INSTANCE = new LoginMobileNumberScreenOpenEvent("login_mobile_number", "screen_open", null);

        public LoginMobileNumberScreenOpenEvent(String screenName, String eventName, Map<String, Object> map) {
            super(screenName, eventName, map);
        }
    }

    public static final class LoginMobileNumberPhoneEnteredEvent extends UserLoginEvent {
        public static final LoginMobileNumberPhoneEnteredEvent INSTANCE = new LoginMobileNumberPhoneEnteredEvent("login_mobile_number", "phone_entered", null);

        /**
         * Phone-number entry on the same login_mobile_number screen, also sent without properties.
         */
        public LoginMobileNumberPhoneEnteredEvent(String screenName, String eventName, Map<String, Object> map) {
            super(screenName, eventName, map);
        }
    }

    public static final class LoginMobileNumberClickSettingEvent extends UserLoginEvent {
        public static final LoginMobileNumberClickSettingEvent INSTANCE = new LoginMobileNumberClickSettingEvent("login_mobile_number", "click_setting", null);

        public LoginMobileNumberClickSettingEvent(String screenName, String eventName, Map<String, Object> map) {
            super(screenName, eventName, map);
        }
    }

    public static final class LoginMobileNumberErrorEvent extends UserLoginEvent {
        /**
         * The event name is login_mobile_number_error, unlike the password screens, whose error
         * event is login_pw_invalid_error.
         */
        public static final LoginMobileNumberErrorEvent INSTANCE = new LoginMobileNumberErrorEvent("login_mobile_number", "login_mobile_number_error", null);

        public LoginMobileNumberErrorEvent(String screenName, String eventName, Map<String, Object> map) {
            super(screenName, eventName, map);
        }
    }

    public static final class LoginPwLoginButtonClickEvent extends UserLoginEvent {
        /**
         * Kept so that equals and hashCode reflect whether the flag entry was added to the map.
         */
        public final boolean hasInvalidMessage;

        public LoginPwLoginButtonClickEvent(boolean hasInvalidMessage) {
            // When hasInvalidMessage is false the map is null, so the event goes out with no
            // properties at all rather than with the flag set to off.
            super("login_pw_no_bio", "login_attempt_pw", hasInvalidMessage ? SingletonMaps.of("invalided_pw_msg", "on") : null);
            this.hasInvalidMessage = hasInvalidMessage;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof LoginPwLoginButtonClickEvent) {
                return this.hasInvalidMessage == ((LoginPwLoginButtonClickEvent) other).hasInvalidMessage;
            }
            return false;
        }

        public int hashCode() {
            // 1231 and 1237 follow Boolean.hashCode for true and false.
            return this.hasInvalidMessage ? 1231 : 1237;
        }

        public String toString() {
            return BooleanAppends.appendAndClose(new StringBuilder("LoginPwLoginButtonClick(hasInvalidMessage="), this.hasInvalidMessage, ")");
        }
    }

    public static final class LoginPwForgotPwClickEvent extends UserLoginEvent {
        public final boolean hasInvalidMessage;

        public LoginPwForgotPwClickEvent(boolean hasInvalidMessage) {
            // Shares the event name forgot_password_clicked with the biometric-password and
            // block-alert events; only the screen name login_pw_no_bio tells them apart.
            super("login_pw_no_bio", "forgot_password_clicked", hasInvalidMessage ? SingletonMaps.of("invalided_pw_msg", "on") : null);
            this.hasInvalidMessage = hasInvalidMessage;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof LoginPwForgotPwClickEvent) {
                return this.hasInvalidMessage == ((LoginPwForgotPwClickEvent) other).hasInvalidMessage;
            }
            return false;
        }

        public int hashCode() {
            return this.hasInvalidMessage ? 1231 : 1237;
        }

        public String toString() {
            return BooleanAppends.appendAndClose(new StringBuilder("LoginPwForgotPwClick(hasInvalidMessage="), this.hasInvalidMessage, ")");
        }
    }

    public static final class LoginPwNoBioScreenOpenEvent extends UserLoginEvent {
        /**
         * Shares the screen name login_pw_no_bio with LoginPwLoginButtonClickEvent and
         * LoginPwForgotPwClickEvent.
         */
        public static final LoginPwNoBioScreenOpenEvent INSTANCE = new LoginPwNoBioScreenOpenEvent("login_pw_no_bio", "screen_open", null);

        public LoginPwNoBioScreenOpenEvent(String screenName, String eventName, Map<String, Object> map) {
            super(screenName, eventName, map);
        }
    }

    public static final class LoginPwNoBioErrorEvent extends UserLoginEvent {
        /**
         * Uses login_pw_invalid_error, the same event name as LoginBiometricPwErrorEvent; the
         * screen name separates the two.
         */
        public static final LoginPwNoBioErrorEvent INSTANCE = new LoginPwNoBioErrorEvent("login_pw_no_bio", "login_pw_invalid_error", null);

        public LoginPwNoBioErrorEvent(String screenName, String eventName, Map<String, Object> map) {
            super(screenName, eventName, map);
        }
    }

    public static final class LoginBiometricScreenOpenEvent extends UserLoginEvent {
        public static final LoginBiometricScreenOpenEvent INSTANCE = new LoginBiometricScreenOpenEvent("login_biometric", "screen_open", null);

        public LoginBiometricScreenOpenEvent(String screenName, String eventName, Map<String, Object> map) {
            super(screenName, eventName, map);
        }
    }

    public static final class LoginBiometricPwLoginButtonClickEvent extends UserLoginEvent {
        public final boolean hasInvalidMessage;

        public LoginBiometricPwLoginButtonClickEvent(boolean hasInvalidMessage) {
            // Uses the same event name login_attempt_pw as the no-bio password screen; the screen
            // name login_biometric_pw distinguishes the two attempts.
            super("login_biometric_pw", "login_attempt_pw", hasInvalidMessage ? SingletonMaps.of("invalided_pw_msg", "on") : null);
            this.hasInvalidMessage = hasInvalidMessage;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof LoginBiometricPwLoginButtonClickEvent) {
                return this.hasInvalidMessage == ((LoginBiometricPwLoginButtonClickEvent) other).hasInvalidMessage;
            }
            return false;
        }

        public int hashCode() {
            return this.hasInvalidMessage ? 1231 : 1237;
        }

        public String toString() {
            return BooleanAppends.appendAndClose(new StringBuilder("LoginBiometricPwLoginButtonClick(hasInvalidMessage="), this.hasInvalidMessage, ")");
        }
    }

    public static final class LoginBiometricPwForgotPwClickEvent extends UserLoginEvent {
        public final boolean hasInvalidMessage;

        public LoginBiometricPwForgotPwClickEvent(boolean hasInvalidMessage) {
            // Follows the same flag rule as the login button events: the invalided_pw_msg entry
            // appears only when hasInvalidMessage is true.
            super("login_biometric_pw", "forgot_password_clicked", hasInvalidMessage ? SingletonMaps.of("invalided_pw_msg", "on") : null);
            this.hasInvalidMessage = hasInvalidMessage;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof LoginBiometricPwForgotPwClickEvent) {
                return this.hasInvalidMessage == ((LoginBiometricPwForgotPwClickEvent) other).hasInvalidMessage;
            }
            return false;
        }

        public int hashCode() {
            return this.hasInvalidMessage ? 1231 : 1237;
        }

        public String toString() {
            return BooleanAppends.appendAndClose(new StringBuilder("LoginBiometricPwForgotPwClick(hasInvalidMessage="), this.hasInvalidMessage, ")");
        }
    }

    public static final class LoginBiometricPwScreenOpenEvent extends UserLoginEvent {
        /**
         * screen_open for login_biometric_pw; compare LoginBiometricScreenOpenEvent, which uses
         * the screen name login_biometric.
         */
        public static final LoginBiometricPwScreenOpenEvent INSTANCE = new LoginBiometricPwScreenOpenEvent("login_biometric_pw", "screen_open", null);

        public LoginBiometricPwScreenOpenEvent(String screenName, String eventName, Map<String, Object> map) {
            super(screenName, eventName, map);
        }
    }

    public static final class LoginBiometricPwErrorEvent extends UserLoginEvent {
        public static final LoginBiometricPwErrorEvent INSTANCE = new LoginBiometricPwErrorEvent("login_biometric_pw", "login_pw_invalid_error", null);

        public LoginBiometricPwErrorEvent(String screenName, String eventName, Map<String, Object> map) {
            super(screenName, eventName, map);
        }
    }

    public static final class BiometricButtonClickEvent extends UserLoginEvent {
        /**
         * Logged under the login_biometric_pw screen name, not a screen of its own.
         */
        public static final BiometricButtonClickEvent INSTANCE = new BiometricButtonClickEvent("login_biometric_pw", "biometric_button_clicked", null);

        public BiometricButtonClickEvent(String screenName, String eventName, Map<String, Object> map) {
            super(screenName, eventName, map);
        }
    }

    public static final class AskEnableBioScreenOpenEvent extends UserLoginEvent {
        /**
         * The ask_enable_bio screen has three events: this screen_open and the later and enable
         * button clicks below.
         */
        public static final AskEnableBioScreenOpenEvent INSTANCE = new AskEnableBioScreenOpenEvent("ask_enable_bio", "screen_open", null);

        public AskEnableBioScreenOpenEvent(String screenName, String eventName, Map<String, Object> map) {
            super(screenName, eventName, map);
        }
    }

    public static final class BioLaterButtonClickEvent extends UserLoginEvent {
        public static final BioLaterButtonClickEvent INSTANCE = new BioLaterButtonClickEvent("ask_enable_bio", "bio_later_button_clicked", null);

        public BioLaterButtonClickEvent(String screenName, String eventName, Map<String, Object> map) {
            super(screenName, eventName, map);
        }
    }

    public static final class EnableBioButtonClickEvent extends UserLoginEvent {
        public static final EnableBioButtonClickEvent INSTANCE = new EnableBioButtonClickEvent("ask_enable_bio", "bio_enable_button_clicked", null);

        public EnableBioButtonClickEvent(String screenName, String eventName, Map<String, Object> map) {
            super(screenName, eventName, map);
        }
    }

    public static final class LoginBlockAlertEvent extends UserLoginEvent {
        /**
         * Always OTP_upto_limit; the no-argument constructor sets the same value in both the map
         * and the field.
         */
        public final String alertCause;

        public LoginBlockAlertEvent() {
            super("login_block_alert", "screen_open", SingletonMaps.of("alert_cause", "OTP_upto_limit"));
            // The field mirrors the map value so that equals, hashCode and toString can use it
            // without reading the map.
            this.alertCause = "OTP_upto_limit";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof LoginBlockAlertEvent) {
                // Since alertCause is a fixed string, any two LoginBlockAlertEvent instances are
                // equal and share one hash.
                return Intrinsics.areEqual(this.alertCause, ((LoginBlockAlertEvent) other).alertCause);
            }
            return false;
        }

        public int hashCode() {
            return this.alertCause.hashCode();
        }

        public String toString() {
            return StringAppends.appendAndClose(new StringBuilder("LoginBlockAlert(alertCause="), this.alertCause, ")");
        }
    }

    public static final class LoginBlockAlertOkButtonClickedEvent extends UserLoginEvent {
        public final AlertCause alertCause;

        public LoginBlockAlertOkButtonClickedEvent(AlertCause alertCause) {
            // causeValueOf runs before the base constructor, so a null or unsupported cause fails
            // here and no event is built.
            super("login_block_alert", "ok_button_clicked", SingletonMaps.of("alert_cause", causeValueOf(alertCause)));
            this.alertCause = alertCause;
        }

        /**
         * Maps a MemberStatus to String.valueOf of its state, which gives the text null for a null
         * state, and maps OtpUptoLimit.INSTANCE to OTP_upto_limit. Any other AlertCause, including
         * a separately constructed OtpUptoLimit (not equal to INSTANCE), throws
         * NoWhenBranchMatchedException.
         */
        private static String causeValueOf(AlertCause alertCause) {
            Intrinsics.checkNotNullParameter(alertCause, "alert_cause");
            String causeValue;
            if (alertCause instanceof MemberStatus) {
                causeValue = String.valueOf(((MemberStatus) alertCause).state);
            } else {
                if (!alertCause.equals(OtpUptoLimit.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // This is the same string LoginBlockAlertEvent always sends, so both events report
                // an OTP-limit block with one value.
                causeValue = "OTP_upto_limit";
            }
            return causeValue;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof LoginBlockAlertOkButtonClickedEvent) {
                // Delegates to AlertCause equality: MemberStatus causes match by state, and
                // OtpUptoLimit matches only by identity.
                return this.alertCause.equals(((LoginBlockAlertOkButtonClickedEvent) other).alertCause);
            }
            return false;
        }

        public int hashCode() {
            return this.alertCause.hashCode();
        }

        public String toString() {
            return "LoginBlockAlertOkButtonClicked(alert_cause=" + this.alertCause + ")";
        }
    }

    public static final class LoginBlockAlertForgotPasswordButtonClickedEvent extends UserLoginEvent {
        public final MemberStatus alertCause;

        public LoginBlockAlertForgotPasswordButtonClickedEvent(MemberStatus memberStatus) {
            // Accepts only a MemberStatus cause; a null memberStatus fails when its state is read,
            // before the base constructor runs. The value sent matches what the OK-button event
            // sends for the same cause.
            super("login_block_alert", "forgot_password_clicked", SingletonMaps.of("alert_cause", String.valueOf(memberStatus.state)));
            this.alertCause = memberStatus;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof LoginBlockAlertForgotPasswordButtonClickedEvent) {
                return this.alertCause.equals(((LoginBlockAlertForgotPasswordButtonClickedEvent) other).alertCause);
            }
            return false;
        }

        public int hashCode() {
            // alertCause is non-null after construction, so this delegates straight to
            // MemberStatus.hashCode, which gives 0 for a null state.
            return this.alertCause.hashCode();
        }

        public String toString() {
            return "LoginBlockAlertForgotPasswordButtonClicked(alertCause=" + this.alertCause + ")";
        }
    }
}
