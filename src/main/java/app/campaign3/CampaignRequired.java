/*
 * Describes what a tier requires, as either free display text or a spending threshold held as a
 * string. Both types compare by their single string field but treat null differently. Display
 * rejects null at construction, while SpendingOver accepts it in its constructor and in equals yet
 * needs a non-null amount for hashCode.
 */
package app.campaign3;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public abstract class CampaignRequired {
    public static final class Display extends CampaignRequired {
        public final String display;
        
        public Display(String display) {
            // Rejecting a null display up front is what lets hashCode call display.hashCode
            // without a null check.
            Intrinsics.checkNotNullParameter(display, "display");
            this.display = display;
        }
        
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            else if (!(other instanceof Display)) {
                return false;
            }
            else {
                Display otherDisplay = (Display)other;
                return Intrinsics.areEqual(this.display, otherDisplay.display);
            }
        }
        
        @Override
        public final int hashCode() {
            return this.display.hashCode();
        }
        
        @Override
        public final String toString() {
            return StringUtils.appendWithSuffix(new StringBuilder().append("Display(display="), this.display, ")");
        }
    }
    
    public static final class SpendingOver extends CampaignRequired {
        public final String amount;
        
        public SpendingOver(String amount) {
            // The amount is stored without a null check; a SpendingOver built with null compares
            // normally but cannot be hashed.
            this.amount = amount;
        }
        
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            else if (!(other instanceof SpendingOver)) {
                return false;
            }
            else {
                SpendingOver otherSpendingOver = (SpendingOver)other;
                // The amount strings are compared null-safely, so two null amounts count as equal.
                return Intrinsics.areEqual(this.amount, otherSpendingOver.amount);
            }
        }
        
        @Override
        public final int hashCode() {
            return this.amount.hashCode();
        }
        
        @Override
        public final String toString() {
            return StringUtils.appendWithSuffix(new StringBuilder().append("SpendingOver(amount="), this.amount, ")");
        }
    }
}
