/*
 * Models the ways a payment can be made: CreditCard wraps one WalletCard with value equality on
 * it, and NonCardMethod groups the card-less ways, of which WeChatMethod is a stateless singleton.
 */
package app.payment;

import app.soldato.WalletCard;

public abstract class PaymentMethod2 {
    public static final class CreditCard extends PaymentMethod2 {
        public final WalletCard card;

        public CreditCard(WalletCard card) {
            this.card = card;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentMethod2.CreditCard)) {
                return false;
            }
            PaymentMethod2.CreditCard other = (PaymentMethod2.CreditCard) o;
            if (!sf.l_2.a(card, other.card)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null card makes this throw NullPointerException, so a CreditCard kept in a
            // hash-based collection needs a card.
            return card.hashCode();
        }

        @Override
        public final String toString() {
            // Prints like CreditCard(card=X), with X the card's own toString, or null if there is
            // no card.
            return "CreditCard(card=" + card + ")";
        }
    }

    public abstract static class NonCardMethod extends PaymentMethod2 {
        public static final class WeChatMethod extends PaymentMethod2.NonCardMethod {
            public static final PaymentMethod2.NonCardMethod.WeChatMethod INSTANCE = new PaymentMethod2.NonCardMethod.WeChatMethod();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // Any WeChatMethod equals any other, so one made with new still matches INSTANCE.
                if (!(o instanceof PaymentMethod2.NonCardMethod.WeChatMethod)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A fixed value keeps hashCode consistent with equals, since all WeChatMethod
                // objects compare equal.
                return 993996249;
            }

            @Override
            public final String toString() {
                return "Wechat";
            }
        }
    }
}
