/*
 * Builds analytics events for the parking redeem spend flow. Each event is a subclass of the
 * abstract base, which passes a screen name and a parameter map to AnalyticsEvent2, along with two
 * fixed strings: "parking_redeem_spend" and "screen_open". The two nested final classes turn their
 * constructor arguments into that map inside the super call, then store the same values in public
 * final fields. Those fields drive value-style equals, hashCode and toString. The success event
 * gets its "sub_screen_name" from a PrivoRoNavigation singleton through subScreenName, so an
 * unmapped navigation value makes its constructor throw before any field is assigned.
 */
package app.analytics4;

import app.parking3.PrivoRoNavigation;
import cf.l_2;
import df.F_2;
import hashing.HashUtils;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import strings.EventTypeNames;
import text.StringBuilderHelper;

public abstract class PrivoRoSpendScreen extends AnalyticsEvent2 {

    public PrivoRoSpendScreen(String screenName, Map<String, Object> params) {
        // Only the screen name and the parameter map vary per subclass; the other two arguments
        // are identical for every event built here.
        super(screenName, "parking_redeem_spend", "screen_open", params);
    }

    /**
     * Event for opening the spend screen itself; its screen name happens to equal the fixed second
     * argument, "parking_redeem_spend".
     */
    public static final class PrivoRoSpendScreenOpen extends PrivoRoSpendScreen {

        public final boolean fromNetworkError;
        public final String carParkName;
        public final boolean privoRoPtActive;
        public final boolean privoRoPtAvailable;
        public final boolean hasOutstandingAmount;
        public final int availableRedeemOptions;
        public final int enoughPointOptions;
        /**
         * Reported under the "parking_time" key, not a name containing "min".
         */
        public final int parkingTimeInMin;
        public final int approvedReceiptNumber;
        public final boolean isApproved;

        public PrivoRoSpendScreenOpen(
                boolean fromNetworkError,
                String carParkName,
                boolean privoRoPtActive,
                boolean privoRoPtAvailable,
                boolean hasOutstandingAmount,
                int availableRedeemOptions,
                int enoughPointOptions,
                int parkingTimeInMin,
                int approvedReceiptNumber,
                boolean isApproved) {
            // The map is assembled from the raw constructor arguments, because the fields are not
            // yet set while super's arguments are evaluated. The two "spend" flags are hard-coded
            // to true. sub_screen_name becomes "approved" when isApproved is true and "no_receipt"
            // when it is false.
            super("parking_redeem_spend", F_2.t(
                    new Pair<>("from_network_error", fromNetworkError),
                    new Pair<>("carpark_name", carParkName),
                    new Pair<>("parking_redeem_pt_available", privoRoPtAvailable),
                    new Pair<>("parking_redeem_pt_active", privoRoPtActive),
                    new Pair<>("parking_redeem_spend_available", true),
                    new Pair<>("parking_redeem_spend_active", true),
                    new Pair<>("has_outstanding_amount", hasOutstandingAmount),
                    new Pair<>("parking_time", parkingTimeInMin),
                    new Pair<>("approved_receipt_number", approvedReceiptNumber),
                    new Pair<>("sub_screen_name", isApproved ? "approved" : "no_receipt")
            ));
            // These assignments mirror the values already sent in the map; equals, hashCode and
            // toString read only these fields, never the map.
            this.fromNetworkError = fromNetworkError;
            this.carParkName = carParkName;
            this.privoRoPtActive = privoRoPtActive;
            this.privoRoPtAvailable = privoRoPtAvailable;
            this.hasOutstandingAmount = hasOutstandingAmount;
            this.availableRedeemOptions = availableRedeemOptions;
            this.enoughPointOptions = enoughPointOptions;
            this.parkingTimeInMin = parkingTimeInMin;
            this.approvedReceiptNumber = approvedReceiptNumber;
            this.isApproved = isApproved;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test also makes a null argument return false without a separate null
            // check.
            if (!(o instanceof PrivoRoSpendScreenOpen)) {
                return false;
            }
            PrivoRoSpendScreenOpen other = (PrivoRoSpendScreenOpen) o;
            if (fromNetworkError != other.fromNetworkError) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two events with a null carParkName compare
            // equal instead of throwing.
            if (!Intrinsics.areEqual(carParkName, other.carParkName)) {
                return false;
            }
            if (privoRoPtActive != other.privoRoPtActive) {
                return false;
            }
            if (privoRoPtAvailable != other.privoRoPtAvailable) {
                return false;
            }
            if (hasOutstandingAmount != other.hasOutstandingAmount) {
                return false;
            }
            if (availableRedeemOptions != other.availableRedeemOptions) {
                return false;
            }
            if (enoughPointOptions != other.enoughPointOptions) {
                return false;
            }
            if (parkingTimeInMin != other.parkingTimeInMin) {
                return false;
            }
            if (approvedReceiptNumber != other.approvedReceiptNumber) {
                return false;
            }
            return isApproved == other.isApproved;
        }

        @Override
        public final int hashCode() {
            // Each boolean contributes 1231 for true and 1237 for false, the values
            // Boolean.hashCode uses. Each step multiplies the running total by 31 before adding
            // the next field, in the same order equals checks them. For example, fromNetworkError
            // true seeds the fold with 1231 * 31 = 38161.
            return (((((((HashUtils.hashStep((fromNetworkError ? 1231 : 1237) * 31, carParkName, 31)
                    + (privoRoPtActive ? 1231 : 1237)) * 31 + (privoRoPtAvailable ? 1231 : 1237)) * 31
                    + (hasOutstandingAmount ? 1231 : 1237)) * 31 + availableRedeemOptions) * 31 + enoughPointOptions)
                    * 31 + parkingTimeInMin) * 31 + approvedReceiptNumber) * 31 + (isApproved ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            // The final isApproved value and the closing parenthesis are handed to
            // StringBuilderHelper.appendAndBuild rather than appended in this chain.
            return StringBuilderHelper.appendAndBuild(
                    new StringBuilder("PrivoRoSpendScreenOpen(fromNetworkError=").append(fromNetworkError)
                            .append(", carParkName=").append(carParkName)
                            .append(", privoRoPtActive=").append(privoRoPtActive)
                            .append(", privoRoPtAvailable=").append(privoRoPtAvailable)
                            .append(", hasOutstandingAmount=").append(hasOutstandingAmount)
                            .append(", availableRedeemOptions=").append(availableRedeemOptions)
                            .append(", enoughPointOptions=").append(enoughPointOptions)
                            .append(", parkingTimeInMin=").append(parkingTimeInMin)
                            .append(", approvedReceiptNumber=").append(approvedReceiptNumber)
                            .append(", isApproved="), isApproved, ")");
        }
    }

    /**
     * Event for the screen shown after a successful spend. fromNetworkError is not a field here:
     * it is always false, both in the sent parameters and in toString.
     */
    public static final class PrivoRoSpendSuccessOpen extends PrivoRoSpendScreen {

        public final String carParkName;
        public final boolean privoRoPtActive;
        public final boolean privoRoPtAvailable;
        public final boolean hasOutstandingAmount;
        public final int availableRedeemOptions;
        public final int enoughPointOptions;
        public final int parkingTimeInMin;
        public final int approvedReceiptNumber;
        /**
         * Must be one of the three redeem navigation singletons that subScreenName maps; any other
         * value, or null, makes the constructor throw.
         */
        public final PrivoRoNavigation type;
        public final boolean isParkingOfferExtended;
        /**
         * Sent under the "redeem_hr_available" key.
         */
        public final int hrToRedeem;

        public PrivoRoSpendSuccessOpen(
                String carParkName,
                boolean privoRoPtActive,
                boolean privoRoPtAvailable,
                boolean hasOutstandingAmount,
                int availableRedeemOptions,
                int enoughPointOptions,
                int parkingTimeInMin,
                int approvedReceiptNumber,
                PrivoRoNavigation type,
                boolean isParkingOfferExtended,
                int hrToRedeem
        ) {
            // subScreenName(type) runs while super's arguments are evaluated, so an unmapped type
            // throws before any field below is set. A null type also fails there, because equals
            // is called on it. is_parking_offer_extended and redeem_hr_available are keys that
            // only this event sends.
            super("parking_redeem_spend_success", F_2.t(
                    new Pair<>("from_network_error", false),
                    new Pair<>("carpark_name", carParkName),
                    new Pair<>("parking_redeem_pt_available", privoRoPtAvailable),
                    new Pair<>("parking_redeem_pt_active", privoRoPtActive),
                    new Pair<>("parking_redeem_spend_available", true),
                    new Pair<>("parking_redeem_spend_active", true),
                    new Pair<>("has_outstanding_amount", hasOutstandingAmount),
                    new Pair<>("parking_time", parkingTimeInMin),
                    new Pair<>("approved_receipt_number", approvedReceiptNumber),
                    new Pair<>("sub_screen_name", subScreenName(type)),
                    new Pair<>("is_parking_offer_extended", isParkingOfferExtended),
                    new Pair<>("redeem_hr_available", hrToRedeem)
            ));
            this.carParkName = carParkName;
            this.privoRoPtActive = privoRoPtActive;
            this.privoRoPtAvailable = privoRoPtAvailable;
            this.hasOutstandingAmount = hasOutstandingAmount;
            this.availableRedeemOptions = availableRedeemOptions;
            this.enoughPointOptions = enoughPointOptions;
            this.parkingTimeInMin = parkingTimeInMin;
            this.approvedReceiptNumber = approvedReceiptNumber;
            this.type = type;
            this.isParkingOfferExtended = isParkingOfferExtended;
            this.hrToRedeem = hrToRedeem;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PrivoRoSpendSuccessOpen)) {
                return false;
            }
            PrivoRoSpendSuccessOpen other = (PrivoRoSpendSuccessOpen) o;
            if (!Intrinsics.areEqual(carParkName, other.carParkName)) {
                return false;
            }
            if (privoRoPtActive != other.privoRoPtActive) {
                return false;
            }
            if (privoRoPtAvailable != other.privoRoPtAvailable) {
                return false;
            }
            if (hasOutstandingAmount != other.hasOutstandingAmount) {
                return false;
            }
            if (availableRedeemOptions != other.availableRedeemOptions) {
                return false;
            }
            if (enoughPointOptions != other.enoughPointOptions) {
                return false;
            }
            if (parkingTimeInMin != other.parkingTimeInMin) {
                return false;
            }
            if (approvedReceiptNumber != other.approvedReceiptNumber) {
                return false;
            }
            // Compared null-safely like carParkName. The constructor never lets type be null, so
            // the direct type.hashCode() call below cannot meet a null.
            if (!Intrinsics.areEqual(type, other.type)) {
                return false;
            }
            if (isParkingOfferExtended != other.isParkingOfferExtended) {
                return false;
            }
            return hrToRedeem == other.hrToRedeem;
        }

        @Override
        public final int hashCode() {
            // 38347 is the hash step of the constant fromNetworkError=false (1237 * 31)
            int result = (((((((HashUtils.hashStep(38347, carParkName, 31) + (privoRoPtActive ? 1231 : 1237)) * 31
                    + (privoRoPtAvailable ? 1231 : 1237)) * 31 + (hasOutstandingAmount ? 1231 : 1237)) * 31
                    + availableRedeemOptions) * 31 + enoughPointOptions) * 31 + parkingTimeInMin) * 31
                    + approvedReceiptNumber) * 31;
            // result already ends with a multiply by 31, so adding type.hashCode() makes type the
            // next step in the fold. isParkingOfferExtended and hrToRedeem then follow with the
            // same 31-multiplier pattern, ending in the same order as equals.
            return ((type.hashCode() + result) * 31 + (isParkingOfferExtended ? 1231 : 1237)) * 31 + hrToRedeem;
        }

        @Override
        public final String toString() {
            // As in the screen-open event, the last field value and ")" are passed to a helper,
            // EventTypeNames.appendAndBuild, instead of being appended in the chain. The fixed
            // "fromNetworkError=false" text keeps the output aligned with the parameters sent.
            return EventTypeNames.appendAndBuild(
                    new StringBuilder("PrivoRoSpendScreenSuccessOpen(fromNetworkError=false, carParkName=")
                            .append(carParkName).append(", privoRoPtActive=").append(privoRoPtActive)
                            .append(", privoRoPtAvailable=").append(privoRoPtAvailable)
                            .append(", hasOutstandingAmount=").append(hasOutstandingAmount)
                            .append(", availableRedeemOptions=").append(availableRedeemOptions)
                            .append(", enoughPointOptions=").append(enoughPointOptions)
                            .append(", parkingTimeInMin=").append(parkingTimeInMin)
                            .append(", approvedReceiptNumber=").append(approvedReceiptNumber)
                            .append(", type=").append(type)
                            .append(", isParkingOfferExtended=").append(isParkingOfferExtended)
                            .append(", hrToRedeem="), hrToRedeem, ")");
        }
    }

    // Maps the navigation type to the "sub_screen_name" analytics value
    private static String subScreenName(PrivoRoNavigation privoRoNavigation) {
        // Each singleton is tested with equals, in this order. For example,
        // RedeemRecordNavigation.INSTANCE fails the first test and returns "pending" from the
        // second. "approved" is also the value the screen-open event sends when isApproved is
        // true, so both event types can report the same sub-screen name.
        if (privoRoNavigation.equals(PrivoRoNavigation.RedeemHomeNavigation.INSTANCE)) {
            return "approved";
        } else if (privoRoNavigation.equals(PrivoRoNavigation.RedeemRecordNavigation.INSTANCE)) {
            return "pending";
        } else if (privoRoNavigation.equals(PrivoRoNavigation.RedeemConfirmNavigation.INSTANCE)) {
            return "redeemed";
        }
        // Any other navigation value throws instead of falling back to a default. A new
        // PrivoRoNavigation subtype therefore needs a branch here before it can be used to
        // build a success event.
        throw new l_2(0);
    }
}
