package app.rewards;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

/**
 * Three targets a promo can point at: a time window with optional start and end, a promo code, and
 * a reward's unique code. Each is an immutable value whose equals and hashCode depend only on its
 * own fields, and each prints under a short tag.
 */
public interface PromoTarget {

    public static final class PromoPeriod implements PromoTarget {
        /**
         * Either bound may be null, meaning that side of the window is unset.
         */
        public final Pf.n_2 endTime;
        public final Pf.n_2 startTime;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PromoPeriod)) {
                return false;
            }
            PromoPeriod promoPeriod = (PromoPeriod) obj;
            // Null bounds match only null bounds, because Intrinsics.areEqual treats two nulls as
            // equal.
            return Intrinsics.areEqual(this.startTime, promoPeriod.startTime) && Intrinsics.areEqual(this.endTime, promoPeriod.endTime);
        }

        @Override
        public final int hashCode() {
            Pf.n_2 dateTime = this.startTime;
            int i = 0;
            // Each null bound counts as 0. For example, a null start and an end whose g hashes to
            // 5 give 0*31 + 5 = 5. The same values in swapped order give 5*31 + 0 = 155.
            int hashCode = (dateTime == null ? 0 : dateTime.g.hashCode()) * 31;
            Pf.n_2 dateTime2 = this.endTime;
            if (dateTime2 != null) {
                i = dateTime2.g.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public final String toString() {
            // Prints under the tag Event.
            return "Event(startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
        }

        public PromoPeriod(Pf.n_2 dateTime, Pf.n_2 dateTime2) {
            this.startTime = dateTime;
            this.endTime = dateTime2;
        }
    }

    public static final class PromoCode implements PromoTarget {
        /**
         * Must not be null, because hashCode calls promoCode.hashCode().
         */
        public final String promoCode;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PromoCode)) {
                return false;
            }
            return Intrinsics.areEqual(this.promoCode, ((PromoCode) obj).promoCode);
        }

        @Override
        public final int hashCode() {
            return this.promoCode.hashCode();
        }

        @Override
        public final String toString() {
            // Prints under the tag Promo.
            return StringUtils.appendStringAndClose(new StringBuilder("Promo(promoCode="), this.promoCode, ")");
        }

        public PromoCode(String str) {
            this.promoCode = str;
        }
    }

    public static final class RewardUniqueCode implements PromoTarget {
        /**
         * May be null; hashCode returns 0 in that case, and equals treats two nulls as equal.
         */
        public final String uniqueCode;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardUniqueCode)) {
                return false;
            }
            return Intrinsics.areEqual(this.uniqueCode, ((RewardUniqueCode) obj).uniqueCode);
        }

        @Override
        public final int hashCode() {
            String str = this.uniqueCode;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public final String toString() {
            // Prints under the tag Reward.
            return StringUtils.appendStringAndClose(new StringBuilder("Reward(uniqueCode="), this.uniqueCode, ")");
        }

        public RewardUniqueCode(String str) {
            this.uniqueCode = str;
        }
    }
}
