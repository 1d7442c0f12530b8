/*
 * Gives a tier's state as disabled with a reason, enabled for redeeming, or hidden. Disable and
 * Enable compare their status field by reference, and all Hidden values are equal to one another.
 */
package app.campaign3;

public abstract class CampaignTierStatus {
    public static final class Disable extends CampaignTierStatus {
        public final DisableReason status;
        
        public Disable(DisableReason status) {
            this.status = status;
        }
        
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            else if (!(other instanceof Disable)) {
                return false;
            }
            else {
                Disable otherDisable = (Disable)other;
                // The reasons are compared by reference, so two Disable values with the same
                // reason are equal.
                return this.status == otherDisable.status;
            }
        }
        
        @Override
        public final int hashCode() {
            // Dereferences status, so a Disable must carry a non-null reason to be hashed.
            return this.status.hashCode();
        }
        
        @Override
        public final String toString() {
            return "Disable(status=" + this.status + ")";
        }
    }
    
    public static final class Enable extends CampaignTierStatus {
        public final CampaignRedeemType status;
        
        public Enable() {
            // Status is fixed to Redeem for every instance, so any two Enable values are equal and
            // hash the same.
            this.status = CampaignRedeemType.Redeem;
        }
        
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            else if (!(other instanceof Enable)) {
                return false;
            }
            else {
                Enable otherEnable = (Enable)other;
                return this.status == otherEnable.status;
            }
        }
        
        @Override
        public final int hashCode() {
            return this.status.hashCode();
        }
        
        @Override
        public final String toString() {
            return "Enable(status=" + this.status + ")";
        }
    }
    
    public static final class Hidden extends CampaignTierStatus {
        public static final Hidden instance;
        
        static {
            // Built once when the class loads. equals accepts any Hidden, so other instances made
            // with the implicit constructor still match.
            Hidden hidden = new Hidden();
            instance = hidden;
        }
        
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            else if (!(obj instanceof Hidden)) {
                return false;
            }
            else {
                return true;
            }
        }
        
        @Override
        public final int hashCode() {
            // A fixed constant, consistent with every Hidden being equal.
            return -1698012719;
        }
        
        @Override
        public final String toString() {
            return "Hidden";
        }
    }
}
