/*
 * Registration analytics events: each final subclass fixes a category and an action and turns its
 * isNewMember flag into a one-entry parameter map. The shared constructor passes that map up to
 * AnalyticsEvent2 with "registration_form" as the second argument. The flag is also kept as a
 * public field and is the only input to equals and hashCode, so two events of the same subclass
 * compare equal exactly when their flags match. Apart from their class names, the subclasses
 * differ only in the category and action strings they pass up.
 */
package app.analytics4;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

// Registration screens

public abstract class RegistrationEvent extends AnalyticsEvent2 {

    /**
     * Passes the category first, then the fixed "registration_form", then the action and params,
     * so every subclass shares that second value whatever category it picks.
     */
    public RegistrationEvent(String category, String action, Map params) {
        super(category, "registration_form", action, params);
    }

    public static final class RegistrationScreenOpen extends RegistrationEvent {
        /**
         * The event's identity: equals, hashCode and toString read only this field.
         */
        public final boolean isNewMember;

        public RegistrationScreenOpen(boolean isNewMember) {
            // The map's single key is "registration_member_type": true gives "new_member" and
            // false gives "first_time_login". The map is built from the argument because the field
            // cannot be set before super runs.
            super("registration_form", "screen_open", MapsKt.mapOf(
                    new Pair<>("registration_member_type", isNewMember ? "new_member" : "first_time_login")
            ));
            this.isNewMember = isNewMember;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            // Every subclass is final, so this instanceof admits only RegistrationScreenOpen. A
            // RegistrationNextButtonClick with the same flag is never equal.
            if (!(object instanceof RegistrationScreenOpen)) return false;
            RegistrationScreenOpen other = (RegistrationScreenOpen) object;

            return this.isNewMember == other.isNewMember;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this
            // matches Boolean.valueOf(isNewMember).hashCode() and stays consistent with equals.
            return this.isNewMember ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            // Prints the raw flag under the name isNewMember, not the member-type string sent in
            // the params.
            return "RegistrationScreenOpen(isNewMember=" + this.isNewMember + ')';
        }
    }

    public static final class RegistrationNextButtonClick extends RegistrationEvent {
        public final boolean isNewMember;

        public RegistrationNextButtonClick(boolean isNewMember) {
            // Same category as the screen-open event; only the action "next_button_clicked" tells
            // the two apart in the sent data.
            super("registration_form", "next_button_clicked", MapsKt.mapOf(
                    new Pair<>("registration_member_type", isNewMember ? "new_member" : "first_time_login")
            ));
            this.isNewMember = isNewMember;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof RegistrationNextButtonClick)) return false;
            RegistrationNextButtonClick other = (RegistrationNextButtonClick) object;

            return this.isNewMember == other.isNewMember;
        }

        @Override
        public final int hashCode() {
            return this.isNewMember ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return "RegistrationNextButtonClick(isNewMember=" + this.isNewMember + ')';
        }
    }

    /**
     * Triggered when Leave Alert dialog is shown up.
     */
    public static final class RegistrationFormLeaveAlertScreenOpen extends RegistrationEvent {
        public final boolean isNewMember;

        public RegistrationFormLeaveAlertScreenOpen(boolean isNewMember) {
            // Leave-alert events use their own category "registration_form_filled_leave_alert"
            // while still passing "registration_form" as the second argument.
            super("registration_form_filled_leave_alert", "screen_open", MapsKt.mapOf(
                    new Pair<>("registration_member_type", isNewMember ? "new_member" : "first_time_login")
            ));
            this.isNewMember = isNewMember;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof RegistrationFormLeaveAlertScreenOpen)) return false;
            RegistrationFormLeaveAlertScreenOpen other = (RegistrationFormLeaveAlertScreenOpen) object;

            return this.isNewMember == other.isNewMember;
        }

        @Override
        public final int hashCode() {
            return this.isNewMember ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return "RegistrationFormLeaveAlertScreenOpen(isNewMember=" + this.isNewMember + ')';
        }
    }

    public static final class RegistrationFormLeaveAlertStayClicked extends RegistrationEvent {
        public final boolean isNewMember;

        public RegistrationFormLeaveAlertStayClicked(boolean isNewMember) {
            // The stay and leave clicks share the leave-alert category and differ only in their
            // action strings.
            super("registration_form_filled_leave_alert", "stay_button_clicked",
                    MapsKt.mapOf(
                            new Pair<>("registration_member_type", isNewMember ? "new_member" : "first_time_login")
                    )
            );
            this.isNewMember = isNewMember;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof RegistrationFormLeaveAlertStayClicked)) return false;
            RegistrationFormLeaveAlertStayClicked other = (RegistrationFormLeaveAlertStayClicked) object;

            return this.isNewMember == other.isNewMember;
        }

        @Override
        public final int hashCode() {
            return this.isNewMember ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return "RegistrationFormLeaveAlertStayClicked(isNewMember=" + this.isNewMember + ')';
        }
    }

    public static final class RegistrationFormLeaveAlertLeaveClicked extends RegistrationEvent {
        public final boolean isNewMember;

        public RegistrationFormLeaveAlertLeaveClicked(boolean isNewMember) {
            super("registration_form_filled_leave_alert", "leave_button_clicked",
                    MapsKt.mapOf(
                            new Pair<>("registration_member_type", isNewMember ? "new_member" : "first_time_login")
                    )
            );
            this.isNewMember = isNewMember;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            // Follows the same flag-only rule as the other subclasses, so a leave event and a stay
            // event never compare equal to each other.
            if (!(object instanceof RegistrationFormLeaveAlertLeaveClicked)) return false;
            RegistrationFormLeaveAlertLeaveClicked other = (RegistrationFormLeaveAlertLeaveClicked) object;

            return this.isNewMember == other.isNewMember;
        }

        @Override
        public final int hashCode() {
            return this.isNewMember ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return "RegistrationFormLeaveAlertLeaveClicked(isNewMember=" + this.isNewMember + ')';
        }
    }

    /**
     * Triggered when Set Up Password screen is open up
     */
    public static final class RegistrationFormSetUpPwScreenOpen extends RegistrationEvent {
        public final boolean isNewMember;

        public RegistrationFormSetUpPwScreenOpen(boolean isNewMember) {
            // Password setup events switch the category to "setup_password" but keep the same
            // member-type parameter.
            super("setup_password", "screen_open",
                    MapsKt.mapOf(
                        new Pair<>("registration_member_type", isNewMember ? "new_member" : "first_time_login")
                    )
            );
            this.isNewMember = isNewMember;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof RegistrationFormSetUpPwScreenOpen)) return false;
            RegistrationFormSetUpPwScreenOpen other = (RegistrationFormSetUpPwScreenOpen) object;

            return this.isNewMember == other.isNewMember;
        }

        @Override
        public final int hashCode() {
            return this.isNewMember ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return "RegistrationFormSetUpPwScreenOpen(isNewMember=" + this.isNewMember + ')';
        }
    }

    public static final class RegistrationFormSetUpPwSubmitClicked extends RegistrationEvent {
        public final boolean isNewMember;

        public RegistrationFormSetUpPwSubmitClicked(boolean isNewMember) {
            // Shares the "setup_password" category with the screen-open event above, so only the
            // action separates them.
            super("setup_password", "submit_button_clicked", MapsKt.mapOf(
                    new Pair<>("registration_member_type", isNewMember ? "new_member" : "first_time_login")
            ));
            this.isNewMember = isNewMember;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof RegistrationFormSetUpPwSubmitClicked)) return false;
            RegistrationFormSetUpPwSubmitClicked other = (RegistrationFormSetUpPwSubmitClicked) object;

            return this.isNewMember == other.isNewMember;
        }

        @Override
        public final int hashCode() {
            return this.isNewMember ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return "RegistrationFormSetUpPwSubmitClicked(isNewMember=" + this.isNewMember + ')';
        }
    }

    public static final class RegistrationConfirmClick extends RegistrationEvent {
        public final boolean isNewMember;

        public RegistrationConfirmClick(boolean isNewMember) {
            // Returns to the "registration_form" category. This is the third action under it,
            // after screen_open and next_button_clicked.
            super("registration_form", "confirm_button_clicked", MapsKt.mapOf(
                    new Pair<>("registration_member_type", isNewMember ? "new_member" : "first_time_login")
            ));
            this.isNewMember = isNewMember;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof RegistrationConfirmClick)) return false;
            RegistrationConfirmClick other = (RegistrationConfirmClick) object;

            return this.isNewMember == other.isNewMember;
        }

        @Override
        public final int hashCode() {
            // Uses the same boolean hash as every subclass, so a confirm event and any other
            // subclass with the same flag collide in hash tables but stay unequal through equals.
            return this.isNewMember ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return "RegistrationConfirmClick(isNewMember=" + this.isNewMember + ')';
        }
    }
}
