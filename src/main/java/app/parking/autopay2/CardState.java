/*
 * Describes a card situation as one of four state types shown here. Authorize carries whether a
 * default card exists, while InvalidCard, NoCard and Normal have no fields and are used through
 * their shared INSTANCE. Each type defines value equality, so states can be compared with equals
 * instead of by identity.
 */
package app.parking.autopay2;

import app.format.StringBuilderHelper;

public interface CardState {
    public static final class Authorize implements CardState {
        public final boolean hasDefaultCard;

        public Authorize(boolean hasDefaultCard) {
            this.hasDefaultCard = hasDefaultCard;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Authorize) && this.hasDefaultCard == ((Authorize) obj).hasDefaultCard;
        }

        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so Authorize
            // hashes exactly as its boxed flag would.
            return this.hasDefaultCard ? 1231 : 1237;
        }

        public final String toString() {
            return StringBuilderHelper.appendValue(new StringBuilder("Authorize(hasDefaultCard="), this.hasDefaultCard, ")");
        }
    }

    public static final class InvalidCard implements CardState {
        public static final InvalidCard INSTANCE = new InvalidCard();

        public final boolean equals(Object obj) {
            // Each field-less state equals any instance of its own class and returns one fixed
            // hash, so a new instance still matches INSTANCE.
            return this == obj || (obj instanceof InvalidCard);
        }

        public final int hashCode() {
            return 275603408;
        }

        public final String toString() {
            return "InvalidCard";
        }
    }

    public static final class NoCard implements CardState {
        public static final NoCard INSTANCE = new NoCard();

        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof NoCard);
        }

        public final int hashCode() {
            return 15297704;
        }

        public final String toString() {
            return "NoCard";
        }
    }

    public static final class Normal implements CardState {
        public static final Normal INSTANCE = new Normal();

        public final boolean equals(Object obj) {
            // This type is separate from BadDebtState.Normal, and the two Normal types never equal
            // each other.
            return this == obj || (obj instanceof Normal);
        }

        public final int hashCode() {
            return 16708894;
        }

        public final String toString() {
            return "Normal";
        }
    }
}
