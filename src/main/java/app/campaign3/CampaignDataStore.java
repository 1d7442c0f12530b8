/*
 * Mutable state shared across a campaign flow. It holds the campaign id, type, shop filter, the
 * redeem tier and reward-option id, and an analytics entity. It also holds three final holders
 * (selected date, requirement list, receipt list), each created by u0_2.a(null). The plain fields
 * start null and are reassigned by callers. equals and hashCode read every field in the same
 * order, so a store used as a map key changes hash whenever a field changes.
 */
package app.campaign3;

import Gf.e0_2;
import Gf.t0_2;
import Gf.u0_2;
import app.analytics4.CampaignEntity;
import app.util2.FlowHashUtils;
import java.util.List;

public final class CampaignDataStore {
    public String campaignId;
    public CampaignSpendingType campaignType;
    public CampaignSpecifiedShop specifiedShopFilter;
    /**
     * Final reference: the holder object is fixed for the store's lifetime, while its contents are
     * managed through the holder itself.
     */
    public final e0_2<Long> selectedDate;
    public CampaignTier redeemCampaignTier;
    public String redeemRewardOptionId;
    public final e0_2<List<CampaignTierRequirement>> redeemRequirementList;
    public final e0_2<List<CampaignReceiptDateItem>> redeemReceiptList;
    public CampaignEntity campaignGaEntity;

    /**
     * Delegates so that both constructors go through the same setup.
     */
    public CampaignDataStore() {
        this(null);
    }

    // Sets up empty flows and clears all other fields; the argument is not used.
    public CampaignDataStore(Object ignored) {
        // Each store builds its own three holders, so two stores never share them. Whether two
        // stores compare equal depends on how these objects compare in sf.l_2.a.
        t0_2 selectedDate = u0_2.a(null);
        t0_2 redeemRequirementList = u0_2.a(null);
        t0_2 redeemReceiptList = u0_2.a(null);
        this.campaignId = null;
        this.campaignType = null;
        this.specifiedShopFilter = null;
        this.selectedDate = selectedDate;
        this.redeemCampaignTier = null;
        this.redeemRewardOptionId = null;
        this.redeemRequirementList = redeemRequirementList;
        this.redeemReceiptList = redeemReceiptList;
        this.campaignGaEntity = null;
    }

    @Override
    public final String toString() {
        return "CampaignDataStore(campaignId=" + this.campaignId + ", campaignType=" + this.campaignType + ", specifiedShopFilter=" + this.specifiedShopFilter + ", selectedDate=" + this.selectedDate + ", redeemCampaignTier=" + this.redeemCampaignTier + ", redeemRewardOptionId=" + this.redeemRewardOptionId + ", redeemRequirementList=" + this.redeemRequirementList + ", redeemReceiptList=" + this.redeemReceiptList + ", campaignGAEntity=" + this.campaignGaEntity + ")";
    }

    @Override
    public final int hashCode() {
        String campaignId = this.campaignId;
        // Each nullable field contributes 0 when null, and the running total is multiplied by 31
        // before the next field is added.
        int campaignIdHash = (campaignId == null ? 0 : campaignId.hashCode()) * 31;
        CampaignSpendingType campaignType = this.campaignType;
        int campaignTypeHash = (campaignIdHash + (campaignType == null ? 0 : campaignType.hashCode())) * 31;
        CampaignSpecifiedShop specifiedShopFilter = this.specifiedShopFilter;
        int shopFilterHash = (campaignTypeHash + (specifiedShopFilter == null ? 0 : specifiedShopFilter.hashCode())) * 31;
        // The holders are folded in through FlowHashUtils.combineHash with the running hash and
        // multiplier 31, not through a direct hashCode call.
        int selectedDateHash = FlowHashUtils.combineHash(this.selectedDate, shopFilterHash, 31);
        CampaignTier redeemCampaignTier = this.redeemCampaignTier;
        int tierHash = (selectedDateHash + (redeemCampaignTier == null ? 0 : redeemCampaignTier.hashCode())) * 31;
        String redeemRewardOptionId = this.redeemRewardOptionId;
        int rewardOptionHash = (tierHash + (redeemRewardOptionId == null ? 0 : redeemRewardOptionId.hashCode())) * 31;
        int requirementListHash = FlowHashUtils.combineHash(this.redeemRequirementList, rewardOptionHash, 31);
        int receiptListHash = FlowHashUtils.combineHash(this.redeemReceiptList, requirementListHash, 31);
        CampaignEntity campaignGaEntity = this.campaignGaEntity;
        // The last field is added without a trailing multiply, the usual 31-based scheme.
        return receiptListHash + (campaignGaEntity != null ? campaignGaEntity.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignDataStore)) {
            return false;
        }
        CampaignDataStore store = (CampaignDataStore) other;
        // Fields are checked in the same order hashCode combines them, and the first mismatch
        // returns false.
        if (!sf.l_2.a(this.campaignId, store.campaignId)) {
            return false;
        }
        if (!sf.l_2.a(this.campaignType, store.campaignType)) {
            return false;
        }
        if (!sf.l_2.a(this.specifiedShopFilter, store.specifiedShopFilter)) {
            return false;
        }
        if (!sf.l_2.a(this.selectedDate, store.selectedDate)) {
            return false;
        }
        if (!sf.l_2.a(this.redeemCampaignTier, store.redeemCampaignTier)) {
            return false;
        }
        if (!sf.l_2.a(this.redeemRewardOptionId, store.redeemRewardOptionId)) {
            return false;
        }
        if (!sf.l_2.a(this.redeemRequirementList, store.redeemRequirementList)) {
            return false;
        }
        if (!sf.l_2.a(this.redeemReceiptList, store.redeemReceiptList)) {
            return false;
        }
        if (!sf.l_2.a(this.campaignGaEntity, store.campaignGaEntity)) {
            return false;
        }
        return true;
    }
}
