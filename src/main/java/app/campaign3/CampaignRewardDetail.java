/*
 * Holds the detail for a single reward: id and image URL, provider icon and name, a redemption
 * window given as end and start date-times, name, description, tnc text and a CategoryType for its
 * usage. It is an immutable value. equals checks all ten fields in declaration order and stops at
 * the first mismatch. hashCode and toString follow that same order.
 */
package app.campaign3;

import app.result.CategoryType;
import hashing.HashUtils;

public final class CampaignRewardDetail {

    public final String rewardId;

    public final String rewardImgUrl;

    public final String providerIcon;

    public final String providerName;

    /**
     * The window's end comes before its start both here and in the constructor, so callers must
     * pass the end date-time first.
     */
    public final Pf.l_2 validRedeemEndDateTime;

    public final Pf.l_2 validRedeemStartDateTime;

    public final String rewardName;

    public final String description;

    public final String tnc;

    public final CategoryType rewardUsageType;

    public CampaignRewardDetail(String rewardId, String rewardImgUrl, String providerIcon, String providerName, Pf.l_2 validRedeemEndDateTime, Pf.l_2 validRedeemStartDateTime, String rewardName, String description, String tnc, CategoryType rewardUsageType) {
        this.rewardId = rewardId;
        this.rewardImgUrl = rewardImgUrl;
        this.providerIcon = providerIcon;
        this.providerName = providerName;
        this.validRedeemEndDateTime = validRedeemEndDateTime;
        this.validRedeemStartDateTime = validRedeemStartDateTime;
        this.rewardName = rewardName;
        this.description = description;
        this.tnc = tnc;
        this.rewardUsageType = rewardUsageType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignRewardDetail)) {
            return false;
        }
        CampaignRewardDetail campaignRewardDetail = (CampaignRewardDetail) obj;
        if (!sf.l_2.a(this.rewardId, campaignRewardDetail.rewardId)) {
            return false;
        }
        if (!sf.l_2.a(this.rewardImgUrl, campaignRewardDetail.rewardImgUrl)) {
            return false;
        }
        if (!sf.l_2.a(this.providerIcon, campaignRewardDetail.providerIcon)) {
            return false;
        }
        if (!sf.l_2.a(this.providerName, campaignRewardDetail.providerName)) {
            return false;
        }
        if (!sf.l_2.a(this.validRedeemEndDateTime, campaignRewardDetail.validRedeemEndDateTime)) {
            return false;
        }
        if (!sf.l_2.a(this.validRedeemStartDateTime, campaignRewardDetail.validRedeemStartDateTime)) {
            return false;
        }
        if (!sf.l_2.a(this.rewardName, campaignRewardDetail.rewardName)) {
            return false;
        }
        if (!sf.l_2.a(this.description, campaignRewardDetail.description)) {
            return false;
        }
        if (!sf.l_2.a(this.tnc, campaignRewardDetail.tnc)) {
            return false;
        }
        // rewardUsageType is the last field and the only one compared by reference with ==.
        if (this.rewardUsageType == campaignRewardDetail.rewardUsageType) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with rewardId's hash times 31, then folds in rewardImgUrl, providerIcon and
        // providerName through HashUtils.hashStep, each step using multiplier 31.
        int hash = HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(this.rewardId.hashCode() * 31, this.rewardImgUrl, 31), this.providerIcon, 31), this.providerName, 31);
        // The end date-time is the only Pf.l_2 field with a null branch: it adds its g member's
        // hash, or 0 when the end date-time is absent.
        Pf.l_2 endDateTime = this.validRedeemEndDateTime;
        // Continues as (hash + end) * 31 + start's g hash, times 31, then rewardName, description
        // and tnc via hashStep; rewardUsageType's hash is added last with no further multiply.
        return this.rewardUsageType.hashCode() + HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep((this.validRedeemStartDateTime.g.hashCode() + ((hash + (endDateTime == null ? 0 : endDateTime.g.hashCode())) * 31)) * 31, this.rewardName, 31), this.description, 31), this.tnc, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CampaignRewardDetail(rewardId=");
        builder.append(this.rewardId);
        builder.append(", rewardImgUrl=");
        builder.append(this.rewardImgUrl);
        builder.append(", providerIcon=");
        builder.append(this.providerIcon);
        builder.append(", providerName=");
        builder.append(this.providerName);
        // The labels keep the same end-then-start order as the fields.
        builder.append(", validRedeemEndDateTime=");
        builder.append(this.validRedeemEndDateTime);
        builder.append(", validRedeemStartDateTime=");
        builder.append(this.validRedeemStartDateTime);
        builder.append(", rewardName=");
        builder.append(this.rewardName);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", tnc=");
        builder.append(this.tnc);
        builder.append(", rewardUsageType=");
        builder.append(this.rewardUsageType);
        builder.append(")");
        return builder.toString();
    }
}
