/*
 * Defines the analytics events for the contactless parking status screen and a super-charging
 * hotkey, all forwarded to AnalyticsEvent2 with the fixed value "contactless_parking". Six event
 * types take a parking status, a network-error flag and a cache flag and keep them as fields for
 * equality. Each passes those inputs through ParkingStatusParams.buildParkingParams, so all six
 * report the same ten parameters under the "parking_status" screen name and differ only in the
 * event name. The hotkey event instead records the page it was opened from.
 */
package app.analytics4;

import cf.Pair;
import df.MapsKt;
import sf.Intrinsics;
import Y4.JsonListReader;
import app.parking3.CarPlateParkingStatus;
import app.parking3.PrivoRo;
import app.parking3.PrivoRoStatus;
import java.util.Map;

public abstract class ParkingStatusEvent extends AnalyticsEvent2 {
    public ParkingStatusEvent(String screenName, String eventName, Map eventParams) {
        super(screenName, "contactless_parking", eventName, eventParams);
    }

    /**
     * Records a super-charging hotkey click under the screen name "hotkey"; the previous page is
     * passed with the key "entrance" to JsonListReader.toMap to form the parameters.
     */
    public static final class ClickSuperChargingHotkey extends ParkingStatusEvent {
        public final String previousPageName;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClickSuperChargingHotkey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousPageName, ((ClickSuperChargingHotkey) obj).previousPageName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.previousPageName.hashCode();
        }

        @Override
        public String toString() {
            // The text is labelled WelmeVoClickContactlessParking rather than with the class name,
            // so log searches for this event must use that label.
            return "WelmeVoClickContactlessParking(previousPageName=" + this.previousPageName + ")";
        }

        public ClickSuperChargingHotkey(String previousPageName) {
            // The entrance page is kept as a field and is the only value used by equals and
            // hashCode.
            super("hotkey", "click_super_charging_hotkey", JsonListReader.toMap("entrance", previousPageName));
            this.previousPageName = previousPageName;
        }
    }

    /**
     * Holds the parameter builder shared by all six status events, so changing a key here changes
     * it for each of them.
     */
    public static final class ParkingStatusParams {
        /**
         * Builds ten parameters. from_network_error is always a real Boolean and has_cache is
         * passed through and may be null; the other eight are null when the status is null. The
         * nested lookups are null-safe at each step. A status without privoRo yields null for the
         * free-redeem flag and for all four redeem flags, while a missing point or spending status
         * nulls only its own two flags.
         */
        public static Map buildParkingParams(CarPlateParkingStatus carPlateParkingStatus, boolean fromNetworkError, Boolean hasCache) {
            PrivoRo privoRo = carPlateParkingStatus == null ? null : carPlateParkingStatus.privoRo;
            PrivoRoStatus redeemByPointStatus = privoRo == null ? null : privoRo.redeemByPointStatus;
            PrivoRoStatus redeemBySpendingStatus = privoRo == null ? null : privoRo.redeemBySpendingStatus;
            // has_outstanding_amount is true only for a strictly positive amount, so 150 gives
            // true and 0 or a negative amount gives false; parking_time boxes the minute count as
            // it stands.
            return MapsKt.mapOf(new Pair<>("from_network_error", Boolean.valueOf(fromNetworkError)), new Pair<>("has_cache", hasCache), new Pair<>("carpark_name", carPlateParkingStatus == null ? null : carPlateParkingStatus.location), new Pair<>("parking_time", carPlateParkingStatus == null ? null : Integer.valueOf(carPlateParkingStatus.parkingTimeMin)), new Pair<>("free_parking_redeemed", privoRo == null ? null : privoRo.freePrivoRo), new Pair<>("parking_redeem_pt_available", redeemByPointStatus == null ? null : redeemByPointStatus.isAvailable), new Pair<>("parking_redeem_spend_available", redeemBySpendingStatus == null ? null : redeemBySpendingStatus.isAvailable), new Pair<>("parking_redeem_pt_active", redeemByPointStatus == null ? null : redeemByPointStatus.isActive), new Pair<>("parking_redeem_spend_active", redeemBySpendingStatus == null ? null : redeemBySpendingStatus.isActive), new Pair<>("has_outstanding_amount", carPlateParkingStatus == null ? null : Boolean.valueOf(carPlateParkingStatus.outstandingAmount > 0)));
        }
    }

    /**
     * Logged as "screen_open" on the "parking_status" screen; the five click events below repeat
     * this shape and differ only in the event name.
     */
    public static final class ParkingStatusScreenOpen extends ParkingStatusEvent {
        public final CarPlateParkingStatus carPlateParkingStatus;
        public final boolean fromNetworkError;
        public final Boolean hasCache;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingStatusScreenOpen)) {
                return false;
            }
            ParkingStatusScreenOpen other = (ParkingStatusScreenOpen) obj;
            // Compares the three constructor inputs rather than the built map; the status is
            // compared with its own equals, so that definition of equality decides here.
            if (!Intrinsics.areEqual(this.carPlateParkingStatus, other.carPlateParkingStatus) || this.fromNetworkError != other.fromNetworkError || !Intrinsics.areEqual(this.hasCache, other.hasCache)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CarPlateParkingStatus carPlateParkingStatus = this.carPlateParkingStatus;
            // A null status counts as 0 and the flag adds 1231 or 1237, the values
            // Boolean.hashCode uses. For example, a null status, fromNetworkError true and
            // hasCache null give (0 * 31 + 1231) * 31 + 0 = 38161; with hasCache true the result
            // is 38161 + 1231 = 39392.
            int result = (((carPlateParkingStatus == null ? 0 : carPlateParkingStatus.hashCode()) * 31) + (this.fromNetworkError ? 1231 : 1237)) * 31;
            Boolean hasCache = this.hasCache;
            return result + (hasCache != null ? hasCache.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ParkingStatusScreenOpen(carPlateParkingStatus=" + this.carPlateParkingStatus + ", fromNetworkError=" + this.fromNetworkError + ", hasCache=" + this.hasCache + ")";
        }

        public ParkingStatusScreenOpen(CarPlateParkingStatus carPlateParkingStatus, boolean fromNetworkError, Boolean hasCache) {
            // The parameter map is built once here, before the fields are set, from the same
            // arguments that are stored. Using the shared builder keeps this event's keys
            // identical to those of the click events.
            super("parking_status", "screen_open", ParkingStatusParams.buildParkingParams(carPlateParkingStatus, fromNetworkError, hasCache));
            this.carPlateParkingStatus = carPlateParkingStatus;
            this.fromNetworkError = fromNetworkError;
            this.hasCache = hasCache;
        }
    }

    /**
     * Logged as "click_parking_by_pt"; its equality, hashing and parameters follow
     * ParkingStatusScreenOpen exactly.
     */
    public static final class ParkingStatusClickParkingByPt extends ParkingStatusEvent {
        public final CarPlateParkingStatus carPlateParkingStatus;
        public final boolean fromNetworkError;
        public final Boolean hasCache;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingStatusClickParkingByPt)) {
                return false;
            }
            ParkingStatusClickParkingByPt other = (ParkingStatusClickParkingByPt) obj;
            if (!Intrinsics.areEqual(this.carPlateParkingStatus, other.carPlateParkingStatus) || this.fromNetworkError != other.fromNetworkError || !Intrinsics.areEqual(this.hasCache, other.hasCache)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CarPlateParkingStatus carPlateParkingStatus = this.carPlateParkingStatus;
            int result = (((carPlateParkingStatus == null ? 0 : carPlateParkingStatus.hashCode()) * 31) + (this.fromNetworkError ? 1231 : 1237)) * 31;
            Boolean hasCache = this.hasCache;
            return result + (hasCache != null ? hasCache.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ParkingStatusClickParkingByPt(carPlateParkingStatus=" + this.carPlateParkingStatus + ", fromNetworkError=" + this.fromNetworkError + ", hasCache=" + this.hasCache + ")";
        }

        public ParkingStatusClickParkingByPt(CarPlateParkingStatus carPlateParkingStatus, boolean fromNetworkError, Boolean hasCache) {
            // Passes the same three arguments to the shared builder, so this click reports the
            // same status snapshot that the screen-open event would report for those inputs.
            super("parking_status", "click_parking_by_pt", ParkingStatusParams.buildParkingParams(carPlateParkingStatus, fromNetworkError, hasCache));
            this.carPlateParkingStatus = carPlateParkingStatus;
            this.fromNetworkError = fromNetworkError;
            this.hasCache = hasCache;
        }
    }

    /**
     * Logged as "click_parking_by_spend", with the same three fields, equality and hash formula as
     * the other status events.
     */
    public static final class ParkingStatusClickParkingBySpend extends ParkingStatusEvent {
        public final CarPlateParkingStatus carPlateParkingStatus;
        public final boolean fromNetworkError;
        public final Boolean hasCache;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingStatusClickParkingBySpend)) {
                return false;
            }
            ParkingStatusClickParkingBySpend other = (ParkingStatusClickParkingBySpend) obj;
            if (!Intrinsics.areEqual(this.carPlateParkingStatus, other.carPlateParkingStatus) || this.fromNetworkError != other.fromNetworkError || !Intrinsics.areEqual(this.hasCache, other.hasCache)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CarPlateParkingStatus carPlateParkingStatus = this.carPlateParkingStatus;
            int result = (((carPlateParkingStatus == null ? 0 : carPlateParkingStatus.hashCode()) * 31) + (this.fromNetworkError ? 1231 : 1237)) * 31;
            Boolean hasCache = this.hasCache;
            return result + (hasCache != null ? hasCache.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ParkingStatusClickParkingBySpend(carPlateParkingStatus=" + this.carPlateParkingStatus + ", fromNetworkError=" + this.fromNetworkError + ", hasCache=" + this.hasCache + ")";
        }

        public ParkingStatusClickParkingBySpend(CarPlateParkingStatus carPlateParkingStatus, boolean fromNetworkError, Boolean hasCache) {
            // The spending-redeem flags in the map come from privoRo.redeemBySpendingStatus, but
            // this event still carries the point-redeem flags as well.
            super("parking_status", "click_parking_by_spend", ParkingStatusParams.buildParkingParams(carPlateParkingStatus, fromNetworkError, hasCache));
            this.carPlateParkingStatus = carPlateParkingStatus;
            this.fromNetworkError = fromNetworkError;
            this.hasCache = hasCache;
        }
    }

    /**
     * Logged as "click_parking_payment"; it shares the fields, equality, hash formula and
     * parameter set of the status events above.
     */
    public static final class ParkingStatusClickParkingPayment extends ParkingStatusEvent {
        public final CarPlateParkingStatus carPlateParkingStatus;
        public final boolean fromNetworkError;
        public final Boolean hasCache;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingStatusClickParkingPayment)) {
                return false;
            }
            ParkingStatusClickParkingPayment other = (ParkingStatusClickParkingPayment) obj;
            if (!Intrinsics.areEqual(this.carPlateParkingStatus, other.carPlateParkingStatus) || this.fromNetworkError != other.fromNetworkError || !Intrinsics.areEqual(this.hasCache, other.hasCache)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CarPlateParkingStatus carPlateParkingStatus = this.carPlateParkingStatus;
            int result = (((carPlateParkingStatus == null ? 0 : carPlateParkingStatus.hashCode()) * 31) + (this.fromNetworkError ? 1231 : 1237)) * 31;
            Boolean hasCache = this.hasCache;
            return result + (hasCache != null ? hasCache.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ParkingStatusClickParkingPayment(carPlateParkingStatus=" + this.carPlateParkingStatus + ", fromNetworkError=" + this.fromNetworkError + ", hasCache=" + this.hasCache + ")";
        }

        public ParkingStatusClickParkingPayment(CarPlateParkingStatus carPlateParkingStatus, boolean fromNetworkError, Boolean hasCache) {
            // With a null status the payment click still reports from_network_error and has_cache,
            // while the other eight parameters go in as null.
            super("parking_status", "click_parking_payment", ParkingStatusParams.buildParkingParams(carPlateParkingStatus, fromNetworkError, hasCache));
            this.carPlateParkingStatus = carPlateParkingStatus;
            this.fromNetworkError = fromNetworkError;
            this.hasCache = hasCache;
        }
    }

    /**
     * Logged as "click_parking_checkout". An event of another status type is never equal to this
     * one, even with the same inputs, because equals checks this final class with instanceof.
     */
    public static final class ParkingStatusClickParkingCheckout extends ParkingStatusEvent {
        public final CarPlateParkingStatus carPlateParkingStatus;
        public final boolean fromNetworkError;
        public final Boolean hasCache;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingStatusClickParkingCheckout)) {
                return false;
            }
            ParkingStatusClickParkingCheckout other = (ParkingStatusClickParkingCheckout) obj;
            if (!Intrinsics.areEqual(this.carPlateParkingStatus, other.carPlateParkingStatus) || this.fromNetworkError != other.fromNetworkError || !Intrinsics.areEqual(this.hasCache, other.hasCache)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CarPlateParkingStatus carPlateParkingStatus = this.carPlateParkingStatus;
            int result = (((carPlateParkingStatus == null ? 0 : carPlateParkingStatus.hashCode()) * 31) + (this.fromNetworkError ? 1231 : 1237)) * 31;
            Boolean hasCache = this.hasCache;
            return result + (hasCache != null ? hasCache.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ParkingStatusClickParkingCheckout(carPlateParkingStatus=" + this.carPlateParkingStatus + ", fromNetworkError=" + this.fromNetworkError + ", hasCache=" + this.hasCache + ")";
        }

        public ParkingStatusClickParkingCheckout(CarPlateParkingStatus carPlateParkingStatus, boolean fromNetworkError, Boolean hasCache) {
            super("parking_status", "click_parking_checkout", ParkingStatusParams.buildParkingParams(carPlateParkingStatus, fromNetworkError, hasCache));
            this.carPlateParkingStatus = carPlateParkingStatus;
            this.fromNetworkError = fromNetworkError;
            this.hasCache = hasCache;
        }
    }

    /**
     * Logged as "click_super_charging" on the status screen, unlike ClickSuperChargingHotkey,
     * which uses the "hotkey" screen name and carries only the entrance page.
     */
    public static final class ParkingStatusClickSuperCharging extends ParkingStatusEvent {
        public final CarPlateParkingStatus carPlateParkingStatus;
        public final boolean fromNetworkError;
        public final Boolean hasCache;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingStatusClickSuperCharging)) {
                return false;
            }
            ParkingStatusClickSuperCharging other = (ParkingStatusClickSuperCharging) obj;
            if (!Intrinsics.areEqual(this.carPlateParkingStatus, other.carPlateParkingStatus) || this.fromNetworkError != other.fromNetworkError || !Intrinsics.areEqual(this.hasCache, other.hasCache)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CarPlateParkingStatus carPlateParkingStatus = this.carPlateParkingStatus;
            int result = (((carPlateParkingStatus == null ? 0 : carPlateParkingStatus.hashCode()) * 31) + (this.fromNetworkError ? 1231 : 1237)) * 31;
            Boolean hasCache = this.hasCache;
            return result + (hasCache != null ? hasCache.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ParkingStatusClickSuperCharging(carPlateParkingStatus=" + this.carPlateParkingStatus + ", fromNetworkError=" + this.fromNetworkError + ", hasCache=" + this.hasCache + ")";
        }

        public ParkingStatusClickSuperCharging(CarPlateParkingStatus carPlateParkingStatus, boolean fromNetworkError, Boolean hasCache) {
            // Uses the same builder as the other status events, so the super-charging click
            // carries all ten parking parameters.
            super("parking_status", "click_super_charging", ParkingStatusParams.buildParkingParams(carPlateParkingStatus, fromNetworkError, hasCache));
            this.carPlateParkingStatus = carPlateParkingStatus;
            this.fromNetworkError = fromNetworkError;
            this.hasCache = hasCache;
        }
    }
}
