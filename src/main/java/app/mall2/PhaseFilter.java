/*
 * Represents a phase choice in the mall filter: either one MallPhaseData wrapped in Item, or the
 * All singleton.
 */
package app.mall2;

import sf.Intrinsics;

public abstract class PhaseFilter {
    public static final class Item extends PhaseFilter {
        public final MallPhaseData phase;

        /**
         * phase has no null check, but hashCode dereferences it, so an Item must wrap a non-null
         * phase.
         */
        public Item(MallPhaseData phase) {
            this.phase = phase;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Item)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.phase, ((Item)other).phase);
            }
        }

        public final int hashCode() {
            return this.phase.hashCode();
        }

        public final String toString() {
            return "Item(phase=" + this.phase + ")";
        }
    }

    public static final class All extends PhaseFilter {
        public static final All INSTANCE = new All();

        /**
         * Any All instance, not only INSTANCE, compares equal here, and hashCode returns one fixed
         * number, so every All hashes alike.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof All;
            }
        }

        public final int hashCode() {
            return 1572796110;
        }

        public final String toString() {
            return "All";
        }
    }
}
