/*
 * Holds the values for starting a parking payment: amount, car park and mall ids, car plate,
 * checkout type, device platform and an optional receipt number. The constructor stores all seven
 * without checks, and all seven take part in equals, hashCode and toString in declaration order.
 */
package app.gql.input;

import java.util.Objects;
import optional.OptionalInput;

public final class ParkingStartWechatPaymentInput {
    public final double amount;
    public final int carParkId;
    public final String carPlate;
    public final EventParams checkoutType;
    public final DevicePlatform deviceType;
    public final int mallId;
    public final OptionalInput<String> receiptNo;

    public ParkingStartWechatPaymentInput(double amount, int carParkId, String carPlate, EventParams checkoutType, DevicePlatform deviceType, int mallId, OptionalInput<String> receiptNo) {
        this.amount = amount;
        this.carParkId = carParkId;
        this.carPlate = carPlate;
        this.checkoutType = checkoutType;
        this.deviceType = deviceType;
        this.mallId = mallId;
        this.receiptNo = receiptNo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkingStartWechatPaymentInput)) {
            return false;
        }
        ParkingStartWechatPaymentInput parkingStartWechatPaymentInput = (ParkingStartWechatPaymentInput) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        // checkoutType and deviceType are compared by reference with ==.
        return Double.compare(this.amount, parkingStartWechatPaymentInput.amount) == 0 && this.carParkId == parkingStartWechatPaymentInput.carParkId && Objects.equals(this.carPlate, parkingStartWechatPaymentInput.carPlate) && this.checkoutType == parkingStartWechatPaymentInput.checkoutType && this.deviceType == parkingStartWechatPaymentInput.deviceType && this.mallId == parkingStartWechatPaymentInput.mallId && Objects.equals(this.receiptNo, parkingStartWechatPaymentInput.receiptNo);
    }

    @Override
    public int hashCode() {
        // Double.hashCode works on the bit pattern, so it agrees with the Double.compare rule in
        // equals. The remaining fields follow h*31 + next, and a null reference field throws
        // NullPointerException.
        return (((((((((((Double.hashCode(this.amount) * 31) + Integer.hashCode(this.carParkId)) * 31) + this.carPlate.hashCode()) * 31) + this.checkoutType.hashCode()) * 31) + this.deviceType.hashCode()) * 31) + Integer.hashCode(this.mallId)) * 31) + this.receiptNo.hashCode();
    }

    @Override
    public String toString() {
        return "GqlParkingStartWechatPaymentInput(amount=" + this.amount + ", carParkId=" + this.carParkId + ", carPlate=" + this.carPlate + ", checkoutType=" + this.checkoutType + ", deviceType=" + this.deviceType + ", mallId=" + this.mallId + ", receiptNo=" + this.receiptNo + ')';
    }
}
