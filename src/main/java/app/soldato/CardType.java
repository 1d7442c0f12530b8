/*
 * Four card type kinds, each a final class with a shared INSTANCE. None overrides equals, so
 * comparisons such as WalletCard.equals match a type only by identity; a type made with new will
 * not equal INSTANCE.
 */
package app.soldato;

public interface CardType {
    public final class CreditCardType implements CardType {
        public static final CreditCardType INSTANCE = new CreditCardType();
    }

    public final class DebitCardType implements CardType {
        public static final DebitCardType INSTANCE = new DebitCardType();
    }

    public final class PrepaidCardType implements CardType {
        public static final PrepaidCardType INSTANCE = new PrepaidCardType();
    }

    public final class VirtualCardType implements CardType {
        public static final VirtualCardType INSTANCE = new VirtualCardType();
    }
}
