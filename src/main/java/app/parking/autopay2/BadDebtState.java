/*
 * Describes the result of a bad-debt check as one of three state types shown here. BlockAccount
 * and HasBadDebt each wrap a BadDebtStatus in data, while Normal carries nothing and is used
 * through its shared INSTANCE. Callers branch with instanceof and read data only from the two
 * wrapping states.
 */
package app.parking.autopay2;

import app.parking3.BadDebtStatus;

import kotlin.jvm.internal.Intrinsics;

public interface BadDebtState {
    public static final class BlockAccount implements BadDebtState {
        public final BadDebtStatus data;

        public BlockAccount(BadDebtStatus data) {
            this.data = data;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BlockAccount)) {
                return false;
            }
            BlockAccount blockAccount = (BlockAccount) obj;
            // A BlockAccount and a HasBadDebt that wrap equal statuses still differ, because
            // equals first checks the concrete class.
            return Intrinsics.areEqual(this.data, blockAccount.data);
        }

        public final int hashCode() {
            return this.data.hashCode();
        }

        public final String toString() {
            return "BlockAccount(data=" + this.data + ")";
        }
    }

    public static final class HasBadDebt implements BadDebtState {
        public final BadDebtStatus data;

        public HasBadDebt(BadDebtStatus data) {
            this.data = data;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HasBadDebt)) {
                return false;
            }
            HasBadDebt hasBadDebt = (HasBadDebt) obj;
            return Intrinsics.areEqual(this.data, hasBadDebt.data);
        }

        public final int hashCode() {
            return this.data.hashCode();
        }

        public final String toString() {
            return "HasBadDebt(data=" + this.data + ")";
        }
    }

    public static final class Normal implements BadDebtState {
        public static final Normal INSTANCE = new Normal();

        public final boolean equals(Object obj) {
            // Normal has no data, so every instance equals every other and all share one fixed
            // hash; compare against INSTANCE.
            return this == obj || (obj instanceof Normal);
        }

        public final int hashCode() {
            return -1812088917;
        }

        public final String toString() {
            return "Normal";
        }
    }
}
