/*
 * The payment method a user picks: the Wechat singleton, or a CreditCard bound to a non-null
 * CardType. Wechat equality depends only on type. CreditCard compares and hashes by cardType
 * alone, so two CreditCard objects with the same card type are equal.
 */
package app.payment;

import app.soldato.CardType;

import checks.Intrinsics;

public abstract class PaymentMethod {
    public static final class Wechat extends PaymentMethod {
        public static final PaymentMethod.Wechat INSTANCE = new PaymentMethod.Wechat();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentMethod.Wechat)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant hash, consistent with equality that depends only on type.
            return -1310389979;
        }

        @Override
        public final String toString() {
            return "Wechat";
        }
    }

    public static final class CreditCard extends PaymentMethod {
        public final CardType cardType;

        public CreditCard(CardType cardType) {
            // Rejects null early, which hashCode relies on when it calls cardType.hashCode()
            // without a check.
            Intrinsics.checkNotNullParameter(cardType, "cardType");
            this.cardType = cardType;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentMethod.CreditCard)) {
                return false;
            }
            PaymentMethod.CreditCard other = (PaymentMethod.CreditCard) o;
            if (!Intrinsics.areEqual(cardType, other.cardType)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is cardType's own hash, consistent with equals comparing only cardType.
            return cardType.hashCode();
        }

        @Override
        public final String toString() {
            return "CreditCard(cardType=" + cardType + ")";
        }
    }
}
