/*
 * Four card status kinds, each a final class with a shared INSTANCE. None overrides equals, so
 * comparisons such as WalletCard.equals match a status only by identity; a status made with new
 * will not equal INSTANCE.
 */
package app.soldato;

public interface CardStatus {
    public final class ActiveStatus implements CardStatus {
        public static final ActiveStatus INSTANCE = new ActiveStatus();
    }

    public final class PendingStatus implements CardStatus {
        public static final PendingStatus INSTANCE = new PendingStatus();
    }

    public final class BlockedStatus implements CardStatus {
        public static final BlockedStatus INSTANCE = new BlockedStatus();
    }

    public final class ClosedStatus implements CardStatus {
        public static final ClosedStatus INSTANCE = new ClosedStatus();
    }
}
