/*
 * A BridgeInput wrapping one CampaignKind tab. Equality and hash delegate to that tab.
 */
package app.campaign2;

import app.bridge.BridgeInput;
import app.campaign3.CampaignKind;
import sf.l_2;

public final class SelectTab implements BridgeInput {
    public final CampaignKind tab;

    public SelectTab(CampaignKind campaignKind) {
        // The tab is passed to l_2.f with its field name before it is stored.
        l_2.f(campaignKind, "tab");
        this.tab = campaignKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectTab)) {
            return false;
        }
        if (!l_2.a(this.tab, ((SelectTab) obj).tab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The tab's hashCode serves as the hash, matching the single-field equals.
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectTab(tab=" + this.tab + ")";
    }
}
