/*
 * An immutable BridgeInput pairing a tierId String with a requirementIndex int. Equality needs
 * both fields to match, and the hash combines them.
 */
package app.campaign2;

import app.bridge.BridgeInput;
import sf.l_2;

public final class ClickSpecificShop implements BridgeInput {
    public final int requirementIndex;
    public final String tierId;

    /**
     * Arguments arrive as (tierId, requirementIndex), which is the reverse of the field
     * declaration order. tierId is stored without passing through l_2.f.
     */
    public ClickSpecificShop(String tierId, int requirementIndex) {
        this.tierId = tierId;
        this.requirementIndex = requirementIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickSpecificShop)) {
            return false;
        }
        ClickSpecificShop clickSpecificShop = (ClickSpecificShop) obj;
        // tierId is compared first, and the int is checked only when the ids match.
        if (!l_2.a(this.tierId, clickSpecificShop.tierId)) {
            return false;
        }
        if (this.requirementIndex != clickSpecificShop.requirementIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier combine is used. For example, tierId "a" (hash 97) with index 2
        // gives 97*31+2 = 3009. Large values wrap silently in int arithmetic.
        return (this.tierId.hashCode() * 31) + this.requirementIndex;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClickSpecificShop(tierId=");
        sb.append(this.tierId);
        sb.append(", requirementIndex=");
        sb.append(this.requirementIndex);
        sb.append(")");
        return sb.toString();
    }
}
