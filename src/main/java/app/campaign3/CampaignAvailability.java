/*
 * Models whether a campaign can be taken part in. CampaignEnabled carries an optional remaining
 * count. The three CampaignFailure subclasses (date error, quota limited, member joined) each
 * expose a shared INSTANCE built in a static initializer. Their equals accepts any object of the
 * same class, so an instance created some other way still compares equal to INSTANCE. Each
 * failure's hashCode is a fixed constant, which keeps it consistent with that class-only equality.
 */
package app.campaign3;

public abstract class CampaignAvailability {

    // region CampaignEnabled

    public static final class CampaignEnabled extends CampaignAvailability {
        /**
         * May be null. hashCode maps null to 0, and toString prints "null".
         */
        public final Integer remaining;

        public CampaignEnabled(Integer remaining) {
            this.remaining = remaining;
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof CampaignEnabled && sf.l_2.a(this.remaining, ((CampaignEnabled)other).remaining);
        }

        @Override
        public final int hashCode() {
            return this.remaining == null ? 0 : this.remaining.hashCode();
        }

        @Override
        public final String toString() {
            // The label reads "Enable", not the class name, so log searches must use this text.
            return "Enable(remaining=" + this.remaining + ')';
        }
    }

    // endregion

    // region CampaignFailure

    public abstract static class CampaignFailure extends CampaignAvailability {

        // region DateError

        public static final class DateError extends CampaignFailure {
            /**
             * Assigned once when the class initializes. The class declares no constructor, so the
             * implicit public one still exists, and equality by class covers any extra instances.
             */
            public static final DateError INSTANCE;

            @Override
            public final boolean equals(Object other) {
                return this == other || other instanceof DateError;
            }

            @Override
            public final int hashCode() {
                // Every DateError compares equal, so a fixed value is all hashCode needs. The same
                // reasoning holds for the other two failure states.
                return 1722533589;
            }

            @Override
            public final String toString() {
                return "DateError";
            }

            static {
                // Runs once on class initialization, so INSTANCE is set before any code can read
                // it.
                DateError instance = new DateError();
                INSTANCE = instance;
            }
        }

        // endregion

        // region QuotaLimitedState

        public static final class QuotaLimitedState extends CampaignFailure {
            public static final QuotaLimitedState INSTANCE;

            @Override
            public final boolean equals(Object other) {
                return this == other || other instanceof QuotaLimitedState;
            }

            @Override
            public final int hashCode() {
                return 1397222983;
            }

            @Override
            public final String toString() {
                return "QuotaLimited";
            }

            static {
                QuotaLimitedState instance = new QuotaLimitedState();
                INSTANCE = instance;
            }
        }

        // endregion

        // region MemberJoinedState

        public static final class MemberJoinedState extends CampaignFailure {
            public static final MemberJoinedState INSTANCE;

            @Override
            public final boolean equals(Object other) {
                return this == other || other instanceof MemberJoinedState;
            }

            @Override
            public final int hashCode() {
                return -709175096;
            }

            @Override
            public final String toString() {
                return "MemberJoined";
            }

            static {
                MemberJoinedState instance = new MemberJoinedState();
                INSTANCE = instance;
            }
        }

        // endregion

    }

    // endregion

}
