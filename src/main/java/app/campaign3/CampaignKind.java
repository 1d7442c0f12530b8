/*
 * Tells a regular campaign, which carries a location state, apart from an e-stamp mission, which
 * carries nothing, as two value types under one abstract base. Equality and hashing follow their
 * contents, so Campaign values with equal statuses are equal.
 */
package app.campaign3;

import app.config3.LocationState;
import kotlin.jvm.internal.Intrinsics;

public abstract class CampaignKind {
    public static final class Campaign extends CampaignKind {
        public final LocationState status;

        public Campaign(LocationState status) {
            this.status = status;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Campaign)) {
                return false;
            } else {
                Campaign other = (Campaign) obj;
                // Intrinsics.areEqual treats two null statuses as equal and otherwise delegates to
                // LocationState.equals.
                if (Intrinsics.areEqual(this.status, other.status)) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode() {
            LocationState locationState = this.status;
            // A null status hashes to 0, which mirrors the null-safe comparison in equals.
            return locationState == null ? 0 : locationState.hashCode();
        }

        @Override
        public final String toString() {
            return "Campaign(status=" + this.status + ")";
        }
    }

    public static final class EStampMission extends CampaignKind {
        /**
         * This is a shared instance; every EStampMission equals every other and all hash to the
         * same constant.
         */
        public static final EStampMission instance = new EStampMission();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof EStampMission)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return -1809041552;
        }

        @Override
        public final String toString() {
            return "EStampMission";
        }
    }
}
