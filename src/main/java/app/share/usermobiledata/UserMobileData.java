/*
 * Holds a phone country code and number, and masked returns a copy that keeps the country code and
 * replaces all but the trailing three characters of the number with asterisks. Equality compares
 * the country code by reference and the number through Intrinsics.a, and hashCode combines both,
 * treating null as zero.
 */
package app.share.usermobiledata;

import K.StringUtils;

import app.flow2.TextUtils;

import otp.datastore.PhoneInput;

import sf.Intrinsics;

public final class UserMobileData {
    public final PhoneInput countryCode;
    public final String mobileNumber;

    /**
     * Both fields are null here; masked then returns another instance with both fields null.
     */
    public UserMobileData() {
        this(null, null);
    }

    public final UserMobileData masked() {
        String maskedNumber;
        String number = this.mobileNumber;
        if (number != null) {
            Object textUtils = TextUtils.INSTANCE;
            int length = number.length();
            int i = 0;
            String result = "";
            // Only the last three characters stay visible
            while (i < length) {
                char character = number.charAt(i);
                int next = i + 1;
                // Recomputed on each pass; for "1234567890" it is 7, giving "*******890", while
                // "12" gives -1 so nothing is masked, and "" yields "".
                int visibleFrom = number.length() - 3;
                if (i < number.length() && visibleFrom <= i) {
                    result = result + character;
                } else {
                    result = result + '*';
                }
                i = next;
            }
            maskedNumber = result;
        } else {
            maskedNumber = null;
        }
        return new UserMobileData(this.countryCode, maskedNumber);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserMobileData)) {
            return false;
        }
        UserMobileData userMobileData = (UserMobileData) other;
        return this.countryCode == userMobileData.countryCode && Intrinsics.a(this.mobileNumber, userMobileData.mobileNumber);
    }

    public final int hashCode() {
        PhoneInput phoneInput = this.countryCode;
        // 31 times the country code hash plus the number hash, with a null part contributing 0.
        int hash = (phoneInput == null ? 0 : phoneInput.hashCode()) * 31;
        String number = this.mobileNumber;
        return hash + (number != null ? number.hashCode() : 0);
    }

    public final String toString() {
        return StringUtils.appendNullable(new StringBuilder("UserMobileDataDisplayable(countryCode=").append(this.countryCode).append(", mobileNumber="), this.mobileNumber, ")");
    }

    public UserMobileData(PhoneInput phoneInput, String mobileNumber) {
        this.countryCode = phoneInput;
        this.mobileNumber = mobileNumber;
    }
}
