/*
 * Expresses a redeem cap as either a limited count of remaining redemptions or no limit. Limited
 * compares and hashes by its count, and all Unlimited values are equal to one another.
 */
package app.campaign3;

import events.EventTypeNames;

public abstract class CampaignRedeemLimit {
    public static final class Limited extends CampaignRedeemLimit {
        public final int remaining;
        
        public Limited(int remaining) {
            this.remaining = remaining;
        }
        
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            else if (!(obj instanceof Limited)) {
                return false;
            }
            else if (this.remaining == ((Limited)obj).remaining) {
                return true;
            }
            else {
                return false;
            }
        }
        
        @Override
        public final int hashCode() {
            // The count itself is the hash, so Limited(5) hashes to 5 and equal counts always give
            // equal hashes.
            return this.remaining;
        }
        
        @Override
        public final String toString() {
            return EventTypeNames.appendInt(new StringBuilder().append("Limited(remaining="), this.remaining, ")");
        }
    }
    
    public static final class Unlimited extends CampaignRedeemLimit {
        public static final Unlimited instance;
        
        static {
            // Built once in the static initializer when the class first loads. The implicit public
            // constructor can still make other instances, and equals treats them as equal.
            Unlimited unlimited = new Unlimited();
            instance = unlimited;
        }
        
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            else if (!(obj instanceof Unlimited)) {
                return false;
            }
            else {
                return true;
            }
        }
        
        @Override
        public final int hashCode() {
            return -1942084632;
        }
        
        @Override
        public final String toString() {
            return "Unlimited";
        }
    }
}
