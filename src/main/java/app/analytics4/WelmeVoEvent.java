/*
 * Defines the point-dollar analytics events as small value classes. Each subclass passes a screen
 * name, an action and a parameter set to WelmeVoEvent, which hands them on to AnalyticsEvent2 with
 * "point_dollar" fixed as the second argument. Except in WelmeVoClickWelmeVo, the parameters start
 * from MallIntrinsicMeasure.newPair on the previous page name with the "entrance" key.
 * Screen-specific pairs are added, such as "welmevo_invalid_msg", "is_enough_welmevo",
 * "proceed_amount" and "fail_reason". WelmeVoLabels turns the WelmeVoInvalidMessage and
 * PaymentMethodType enums into those label strings by ordinal, and the final fields keep the
 * constructor inputs as the only state equals, hashCode and toString read.
 */
package app.analytics4;

import app.mall.ui.MallIntrinsicMeasure;
import app.points.PaymentMethodType;
import app.points.WelmeVoInvalidMessage;
import cf.Pair;
import cf.l_2;
import df.MapsKt;
import json.JsonListReader;
import sf.Intrinsics;
import text.StringUtils;

import java.util.Map;

public abstract class WelmeVoEvent extends AnalyticsEvent2 {
    /**
     * The subclass's first argument (a screen such as "point_dollar_qr" or "hotkey") goes first,
     * the fixed "point_dollar" second and the action third. A subclass therefore only picks the
     * screen, the action and the parameters.
     */
    public WelmeVoEvent(String str, String str2, Map map) {
        super(str, "point_dollar", str2, map);
    }

    /* Maps the event enums to the label values sent with the analytics parameters. */
    public static final class WelmeVoLabels {
        /**
         * Ordinal 0 gives "over_two_min" and ordinal 1 gives "other". There is no null check, so a
         * null type throws NullPointerException from ordinal(). Reordering the PaymentMethodType
         * constants swaps the two labels without any error.
         */
        public static final String failReasonLabel(PaymentMethodType paymentMethodType) {
            int ordinal = paymentMethodType.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return "other";
                }
                // Reached by a third or later PaymentMethodType constant. All three QR-failure
                // constructors call this method, so such a value makes each of them throw while
                // being built.
                throw new l_2(0);
            }
            return "over_two_min";
        }

        /**
         * Null maps to a null label, so the "welmevo_invalid_msg" entry is still put, with a
         * null value. Otherwise ordinal 0 gives "over_balance" and 1 gives "less_than_ten".
         * Constant order matters as in failReasonLabel.
         */
        public static final String invalidMessageLabel(WelmeVoInvalidMessage welmeVoInvalidMessage) {
            if (welmeVoInvalidMessage == null) {
                return null;
            }
            int ordinal = welmeVoInvalidMessage.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return "less_than_ten";
                }
                // A third WelmeVoInvalidMessage constant ends up here, so any event built with
                // that constant throws in its constructor.
                throw new l_2(0);
            }
            return "over_balance";
        }
    }

    /**
     * Sends "click_proceed" on "point_dollar" with the entrance pair and an invalid-message entry
     * that is always null, since the constructor takes no message.
     */
    public static final class WelmeVoClickProceed extends WelmeVoEvent {
        /**
         * The only field. There is no invalid-message field, so the value this event sends and
         * prints for the message is fixed.
         */
        public final String previousPageName;

        public WelmeVoClickProceed(String previousPageName) {
            // invalidMessageLabel(null) always returns null, so the params hold a null
            // "welmevo_invalid_msg" value.
            super("point_dollar", "click_proceed", MapsKt.t(MallIntrinsicMeasure.newPair(previousPageName, "previousPageName", "entrance", previousPageName), new Pair("welmevo_invalid_msg", WelmeVoLabels.invalidMessageLabel(null))));
            this.previousPageName = previousPageName;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoClickProceed)) {
                return false;
            }
            WelmeVoClickProceed welmeVoClickProceed = (WelmeVoClickProceed) obj;
            return Intrinsics.a(this.previousPageName, welmeVoClickProceed.previousPageName);
        }

        @Override
        public final int hashCode() {
            // The trailing + 0 is the term a null invalid message gets in the sibling classes. The
            // result is previousPageName.hashCode() * 31, e.g. 97 * 31 = 3007 for "a". A null page
            // name throws NullPointerException.
            return (this.previousPageName.hashCode() * 31) + 0;
        }

        @Override
        public final String toString() {
            // Prints invalidMessage=null as literal text because the class has no such field.
            return "WelmeVoClickProceed(previousPageName=" + this.previousPageName + ", invalidMessage=null)";
        }
    }

    /**
     * Sent for "click_info_icon" on "point_dollar". It carries both the invalid-message label and
     * the balance flag, while WelmeVoScreenOpen and WelmeVoError each send only one of them.
     */
    public static final class WelmeVoClickInfoIcon extends WelmeVoEvent {
        public final String previousPageName;
        public final boolean isEnoughWelmevo;
        /**
         * May be null. The constructor then sends a null "welmevo_invalid_msg" value, and hashCode
         * adds 0 for it.
         */
        public final WelmeVoInvalidMessage invalidMessage;

        /**
         * The pairs go in the order entrance, "welmevo_invalid_msg", then "is_enough_welmevo",
         * with the boolean boxed through Boolean.valueOf.
         */
        public WelmeVoClickInfoIcon(String previousPageName, boolean isEnoughWelmevo, WelmeVoInvalidMessage invalidMessage) {
            super("point_dollar", "click_info_icon", MapsKt.t(MallIntrinsicMeasure.newPair(previousPageName, "previousPageName", "entrance", previousPageName), new Pair("welmevo_invalid_msg", WelmeVoLabels.invalidMessageLabel(invalidMessage)), new Pair("is_enough_welmevo", Boolean.valueOf(isEnoughWelmevo))));
            this.previousPageName = previousPageName;
            this.isEnoughWelmevo = isEnoughWelmevo;
            this.invalidMessage = invalidMessage;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoClickInfoIcon)) {
                return false;
            }
            WelmeVoClickInfoIcon welmeVoClickInfoIcon = (WelmeVoClickInfoIcon) obj;
            // The enum and boolean fields compare with ==. For enum constants this is identity,
            // and it also matches when both messages are null.
            return Intrinsics.a(this.previousPageName, welmeVoClickInfoIcon.previousPageName) && this.isEnoughWelmevo == welmeVoClickInfoIcon.isEnoughWelmevo && this.invalidMessage == welmeVoClickInfoIcon.invalidMessage;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are Boolean.hashCode of true and false. Example: page "a", true and a
            // null message give (97 * 31 + 1231) * 31 + 0 = 4238 * 31 = 131378.
            int hashCode = ((this.previousPageName.hashCode() * 31) + (this.isEnoughWelmevo ? 1231 : 1237)) * 31;
            WelmeVoInvalidMessage welmeVoInvalidMessage = this.invalidMessage;
            // Enum hashCode is identity-based. With a non-null message, the value can differ
            // between runs of the program and must not be stored or compared across them.
            return hashCode + (welmeVoInvalidMessage == null ? 0 : welmeVoInvalidMessage.hashCode());
        }

        @Override
        public final String toString() {
            // Prints the enum constant, or null when no message was given, rather than the label
            // string that was sent.
            return "WelmeVoClickInfoIcon(previousPageName=" + this.previousPageName + ", isEnoughWelmevo=" + this.isEnoughWelmevo + ", invalidMessage=" + this.invalidMessage + ")";
        }
    }

    /**
     * Back-button click on "point_dollar". Its fields mirror WelmeVoClickInfoIcon one for one.
     */
    public static final class WelmeVoClickBackButton extends WelmeVoEvent {
        public final String previousPageName;
        public final boolean isEnoughWelmevo;
        public final WelmeVoInvalidMessage invalidMessage;

        /**
         * Same params shape as WelmeVoClickInfoIcon; only the action "click_back_button"
         * differs.
         */
        public WelmeVoClickBackButton(String str, boolean z, WelmeVoInvalidMessage welmeVoInvalidMessage) {
            super("point_dollar", "click_back_button", MapsKt.t(MallIntrinsicMeasure.newPair(str, "previousPageName", "entrance", str), new Pair("welmevo_invalid_msg", WelmeVoLabels.invalidMessageLabel(welmeVoInvalidMessage)), new Pair("is_enough_welmevo", Boolean.valueOf(z))));
            this.previousPageName = str;
            this.isEnoughWelmevo = z;
            this.invalidMessage = welmeVoInvalidMessage;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoClickBackButton)) {
                return false;
            }
            WelmeVoClickBackButton welmeVoClickBackButton = (WelmeVoClickBackButton) obj;
            // Compares the same three fields as WelmeVoClickInfoIcon. The instanceof check still
            // keeps the two classes unequal even when their values are identical.
            return Intrinsics.a(this.previousPageName, welmeVoClickBackButton.previousPageName) && this.isEnoughWelmevo == welmeVoClickBackButton.isEnoughWelmevo && this.invalidMessage == welmeVoClickBackButton.invalidMessage;
        }

        @Override
        public final int hashCode() {
            // Same layout as WelmeVoClickInfoIcon.hashCode, so equal field values hash alike
            // across the two classes; equals still separates them by class.
            int hashCode = ((this.previousPageName.hashCode() * 31) + (this.isEnoughWelmevo ? 1231 : 1237)) * 31;
            WelmeVoInvalidMessage welmeVoInvalidMessage = this.invalidMessage;
            return hashCode + (welmeVoInvalidMessage == null ? 0 : welmeVoInvalidMessage.hashCode());
        }

        @Override
        public final String toString() {
            return "WelmeVoClickBackButton(previousPageName=" + this.previousPageName + ", isEnoughWelmevo=" + this.isEnoughWelmevo + ", invalidMessage=" + this.invalidMessage + ")";
        }
    }

    /**
     * Error event on the "point_dollar" screen. Unlike the click events it sends no
     * "is_enough_welmevo" entry.
     */
    public static final class WelmeVoError extends WelmeVoEvent {
        public final String previousPageName;
        /**
         * May be null. equals and hashCode treat null as a normal value: it matches with == and
         * adds a hash term of 0.
         */
        public final WelmeVoInvalidMessage invalidMessage;

        public WelmeVoError(String str, WelmeVoInvalidMessage welmeVoInvalidMessage) {
            // The message goes straight to invalidMessageLabel inside the super call, so a message
            // constant beyond the two handled ordinals throws l_2 before the object exists.
            super("point_dollar", "point_dollar_error", MapsKt.t(MallIntrinsicMeasure.newPair(str, "previousPageName", "entrance", str), new Pair("welmevo_invalid_msg", WelmeVoLabels.invalidMessageLabel(welmeVoInvalidMessage))));
            this.previousPageName = str;
            this.invalidMessage = welmeVoInvalidMessage;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoError)) {
                return false;
            }
            WelmeVoError welmeVoError = (WelmeVoError) obj;
            return Intrinsics.a(this.previousPageName, welmeVoError.previousPageName) && this.invalidMessage == welmeVoError.invalidMessage;
        }

        @Override
        public final int hashCode() {
            // With page "a" and a null message this gives 3007, the same as
            // WelmeVoClickProceed("a"). equals still keeps the two apart by class.
            int hashCode = this.previousPageName.hashCode() * 31;
            WelmeVoInvalidMessage welmeVoInvalidMessage = this.invalidMessage;
            return hashCode + (welmeVoInvalidMessage == null ? 0 : welmeVoInvalidMessage.hashCode());
        }

        @Override
        public final String toString() {
            return "WelmeVoPointDollorError(previousPageName=" + this.previousPageName + ", invalidMessage=" + this.invalidMessage + ")";
        }
    }

    /**
     * Close click on the "point_dollar_info" screen, one of the two events sent there together
     * with WelmeVoInfoScreenOpen.
     */
    public static final class WelmeVoInfoClickClose extends WelmeVoEvent {
        public final String previousPageName;
        public final boolean isEnoughWelmevo;
        public final WelmeVoInvalidMessage invalidMessage;

        public WelmeVoInfoClickClose(String str, boolean z, WelmeVoInvalidMessage welmeVoInvalidMessage) {
            // Uses the screen "point_dollar_info" instead of "point_dollar". The pairs match
            // WelmeVoClickInfoIcon, with the same null handling for the message.
            super("point_dollar_info", "click_close", MapsKt.t(MallIntrinsicMeasure.newPair(str, "previousPageName", "entrance", str), new Pair("welmevo_invalid_msg", WelmeVoLabels.invalidMessageLabel(welmeVoInvalidMessage)), new Pair("is_enough_welmevo", Boolean.valueOf(z))));
            this.previousPageName = str;
            this.isEnoughWelmevo = z;
            this.invalidMessage = welmeVoInvalidMessage;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoInfoClickClose)) {
                return false;
            }
            WelmeVoInfoClickClose welmeVoInfoClickClose = (WelmeVoInfoClickClose) obj;
            return Intrinsics.a(this.previousPageName, welmeVoInfoClickClose.previousPageName) && this.isEnoughWelmevo == welmeVoInfoClickClose.isEnoughWelmevo && this.invalidMessage == welmeVoInfoClickClose.invalidMessage;
        }

        @Override
        public final int hashCode() {
            int hashCode = ((this.previousPageName.hashCode() * 31) + (this.isEnoughWelmevo ? 1231 : 1237)) * 31;
            WelmeVoInvalidMessage welmeVoInvalidMessage = this.invalidMessage;
            return hashCode + (welmeVoInvalidMessage == null ? 0 : welmeVoInvalidMessage.hashCode());
        }

        @Override
        public final String toString() {
            return "WelmeVoInfoClickCloseButton(previousPageName=" + this.previousPageName + ", isEnoughWelmevo=" + this.isEnoughWelmevo + ", invalidMessage=" + this.invalidMessage + ")";
        }
    }

    public static final class WelmeVoInfoScreenOpen extends WelmeVoEvent {
        public final String previousPageName;
        public final boolean isEnoughWelmevo;
        public final WelmeVoInvalidMessage invalidMessage;

        public WelmeVoInfoScreenOpen(String str, boolean z, WelmeVoInvalidMessage welmeVoInvalidMessage) {
            // Same screen and pairs as WelmeVoInfoClickClose; only the action "screen_open" tells
            // the two apart in the sent event.
            super("point_dollar_info", "screen_open", MapsKt.t(MallIntrinsicMeasure.newPair(str, "previousPageName", "entrance", str), new Pair("welmevo_invalid_msg", WelmeVoLabels.invalidMessageLabel(welmeVoInvalidMessage)), new Pair("is_enough_welmevo", Boolean.valueOf(z))));
            this.previousPageName = str;
            this.isEnoughWelmevo = z;
            this.invalidMessage = welmeVoInvalidMessage;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoInfoScreenOpen)) {
                return false;
            }
            WelmeVoInfoScreenOpen welmeVoInfoScreenOpen = (WelmeVoInfoScreenOpen) obj;
            return Intrinsics.a(this.previousPageName, welmeVoInfoScreenOpen.previousPageName) && this.isEnoughWelmevo == welmeVoInfoScreenOpen.isEnoughWelmevo && this.invalidMessage == welmeVoInfoScreenOpen.invalidMessage;
        }

        @Override
        public final int hashCode() {
            int hashCode = ((this.previousPageName.hashCode() * 31) + (this.isEnoughWelmevo ? 1231 : 1237)) * 31;
            WelmeVoInvalidMessage welmeVoInvalidMessage = this.invalidMessage;
            return hashCode + (welmeVoInvalidMessage == null ? 0 : welmeVoInvalidMessage.hashCode());
        }

        @Override
        public final String toString() {
            return "WelmeVoInfoScreenOpen(previousPageName=" + this.previousPageName + ", isEnoughWelmevo=" + this.isEnoughWelmevo + ", invalidMessage=" + this.invalidMessage + ")";
        }
    }

    /**
     * Back-button click on the QR screen. It holds only the page name and the amount, with no
     * reason field.
     */
    public static final class WelmeVoQrClickBackButton extends WelmeVoEvent {
        /**
         * Amount sent as "proceed_amount". It is boxed with no range check, so zero or negative
         * values pass through unchanged.
         */
        public final int amount;
        public final String previousPageName;

        public WelmeVoQrClickBackButton(String str, int i) {
            // QR screens send only the entrance pair and the amount; no invalid-message or
            // "is_enough_welmevo" entry is built.
            super("point_dollar_qr", "click_back_button", MapsKt.t(MallIntrinsicMeasure.newPair(str, "previousPageName", "entrance", str), new Pair("proceed_amount", Integer.valueOf(i))));
            this.previousPageName = str;
            this.amount = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoQrClickBackButton)) {
                return false;
            }
            WelmeVoQrClickBackButton welmeVoQrClickBackButton = (WelmeVoQrClickBackButton) obj;
            // Both fields must match, and the amount is compared as a primitive int.
            return Intrinsics.a(this.previousPageName, welmeVoQrClickBackButton.previousPageName) && this.amount == welmeVoQrClickBackButton.amount;
        }

        @Override
        public final int hashCode() {
            // Example: page "a" and amount 50 give 3007 + 50 = 3057. Pages whose hashes differ by
            // one collide when their amounts differ by 31 the other way.
            return (this.previousPageName.hashCode() * 31) + this.amount;
        }

        @Override
        public final String toString() {
            return "WelmeVoQrClickBackButton(previousPageName=" + this.previousPageName + ", amount=" + this.amount + ")";
        }
    }

    /**
     * Close click on the QR-failure screen. It adds the "fail_reason" label to the QR pairs.
     */
    public static final class WelmeVoQrFailClickClose extends WelmeVoEvent {
        public final int amount;
        public final String previousPageName;
        /**
         * Kept as the enum; the "fail_reason" label that is sent is computed from it once, in the
         * constructor.
         */
        public final PaymentMethodType reason;

        public WelmeVoQrFailClickClose(String str, int i, PaymentMethodType paymentMethodType) {
            // failReasonLabel runs inside the super call, so a null reason or an unhandled ordinal
            // throws before the event exists. A built instance therefore always has a non-null
            // reason.
            super("point_dollar_qr_fail", "click_close", MapsKt.t(MallIntrinsicMeasure.newPair(str, "previousPageName", "entrance", str), new Pair("proceed_amount", Integer.valueOf(i)), new Pair("fail_reason", WelmeVoLabels.failReasonLabel(paymentMethodType))));
            this.previousPageName = str;
            this.amount = i;
            this.reason = paymentMethodType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoQrFailClickClose)) {
                return false;
            }
            WelmeVoQrFailClickClose welmeVoQrFailClickClose = (WelmeVoQrFailClickClose) obj;
            // All three fields must match, and the reason is compared by identity, as enum
            // constants are.
            return Intrinsics.a(this.previousPageName, welmeVoQrFailClickClose.previousPageName) && this.amount == welmeVoQrFailClickClose.amount && this.reason == welmeVoQrFailClickClose.reason;
        }

        @Override
        public final int hashCode() {
            // reason.hashCode() is added without a further * 31, and the + 0 adds nothing. reason
            // can't be null here because the constructor would have thrown, but its identity-based
            // hash still varies between runs.
            return this.reason.hashCode() + ((((this.previousPageName.hashCode() * 31) + this.amount) * 31) + 0);
        }

        @Override
        public final String toString() {
            // Prints the enum constant, not the "fail_reason" label that was sent.
            return "WelmeVoQrFailClickClose(previousPageName=" + this.previousPageName + ", amount=" + this.amount + ", reason=" + this.reason + ")";
        }
    }

    public static final class WelmeVoQrFailClickRetry extends WelmeVoEvent {
        public final int amount;
        public final String previousPageName;
        public final PaymentMethodType reason;

        public WelmeVoQrFailClickRetry(String str, int i, PaymentMethodType paymentMethodType) {
            // Identical to WelmeVoQrFailClickClose except for the action "click_retry".
            super("point_dollar_qr_fail", "click_retry", MapsKt.t(MallIntrinsicMeasure.newPair(str, "previousPageName", "entrance", str), new Pair("proceed_amount", Integer.valueOf(i)), new Pair("fail_reason", WelmeVoLabels.failReasonLabel(paymentMethodType))));
            this.previousPageName = str;
            this.amount = i;
            this.reason = paymentMethodType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoQrFailClickRetry)) {
                return false;
            }
            WelmeVoQrFailClickRetry welmeVoQrFailClickRetry = (WelmeVoQrFailClickRetry) obj;
            return Intrinsics.a(this.previousPageName, welmeVoQrFailClickRetry.previousPageName) && this.amount == welmeVoQrFailClickRetry.amount && this.reason == welmeVoQrFailClickRetry.reason;
        }

        @Override
        public final int hashCode() {
            // Same formula as WelmeVoQrFailClickClose, so equal field values hash alike across the
            // three QR-failure classes.
            return this.reason.hashCode() + ((((this.previousPageName.hashCode() * 31) + this.amount) * 31) + 0);
        }

        @Override
        public final String toString() {
            return "WelmeVoQrFailClickRetry(previousPageName=" + this.previousPageName + ", amount=" + this.amount + ", reason=" + this.reason + ")";
        }
    }

    public static final class WelmeVoQrFailScreenOpen extends WelmeVoEvent {
        public final int amount;
        public final String previousPageName;
        public final PaymentMethodType reason;

        public WelmeVoQrFailScreenOpen(String str, int i, PaymentMethodType paymentMethodType) {
            // Same pairs as the other QR-failure events, under the action "screen_open". All three
            // share the screen "point_dollar_qr_fail".
            super("point_dollar_qr_fail", "screen_open", MapsKt.t(MallIntrinsicMeasure.newPair(str, "previousPageName", "entrance", str), new Pair("proceed_amount", Integer.valueOf(i)), new Pair("fail_reason", WelmeVoLabels.failReasonLabel(paymentMethodType))));
            this.previousPageName = str;
            this.amount = i;
            this.reason = paymentMethodType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoQrFailScreenOpen)) {
                return false;
            }
            WelmeVoQrFailScreenOpen welmeVoQrFailScreenOpen = (WelmeVoQrFailScreenOpen) obj;
            return Intrinsics.a(this.previousPageName, welmeVoQrFailScreenOpen.previousPageName) && this.amount == welmeVoQrFailScreenOpen.amount && this.reason == welmeVoQrFailScreenOpen.reason;
        }

        @Override
        public final int hashCode() {
            return this.reason.hashCode() + ((((this.previousPageName.hashCode() * 31) + this.amount) * 31) + 0);
        }

        @Override
        public final String toString() {
            return "WelmeVoQrFailScreenOpen(previousPageName=" + this.previousPageName + ", amount=" + this.amount + ", reason=" + this.reason + ")";
        }
    }

    public static final class WelmeVoQrScreenOpen extends WelmeVoEvent {
        public final int amount;
        public final String previousPageName;

        public WelmeVoQrScreenOpen(String str, int i) {
            // Screen "point_dollar_qr" with the action "screen_open". It shares its pairs with
            // WelmeVoQrClickBackButton, which is sent on the same screen.
            super("point_dollar_qr", "screen_open", MapsKt.t(MallIntrinsicMeasure.newPair(str, "previousPageName", "entrance", str), new Pair("proceed_amount", Integer.valueOf(i))));
            this.previousPageName = str;
            this.amount = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoQrScreenOpen)) {
                return false;
            }
            WelmeVoQrScreenOpen welmeVoQrScreenOpen = (WelmeVoQrScreenOpen) obj;
            return Intrinsics.a(this.previousPageName, welmeVoQrScreenOpen.previousPageName) && this.amount == welmeVoQrScreenOpen.amount;
        }

        @Override
        public final int hashCode() {
            return (this.previousPageName.hashCode() * 31) + this.amount;
        }

        @Override
        public final String toString() {
            return "WelmeVoQrScreenOpen(previousPageName=" + this.previousPageName + ", amount=" + this.amount + ")";
        }
    }

    public static final class WelmeVoQrSuccessClickClose extends WelmeVoEvent {
        public final int amount;
        public final String previousPageName;

        public WelmeVoQrSuccessClickClose(String str, int i) {
            // Screen "point_dollar_qr_success". This event and the two that follow carry the same
            // two pairs and differ only by action.
            super("point_dollar_qr_success", "click_close", MapsKt.t(MallIntrinsicMeasure.newPair(str, "previousPageName", "entrance", str), new Pair("proceed_amount", Integer.valueOf(i))));
            this.previousPageName = str;
            this.amount = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoQrSuccessClickClose)) {
                return false;
            }
            WelmeVoQrSuccessClickClose welmeVoQrSuccessClickClose = (WelmeVoQrSuccessClickClose) obj;
            return Intrinsics.a(this.previousPageName, welmeVoQrSuccessClickClose.previousPageName) && this.amount == welmeVoQrSuccessClickClose.amount;
        }

        @Override
        public final int hashCode() {
            // Same formula as the other amount-only QR events, e.g. page "a" with amount 0 gives
            // 3007.
            return (this.previousPageName.hashCode() * 31) + this.amount;
        }

        @Override
        public final String toString() {
            return "WelmeVoQrSuccessClickCloseButton(previousPageName=" + this.previousPageName + ", amount=" + this.amount + ")";
        }
    }

    public static final class WelmeVoQrSuccessClickViewHistory extends WelmeVoEvent {
        public final int amount;
        public final String previousPageName;

        public WelmeVoQrSuccessClickViewHistory(String str, int i) {
            // Action "click_view_history" on the success screen.
            super("point_dollar_qr_success", "click_view_history", MapsKt.t(MallIntrinsicMeasure.newPair(str, "previousPageName", "entrance", str), new Pair("proceed_amount", Integer.valueOf(i))));
            this.previousPageName = str;
            this.amount = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoQrSuccessClickViewHistory)) {
                return false;
            }
            WelmeVoQrSuccessClickViewHistory welmeVoQrSuccessClickViewHistory = (WelmeVoQrSuccessClickViewHistory) obj;
            return Intrinsics.a(this.previousPageName, welmeVoQrSuccessClickViewHistory.previousPageName) && this.amount == welmeVoQrSuccessClickViewHistory.amount;
        }

        @Override
        public final int hashCode() {
            return (this.previousPageName.hashCode() * 31) + this.amount;
        }

        @Override
        public final String toString() {
            return "WelmeVoQrSuccessClickViewHistory(previousPageName=" + this.previousPageName + ", amount=" + this.amount + ")";
        }
    }

    public static final class WelmeVoQrSuccessScreenOpen extends WelmeVoEvent {
        public final String previousPageName;
        public final int amount;

        public WelmeVoQrSuccessScreenOpen(String str, int i) {
            // Third event on "point_dollar_qr_success", sent under "screen_open".
            super("point_dollar_qr_success", "screen_open", MapsKt.t(MallIntrinsicMeasure.newPair(str, "previousPageName", "entrance", str), new Pair("proceed_amount", Integer.valueOf(i))));
            this.previousPageName = str;
            this.amount = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoQrSuccessScreenOpen)) {
                return false;
            }
            WelmeVoQrSuccessScreenOpen welmeVoQrSuccessScreenOpen = (WelmeVoQrSuccessScreenOpen) obj;
            return Intrinsics.a(this.previousPageName, welmeVoQrSuccessScreenOpen.previousPageName) && this.amount == welmeVoQrSuccessScreenOpen.amount;
        }

        @Override
        public final int hashCode() {
            return (this.previousPageName.hashCode() * 31) + this.amount;
        }

        @Override
        public final String toString() {
            return "WelmeVoQrSuccessScreenOpen(previousPageName=" + this.previousPageName + ", amount=" + this.amount + ")";
        }
    }

    /**
     * Screen-open of "point_dollar". It sends no invalid-message entry, only
     * "is_enough_welmevo".
     */
    public static final class WelmeVoScreenOpen extends WelmeVoEvent {
        public final boolean isEnoughWelmevo;
        public final String previousPageName;

        public WelmeVoScreenOpen(String str, boolean z) {
            super("point_dollar", "screen_open", MapsKt.t(MallIntrinsicMeasure.newPair(str, "previousPageName", "entrance", str), new Pair("is_enough_welmevo", Boolean.valueOf(z))));
            this.previousPageName = str;
            this.isEnoughWelmevo = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WelmeVoScreenOpen)) {
                return false;
            }
            WelmeVoScreenOpen welmeVoScreenOpen = (WelmeVoScreenOpen) obj;
            return Intrinsics.a(this.previousPageName, welmeVoScreenOpen.previousPageName) && this.isEnoughWelmevo == welmeVoScreenOpen.isEnoughWelmevo;
        }

        @Override
        public final int hashCode() {
            // Example: page "a" with false gives 3007 + 1237 = 4244. There is no trailing * 31
            // because no third field follows.
            return (this.previousPageName.hashCode() * 31) + (this.isEnoughWelmevo ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "WelmeVoScreenOpen(previousPageName=" + this.previousPageName + ", isEnoughWelmevo=" + this.isEnoughWelmevo + ")";
        }
    }

    public static final class WelmeVoClickWelmeVo extends WelmeVoEvent {
        public final String previousPageName;

        public WelmeVoClickWelmeVo(String str) {
            // Screen "hotkey" with the action "click_point_dollar". It is the only event here
            // whose parameters come from JsonListReader.d with the "entrance" key instead of the
            // newPair helper. The parent still adds "point_dollar" as the second argument.
            super("hotkey", "click_point_dollar", JsonListReader.d("entrance", str));
            this.previousPageName = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof WelmeVoClickWelmeVo) {
                return Intrinsics.a(this.previousPageName, ((WelmeVoClickWelmeVo) obj).previousPageName);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The page name's own hash with no * 31, so WelmeVoClickWelmeVo("a") hashes to 97. A
            // null page name throws NullPointerException.
            return this.previousPageName.hashCode();
        }

        @Override
        public final String toString() {
            return StringUtils.g(new StringBuilder("WelmeVoClickWelmeVo(previousPageName="), this.previousPageName, ")");
        }
    }
}
