/*
 * Holds the identity of a rewards campaign as a value with final fields: provider id and name,
 * plus campaign type, name and key. The reward campaign events turn it into analytics parameters,
 * and equality and hashing cover all five fields.
 */
package app.analytics4;

import D5.HashUtils;
import sf.Intrinsics;

public final class CampaignEntity {
    public final int providerId;
    public final String providerName;
    public final String campaignType;
    public final String campaignName;
    public final String campaignKey;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignEntity)) {
            return false;
        }
        CampaignEntity campaignEntity = (CampaignEntity) obj;
        if (!Intrinsics.areEqual(this.providerName, campaignEntity.providerName) || this.providerId != campaignEntity.providerId || !Intrinsics.areEqual(this.campaignType, campaignEntity.campaignType) || !Intrinsics.areEqual(this.campaignName, campaignEntity.campaignName) || !Intrinsics.areEqual(this.campaignKey, campaignEntity.campaignKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the provider name and id with multiplier 31, then folds in campaignType and
        // campaignName through HashUtils.combineHash, and finally adds campaignKey's hash.
        int hashCode = HashUtils.combineHash(HashUtils.combineHash(((this.providerName.hashCode() * 31) + Integer.hashCode(this.providerId)) * 31, this.campaignType, 31), this.campaignName, 31);
        return this.campaignKey.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        // The text is labelled CampaignGAEntity rather than with the class name, which matters
        // when searching logs for this value.
        return "CampaignGAEntity(providerName=" + this.providerName + ", providerId=" + this.providerId + ", campaignType=" + this.campaignType + ", campaignName=" + this.campaignName + ", campaignKey=" + this.campaignKey + ")";
    }

    /**
     * Only providerName, campaignName and campaignKey are checked for null; campaignType is stored
     * unchecked and may be null.
     */
    public CampaignEntity(int providerId, String providerName, String campaignType, String campaignName, String campaignKey) {
        Intrinsics.checkNotNullParameter(providerName, "providerName");
        Intrinsics.checkNotNullParameter(campaignName, "campaignName");
        Intrinsics.checkNotNullParameter(campaignKey, "campaignKey");
        this.providerName = providerName;
        this.providerId = providerId;
        this.campaignType = campaignType;
        this.campaignName = campaignName;
        this.campaignKey = campaignKey;
    }
}
