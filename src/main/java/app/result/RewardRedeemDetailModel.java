/*
 * Carries what a reward redemption detail needs: ids for the reward, the session and an optional
 * event time slot, the display text and image, the mall, a useBy value, an optional payment
 * requirement and the redeem type. It is an immutable value type. equals compares all ten fields
 * in constructor order, and hashCode mixes them in that same order with factor 31.
 */
package app.result;

import Pf.l_2;
import sf.Intrinsics;

public final class RewardRedeemDetailModel {
    public final String description;
    public final String eventTimeSlotId;
    public final String id;
    public final String imageUrl;
    public final String mallID;
    public final String mallName;
    public final RequiredPayment redeemRequirement;
    public final RewardRedeemType rewardRedeemType;
    public final String sessionId;
    public final l_2 useBy;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardRedeemDetailModel)) {
            return false;
        }
        RewardRedeemDetailModel other = (RewardRedeemDetailModel) o;
        if (!Intrinsics.a(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.a(this.sessionId, other.sessionId)) {
            return false;
        }
        if (!Intrinsics.a(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.a(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.a(this.mallID, other.mallID)) {
            return false;
        }
        if (!Intrinsics.a(this.mallName, other.mallName)) {
            return false;
        }
        if (!Intrinsics.a(this.useBy, other.useBy)) {
            return false;
        }
        if (!Intrinsics.a(this.redeemRequirement, other.redeemRequirement)) {
            return false;
        }
        // rewardRedeemType is compared by reference with !=; every other field goes through
        // Intrinsics.a.
        if (this.rewardRedeemType != other.rewardRedeemType) {
            return false;
        }
        if (!Intrinsics.a(this.eventTimeSlotId, other.eventTimeSlotId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h;
        // These six strings are hashed with no null branch; they and rewardRedeemType are the
        // seven arguments the constructor passes to Intrinsics.f.
        int h2 = (((((this.id.hashCode() * 31 + this.sessionId.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.description.hashCode()) * 31 + this.mallID.hashCode()) * 31 + this.mallName.hashCode()) * 31;
        if (this.useBy == null) {
            h = 0;
        } else {
            // The hash uses useBy.g rather than useBy itself, while equals compares whole useBy
            // values, so equal useBy values must also have equal g hashes to keep the equals and
            // hashCode contract.
            h = this.useBy.g.hashCode();
        }
        h2 = (h2 + h) * 31;
        // redeemRequirement may be null, as the constructor accepts null. A null redeemRequirement
        // adds 0.
        h = (this.rewardRedeemType.hashCode() + (((this.redeemRequirement == null ? 0 : this.redeemRequirement.hashCode()) + h2) * 31)) * 31;
        // A null eventTimeSlotId leaves the hash as computed so far, adding 0 like the other
        // optional fields.
        if (this.eventTimeSlotId == null) {
            return h;
        }
        return h + this.eventTimeSlotId.hashCode();
    }

    @Override
    public final String toString() {
        return "RewardRedeemDetailModel(id=" + this.id + ", sessionId=" + this.sessionId + ", imageUrl=" + this.imageUrl + ", description=" + this.description + ", mallID=" + this.mallID + ", mallName=" + this.mallName + ", useBy=" + this.useBy + ", redeemRequirement=" + this.redeemRequirement + ", rewardRedeemType=" + this.rewardRedeemType + ", eventTimeSlotId=" + this.eventTimeSlotId + ")";
    }

    /**
     * useBy, redeemRequirement and eventTimeSlotId are the three arguments not passed to
     * Intrinsics.f; the parameter order matches the order equals and toString walk the fields.
     */
    public RewardRedeemDetailModel(String id, String sessionId, String imageUrl, String description, String mallID, String mallName, l_2 useBy, RequiredPayment redeemRequirement, RewardRedeemType rewardRedeemType, String eventTimeSlotId) {
        Intrinsics.f(id, "id");
        Intrinsics.f(sessionId, "sessionId");
        Intrinsics.f(imageUrl, "imageUrl");
        Intrinsics.f(description, "description");
        Intrinsics.f(mallID, "mallID");
        Intrinsics.f(mallName, "mallName");
        Intrinsics.f(rewardRedeemType, "rewardRedeemType");
        this.id = id;
        this.sessionId = sessionId;
        this.imageUrl = imageUrl;
        this.description = description;
        this.mallID = mallID;
        this.mallName = mallName;
        this.useBy = useBy;
        this.redeemRequirement = redeemRequirement;
        this.rewardRedeemType = rewardRedeemType;
        this.eventTimeSlotId = eventTimeSlotId;
    }
}
