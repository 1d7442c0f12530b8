/*
 * Mutable holder for setting up a payment PIN: an OTP request id, its expiry time and the chosen
 * PIN, all null until assigned. Equality and hashing go over the three fields in that order, so an
 * instance's hash changes whenever a field is reassigned.
 */
package app.payment.model;

import strings.StringUtils;

import intrinsics.Intrinsics;

public final class PaymentPinSetupDataStore {
    /**
     * Boxed so that it can stay null; this code does not fix the unit of the time.
     */
    public Long otpExpiredTime = null;
    public String otpRequestId = null;
    public String paymentPin = null;

    public PaymentPinSetupDataStore() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentPinSetupDataStore)) {
            return false;
        }
        PaymentPinSetupDataStore paymentPinSetupDataStore = (PaymentPinSetupDataStore) obj;
        if (!Intrinsics.areEqual(this.otpRequestId, paymentPinSetupDataStore.otpRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpExpiredTime, paymentPinSetupDataStore.otpExpiredTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentPin, paymentPinSetupDataStore.paymentPin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.otpRequestId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.otpExpiredTime;
        // Null fields count as 0. For example, an id hash of 5, a null time and a PIN hash of 3
        // give (5*31+0)*31+3 = 4808.
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.paymentPin;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentPinSetupDataStore(otpRequestId=");
        sb.append(this.otpRequestId);
        sb.append(", otpExpiredTime=");
        sb.append(this.otpExpiredTime);
        sb.append(", paymentPin=");
        return StringUtils.appendWithSuffix(sb, this.paymentPin, ")");
    }

    /**
     * The int argument is ignored; both constructors leave all three fields null.
     */
    public PaymentPinSetupDataStore(int i) {
    }
}
