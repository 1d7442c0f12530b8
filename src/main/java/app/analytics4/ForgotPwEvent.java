/*
 * Defines the forgot-password analytics events as nested subclasses of AnalyticsEvent2. They all
 * share the event name "forgot_pw" and differ only by page name, action and parameters. Events
 * with no payload are provided as INSTANCE singletons, each built in a static initialiser with a
 * null parameter map. Events that carry a value store it in a public final field and also put it
 * into the parameter map handed to the superclass. For those events, equals, hashCode and toString
 * are derived from that one field, so two events built from the same argument compare equal and
 * hash alike.
 */
package app.analytics4;

import java.util.Map;
import kotlin.Pair;
import strutil.IntAppender;
import textbuild.StringBuilderHelper;

/**
 * Fixes the second superclass argument to "forgot_pw", so each subclass chooses only the page
 * name, the action and the optional parameter map.
 */
public abstract class ForgotPwEvent extends AnalyticsEvent2 {
    public ForgotPwEvent(String pageName, String action, Map parameter) {
        super(pageName, "forgot_pw", action, parameter);
    }

    /**
     * Landing-page open event; the flag is sent under the key "invalided_pw_msg", with the value
     * "on" when true and an empty string when false.
     */
    public static final class ForgotPwLandingScreenOpen extends ForgotPwEvent {
        public final boolean hasInvalidPwMessage;

        public ForgotPwLandingScreenOpen(boolean hasInvalidPwMessage) {
            // The map is built inside the super call because super must run before the field can
            // be assigned; both come from the same argument, so keep them in step if the encoding
            // changes.
            super("forgot_pw_landing", "screen_open", df.E_2.r(new Pair<>("invalided_pw_msg", hasInvalidPwMessage ? "on" : "")));
            this.hasInvalidPwMessage = hasInvalidPwMessage;
        }

        /**
         * Identity check first, otherwise equal only to another ForgotPwLandingScreenOpen with the
         * same flag; the class is final, so instanceof here means exactly this class.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof ForgotPwLandingScreenOpen && this.hasInvalidPwMessage == ((ForgotPwLandingScreenOpen) obj).hasInvalidPwMessage;
            } else {
                return true;
            }
        }

        /**
         * 1231 and 1237 are the values Boolean.hashCode gives for true and false, so two events
         * with the same flag always hash the same, as equals requires.
         */
        public int hashCode() {
            return this.hasInvalidPwMessage ? 1231 : 1237;
        }

        /**
         * The builder already holds the class name and field label;
         * StringBuilderHelper.appendAndClose is given the flag and the closing parenthesis.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("ForgotPwLandingScreenOpen(hasInvalidPwMessage=");
            return StringBuilderHelper.appendAndClose(builder, this.hasInvalidPwMessage, ")");
        }
    }

    /**
     * Parameterless reset click on the landing page; INSTANCE carries the fixed page and action,
     * although the constructor stays public.
     */
    public static final class ForgotPwLandingClickResetPw extends ForgotPwEvent {
        public static final ForgotPwEvent.ForgotPwLandingClickResetPw INSTANCE;

        public ForgotPwLandingClickResetPw(String pageName, String action, Map parameter) {
            super(pageName, action, parameter);
        }

        static {
            // Created once during class initialisation with a null parameter map, so the event
            // carries only its page name and action.
            INSTANCE = new ForgotPwEvent.ForgotPwLandingClickResetPw("forgot_pw_landing", "click_reset_pw", null);
        }
    }

    /**
     * Back click on the landing page; it encodes the flag exactly as ForgotPwLandingScreenOpen
     * does, so both landing events report the message state the same way.
     */
    public static final class ForgotPwLandingClickBack extends ForgotPwEvent {
        public final boolean hasInvalidPwMessage;

        public ForgotPwLandingClickBack(boolean hasInvalidPwMessage) {
            super("forgot_pw_landing", "click_back", df.E_2.r(new Pair<>("invalided_pw_msg", hasInvalidPwMessage ? "on" : "")));
            this.hasInvalidPwMessage = hasInvalidPwMessage;
        }

        /**
         * Equal only to another ForgotPwLandingClickBack with the same flag; an open event with
         * the same flag is not equal, because the instanceof check fails.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof ForgotPwLandingClickBack && this.hasInvalidPwMessage == ((ForgotPwLandingClickBack) obj).hasInvalidPwMessage;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.hasInvalidPwMessage ? 1231 : 1237;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ForgotPwLandingClickBack(hasInvalidPwMessage=");
            return StringBuilderHelper.appendAndClose(builder, this.hasInvalidPwMessage, ")");
        }
    }

    /**
     * The requested-email and requested-SMS screens send no payload, so each of their events is
     * provided as a fixed INSTANCE keyed by page name and action.
     */
    public static final class ForgotPwRequestedEmailScreenOpen extends ForgotPwEvent {
        public static final ForgotPwEvent.ForgotPwRequestedEmailScreenOpen INSTANCE;

        public ForgotPwRequestedEmailScreenOpen(String pageName, String action, Map parameter) {
            super(pageName, action, parameter);
        }

        static {
            // The page name "forgot_pw_requested_email" is shared with the next two events; only
            // the action tells the three apart.
            INSTANCE = new ForgotPwEvent.ForgotPwRequestedEmailScreenOpen("forgot_pw_requested_email", "screen_open", null);
        }
    }

    public static final class ForgotPwRequestedEmailClickBack extends ForgotPwEvent {
        public static final ForgotPwEvent.ForgotPwRequestedEmailClickBack INSTANCE;

        public ForgotPwRequestedEmailClickBack(String pageName, String action, Map parameter) {
            super(pageName, action, parameter);
        }

        static {
            INSTANCE = new ForgotPwEvent.ForgotPwRequestedEmailClickBack("forgot_pw_requested_email", "click_back", null);
        }
    }

    public static final class ForgotPwRequestedEmailClickResetViaSms extends ForgotPwEvent {
        public static final ForgotPwEvent.ForgotPwRequestedEmailClickResetViaSms INSTANCE;

        public ForgotPwRequestedEmailClickResetViaSms(String pageName, String action, Map parameter) {
            super(pageName, action, parameter);
        }

        static {
            INSTANCE = new ForgotPwEvent.ForgotPwRequestedEmailClickResetViaSms("forgot_pw_requested_email", "click_reset_via_sms", null);
        }
    }

    /**
     * The screen-open and done-click events on "forgot_pw_requested_sms" differ only in their
     * action.
     */
    public static final class ForgotPwRequestedSmsScreenOpen extends ForgotPwEvent {
        public static final ForgotPwEvent.ForgotPwRequestedSmsScreenOpen INSTANCE;

        public ForgotPwRequestedSmsScreenOpen(String pageName, String action, Map parameter) {
            super(pageName, action, parameter);
        }

        static {
            INSTANCE = new ForgotPwEvent.ForgotPwRequestedSmsScreenOpen("forgot_pw_requested_sms", "screen_open", null);
        }
    }

    public static final class ForgotPwRequestedSmsClickDone extends ForgotPwEvent {
        public static final ForgotPwEvent.ForgotPwRequestedSmsClickDone INSTANCE;

        public ForgotPwRequestedSmsClickDone(String pageName, String action, Map parameter) {
            super(pageName, action, parameter);
        }

        static {
            INSTANCE = new ForgotPwEvent.ForgotPwRequestedSmsClickDone("forgot_pw_requested_sms", "click_done", null);
        }
    }

    /**
     * All four "forgot_pw_sms" events carry remainingQuota, sent under the key "remaining_quota"
     * as a boxed Integer rather than as text.
     */
    public static final class ForgotPwSmsClickTnc extends ForgotPwEvent {
        public final int remainingQuota;

        public ForgotPwSmsClickTnc(int remainingQuota) {
            // Example: new ForgotPwSmsClickTnc(3) records page "forgot_pw_sms", action "click_TnC"
            // and a pair mapping "remaining_quota" to 3, and keeps 3 in remainingQuota.
            super("forgot_pw_sms", "click_TnC", df.E_2.r(new Pair<>("remaining_quota", remainingQuota)));
            this.remainingQuota = remainingQuota;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof ForgotPwSmsClickTnc && this.remainingQuota == ((ForgotPwSmsClickTnc) obj).remainingQuota;
            } else {
                return true;
            }
        }

        /**
         * Returning the quota itself keeps hashCode consistent with equals: equal quotas give
         * equal hashes, and zero or negative quotas are still valid hash values.
         */
        public int hashCode() {
            return this.remainingQuota;
        }

        /**
         * IntAppender.appendAndClose is given the builder, the quota and the closing parenthesis.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("ForgotPwSmsClickTnc(remainingQuota=");
            return IntAppender.appendAndClose(builder, this.remainingQuota, ")");
        }
    }

    /**
     * Back click on the SMS page; same shape as ForgotPwSmsClickTnc, with only the action changed.
     */
    public static final class ForgotPwSmsClickBack extends ForgotPwEvent {
        public final int remainingQuota;

        public ForgotPwSmsClickBack(int remainingQuota) {
            super("forgot_pw_sms", "click_back", df.E_2.r(new Pair<>("remaining_quota", remainingQuota)));
            this.remainingQuota = remainingQuota;
        }

        /**
         * Matches only another ForgotPwSmsClickBack with the same quota; a ForgotPwSmsClickTnc
         * with an equal quota fails the instanceof check.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof ForgotPwSmsClickBack && this.remainingQuota == ((ForgotPwSmsClickBack) obj).remainingQuota;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.remainingQuota;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ForgotPwSmsClickBack(remainingQuota=");
            return IntAppender.appendAndClose(builder, this.remainingQuota, ")");
        }
    }

    /**
     * Reset click on the SMS page; each object keeps the quota passed when it was built, because
     * the field is final.
     */
    public static final class ForgotPwSmsClickResetPw extends ForgotPwEvent {
        public final int remainingQuota;

        public ForgotPwSmsClickResetPw(int remainingQuota) {
            super("forgot_pw_sms", "click_reset_pw", df.E_2.r(new Pair<>("remaining_quota", remainingQuota)));
            this.remainingQuota = remainingQuota;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof ForgotPwSmsClickResetPw && this.remainingQuota == ((ForgotPwSmsClickResetPw) obj).remainingQuota;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.remainingQuota;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ForgotPwSmsClickResetPw(remainingQuota=");
            return IntAppender.appendAndClose(builder, this.remainingQuota, ")");
        }
    }

    /**
     * Records the quota when the SMS page opens; the equals, hashCode and toString below follow
     * the same rules as the other SMS events.
     */
    public static final class ForgotPwSmsScreenOpen extends ForgotPwEvent {
        public final int remainingQuota;

        public ForgotPwSmsScreenOpen(int remainingQuota) {
            super("forgot_pw_sms", "screen_open", df.E_2.r(new Pair<>("remaining_quota", remainingQuota)));
            this.remainingQuota = remainingQuota;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof ForgotPwSmsScreenOpen && this.remainingQuota == ((ForgotPwSmsScreenOpen) obj).remainingQuota;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.remainingQuota;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ForgotPwSmsScreenOpen(remainingQuota=");
            return IntAppender.appendAndClose(builder, this.remainingQuota, ")");
        }
    }
}
