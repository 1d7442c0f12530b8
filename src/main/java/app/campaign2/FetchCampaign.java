/*
 * An immutable BridgeInput carrying one campaignId String, with value equality on it.
 */
package app.campaign2;

import app.bridge.BridgeInput;
import sf.l_2;

public final class FetchCampaign implements BridgeInput {
    public final String campaignId;

    public FetchCampaign(String campaignId) {
        // campaignId is given to l_2.f with its field name before assignment.
        l_2.f(campaignId, "campaignId");
        this.campaignId = campaignId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchCampaign)) {
            return false;
        }
        if (!l_2.a(this.campaignId, ((FetchCampaign) obj).campaignId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the id's String hash, so equal ids produce equal FetchCampaign hashes.
        return this.campaignId.hashCode();
    }

    @Override
    public final String toString() {
        // The label is "Fetch(" rather than the class name, so log output reads
        // Fetch(campaignId=...).
        StringBuilder sb = new StringBuilder("Fetch(campaignId=");
        sb.append(this.campaignId);
        sb.append(")");
        return sb.toString();
    }
}
