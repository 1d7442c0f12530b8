/*
 * Defines the analytics events for the parking checkout success and payment success screens as
 * immutable value classes. Each subclass builds a parameter map from its constructor arguments
 * plus fixed entries, such as "from_network_error" always set to false. It passes that map with
 * its event name to ParkingPaymentEvent, which adds the fixed "parking_payment" and "screen_open"
 * strings for AnalyticsEvent2. Both classes log the redemption flags, car park name, parking time
 * and free parking count. The payment class also logs the outstanding amount, payment method and
 * biometric state. equals and hashCode use the stored fields.
 */
package app.analytics4;

import java.util.Map;

public abstract class ParkingPaymentEvent extends AnalyticsEvent2 {

    public static final class ParkingCheckoutSuccessScreenOpen extends ParkingPaymentEvent {
        public final String carParkName;
        public final int freeParkingRedeemed;
        public final int parkingTime;
        public final boolean privoRoPtActive;
        public final boolean privoRoPtAvailable;
        public final boolean privoRoSpendActive;
        public final boolean privoRoSpendAvailable;

        /**
         * Parameter order is (freeParkingRedeemed, carParkName, privoRoPtActive,
         * privoRoPtAvailable, privoRoSpendAvailable, privoRoSpendActive, parkingTime). Active
         * comes before available for the Pt pair but after it for the Spend pair, and parkingTime
         * comes last although it is logged third.
         */
        public ParkingCheckoutSuccessScreenOpen(int i, String str, boolean z, boolean z2, boolean z3, boolean z4, int i2) {
            // "from_network_error" is always logged as Boolean.FALSE. The two counts are boxed as
            // Integer and each flag as Boolean, each under its own key.
            super("parking_checkout_success", df.F_2.t(new cf.n_2<>("from_network_error", Boolean.FALSE), new cf.n_2<>("carpark_name", str), new cf.n_2<>("parking_time", Integer.valueOf(i2)), new cf.n_2<>("free_parking_redeemed", Integer.valueOf(i)), new cf.n_2<>("parking_redeem_pt_available", Boolean.valueOf(z2)), new cf.n_2<>("parking_redeem_pt_active", Boolean.valueOf(z)), new cf.n_2<>("parking_redeem_spend_available", Boolean.valueOf(z3)), new cf.n_2<>("parking_redeem_spend_active", Boolean.valueOf(z4))));
            this.freeParkingRedeemed = i;
            this.carParkName = str;
            this.privoRoPtActive = z;
            this.privoRoPtAvailable = z2;
            this.privoRoSpendAvailable = z3;
            this.privoRoSpendActive = z4;
            this.parkingTime = i2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingCheckoutSuccessScreenOpen)) {
                return false;
            }
            ParkingCheckoutSuccessScreenOpen parkingCheckoutSuccessScreenOpen = (ParkingCheckoutSuccessScreenOpen) obj;
            // Compares all seven stored fields. The fixed network error flag is not stored, so it
            // is not compared.
            return this.freeParkingRedeemed == parkingCheckoutSuccessScreenOpen.freeParkingRedeemed && sf.l_2.a(carParkName, parkingCheckoutSuccessScreenOpen.carParkName) && privoRoPtActive == parkingCheckoutSuccessScreenOpen.privoRoPtActive && privoRoPtAvailable == parkingCheckoutSuccessScreenOpen.privoRoPtAvailable && privoRoSpendAvailable == parkingCheckoutSuccessScreenOpen.privoRoSpendAvailable && privoRoSpendActive == parkingCheckoutSuccessScreenOpen.privoRoSpendActive && parkingTime == parkingCheckoutSuccessScreenOpen.parkingTime;
        }

        /**
         * Mixes in 1231 or 1237 for each boolean. carParkName.hashCode() is called directly, so
         * the name must be non-null.
         */
        public int hashCode() {
            // The fixed 1237 term stands for fromNetworkError, which is always false
            return ((((((this.freeParkingRedeemed * 31 + 1237) * 31 + this.carParkName.hashCode()) * 31
                    + (privoRoPtActive ? 1231 : 1237)) * 31 + (privoRoPtAvailable ? 1231 : 1237)) * 31
                    + (privoRoSpendAvailable ? 1231 : 1237)) * 31 + (privoRoSpendActive ? 1231 : 1237)) * 31
                    + this.parkingTime;
        }

        public String toString() {
            // toString labels the counts freeParkingRedeemedInHr and parkingTimeInMin and always
            // prints fromNetworkError=false.
            return "ParkingCheckoutSuccessScreenOpen(freeParkingRedeemedInHr=" + this.freeParkingRedeemed + ", fromNetworkError=false, carParkName=" + this.carParkName + ", privoRoPtActive=" + this.privoRoPtActive + ", privoRoPtAvailable=" + this.privoRoPtAvailable + ", privoRoSpendAvailable=" + this.privoRoSpendAvailable + ", privoRoSpendActive=" + this.privoRoSpendActive + ", parkingTimeInMin=" + this.parkingTime + ")";
        }
    }

    public static final class ParkingPaymentSuccessScreenOpen extends ParkingPaymentEvent {
        public final String carParkName;
        public final Boolean isBiometricEnabled;
        public final int freeParkingRedeemed;
        public final int outstandingAmount;
        public final int parkingTime;
        public final PaymentConfirmMethod paymentConfirmMethod;
        public final boolean privoRoPtActive;
        public final boolean privoRoPtAvailable;
        public final boolean privoRoSpendActive;
        public final boolean privoRoSpendAvailable;
        public final boolean selectWeChatPay;

        /**
         * The first seven parameters follow the checkout class's order. i3 is the outstanding
         * amount, z5 selects the payment method and bool carries the biometric state, which may be
         * null.
         */
        public ParkingPaymentSuccessScreenOpen(int i, String str, boolean z, boolean z2, boolean z3, boolean z4, int i2, int i3, boolean z5, Boolean bool) {
            // payment_method is "wechat" when z5 is true and "card" otherwise. biometric_enabled
            // is "true" only when sf.l_2.a(bool, Boolean.TRUE) holds; both remaining branches
            // yield "false", so a null bool also logs "false". confirm_method is always the same
            // fixed literal.
            super("parking_payment_success", df.F_2.t(new cf.n_2<>("from_network_error", Boolean.FALSE), new cf.n_2<>("carpark_name", str), new cf.n_2<>("parking_time", Integer.valueOf(i2)), new cf.n_2<>("free_parking_redeemed", Integer.valueOf(i)), new cf.n_2<>("parking_redeem_pt_available", Boolean.valueOf(z2)), new cf.n_2<>("parking_redeem_pt_active", Boolean.valueOf(z)), new cf.n_2<>("parking_redeem_spend_available", Boolean.valueOf(z3)), new cf.n_2<>("parking_redeem_spend_active", Boolean.valueOf(z4)), new cf.n_2<>("outstanding_amount", Integer.valueOf(i3)), new cf.n_2<>("payment_method", z5 ? "wechat" : "card"), new cf.n_2<>("biometric_enabled", sf.l_2.a(bool, Boolean.TRUE) ? "true" : (sf.l_2.a(bool, Boolean.FALSE) || bool == null) ? "false" : "false"), new cf.n_2<>("confirm_method", "")));
            this.freeParkingRedeemed = i;
            this.carParkName = str;
            this.privoRoPtActive = z;
            this.privoRoPtAvailable = z2;
            this.privoRoSpendAvailable = z3;
            this.privoRoSpendActive = z4;
            this.parkingTime = i2;
            this.outstandingAmount = i3;
            this.selectWeChatPay = z5;
            // No parameter feeds this field, so every instance holds PaymentConfirmMethod.Null and
            // this field never tells two events apart in equals.
            this.paymentConfirmMethod = PaymentConfirmMethod.Null;
            this.isBiometricEnabled = bool;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingPaymentSuccessScreenOpen)) {
                return false;
            }
            ParkingPaymentSuccessScreenOpen parkingPaymentSuccessScreenOpen = (ParkingPaymentSuccessScreenOpen) obj;
            // Compares all eleven stored fields. isBiometricEnabled is a boxed Boolean that
            // hashCode allows to be null, so it is compared through sf.l_2.a rather than ==.
            return this.freeParkingRedeemed == parkingPaymentSuccessScreenOpen.freeParkingRedeemed && sf.l_2.a(carParkName, parkingPaymentSuccessScreenOpen.carParkName) && privoRoPtActive == parkingPaymentSuccessScreenOpen.privoRoPtActive && privoRoPtAvailable == parkingPaymentSuccessScreenOpen.privoRoPtAvailable && privoRoSpendAvailable == parkingPaymentSuccessScreenOpen.privoRoSpendAvailable && privoRoSpendActive == parkingPaymentSuccessScreenOpen.privoRoSpendActive && parkingTime == parkingPaymentSuccessScreenOpen.parkingTime && outstandingAmount == parkingPaymentSuccessScreenOpen.outstandingAmount && selectWeChatPay == parkingPaymentSuccessScreenOpen.selectWeChatPay && paymentConfirmMethod == parkingPaymentSuccessScreenOpen.paymentConfirmMethod && sf.l_2.a(isBiometricEnabled, parkingPaymentSuccessScreenOpen.isBiometricEnabled);
        }

        /**
         * Uses the multiply-by-31 fold with 1231/1237 for booleans and 0 for a null
         * isBiometricEnabled. carParkName must be non-null.
         */
        public int hashCode() {
            // The fixed 1237 term stands for fromNetworkError, which is always false
            return ((((((((((this.freeParkingRedeemed * 31 + 1237) * 31 + this.carParkName.hashCode()) * 31
                    + (this.privoRoPtActive ? 1231 : 1237)) * 31 + (this.privoRoPtAvailable ? 1231 : 1237)) * 31
                    + (this.privoRoSpendAvailable ? 1231 : 1237)) * 31 + (this.privoRoSpendActive ? 1231 : 1237)) * 31
                    + this.parkingTime) * 31 + this.outstandingAmount) * 31 + (this.selectWeChatPay ? 1231 : 1237)) * 31
                    + this.paymentConfirmMethod.hashCode()) * 31
                    + (this.isBiometricEnabled == null ? 0 : this.isBiometricEnabled.hashCode());
        }

        public String toString() {
            return "ParkingPaymentSuccessScreenOpen(freeParkingRedeemedInHr=" + this.freeParkingRedeemed + ", fromNetworkError=false, carParkName=" + this.carParkName + ", privoRoPtActive=" + this.privoRoPtActive + ", privoRoPtAvailable=" + this.privoRoPtAvailable + ", privoRoSpendAvailable=" + this.privoRoSpendAvailable + ", privoRoSpendActive=" + this.privoRoSpendActive + ", parkingTimeInMin=" + this.parkingTime + ", outstandingAmount=" + this.outstandingAmount + ", selectWeChatPay=" + this.selectWeChatPay + ", paymentConfirmMethod=" + this.paymentConfirmMethod + ", isBiometricEnabled=" + this.isBiometricEnabled + ")";
        }
    }

    /**
     * Passes the subclass's event name first, then the fixed "parking_payment" and "screen_open",
     * to AnalyticsEvent2.
     */
    public ParkingPaymentEvent(String str, Map map) {
        super(str, "parking_payment", "screen_open", map);
    }
}
