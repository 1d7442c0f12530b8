/*
 * Immutable payment-start response carrying app and partner ids, a nonce, an order id, a package
 * string, a prepay id, a result, a signature and a timestamp. equals checks the eight strings in
 * declaration order and then the timestamp, returning at the first difference. hashCode combines
 * the same fields in the same order, and toString prints every field.
 */
package app.parking3;

import C.DateToStringHelper;
import D5.HashUtils;
import sf.Intrinsics;

public final class StartWeChatPaymentResponse {
    public final String appId;
    public final String nonceStr;
    public final String orderId;
    public final String partnerId;
    public final String pkg;
    public final String prepayId;
    public final String result;
    public final String sign;
    public final long timestamp;

    /**
     * The eight string parameters share one type and sit next to each other, so arguments must
     * follow this exact order; the constructor does no checks.
     */
    public StartWeChatPaymentResponse(String appId, String nonceStr, String orderId, String partnerId, String pkg, String prepayId, String result, String sign, long timestamp) {
        this.appId = appId;
        this.nonceStr = nonceStr;
        this.orderId = orderId;
        this.partnerId = partnerId;
        this.pkg = pkg;
        this.prepayId = prepayId;
        this.result = result;
        this.sign = sign;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartWeChatPaymentResponse)) {
            return false;
        }
        StartWeChatPaymentResponse startWeChatPaymentResponse = (StartWeChatPaymentResponse) obj;
        String otherAppId = startWeChatPaymentResponse.appId;
        if (!Intrinsics.a(this.appId, otherAppId)) {
            return false;
        }
        if (!Intrinsics.a(this.nonceStr, startWeChatPaymentResponse.nonceStr)) {
            return false;
        }
        if (!Intrinsics.a(this.orderId, startWeChatPaymentResponse.orderId)) {
            return false;
        }
        if (!Intrinsics.a(this.partnerId, startWeChatPaymentResponse.partnerId)) {
            return false;
        }
        if (!Intrinsics.a(this.pkg, startWeChatPaymentResponse.pkg)) {
            return false;
        }
        if (!Intrinsics.a(this.prepayId, startWeChatPaymentResponse.prepayId)) {
            return false;
        }
        if (!Intrinsics.a(this.result, startWeChatPaymentResponse.result)) {
            return false;
        }
        if (!Intrinsics.a(this.sign, startWeChatPaymentResponse.sign)) {
            return false;
        }
        return this.timestamp == startWeChatPaymentResponse.timestamp;
    }

    @Override
    public final int hashCode() {
        // Starts from appId.hashCode(), so a null appId throws here, then folds the remaining
        // seven strings in declaration order.
        int hash = HashUtils.c(HashUtils.c(HashUtils.c(HashUtils.c(HashUtils.c(HashUtils.c(HashUtils.c(this.appId.hashCode() * 31, this.nonceStr, 31), this.orderId, 31), this.partnerId, 31), this.pkg, 31), this.prepayId, 31), this.result, 31), this.sign, 31);
        long timestamp = this.timestamp;
        // Folds the 64-bit timestamp into an int by XORing its high half into its low half, the
        // value Long.hashCode gives; e.g. 4294967301 (2^32 + 5) has high 1 and low 5, giving 4.
        return ((int) (timestamp ^ (timestamp >>> 32))) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartWeChatPaymentResponse(appId=");
        sb.append(this.appId);
        sb.append(", nonceStr=");
        sb.append(this.nonceStr);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", partnerId=");
        sb.append(this.partnerId);
        sb.append(", pkg=");
        sb.append(this.pkg);
        sb.append(", prepayId=");
        sb.append(this.prepayId);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", sign=");
        sb.append(this.sign);
        sb.append(", timestamp=");
        return DateToStringHelper.f(this.timestamp, ")", sb);
    }
}
