/*
 * Judges campaign tier requirements against a list of receipt items and holds scoped lookups for
 * the campaign screen's data. The static applyFilter reads a requirement's EligibilityType.
 * Depending on it, it either checks whether any receipt shop is among the specified shops or
 * totals the receipt amounts against a spending threshold, and returns a copy with progress
 * attached. On the instance side, scope yields the qualifier returned by getQualifier, analytics
 * resolves a RewardHistoryFallback through that qualifier, and stateHolder supplies the
 * CampaignDataStore.
 */
package app.campaign3;

import app.iam.ComponentRunner;
import app.iam.StateRunner;
import app.reward2.RewardHistoryFallback;
import app.scope.ScopeBase;
import cf.s_2;
import currency.CurrencyFormatter;
import Rg.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class CampaignRewardViewModel extends ScopeBase {

    /**
     * scope is built from a ComponentRunner given this instance; getQualifier reads its value, and
     * the analytics initializer depends on it.
     */
    public final s_2 scope = C3.g_2.l(new ComponentRunner(8, this));

    /**
     * Given cf.k_2.SYNCHRONIZED and an initializer that asks getQualifier().c for a
     * RewardHistoryFallback, passing null as the first two arguments.
     */
    public final Object analytics = C3.g_2.k(cf.k_2.SYNCHRONIZED, new rf.a_2() {
        @Override
        public final Object b() {
            return CampaignRewardViewModel.this.getQualifier().c(null, null, sf.A_2.a(RewardHistoryFallback.class));
        }
    });

    public final s_2 stateHolder = C3.g_2.l(new StateRunner(10, this));

    /**
     * Returns the requirement unchanged when its type is null. Otherwise ordinal 0 runs the shop
     * check and ordinal 1 the spending check, and any other ordinal throws cf.l_2.
     */
    public static CampaignTierRequirement applyFilter(CampaignTierRequirement campaignTierRequirement, List<CampaignReceiptItem> receipt) {
        Set receiptShopIds;
        sf.l_2.f(campaignTierRequirement, "<this>");
        EligibilityType eligibilityType = campaignTierRequirement.type;
        if (eligibilityType != null) {
            switch (eligibilityType.ordinal()) {
                case 0:
                    Iterable<CampaignReceiptItem> iterable = receipt;
                    ArrayList shopIdList = new ArrayList(df.o_2.r(iterable, 10));
                    for (CampaignReceiptItem campaignReceiptItem : iterable) {
                        shopIdList.add(Integer.valueOf(campaignReceiptItem.shopId));
                    }
                    // The ids land in a Set, so a shop that appears on several receipt items
                    // counts once.
                    receiptShopIds = df.u_2.b0(shopIdList);
                    CampaignSpecifiedShop campaignSpecifiedShop = campaignTierRequirement.specifiedShop;
                    if (campaignSpecifiedShop != null) {
                        ArrayList<Integer> requiredShopIds = campaignSpecifiedShop.shopIds;
                        // achieved when any receipt shop is one of the specified shops
                        Collection matchedShopIds = df.u_2.a0(requiredShopIds);
                        // For example, required ids [3, 7] against receipt shops {7, 9} leave [7],
                        // which is non-empty and so gives Achieved.
                        matchedShopIds.retainAll((Collection) (!(receiptShopIds instanceof Collection) ? df.u_2.X(receiptShopIds) : receiptShopIds));
                        if (!matchedShopIds.isEmpty()) {
                            return CampaignTierRequirement.withProgress(campaignTierRequirement, new CampaignProgress.Achieved(null));
                        }
                    }
                    // A missing specifiedShop and an empty overlap both end here as NotMet with
                    // null progress text.
                    campaignTierRequirement = CampaignTierRequirement.withProgress(campaignTierRequirement, new CampaignProgress.NotMet(null));
                    break;
                case 1:
                    int i = 0;
                    for (CampaignReceiptItem it : receipt) {
                        // The amounts are summed as ints, so an empty receipt totals 0.
                        i += it.amount.value;
                    }
                    Integer num = campaignTierRequirement.requiredSpendingAmount;
                    // A null requiredSpendingAmount counts as 0, so any non-negative total meets
                    // it. For example, items of 300 and 250 against 500 sum to 550, which gives
                    // Achieved.
                    if (i >= (num != null ? num.intValue() : 0)) {
                        // Both outcomes carry the total, formatted by CurrencyFormatter.format, as
                        // their progress text.
                        return CampaignTierRequirement.withProgress(campaignTierRequirement, new CampaignProgress.Achieved(CurrencyFormatter.format(i)));
                    }
                    return CampaignTierRequirement.withProgress(campaignTierRequirement, new CampaignProgress.NotMet(CurrencyFormatter.format(i)));
                default:
                    throw new cf.l_2(0);
            }
        }
        return campaignTierRequirement;
    }

    @Override
    public final a_2 getQualifier() {
        // Casts the scope's value to a_2; analytics resolves its dependency through this.
        return (a_2) this.scope.getValue();
    }

    public final CampaignDataStore getStateHolder() {
        return (CampaignDataStore) this.stateHolder.getValue();
    }
}
