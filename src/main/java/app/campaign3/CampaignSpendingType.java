/*
 * Classifies how a campaign counts spending: either a non-spending type or one of four spending
 * periods grouped under a nested abstract CampaignSpendingPeriod. Each leaf type has no fields and
 * a shared instance, and its equals returns true for any object of the same class, so values
 * compare by type alone. The grouping lets code tell a spending period from NonSpending with one
 * instanceof check on CampaignSpendingPeriod.
 */
package app.campaign3;

public abstract class CampaignSpendingType {
    public static final class NonSpending extends CampaignSpendingType {
        /**
         * equals works for any NonSpending, because the implicit public constructor can create
         * more than this one instance.
         */
        public static final NonSpending instance = new NonSpending();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof NonSpending)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // A fixed constant per type keeps hashing consistent with the type-only equality.
            return -497309964;
        }

        @Override
        public final String toString() {
            return "NonSpending";
        }
    }
    /**
     * Abstract middle level with no members of its own, which only groups the four period types
     * under one supertype.
     */
    public static abstract class CampaignSpendingPeriod
            extends CampaignSpendingType {
        public static final class SameDay extends CampaignSpendingPeriod {
            public static final SameDay instance = new SameDay();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof SameDay)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return 1726320041;
            }

            @Override
            public final String toString() {
                return "SameDay";
            }
        }
        /**
         * Like SameDay, a leaf with no fields whose equals and hashCode depend only on the class.
         */
        public static final class NonSameDay extends CampaignSpendingPeriod {
            public static final NonSameDay instance = new NonSameDay();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof NonSameDay)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return 1803394198;
            }

            @Override
            public final String toString() {
                return "NonSameDay";
            }
        }
        /**
         * The cumulative variants are separate classes, so a CumulativeSameDay never equals a
         * SameDay even though both are same-day periods.
         */
        public static final class CumulativeSameDay extends CampaignSpendingPeriod {
            public static final CumulativeSameDay instance = new CumulativeSameDay();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof CumulativeSameDay)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return 1955883382;
            }

            @Override
            public final String toString() {
                return "CumulativeSameDay";
            }
        }
        /**
         * Likewise distinct from NonSameDay under equals, although both extend
         * CampaignSpendingPeriod.
         */
        public static final class CumulativeNonSameDay extends CampaignSpendingPeriod {
            public static final CumulativeNonSameDay instance = new CumulativeNonSameDay();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof CumulativeNonSameDay)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return -1158016599;
            }

            @Override
            public final String toString() {
                return "CumulativeNonSameDay";
            }
        }
    }
}
