/*
 * Reset-password analytics events that carry only an action. Both subclasses pass "reset_password"
 * as the first two AnalyticsEvent2 arguments with null params. Each subclass exposes a shared
 * instance built with its fixed action.
 */
package app.analytics4;

// Reset Password screen

public abstract class ResetPasswordEvent extends AnalyticsEvent2 {

    public ResetPasswordEvent(String action) {
        super("reset_password", "reset_password", action, null);
    }

    public static final class ResetPasswordScreenOpen extends ResetPasswordEvent {
        public static final ResetPasswordScreenOpen instance = new ResetPasswordScreenOpen("screen_open");

        public ResetPasswordScreenOpen(String action) {
            super(action);
        }
    }

    public static final class ResetPasswordSubmit extends ResetPasswordEvent {

        public static final ResetPasswordSubmit instance = new ResetPasswordSubmit("reset_pw_submit");

        public ResetPasswordSubmit(String action) {
            super(action);
        }
    }
}
