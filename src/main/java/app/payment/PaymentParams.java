/*
 * Request parameters for each payment channel. WeChatParams holds an order id, UnionPayParams
 * holds an order id and a card id, and the CardParams branch (VmParams and AmexParams) adds a
 * browser string and the screen width and height. Each is a value type whose equals compares every
 * field in declaration order, and whose hashCode folds the same fields with multiplier 31, so
 * equal objects hash equally. VmParams and AmexParams have the same fields and the same hashing
 * but are never equal to each other, because equals checks the exact class.
 */
package app.payment;

import hashing.HashUtils;

import text.StringUtils;

import builders.EventTypeNames;

import checks.Intrinsics;

public abstract class PaymentParams {
    public static final class WeChatParams extends PaymentParams {
        public final String orderId;

        public WeChatParams(String orderId) {
            // orderId is not null-checked here, but hashCode calls orderId.hashCode(), so it needs
            // to be non-null by then.
            this.orderId = orderId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentParams.WeChatParams)) {
                return false;
            }
            PaymentParams.WeChatParams other = (PaymentParams.WeChatParams) o;
            // Uses null-aware comparison, so two null order ids count as equal.
            if (!Intrinsics.areEqual(orderId, other.orderId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return orderId.hashCode();
        }

        @Override
        public final String toString() {
            // Produces text of the form WeChat(orderId=...), adding the id and a closing
            // parenthesis.
            return StringUtils.appendString(new StringBuilder("WeChat(orderId="), orderId, ")");
        }
    }

    public static final class UnionPayParams extends PaymentParams {
        public final String orderId;
        public final String cardId;

        /**
         * Neither id is checked at construction, and hashCode dereferences both.
         */
        public UnionPayParams(String orderId, String cardId) {
            this.orderId = orderId;
            this.cardId = cardId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentParams.UnionPayParams)) {
                return false;
            }
            PaymentParams.UnionPayParams other = (PaymentParams.UnionPayParams) o;
            if (!Intrinsics.areEqual(orderId, other.orderId)) {
                return false;
            }
            if (!Intrinsics.areEqual(cardId, other.cardId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Follows the usual 31-multiplier pattern: with an orderId hash of 2 and a cardId hash
            // of 5, the result is 2*31+5 = 67.
            int prefix = orderId.hashCode() * 31;
            return cardId.hashCode() + prefix;
        }

        @Override
        public final String toString() {
            // Gives UnionPay(orderId=..., cardId=...).
            return StringUtils.appendString(
                    new StringBuilder("UnionPay(orderId=").append(orderId).append(", cardId="), cardId, ")");
        }
    }

    /**
     * Abstract grouping for the card schemes, with no fields of its own.
     */
    public abstract static class CardParams extends PaymentParams {
        public static final class VmParams extends PaymentParams.CardParams {
            public final String orderId;
            public final String cardId;
            public final String browser;
            public final int screenWidth;
            public final int screenHeight;

            /**
             * The two ints come before the three strings, so callers must pass the screen size
             * first.
             */
            public VmParams(int screenWidth, int screenHeight, String orderId, String cardId, String browser) {
                // browser is the only argument checked for null here.
                Intrinsics.checkNotNullParameter(browser, "browser");
                this.orderId = orderId;
                this.cardId = cardId;
                this.browser = browser;
                this.screenWidth = screenWidth;
                this.screenHeight = screenHeight;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PaymentParams.CardParams.VmParams)) {
                    return false;
                }
                PaymentParams.CardParams.VmParams other = (PaymentParams.CardParams.VmParams) o;
                // Strings are compared first, and the screen dimensions are compared last.
                if (!Intrinsics.areEqual(orderId, other.orderId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(cardId, other.cardId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(browser, other.browser)) {
                    return false;
                }
                if (screenWidth != other.screenWidth) {
                    return false;
                }
                return screenHeight == other.screenHeight;
            }

            @Override
            public final int hashCode() {
                // The three strings are folded first, then (h + screenWidth)*31 + screenHeight.
                // With a folded string hash of 10, width 1080 and height 1920, that gives
                // (10+1080)*31+1920 = 35710.
                return (HashUtils.combine(HashUtils.combine(orderId.hashCode() * 31, cardId, 31), browser, 31)
                        + screenWidth) * 31 + screenHeight;
            }

            @Override
            public final String toString() {
                // Uses the short label VM, not the class name, and lists all five fields in order.
                return EventTypeNames.appendInt(new StringBuilder("VM(orderId=").append(orderId).append(", cardId=")
                        .append(cardId).append(", browser=").append(browser).append(", screenWidth=")
                        .append(screenWidth).append(", screenHeight="), screenHeight, ")");
            }
        }

        /**
         * Same fields, checks and hashing as VmParams, and is labelled AMEX in toString.
         */
        public static final class AmexParams extends PaymentParams.CardParams {
            public final String orderId;
            public final String cardId;
            public final String browser;
            public final int screenWidth;
            public final int screenHeight;

            public AmexParams(int screenWidth, int screenHeight, String orderId, String cardId, String browser) {
                Intrinsics.checkNotNullParameter(browser, "browser");
                this.orderId = orderId;
                this.cardId = cardId;
                this.browser = browser;
                this.screenWidth = screenWidth;
                this.screenHeight = screenHeight;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // The exact class test keeps an AmexParams unequal to a VmParams that has
                // identical field values.
                if (!(o instanceof PaymentParams.CardParams.AmexParams)) {
                    return false;
                }
                PaymentParams.CardParams.AmexParams other = (PaymentParams.CardParams.AmexParams) o;
                if (!Intrinsics.areEqual(orderId, other.orderId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(cardId, other.cardId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(browser, other.browser)) {
                    return false;
                }
                if (screenWidth != other.screenWidth) {
                    return false;
                }
                return screenHeight == other.screenHeight;
            }

            @Override
            public final int hashCode() {
                // The same formula as VmParams, so equal field values give the same hash across
                // the two classes even though they never compare equal.
                return (HashUtils.combine(HashUtils.combine(orderId.hashCode() * 31, cardId, 31), browser, 31)
                        + screenWidth) * 31 + screenHeight;
            }

            @Override
            public final String toString() {
                return EventTypeNames.appendInt(new StringBuilder("AMEX(orderId=").append(orderId).append(", cardId=")
                        .append(cardId).append(", browser=").append(browser).append(", screenWidth=")
                        .append(screenWidth).append(", screenHeight="), screenHeight, ")");
            }
        }
    }
}
