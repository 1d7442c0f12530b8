/*
 * Defines the analytics events for the parking_redeem_pt screen and its success screen as
 * immutable value classes. Each constructor builds a parameter map in which
 * "parking_redeem_pt_available" and "parking_redeem_pt_active" are always true. It adds the spend
 * redemption flags, the outstanding amount flag, the parking time and the option counts, then
 * hands the map with an event name to PrivoRoPtEvent. That base class adds the fixed
 * "parking_redeem_pt" and "screen_open" strings for AnalyticsEvent2. The success event also logs
 * the selected option, hours and points, and fixes the network error flag to false.
 */
package app.analytics4;

import java.util.Map;

public abstract class PrivoRoPtEvent extends AnalyticsEvent2 {

    public static final class PrivoRoPtScreenOpen extends PrivoRoPtEvent {
        public final String carParkName;
        /**
         * Unlike in the success event, this flag comes from the caller and is logged as given.
         */
        public final boolean fromNetworkError;
        public final boolean hasOutstandingAmount;
        public final int parkingTime;
        public final boolean privoRoSpendActive;
        public final boolean privoRoSpendAvailable;
        public final int availableRedeemOptions;
        public final int enoughPointOptions;

        /**
         * Parameter order is (fromNetworkError, carParkName, privoRoSpendAvailable,
         * privoRoSpendActive, hasOutstandingAmount, parkingTime, availableRedeemOptions,
         * enoughPointOptions).
         */
        public PrivoRoPtScreenOpen(boolean z, String str, boolean z2, boolean z3, boolean z4, int i, int i2, int i3) {
            // The Pt available and active keys are logged as Boolean.TRUE whatever the arguments
            // are, so no caller can make them false.
            super("parking_redeem_pt", df.F_2.t(new cf.n_2<>("from_network_error", Boolean.valueOf(z)), new cf.n_2<>("carpark_name", str), new cf.n_2<>("parking_redeem_pt_available", Boolean.TRUE), new cf.n_2<>("parking_redeem_spend_available", Boolean.valueOf(z2)), new cf.n_2<>("parking_redeem_pt_active", Boolean.TRUE), new cf.n_2<>("parking_redeem_spend_active", Boolean.valueOf(z3)), new cf.n_2<>("has_outstanding_amount", Boolean.valueOf(z4)), new cf.n_2<>("parking_time", Integer.valueOf(i)), new cf.n_2<>("available_redeem_options", Integer.valueOf(i2)), new cf.n_2<>("enough_point_options", Integer.valueOf(i3))));
            this.fromNetworkError = z;
            this.carParkName = str;
            this.privoRoSpendAvailable = z2;
            this.privoRoSpendActive = z3;
            this.hasOutstandingAmount = z4;
            this.parkingTime = i;
            this.availableRedeemOptions = i2;
            this.enoughPointOptions = i3;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrivoRoPtScreenOpen)) {
                return false;
            }
            PrivoRoPtScreenOpen privoRoPtScreenOpen = (PrivoRoPtScreenOpen) obj;
            // Compares all eight stored fields. The two fixed true flags are not stored, so they
            // take no part.
            return this.fromNetworkError == privoRoPtScreenOpen.fromNetworkError && sf.l_2.a(carParkName, privoRoPtScreenOpen.carParkName) && privoRoSpendAvailable == privoRoPtScreenOpen.privoRoSpendAvailable && privoRoSpendActive == privoRoPtScreenOpen.privoRoSpendActive && hasOutstandingAmount == privoRoPtScreenOpen.hasOutstandingAmount && parkingTime == privoRoPtScreenOpen.parkingTime && availableRedeemOptions == privoRoPtScreenOpen.availableRedeemOptions && enoughPointOptions == privoRoPtScreenOpen.enoughPointOptions;
        }

        public int hashCode() {
            // The fold starts from Boolean.hashCode(fromNetworkError), which is 1231 or 1237. Ints
            // are added as they are, and carParkName must be non-null.
            return ((((((Boolean.hashCode(this.fromNetworkError) * 31 + this.carParkName.hashCode()) * 31
                    + (privoRoSpendAvailable ? 1231 : 1237)) * 31 + (privoRoSpendActive ? 1231 : 1237)) * 31
                    + (hasOutstandingAmount ? 1231 : 1237)) * 31 + parkingTime) * 31 + availableRedeemOptions) * 31
                    + enoughPointOptions;
        }

        public String toString() {
            return "PrivoRoPtScreenOpen(fromNetworkError=" + this.fromNetworkError + ", carParkName=" + this.carParkName + ", privoRoSpendAvailable=" + this.privoRoSpendAvailable + ", privoRoSpendActive=" + this.privoRoSpendActive + ", hasOutstandingAmount=" + this.hasOutstandingAmount + ", parkingTimeInMin=" + this.parkingTime + ", availableRedeemOptions=" + this.availableRedeemOptions + ", enoughPointOptions=" + this.enoughPointOptions + ")";
        }
    }

    public static final class PrivoRoPtSuccessScreenOpen extends PrivoRoPtEvent {
        public final String carParkName;
        public final boolean hasOutstandingAmount;
        public final int hrToRedeem;
        public final int parkingTime;
        public final boolean privoRoSpendActive;
        public final boolean privoRoSpendAvailable;
        public final int availableRedeemOptions;
        public final int enoughPointOptions;
        public final int pointToUse;
        public final int selectedOptionPosition;

        /**
         * Parameter order is (carParkName, parkingTime, privoRoSpendAvailable, privoRoSpendActive,
         * hasOutstandingAmount, availableRedeemOptions, enoughPointOptions,
         * selectedOptionPosition, hrToRedeem, pointToUse). This differs from PrivoRoPtScreenOpen,
         * where a network flag comes first and parkingTime comes later.
         */
        public PrivoRoPtSuccessScreenOpen(String str, int i, boolean z, boolean z2, boolean z3, int i2, int i3, int i4, int i5, int i6) {
            // from_network_error is fixed to false here. selected_option_position is logged
            // exactly as passed, with no offset added.
            super("parking_redeem_pt_success", df.F_2.t(new cf.n_2<>("from_network_error", Boolean.FALSE), new cf.n_2<>("carpark_name", str), new cf.n_2<>("parking_redeem_pt_available", Boolean.TRUE), new cf.n_2<>("parking_redeem_spend_available", Boolean.valueOf(z)), new cf.n_2<>("parking_redeem_pt_active", Boolean.TRUE), new cf.n_2<>("parking_redeem_spend_active", Boolean.valueOf(z2)), new cf.n_2<>("has_outstanding_amount", Boolean.valueOf(z3)), new cf.n_2<>("parking_time", Integer.valueOf(i)), new cf.n_2<>("available_redeem_options", Integer.valueOf(i2)), new cf.n_2<>("enough_point_options", Integer.valueOf(i3)), new cf.n_2<>("selected_option_position", Integer.valueOf(i4)), new cf.n_2<>("hr_to_redeem", Integer.valueOf(i5)), new cf.n_2<>("point_to_use", Integer.valueOf(i6))));
            this.carParkName = str;
            this.parkingTime = i;
            this.privoRoSpendAvailable = z;
            this.privoRoSpendActive = z2;
            this.hasOutstandingAmount = z3;
            this.availableRedeemOptions = i2;
            this.enoughPointOptions = i3;
            this.selectedOptionPosition = i4;
            this.hrToRedeem = i5;
            this.pointToUse = i6;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrivoRoPtSuccessScreenOpen)) {
                return false;
            }
            PrivoRoPtSuccessScreenOpen privoRoPtSuccessScreenOpen = (PrivoRoPtSuccessScreenOpen) obj;
            // Compares the ten stored fields in constructor order.
            return sf.l_2.a(carParkName, privoRoPtSuccessScreenOpen.carParkName) && parkingTime == privoRoPtSuccessScreenOpen.parkingTime && privoRoSpendAvailable == privoRoPtSuccessScreenOpen.privoRoSpendAvailable && privoRoSpendActive == privoRoPtSuccessScreenOpen.privoRoSpendActive && hasOutstandingAmount == privoRoPtSuccessScreenOpen.hasOutstandingAmount && availableRedeemOptions == privoRoPtSuccessScreenOpen.availableRedeemOptions && enoughPointOptions == privoRoPtSuccessScreenOpen.enoughPointOptions && selectedOptionPosition == privoRoPtSuccessScreenOpen.selectedOptionPosition && hrToRedeem == privoRoPtSuccessScreenOpen.hrToRedeem && pointToUse == privoRoPtSuccessScreenOpen.pointToUse;
        }

        /**
         * Boolean.hashCode(false) is 1237, so the fold begins with 1237*31 = 38347 plus the name's
         * hash before the other fields are mixed in.
         */
        public int hashCode() {
            // The leading term stands for fromNetworkError, which is always false
            return (((((((((Boolean.hashCode(false) * 31 + this.carParkName.hashCode()) * 31 + this.parkingTime) * 31
                    + (this.privoRoSpendAvailable ? 1231 : 1237)) * 31 + (this.privoRoSpendActive ? 1231 : 1237)) * 31
                    + (this.hasOutstandingAmount ? 1231 : 1237)) * 31 + this.availableRedeemOptions) * 31
                    + this.enoughPointOptions) * 31 + this.selectedOptionPosition) * 31 + this.hrToRedeem) * 31
                    + this.pointToUse;
        }

        public String toString() {
            return "PrivoRoPtSuccessScreenOpen(fromNetworkError=false, carParkName=" + this.carParkName + ", parkingTimeInMin=" + this.parkingTime + ", privoRoSpendAvailable=" + this.privoRoSpendAvailable + ", privoRoSpendActive=" + this.privoRoSpendActive + ", hasOutstandingAmount=" + this.hasOutstandingAmount + ", availableRedeemOptions=" + this.availableRedeemOptions + ", enoughPointOptions=" + this.enoughPointOptions + ", selectedOptionPosition=" + this.selectedOptionPosition + ", hrToRedeem=" + this.hrToRedeem + ", pointToUse=" + this.pointToUse + ")";
        }
    }

    /**
     * Passes the subclass's event name first, then the fixed "parking_redeem_pt" and
     * "screen_open", to AnalyticsEvent2.
     */
    public PrivoRoPtEvent(String str, Map map) {
        super(str, "parking_redeem_pt", "screen_open", map);
    }
}
