/*
 * Holds a campaign tag's id, display text and tag type as a value type that is compared and hashed
 * over all three.
 */
package app.campaign3;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignTag {
    public final int id;
    public final String display;
    public final CampaignTagType type;

    public CampaignTag(int id, String display, CampaignTagType type) {
        this.id = id;
        this.display = display;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CampaignTag)) {
            return false;
        } else {
            CampaignTag other = (CampaignTag) obj;
            if (this.id == other.id
                    && Intrinsics.areEqual(this.display, other.display)
                    && this.type == other.type) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combine(this.id * 31, this.display, 31);
        CampaignTagType campaignTagType = this.type;
        // A null type adds 0 to the value that HashUtils.combine builds from 31 times the id and
        // the display.
        return result + (campaignTagType == null ? 0 : campaignTagType.hashCode());
    }

    @Override
    public final String toString() {
        return "CampaignTag(id="
                + this.id
                + ", display="
                + this.display
                + ", type="
                + this.type
                + ")";
    }
}
