/*
 * Records a requirement's progress as either achieved or not met, each holding the amount as a
 * string. An Achieved never equals a NotMet, even with the same amount, because each equals first
 * checks for its own class. Within one type, equality and hashing follow the amount alone.
 */
package app.campaign3;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public abstract class CampaignProgress {
    public static final class Achieved extends CampaignProgress {
        public final String amount;
        
        public Achieved(String amount) {
            this.amount = amount;
        }
        
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            else if (!(obj instanceof Achieved)) {
                return false;
            }
            else {
                // The comparison is null-safe, so two Achieved values with null amounts are equal.
                boolean same = Intrinsics.areEqual(this.amount, ((Achieved)obj).amount);
                return same;
            }
        }
        
        @Override
        public final int hashCode() {
            // A null amount hashes to 0, consistent with equals treating two nulls as equal.
            if (this.amount == null) {
                return 0;
            }
            return this.amount.hashCode();
        }
        
        @Override
        public final String toString() {
            return StringUtils.appendWithSuffix(new StringBuilder().append("Achieved(amount="), this.amount, ")");
        }
    }
    
    public static final class NotMet extends CampaignProgress {
        public final String amount;
        
        public NotMet(String amount) {
            this.amount = amount;
        }
        
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            else if (!(other instanceof NotMet)) {
                return false;
            }
            else {
                boolean same = Intrinsics.areEqual(this.amount, ((NotMet)other).amount);
                return same;
            }
        }
        
        @Override
        public final int hashCode() {
            // Same null rule as Achieved: a null amount hashes to 0.
            if (this.amount == null) {
                return 0;
            }
            return this.amount.hashCode();
        }
        
        @Override
        public final String toString() {
            // Only the prefix differs from Achieved's string form, so printed values show which
            // state held the amount.
            return StringUtils.appendWithSuffix(new StringBuilder().append("NotMet(amount="), this.amount, ")");
        }
    }
}
