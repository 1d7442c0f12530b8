/*
 * Describes one reward a campaign offers: id, mall id, image, name, quantity, a flag for choosing
 * a redemption location, the locations on offer and a RewardKind. It is an immutable value whose
 * equals, hashCode and toString all walk the eight fields in declaration order.
 */
package app.campaign3;

import hashing.HashUtils;

import java.util.ArrayList;

public final class CampaignReward {

    public final String id;

    public final Integer mallId;

    public final String image;

    public final String name;

    public final int qty;

    public final boolean requireSelectLocation;

    /**
     * A raw ArrayList with no element type; it is compared and hashed as a whole list.
     */
    public final ArrayList redeemLocations;

    public final RewardKind type;

    public CampaignReward(String id, Integer mallId, String image, String name, int qty, boolean requireSelectLocation, ArrayList redeemLocations, RewardKind type) {
        this.id = id;
        this.mallId = mallId;
        this.image = image;
        this.name = name;
        this.qty = qty;
        this.requireSelectLocation = requireSelectLocation;
        this.redeemLocations = redeemLocations;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignReward)) {
            return false;
        }
        CampaignReward campaignReward = (CampaignReward) obj;
        if (!sf.l_2.a(this.id, campaignReward.id)) {
            return false;
        }
        // mallId and name are compared with their own equals, unlike the fields compared through
        // sf.l_2.a, so both must be non-null on this object.
        if (!this.mallId.equals(campaignReward.mallId)) {
            return false;
        }
        if (!sf.l_2.a(this.image, campaignReward.image)) {
            return false;
        }
        if (!this.name.equals(campaignReward.name)) {
            return false;
        }
        if (this.qty != campaignReward.qty) {
            return false;
        }
        if (this.requireSelectLocation != campaignReward.requireSelectLocation) {
            return false;
        }
        if (!sf.l_2.a(this.redeemLocations, campaignReward.redeemLocations)) {
            return false;
        }
        // type is the last field and is compared by reference with ==.
        if (this.type == campaignReward.type) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Starts with id's hash (0 when id is null) times 31, adds mallId's hash, then multiplies
        // by 31 again; mallId has no null branch.
        int hash = (this.mallId.hashCode() + ((id == null ? 0 : id.hashCode()) * 31)) * 31;
        String image = this.image;
        // Folds in image (0 if null) and name, adds qty, then adds 1231 when requireSelectLocation
        // is true and 1237 when false, the same pair Boolean.hashCode uses.
        int result = (((this.qty + HashUtils.hashStep((hash + (image == null ? 0 : image.hashCode())) * 31, this.name, 31)) * 31) + (this.requireSelectLocation ? 1231 : 1237)) * 31;
        ArrayList redeemLocations = this.redeemLocations;
        // redeemLocations and type each contribute 0 when null, so a reward with neither still
        // hashes.
        int locationsHash = (result + (redeemLocations == null ? 0 : redeemLocations.hashCode())) * 31;
        RewardKind type = this.type;
        return locationsHash + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CampaignReward(id=");
        builder.append(this.id);
        builder.append(", mallId=");
        builder.append(this.mallId);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", qty=");
        builder.append(this.qty);
        builder.append(", requireSelectLocation=");
        builder.append(this.requireSelectLocation);
        builder.append(", redeemLocations=");
        builder.append(this.redeemLocations);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }
}
