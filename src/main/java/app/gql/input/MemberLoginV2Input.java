/*
 * Holds a member login request: the required credential and requestId plus a device id, LoginType
 * and PhoneInput. equals compares all five fields, and hashCode folds them in declaration order
 * with multiplier 31, so both use the same field set. toString lists every field in that order.
 */
package app.gql.input;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class MemberLoginV2Input {
    public final String credential;
    public final String deviceId;
    public final LoginType loginType;
    public final PhoneInput phone;
    public final String requestId;

    /**
     * Only credential and requestId are null-checked. equals tolerates a null deviceId via
     * areEqual, and hashCode treats a null loginType or phone as zero.
     */
    public MemberLoginV2Input(String credential, String deviceId, LoginType loginType, PhoneInput phone, String requestId) {
        Intrinsics.checkNotNullParameter(credential, "credential");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.credential = credential;
        this.deviceId = deviceId;
        this.loginType = loginType;
        this.phone = phone;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberLoginV2Input)) {
            return false;
        }
        MemberLoginV2Input otherInput = (MemberLoginV2Input) other;
        // loginType is compared by identity. phone goes through PhoneInput.equals via areEqual,
        // which matches country code and number.
        if (!Intrinsics.areEqual(this.credential, otherInput.credential) || !Intrinsics.areEqual(this.deviceId, otherInput.deviceId) || this.loginType != otherInput.loginType || !Intrinsics.areEqual(this.phone, otherInput.phone) || !Intrinsics.areEqual(this.requestId, otherInput.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // credential hash times 31, combined with deviceId through HashUtils.combine and
        // multiplier 31.
        int result = HashUtils.combine(this.credential.hashCode() * 31, this.deviceId, 31);
        // loginType is added, then the sum is multiplied by 31 and phone's hash added, then
        // multiplied by 31 again and requestId's hash added. Example: with loginType and phone
        // both null and a running value r, the result is 961 * r + the requestId hash.
        return (((((this.loginType == null ? 0 : this.loginType.hashCode()) + result) * 31) + (this.phone == null ? 0 : this.phone.hashCode())) * 31) + this.requestId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GqlMemberLoginV2Input(credential=");
        sb.append(this.credential);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", loginType=");
        sb.append(this.loginType);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", requestId=");
        return StringUtils.appendWithSuffix(sb, this.requestId, ")");
    }
}
