/*
 * Models a chosen way to pay as small value classes, each carrying an order id and, for card
 * kinds, a card id. AmexPayment and VisaMasterPayment sit under the abstract CardPayment.
 * UnionPayPayment also has a card id but extends PaymentMethod directly, and PointOnlyPayment and
 * WeChatPayment hold the order id alone. Every concrete class keeps its own orderId field, answers
 * getOrderId from it, and defines equals, hashCode and toString over its own fields.
 */
package app.payment.route;

import jvminternal.Intrinsics;

import text.StringUtils;

public abstract class PaymentMethod {
    /**
     * Each concrete class implements this from its own orderId field, because the base class keeps
     * no copy.
     */
    public abstract String getOrderId();

    /**
     * Covers only AmexPayment and VisaMasterPayment, so an instanceof CardPayment check is false
     * for UnionPayPayment.
     */
    public static abstract class CardPayment extends PaymentMethod {

        public static final class AmexPayment extends CardPayment {
            public final String orderId;
            public final String cardId;

            /**
             * The order id is passed up to the constructors above, which discard it, and is also
             * stored here. cardId is stored as given.
             */
            public AmexPayment(String str, String str2) {
                super(str);
                this.orderId = str;
                this.cardId = str2;
            }

            @Override
            public final String getOrderId() {
                return this.orderId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Equality needs the exact same class: AmexPayment("o", "c") and
                // VisaMasterPayment("o", "c") are unequal even though their fields match.
                if (!(obj instanceof AmexPayment)) {
                    return false;
                }
                AmexPayment amexPayment = (AmexPayment) obj;
                return Intrinsics.areEqual(this.orderId, amexPayment.orderId) && Intrinsics.areEqual(this.cardId, amexPayment.cardId);
            }

            @Override
            public final int hashCode() {
                // As a worked number, orderId "a" hashes to 97 and cardId "b" to 98, giving 98 +
                // 97 * 31 = 3105. Both fields are dereferenced directly, so a null orderId or
                // cardId throws NullPointerException here, whereas equals goes through
                // Intrinsics.areEqual.
                return this.cardId.hashCode() + (this.orderId.hashCode() * 31);
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("AMEX(orderId=");
                sb.append(this.orderId);
                sb.append(", cardId=");

                // The builder already holds the "AMEX(orderId=" prefix, the order id and ",
                // cardId=". StringUtils.buildString then receives it together with the card id and
                // the closing parenthesis.
                return StringUtils.buildString(sb, this.cardId, ")");
            }
        }

        public static final class VisaMasterPayment extends CardPayment {
            public final String orderId;
            public final String cardId;

            public VisaMasterPayment(String str, String str2) {
                super(str);
                this.orderId = str;
                this.cardId = str2;
            }

            @Override
            public final String getOrderId() {
                return this.orderId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof VisaMasterPayment)) {
                    return false;
                }
                VisaMasterPayment visaMasterPayment = (VisaMasterPayment) obj;
                return Intrinsics.areEqual(this.orderId, visaMasterPayment.orderId) && Intrinsics.areEqual(this.cardId, visaMasterPayment.cardId);
            }

            @Override
            public final int hashCode() {
                // This is the same formula as in AmexPayment, so a VisaMasterPayment and an
                // AmexPayment with equal ids hash alike and are told apart only by equals.
                return this.cardId.hashCode() + (this.orderId.hashCode() * 31);
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("VM(orderId=");
                sb.append(this.orderId);
                sb.append(", cardId=");

                return StringUtils.buildString(sb, this.cardId, ")");
            }
        }

        /**
         * Forwards the order id to PaymentMethod's constructor, which does nothing with it.
         */
        public CardPayment(String str) {
            super(str);
        }
    }

    public static final class PointOnlyPayment extends PaymentMethod {
        public final String orderId;

        public PointOnlyPayment(String str) {
            super(str);
            this.orderId = str;
        }

        @Override
        public final String getOrderId() {
            return this.orderId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PointOnlyPayment)) {
                return false;
            }
            PointOnlyPayment pointOnlyPayment = (PointOnlyPayment) obj;
            return Intrinsics.areEqual(this.orderId, pointOnlyPayment.orderId);
        }

        @Override
        public final int hashCode() {
            // The hash is just the order id's hash, so PointOnlyPayment("x") and
            // WeChatPayment("x") collide and differ only under equals.
            return this.orderId.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PointOnly(orderId=");

            return StringUtils.buildString(sb, this.orderId, ")");
        }
    }

    public static final class UnionPayPayment extends PaymentMethod {
        public final String orderId;
        public final String cardId;

        public UnionPayPayment(String str, String str2) {
            super(str);
            this.orderId = str;
            this.cardId = str2;
        }

        @Override
        public final String getOrderId() {
            return this.orderId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnionPayPayment)) {
                return false;
            }
            UnionPayPayment unionPayPayment = (UnionPayPayment) obj;
            return Intrinsics.areEqual(this.orderId, unionPayPayment.orderId) && Intrinsics.areEqual(this.cardId, unionPayPayment.cardId);
        }

        @Override
        public final int hashCode() {
            return this.cardId.hashCode() + (this.orderId.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("UnionPay(orderId=");
            sb.append(this.orderId);
            sb.append(", cardId=");

            return StringUtils.buildString(sb, this.cardId, ")");
        }
    }

    public static final class WeChatPayment extends PaymentMethod {
        public final String orderId;

        public WeChatPayment(String str) {
            super(str);
            this.orderId = str;
        }

        @Override
        public final String getOrderId() {
            return this.orderId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WeChatPayment)) {
                return false;
            }
            WeChatPayment weChatPayment = (WeChatPayment) obj;
            return Intrinsics.areEqual(this.orderId, weChatPayment.orderId);
        }

        @Override
        public final int hashCode() {
            return this.orderId.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("WeChat(orderId=");

            return StringUtils.buildString(sb, this.orderId, ")");
        }
    }

    /**
     * Takes an order id and ignores it; each subclass stores and returns its own.
     */
    public PaymentMethod(String str) {
    }
}
