/*
 * Value holder for a payment confirmation step: a password input and a nullable flag for native
 * biometric availability, with equality, hashing and a string form over both fields.
 */
package app.payment.model;

import intrinsics.Intrinsics;

public final class ConfirmPaymentDataStore {
    /**
     * This field is final and initialised to null, so it is null in every instance, and equals and
     * hashCode always see it as null.
     */
    public final String passwordInput = null;
    /**
     * This is the only mutable field. Changing it after an instance is used as a hash key changes
     * that instance's hash.
     */
    public Boolean isNativeBiometricAvailable = null;

    public ConfirmPaymentDataStore() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmPaymentDataStore)) {
            return false;
        }
        ConfirmPaymentDataStore confirmPaymentDataStore = (ConfirmPaymentDataStore) obj;
        if (!Intrinsics.areEqual(this.passwordInput, confirmPaymentDataStore.passwordInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isNativeBiometricAvailable, confirmPaymentDataStore.isNativeBiometricAvailable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.passwordInput;
        int i = 0;
        // Null fields count as 0, and the parts are combined with a multiplier of 31. For example,
        // with both fields null the hash is 0*31+0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.isNativeBiometricAvailable;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfirmPaymentDataStore(passwordInput=");
        sb.append(this.passwordInput);
        sb.append(", isNativeBiometricAvailable=");
        sb.append(this.isNativeBiometricAvailable);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The int argument is ignored. The no-arg constructor delegates here, and both leave the
     * fields at their initial nulls.
     */
    public ConfirmPaymentDataStore(int i) {
    }
}
