/*
 * Results returned by the different payment paths, with one final class per kind behind
 * PaymentResult. A card result holds a redirect URL, a point-only result holds a reward id and its
 * QueueJoinResult status, and a WeChat result holds six strings. The reward and token results have
 * no fields. Each class prints under a short label rather than its class name.
 */
package app.payment.model;

import common.HashUtils;

import strings.StringUtils;

import app.result.QueueJoinResult;

import intrinsics.Intrinsics;

public interface PaymentResult {

    public final class CreditCardResult implements PaymentResult {
        public final String redirectUrl;

        public CreditCardResult(String str) {
            // A null URL is rejected at construction, so equals and hashCode can use it directly.
            Intrinsics.checkNotNullParameter(str, "redirectUrl");
            this.redirectUrl = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreditCardResult)) {
                return false;
            }
            CreditCardResult creditCardResult = (CreditCardResult) obj;
            if (!Intrinsics.areEqual(this.redirectUrl, creditCardResult.redirectUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.redirectUrl.hashCode();
        }

        @Override
        public final String toString() {
            return StringUtils.appendWithSuffix(new StringBuilder("CreditCard(redirectUrl="), this.redirectUrl, ")");
        }
    }

    public final class PointOnlyPaymentResult implements PaymentResult {
        public final String rewardId;
        public final QueueJoinResult status;

        public PointOnlyPaymentResult(String str, QueueJoinResult queueJoinResult) {
            // Both values are null-checked before storing, which equals and hashCode rely on.
            Intrinsics.checkNotNullParameter(str, "rewardId");
            Intrinsics.checkNotNullParameter(queueJoinResult, "status");
            this.rewardId = str;
            this.status = queueJoinResult;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PointOnlyPaymentResult)) {
                return false;
            }
            PointOnlyPaymentResult pointOnlyPaymentResult = (PointOnlyPaymentResult) obj;
            if (!Intrinsics.areEqual(this.rewardId, pointOnlyPaymentResult.rewardId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, pointOnlyPaymentResult.status)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The reward id is weighted by 31. For example, a rewardId hash of 4 and a status hash
            // of 9 give 4*31+9 = 133.
            return this.status.hashCode() + (this.rewardId.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PointOnlyPayment(rewardId=");
            sb.append(this.rewardId);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(')');
            return sb.toString();
        }
    }

    public final class RewardPaymentResult implements PaymentResult {
        /**
         * This class has no fields, and toString always reports isRedeemSuccess=true.
         */
        public RewardPaymentResult() {
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardPaymentResult)) {
                return false;
            }
            ((RewardPaymentResult) obj).getClass();
            // Any two instances are equal, since there is no state to compare.
            return true;
        }

        @Override
        public final int hashCode() {
            // 1231 is the hash Boolean.hashCode gives for true, which matches the true shown by
            // toString.
            return 1231;
        }

        @Override
        public final String toString() {
            return "RewardPaymentResult(isRedeemSuccess=true)";
        }

        /**
         * The int argument is ignored.
         */
        public RewardPaymentResult(int i) {
        }
    }

    /**
     * This class has no fields, so every instance equals every other.
     */
    public final class TokenPaymentResult implements PaymentResult {
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TokenPaymentResult)) {
                return false;
            }
            ((TokenPaymentResult) obj).getClass();
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "TokenPayment(status=null)";
        }
    }

    public final class WeChatPayResult implements PaymentResult {
        public final String nonce;
        public final String packageName;
        public final String partnerId;
        public final String prepayId;
        public final String sign;
        public final String timestamp;

        /**
         * Arguments are stored in the order packageName, sign, partnerId, prepayId, nonce,
         * timestamp, which differs from the order the fields are declared in.
         */
        public WeChatPayResult(String str, String str2, String str3, String str4, String str5, String str6) {
            this.packageName = str;
            this.sign = str2;
            this.partnerId = str3;
            this.prepayId = str4;
            this.nonce = str5;
            this.timestamp = str6;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WeChatPayResult)) {
                return false;
            }
            WeChatPayResult weChatPayResult = (WeChatPayResult) obj;
            // Each field's own equals is called, so every field of this instance must be non-null
            // for the comparison to run.
            if (!this.packageName.equals(weChatPayResult.packageName) || !this.sign.equals(weChatPayResult.sign) || !this.partnerId.equals(weChatPayResult.partnerId) || !this.prepayId.equals(weChatPayResult.prepayId) || !this.nonce.equals(weChatPayResult.nonce) || !this.timestamp.equals(weChatPayResult.timestamp)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Starts from packageName's hash times 961, which is 31 squared. It then folds in
            // sign, partnerId, prepayId and nonce through HashUtils.combine with a multiplier of
            // 31, and adds timestamp's hash last.
            return this.timestamp.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.packageName.hashCode() * 961, this.sign, 31), this.partnerId, 31), this.prepayId, 31), this.nonce, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("WeChatPay(packageName=");
            sb.append(this.packageName);
            sb.append(", appId=");
            sb.append("");
            sb.append(", sign=");
            sb.append(this.sign);
            sb.append(", partnerId=");
            sb.append(this.partnerId);
            sb.append(", prepayId=");
            sb.append(this.prepayId);
            sb.append(", nonce=");
            sb.append(this.nonce);
            sb.append(", timestamp=");
            return StringUtils.appendWithSuffix(sb, this.timestamp, ")");
        }
    }
}
