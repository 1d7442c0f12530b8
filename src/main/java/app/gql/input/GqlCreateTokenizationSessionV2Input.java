/*
 * Immutable request value carrying a single cardType, with equality, hashing and text form all
 * taken from that one field.
 */
package app.gql.input;

public final class GqlCreateTokenizationSessionV2Input {
    public final CardType cardType;

    public GqlCreateTokenizationSessionV2Input(CardType cardType) {
        this.cardType = cardType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlCreateTokenizationSessionV2Input)) {
            return false;
        }
        // cardType is compared with ==, so two inputs match only when they hold the same
        // referenced object.
        return this.cardType == ((GqlCreateTokenizationSessionV2Input) obj).cardType;
    }

    public final int hashCode() {
        return this.cardType.hashCode();
    }

    public final String toString() {
        return "GqlCreateTokenizationSessionV2Input(cardType=" + this.cardType + ")";
    }
}
