/*
 * Models a campaign's date setting as one of three value types under an abstract base: a fixed day
 * held as a long, a disabled state, or an enabled state that carries specified and fulfilled date
 * lists. Each subtype bases equality and hashing on its own fields, so two separately built rules
 * with the same contents are equal and can serve as map keys. Every Disable equals every other
 * Disable. Shared helper classes build the string forms.
 */
package app.campaign3;

import dates.DateToStringHelper;
import expiry.ExpiryDate;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import lists.ListToStringHelper;

public abstract class CampaignDateRule {
    public static final class Fixed extends CampaignDateRule {
        public final long today;

        public Fixed(long today) {
            this.today = today;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Fixed)) {
                return false;
            } else {
                Fixed other = (Fixed) obj;
                if (this.today == other.today) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode() {
            long today = this.today;
            // Folds the high 32 bits into the low 32 before truncating, the same mixing
            // Long.hashCode uses: for today = 0x100000002 the XOR gives 0x100000003, and the int
            // cast keeps 3.
            return (int) (today ^ today >>> 32);
        }

        @Override
        public final String toString() {
            return DateToStringHelper.appendLong(
                    this.today,
                    ")",
                    new StringBuilder().append("Fixed(today="));
        }
    }
    public static final class Disable extends CampaignDateRule {
        /**
         * This is a shared instance, but equals accepts any Disable, so comparing a rule with
         * equals against this works like an instanceof check.
         */
        public static final Disable instance = new Disable();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Disable)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // The fixed constant makes every Disable hash alike, which matches equals.
            return -1397693181;
        }

        @Override
        public final String toString() {
            return "Disable";
        }
    }
    public static final class Enable extends CampaignDateRule {
        public final List<ExpiryDate> specifiedDates;
        public final ArrayList fulfilledDates;

        /**
         * Takes fulfilledDates first even though specifiedDates is declared first, so callers must
         * pass the lists in this order.
         */
        public Enable(ArrayList fulfilledDates, List<ExpiryDate> specifiedDates) {
            this.specifiedDates = specifiedDates;
            this.fulfilledDates = fulfilledDates;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Enable)) {
                return false;
            } else {
                Enable other = (Enable) obj;
                if (Intrinsics.areEqual(this.specifiedDates, other.specifiedDates)
                        && Intrinsics.areEqual(this.fulfilledDates, other.fulfilledDates)) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode() {
            int result = this.specifiedDates.hashCode() * 31;
            ArrayList arrayList = this.fulfilledDates;
            // A null fulfilledDates adds 0, but specifiedDates is dereferenced directly and must
            // be non-null for hashing.
            return result + (arrayList == null ? 0 : arrayList.hashCode());
        }

        @Override
        public final String toString() {
            return ListToStringHelper.appendList(
                    ")",
                    new StringBuilder()
                            .append("Enable(specifiedDates=")
                            .append(this.specifiedDates)
                            .append(", fulfilledDates="),
                    this.fulfilledDates);
        }
    }
}
