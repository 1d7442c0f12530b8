/*
 * Mutable holder for the wallet card chosen for deletion, null when none is chosen. Both
 * constructors leave the field null, and the int argument is ignored.
 */
package app.soldato;

import sf.Intrinsics;

public final class MyWalletSoldaToStore {
    public WalletCard selectedDeleteCard = null;

    public MyWalletSoldaToStore() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MyWalletSoldaToStore)) return false;
        MyWalletSoldaToStore other = (MyWalletSoldaToStore) obj;
        // Intrinsics.areEqual defers to WalletCard.equals, so two holders match when their cards
        // are equal field by field, not only the same object.
        if (!Intrinsics.areEqual(this.selectedDeleteCard, other.selectedDeleteCard)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        WalletCard card = this.selectedDeleteCard;
        return card == null ? 0 : card.hashCode();
    }

    @Override
    public final String toString() {
        return "MyWalletSoldaToStore(selectedDeleteCard=" + this.selectedDeleteCard + ")";
    }

    public MyWalletSoldaToStore(int i) {}
}
