/*
 * Defines hotkey analytics events that share the page name "hotkey" and record which page the user
 * came from. Each nested event takes the previous page name, stores it in a field and sends it as
 * the "entrance" parameter, while its event name and action are fixed per class. equals and
 * hashCode depend only on that stored name.
 */
package app.analytics4;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import maputil.MapUtils;
import textutil.StringUtils;

/**
 * The base class only forwards its four arguments to AnalyticsEvent2 and adds no behaviour of its
 * own.
 */
public class HotKeyEvent extends AnalyticsEvent2 {

    /**
     * Event name "ev_booking" with action "click_ev_booking"; the entrance value is whatever page
     * name the caller passes.
     */
    public final static class HotKeyClickEvBooking extends HotKeyEvent {
        public final String previousPageName;

        public HotKeyClickEvBooking(String previousPageName) {
            super("hotkey", "ev_booking", "click_ev_booking", MapUtils.singletonMap("entrance", previousPageName));
            this.previousPageName = previousPageName;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HotKeyClickEvBooking)) {
                return false;
            } else {
                HotKeyClickEvBooking that = (HotKeyClickEvBooking) other;
                // Intrinsics.areEqual treats two null names as equal and otherwise falls back to
                // equals.
                return !Intrinsics.areEqual(this.previousPageName, that.previousPageName) ? false : true;
            }
        }

        public int hashCode() {
            return this.previousPageName.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("HotKeyClickEVBooking(previousPageName=");
            return StringUtils.appendAndClose(builder, this.previousPageName, ")");
        }
    }

    /**
     * Same shape as the EV booking event, with event name "my_reward_coupon" and action
     * "click_use_coupon".
     */
    public final static class HotKeyClickUseCoupon extends HotKeyEvent {
        public final String previousPageName;

        public HotKeyClickUseCoupon(String previousPageName) {
            super("hotkey", "my_reward_coupon", "click_use_coupon", MapUtils.singletonMap("entrance", previousPageName));
            this.previousPageName = previousPageName;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HotKeyClickUseCoupon)) {
                return false;
            } else {
                HotKeyClickUseCoupon that = (HotKeyClickUseCoupon) other;
                return !Intrinsics.areEqual(this.previousPageName, that.previousPageName) ? false : true;
            }
        }

        public int hashCode() {
            return this.previousPageName.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("HotKeyClickUseCoupon(previousPageName=");
            return StringUtils.appendAndClose(builder, this.previousPageName, ")");
        }
    }

    /**
     * The event name "Affluent_shopper" and the action "click_upgrade_to_tier100" are passed
     * exactly as written, capital letter included.
     */
    public final static class HotKeyClickMemberTier extends HotKeyEvent {
        public final String previousPageName;

        public HotKeyClickMemberTier(String previousPageName) {
            super("hotkey", "Affluent_shopper", "click_upgrade_to_tier100", MapUtils.singletonMap("entrance", previousPageName));
            this.previousPageName = previousPageName;
        }

        /**
         * Events of different hotkey classes never compare equal, even with the same
         * previousPageName, because each equals checks its own class first.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HotKeyClickMemberTier)) {
                return false;
            } else {
                HotKeyClickMemberTier that = (HotKeyClickMemberTier) other;
                return !Intrinsics.areEqual(this.previousPageName, that.previousPageName) ? false : true;
            }
        }

        public int hashCode() {
            return this.previousPageName.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("HotKeyClickMemberTier(previousPageName=");
            return StringUtils.appendAndClose(builder, this.previousPageName, ")");
        }
    }

    /**
     * All three nested events call this with "hotkey" as the page name and an "entrance" map from
     * MapUtils.singletonMap.
     */
    public HotKeyEvent(String pageName, String eventName, String action, Map params) {
        super(pageName, eventName, action, params);
    }
}
