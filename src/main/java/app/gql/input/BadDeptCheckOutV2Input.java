/*
 * Carries a card id and a settle amount stored as a double. Both are primitives, so there are no
 * null checks, and equality covers exactly these two values.
 */
package app.gql.input;

public final class BadDeptCheckOutV2Input {
    public final int cardId;
    public final double settleAmt;

    public BadDeptCheckOutV2Input(int cardId, double settleAmt) {
        this.cardId = cardId;
        this.settleAmt = settleAmt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadDeptCheckOutV2Input)) {
            return false;
        }
        BadDeptCheckOutV2Input otherInput = (BadDeptCheckOutV2Input) other;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with the Double hash used below.
        if (this.cardId != otherInput.cardId || Double.compare(this.settleAmt, otherInput.settleAmt) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.cardId * 31) + Double.valueOf(this.settleAmt).hashCode();
    }

    public final String toString() {
        return "GqlBadDeptCheckOutV2Input(cardId=" + this.cardId + ", settleAmt=" + this.settleAmt + ')';
    }
}
