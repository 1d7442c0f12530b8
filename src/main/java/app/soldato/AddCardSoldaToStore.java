/*
 * Mutable holder for an optional AddCardType, null until a caller assigns it. Both constructors
 * leave the field null, and the int argument is ignored.
 */
package app.soldato;

public final class AddCardSoldaToStore {
    public AddCardType addCardType = null;

    public AddCardSoldaToStore() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AddCardSoldaToStore)) return false;
        AddCardSoldaToStore other = (AddCardSoldaToStore) obj;
        // Uses ==, so two holders are equal only when both fields are null or reference the same
        // AddCardType object.
        return this.addCardType == other.addCardType;
    }

    @Override
    public final int hashCode() {
        AddCardType type = this.addCardType;
        return type == null ? 0 : type.hashCode();
    }

    @Override
    public final String toString() {
        return "AddCardSoldaToStore(addCardType=" + this.addCardType + ")";
    }

    public AddCardSoldaToStore(int i) {}
}
