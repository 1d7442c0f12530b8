/*
 * Immutable card record with an id, number, expiry date, type, status and a deletable flag,
 * compared by value across all six fields. copy builds a new card from an existing one, using a
 * bitmask to decide whether status and the deletable flag come from the old card or from the
 * arguments.
 */
package app.soldato;

import sf.Intrinsics;

public final class WalletCard {
    public final int cardId;
    public final String cardNumber;
    public final String expiryDate;
    public final CardType cardType;
    public final CardStatus cardStatus;
    public final boolean isDeletable;

    public WalletCard(int id, String cardNumber, String expiryDate, CardType cardType, CardStatus cardStatus, boolean isDeletable) {
        // Only cardNumber is checked here; copy checks all four reference fields, and hashCode
        // dereferences cardType and cardStatus.
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");

        this.cardId = id;
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.cardType = cardType;
        this.cardStatus = cardStatus;
        this.isDeletable = isDeletable;
    }

    // ================= COPY =================
    public static WalletCard copy(WalletCard walletCard, CardStatus cardStatus, int i10) {
        int cardId1 = walletCard.cardId;
        String cardNumber1 = walletCard.cardNumber;
        String expiryDate2 = walletCard.expiryDate;
        CardType cardType3 = walletCard.cardType;
        if ((i10 & 0x10) != 0) {
            cardStatus = walletCard.cardStatus;
        }
        boolean isDeletable2 = (i10 & 0x20) != 0 ? walletCard.isDeletable : false;
        // Checks run on the values actually used, so passing a null status without bit 0x10 fails
        // here before any card is built.
        Intrinsics.checkNotNullParameter(cardNumber1, "cardNumber");
        Intrinsics.checkNotNullParameter(expiryDate2, "expiryDate");
        Intrinsics.checkNotNullParameter(cardType3, "cardType");
        Intrinsics.checkNotNullParameter(cardStatus, "cardStatus");
        return new WalletCard(cardId1, cardNumber1, expiryDate2, cardType3, cardStatus, isDeletable2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WalletCard)) return false;
        WalletCard walletCard = (WalletCard) obj;
        if (this.cardId != walletCard.cardId) return false;
        if (!Intrinsics.areEqual(this.cardNumber, walletCard.cardNumber)) return false;
        if (!Intrinsics.areEqual(this.expiryDate, walletCard.expiryDate)) return false;
        if (!Intrinsics.areEqual(this.cardType, walletCard.cardType)) return false;
        if (!Intrinsics.areEqual(this.cardStatus, walletCard.cardStatus)) return false;
        return this.isDeletable == walletCard.isDeletable;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in declaration order, multiplying by 31 between steps, so changing
        // any field normally changes the hash.
        int result = this.cardId * 31;
        result = D5.x0_2.c(result, this.cardNumber, 31);
        result = D5.x0_2.c(result, this.expiryDate, 31);
        result = (result + this.cardType.hashCode()) * 31;
        result = (result + this.cardStatus.hashCode()) * 31;
        // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        result = (result + (this.isDeletable ? 1231 : 1237));
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WalletCard(id=");
        sb.append(this.cardId);
        sb.append(", cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", cardType=");
        sb.append(this.cardType);
        sb.append(", cardStatus=");
        sb.append(this.cardStatus);
        sb.append(", isDeletable=");
        return E5.g_2.i(sb, this.isDeletable, ")");
    }
}
