/*
 * The payment request each channel produces. WeChat carries the fields of a WeChat Pay app request
 * together with an order id and a timestamp. UnionPay holds an order id and a success flag. MPGS
 * holds an order id and either a URL or an HTML body. Each is a value type with field-by-field
 * equals and a 31-based hashCode over the same fields.
 */
package app.payment;

import hashing.HashUtils;

import text.StringUtils;

import format.DateToStringHelper;

import checks.Intrinsics;

public abstract class PaymentRequest {
    public static final class WeChat extends PaymentRequest {
        public final String orderId;
        public final String appId;
        public final String nonceStr;
        public final String partnerId;
        /**
         * Holds the package value; it is named pkg because package is a Java keyword.
         */
        public final String pkg;
        public final String prepayId;
        public final String sign;
        public final long timestamp;

        public WeChat(String orderId, String appId, String nonceStr, String partnerId, String pkg, String prepayId,
                String sign, long timestamp) {
            this.orderId = orderId;
            this.appId = appId;
            this.nonceStr = nonceStr;
            this.partnerId = partnerId;
            this.pkg = pkg;
            this.prepayId = prepayId;
            this.sign = sign;
            this.timestamp = timestamp;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentRequest.WeChat)) {
                return false;
            }
            PaymentRequest.WeChat other = (PaymentRequest.WeChat) o;
            if (!Intrinsics.areEqual(orderId, other.orderId)) {
                return false;
            }
            if (!Intrinsics.areEqual(appId, other.appId)) {
                return false;
            }
            if (!Intrinsics.areEqual(nonceStr, other.nonceStr)) {
                return false;
            }
            if (!Intrinsics.areEqual(partnerId, other.partnerId)) {
                return false;
            }
            if (!Intrinsics.areEqual(pkg, other.pkg)) {
                return false;
            }
            if (!Intrinsics.areEqual(prepayId, other.prepayId)) {
                return false;
            }
            if (!Intrinsics.areEqual(sign, other.sign)) {
                return false;
            }
            // The timestamp is compared last, after all seven strings match.
            return timestamp == other.timestamp;
        }

        @Override
        public final int hashCode() {
            // Only orderId is dereferenced directly, and the other six strings are folded in order
            // through HashUtils.combine.
            int combined = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                    HashUtils.combine(HashUtils.combine(orderId.hashCode() * 31, appId, 31), nonceStr, 31),
                    partnerId, 31), pkg, 31), prepayId, 31), sign, 31);
            long timestamp = this.timestamp;
            // Folds the long the way Long.hashCode does, by XOR-ing its high and low halves. For
            // example, 0x1_00000002 becomes 1 ^ 2 = 3 in the low int.
            return combined + (int) (timestamp ^ timestamp >>> 32);
        }

        @Override
        public final String toString() {
            // The printed keys are lowercase (appid, noncestr, partnerid, prepayid), not the Java
            // field names.
            StringBuilder builder = new StringBuilder("WeChat(orderId=").append(orderId).append(", appid=")
                    .append(appId).append(", noncestr=").append(nonceStr).append(", partnerid=").append(partnerId)
                    .append(", pkg=").append(pkg).append(", prepayid=").append(prepayId).append(", sign=")
                    .append(sign).append(", timestamp=");
            return DateToStringHelper.appendLong(timestamp, ")", builder);
        }
    }

    public static final class UnionPay extends PaymentRequest {
        public final String orderId;
        public final boolean isSuccess;

        public UnionPay(String orderId, boolean isSuccess) {
            this.orderId = orderId;
            this.isSuccess = isSuccess;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentRequest.UnionPay)) {
                return false;
            }
            PaymentRequest.UnionPay other = (PaymentRequest.UnionPay) o;
            if (!Intrinsics.areEqual(orderId, other.orderId)) {
                return false;
            }
            return isSuccess == other.isSuccess;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false. With an
            // orderId hash of 1 and isSuccess true, the result is 31+1231 = 1262.
            return orderId.hashCode() * 31 + (isSuccess ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "UnionPay(orderId=" + orderId + ", isSuccess=" + isSuccess + ")";
        }
    }

    public static final class MPGS extends PaymentRequest {
        public final String orderId;
        public final String urlOrHTMLContent;

        public MPGS(String orderId, String urlOrHTMLContent) {
            // Only the content is null-checked, while orderId is left unchecked even though
            // hashCode calls orderId.hashCode().
            Intrinsics.checkNotNullParameter(urlOrHTMLContent, "urlOrHTMLContent");
            this.orderId = orderId;
            this.urlOrHTMLContent = urlOrHTMLContent;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentRequest.MPGS)) {
                return false;
            }
            PaymentRequest.MPGS other = (PaymentRequest.MPGS) o;
            if (!Intrinsics.areEqual(orderId, other.orderId)) {
                return false;
            }
            if (!Intrinsics.areEqual(urlOrHTMLContent, other.urlOrHTMLContent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int prefix = orderId.hashCode() * 31;
            // Gives orderId hash * 31 + content hash. For example, hashes of 1 and 4 give 35.
            return urlOrHTMLContent.hashCode() + prefix;
        }

        @Override
        public final String toString() {
            // The whole URL or HTML body is included in the text, whatever its length.
            return StringUtils.appendString(
                    new StringBuilder("MPGS(orderId=").append(orderId).append(", urlOrHTMLContent="),
                    urlOrHTMLContent, ")");
        }
    }
}
