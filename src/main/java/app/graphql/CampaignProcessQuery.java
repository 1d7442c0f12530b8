/*
 * Defines one GraphQL query operation that asks for a campaign's tier progress for a given input,
 * together with final-field value classes that mirror the nested shape of its response. The outer
 * object holds the query input. It supplies the operation name, a fixed identifier and the query
 * text, writes the input as the "input" variable through an input adapter, and hands response
 * parsing to an adapter built around CampaignAdapter7. The response nests from Data to Campaign to
 * CampaignProgress. CampaignProgress carries tiers, with quota counters, reward options and
 * requirements, plus a cumulative spending status. Each nested class stores its constructor
 * arguments and defines equals, hashCode and toString from its fields, so two parsed responses
 * with the same content compare equal.
 */
package app.graphql;

import app.gql.input.ApiCampaignType;
import app.gql.input.GqlCampaignProgressQueryInput;
import app.gql.input.RewardType;
import app.graphql.adapter.CampaignDateInputAdapter;
import app.graphql.adapter2.CampaignAdapter7;
import app.graphql.api.Adapter2;
import app.graphql.api.Adapters;
import app.graphql.api.CustomScalarAdapters;
import app.graphql.api.GraphQlOperation;
import app.graphql.api.GraphQlQuery;
import app.json.JsonWriter;
import app.util.BundleHelper;
import app.util.CollectionHashUtils;
import app.util.EventTypeNames;
import app.util.HashUtils;
import app.util.ListToStringHelper;
import app.util.StringUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Operation object whose only state is the query input, so equality, hashing and toString depend
 * on that input alone. The type argument Data is the root type the response is expected to
 * produce.
 */
public final class CampaignProcessQuery implements GraphQlQuery<CampaignProcessQuery.Data> {
    /**
     * Value written as the single $input variable by serializeVariables. It must be non-null for
     * hashCode, which dereferences it, while equals compares it null-tolerantly.
     */
    public final GqlCampaignProgressQueryInput input;

    /**
     * Wrapper for the campaign field of the selection set; its only content is the progress block
     * requested with $input.
     */
    public static final class Campaign {
        public final CampaignProgress campaignProgress;


        public Campaign(CampaignProgress campaignProgress) {
            this.campaignProgress = campaignProgress;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Campaign)) {
                return false;
            }
            Campaign that = (Campaign) other;
            // Intrinsics.areEqual treats two nulls as equal and a single null as unequal, so
            // equals itself never throws on a null progress.
            if (!Intrinsics.areEqual(this.campaignProgress, that.campaignProgress)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes exactly like the wrapped progress, which keeps Campaign and Data hashes in
            // step. campaignProgress must be non-null here because it is dereferenced.
            return this.campaignProgress.hashCode();
        }

        @Override
        public final String toString() {
            return "Campaign(campaignProgress=" + this.campaignProgress + ")";
        }

    }

    /**
     * Holds the progress block: the list of tiers and an optional cumulative spending summary.
     */
    public static final class CampaignProgress {
        /**
         * Raw list, so the compiler checks no element type. Equality and hashing rely on each
         * element's own equals and hashCode and on list order. It must be non-null because equals
         * and hashCode call methods on it.
         */
        public final ArrayList tiers;

        /**
         * May be null. hashCode maps null to 0, and equals compares it with the null-tolerant
         * Intrinsics.areEqual.
         */
        public final CumulativeSpendingStatus cumulativeSpendingStatus;


        public CampaignProgress(ArrayList tiers, CumulativeSpendingStatus cumulativeSpendingStatus) {
            this.tiers = tiers;
            this.cumulativeSpendingStatus = cumulativeSpendingStatus;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CampaignProgress)) {
                return false;
            }
            CampaignProgress that = (CampaignProgress) other;
            ArrayList thatTiers = that.tiers;
            if (!this.tiers.equals(thatTiers)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cumulativeSpendingStatus, that.cumulativeSpendingStatus)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier combination. For example, an empty tiers list hashes to 1 and
            // a null status adds 0, giving 1 * 31 + 0 = 31.
            int result = this.tiers.hashCode() * 31;
            CumulativeSpendingStatus cumulativeSpendingStatus = this.cumulativeSpendingStatus;
            return result + (cumulativeSpendingStatus == null ? 0 : cumulativeSpendingStatus.hashCode());
        }

        @Override
        public final String toString() {
            return "CampaignProgress(tiers=" + this.tiers + ", cumulativeSpendingStatus=" + this.cumulativeSpendingStatus + ")";
        }

    }

    /**
     * Category entry of a shop filter option, identified by a numeric id and a display name.
     */
    public static final class Category {
        public final int id;

        public final String name;


        public Category(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Category)) {
                return false;
            }
            Category that = (Category) other;
            int i = that.id;
            // The id is compared first as a primitive, so a mismatch skips the string comparison.
            if (this.id != i) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // name must be non-null because its hashCode is called. Example: id 2 with name "A"
            // gives 2 * 31 + 65 = 127, since "A".hashCode() is 65.
            int result = this.id * 31;
            return this.name.hashCode() + result;
        }

        @Override
        public final String toString() {
            return StringUtils.appendClosing(new StringBuilder("Category(id=").append(this.id).append(", name="), this.name, ")");
        }

    }

    /**
     * Summary of cumulative spending progress: a completion flag, the amount spent so far, the
     * current tier level text and the list of spending steps.
     */
    public static final class CumulativeSpendingStatus {
        public final boolean completed;

        public final int currentSpending;

        public final String currentTierLevel;

        /**
         * Raw list whose elements are compared and hashed through their own equals and hashCode,
         * in order. It must be non-null.
         */
        public final ArrayList spendingSteps;


        public CumulativeSpendingStatus(boolean completed, int currentSpending, String currentTierLevel, ArrayList spendingSteps) {
            this.completed = completed;
            this.currentSpending = currentSpending;
            this.currentTierLevel = currentTierLevel;
            this.spendingSteps = spendingSteps;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CumulativeSpendingStatus)) {
                return false;
            }
            CumulativeSpendingStatus that = (CumulativeSpendingStatus) other;
            boolean z2 = that.completed;
            if (this.completed != z2) {
                return false;
            }
            int i = that.currentSpending;
            if (this.currentSpending != i) {
                return false;
            }
            // currentTierLevel and spendingSteps are dereferenced in equals and hashCode, so both
            // must be non-null, unlike the nullable references in other classes here.
            if (!this.currentTierLevel.equals(that.currentTierLevel)) {
                return false;
            }
            if (!this.spendingSteps.equals(that.spendingSteps)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example:
            // completed false and currentSpending 100 give 1237 * 31 = 38347, then (38347 + 100) *
            // 31 = 1191857, which HashUtils.hashWith combines with currentTierLevel before the
            // list hash is added.
            int result = (this.completed ? 1231 : 1237) * 31;
            int result2 = this.currentSpending;
            return this.spendingSteps.hashCode() + HashUtils.hashWith((result + result2) * 31, this.currentTierLevel, 31);
        }

        @Override
        public final String toString() {
            // The leading fields are appended directly. The spending steps list and the closing
            // parenthesis are passed to ListToStringHelper.appendClosing, whose result is
            // returned.
            return ListToStringHelper.appendClosing(")", new StringBuilder("CumulativeSpendingStatus(completed=").append(this.completed).append(", currentSpending=")
                    .append(this.currentSpending).append(", currentTierLevel=").append(this.currentTierLevel).append(", spendingSteps="), this.spendingSteps);
        }

    }

    /**
     * Root of the parsed response and the type argument of the query. It wraps the campaign field.
     */
    public static final class Data implements GraphQlOperation.Data {
        public final Campaign campaign;


        public Data(Campaign campaign) {
            this.campaign = campaign;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data that = (Data) other;
            // Delegates to Campaign.equals through the null-tolerant Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.campaign, that.campaign)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Reaches through campaign to its progress, giving the same value as
            // campaign.hashCode(). Both campaign and its progress must be non-null here, and equal
            // Data objects still hash alike.
            return this.campaign.campaignProgress.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(campaign=" + this.campaign + ")";
        }

    }

    /**
     * Filter choices attached to a specified shop: lists of categories and malls.
     */
    public static final class FilterOption {
        public final ArrayList category;

        public final ArrayList malls;


        public FilterOption(ArrayList category, ArrayList malls) {
            this.category = category;
            this.malls = malls;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilterOption)) {
                return false;
            }
            FilterOption that = (FilterOption) other;
            ArrayList thatCategory = that.category;
            if (!this.category.equals(thatCategory)) {
                return false;
            }
            if (!this.malls.equals(that.malls)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: two empty lists each hash to 1, giving 1 * 31 + 1 = 32. Swapping the
            // contents of the two lists changes the hash because of the multiplier.
            int result = this.category.hashCode() * 31;
            return this.malls.hashCode() + result;
        }

        @Override
        public final String toString() {
            return ListToStringHelper.appendClosing(")", new StringBuilder("FilterOption(category=").append(this.category).append(", malls="), this.malls);
        }

    }

    /**
     * Mall entry of a shop filter option. It is shaped and hashed like Category, so a Mall and a
     * Category with the same id and name hash alike, yet they are never equal because of the
     * instanceof check.
     */
    public static final class Mall {
        public final int id;

        public final String name;


        public Mall(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Mall)) {
                return false;
            }
            Mall that = (Mall) other;
            int i = that.id;
            if (this.id != i) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = this.id * 31;
            return this.name.hashCode() + result;
        }

        @Override
        public final String toString() {
            return StringUtils.appendClosing(new StringBuilder("Mall(id=").append(this.id).append(", name="), this.name, ")");
        }

    }

    /**
     * One selectable reward option within a tier, keyed by optionId, with its list of rewards.
     */
    public static final class Option {
        public final String optionId;
        public final ArrayList rewards;

        public Option(String optionId, ArrayList rewards) {
            this.optionId = optionId;
            this.rewards = rewards;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Option)) {
                return false;
            }
            Option that = (Option) other;
            String thatOptionId = that.optionId;
            // optionId and rewards are dereferenced directly, so both must be non-null for equals
            // and hashCode.
            if (!this.optionId.equals(thatOptionId)) {
                return false;
            }
            if (!this.rewards.equals(that.rewards)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combined as optionId.hashCode() * 31 plus the rewards list hash, so list order
            // affects the result.
            int result = this.optionId.hashCode() * 31;
            return this.rewards.hashCode() + result;
        }

        @Override
        public final String toString() {
            return ListToStringHelper.appendClosing(")", new StringBuilder("Option(optionId=").append(this.optionId).append(", rewards="), this.rewards);
        }

    }

    /**
     * Place where a reward can be redeemed, with its stock figures.
     */
    public static final class RedeemLocation {

        public final String id;

        public final String name;

        public final int remainingStockCount;

        public final int totalStockCount;


        /**
         * Parameters come in a different order from the fields: the two counts first, then id and
         * name. Callers must pass remainingStockCount, totalStockCount, id, name, and swapping the
         * two ints compiles without error.
         */
        public RedeemLocation(int remainingStockCount, int totalStockCount, String id, String name) {
            this.id = id;
            this.name = name;
            this.remainingStockCount = remainingStockCount;
            this.totalStockCount = totalStockCount;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RedeemLocation)) {
                return false;
            }
            RedeemLocation that = (RedeemLocation) other;
            String thatId = that.id;
            // id and name are compared null-tolerantly here, while hashCode dereferences id, so
            // hashCode needs a non-null id.
            if (!Intrinsics.areEqual(this.id, thatId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            int i = that.remainingStockCount;
            if (this.remainingStockCount != i) {
                return false;
            }
            int i2 = that.totalStockCount;
            if (this.totalStockCount != i2) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = this.id.hashCode() * 31;
            // Continues the 31-multiplier chain: the id term, then name through
            // HashUtils.hashWith, then remainingStockCount, multiplied by 31, then totalStockCount
            // added last.
            return (((HashUtils.hashWith(result, this.name, 31) + this.remainingStockCount) * 31) + this.totalStockCount);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RedeemLocation(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", remainingStockCount=");
            sb.append(this.remainingStockCount);
            sb.append(", totalStockCount=");
            // The remaining stock figure is appended above. totalStockCount and the closing text
            // go to EventTypeNames.appendClosing, whose returned string is the result.
            return EventTypeNames.appendClosing(sb, this.totalStockCount, ")");
        }

    }

    /**
     * One condition a tier may require, with whether it is fulfilled and optional display and
     * spending details.
     */
    public static final class Requirement {
        /**
         * Enum value compared by identity in equals and dereferenced in hashCode, so it must be
         * non-null.
         */
        public final ApiCampaignType type;

        public final boolean fulfilled;

        public final String displayOverride;

        public final String currentValue;

        /**
         * Boxed so that an absent amount can be null. hashCode maps null to 0, and equals uses
         * Intrinsics.areEqual, which also compares boxed values by value.
         */
        public final Integer requiredSpendingAmount;

        /**
         * Optional shop restriction. When present, its filter option and shop id list must be
         * non-null for SpecifiedShop's own equals and hashCode.
         */
        public final SpecifiedShop specifiedShop;


        public Requirement(ApiCampaignType type, boolean fulfilled, String displayOverride, String currentValue, Integer requiredSpendingAmount, SpecifiedShop specifiedShop) {
            this.type = type;
            this.fulfilled = fulfilled;
            this.displayOverride = displayOverride;
            this.currentValue = currentValue;
            this.requiredSpendingAmount = requiredSpendingAmount;
            this.specifiedShop = specifiedShop;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Requirement)) {
                return false;
            }
            Requirement that = (Requirement) other;
            ApiCampaignType thatType = that.type;
            // Enum constants are singletons, so the reference comparison decides equality of the
            // type.
            if (this.type != thatType) {
                return false;
            }
            if (this.fulfilled != that.fulfilled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayOverride, that.displayOverride)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentValue, that.currentValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requiredSpendingAmount, that.requiredSpendingAmount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.specifiedShop, that.specifiedShop)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Starts from the type hash, then folds in the fulfilled flag as 1231 or 1237. Each
            // nullable field after that contributes 0 when null, so a requirement with only type
            // and flag set still hashes without error.
            int result = (this.type.hashCode() * 31 + (this.fulfilled ? 1231 : 1237)) * 31;
            String displayOverride = this.displayOverride;
            int result2 = (result + (displayOverride == null ? 0 : displayOverride.hashCode())) * 31;
            String currentValue = this.currentValue;
            int result3 = (result2 + (currentValue == null ? 0 : currentValue.hashCode())) * 31;
            Integer requiredSpendingAmount = this.requiredSpendingAmount;
            int result4 = (result3 + (requiredSpendingAmount == null ? 0 : requiredSpendingAmount.hashCode())) * 31;
            SpecifiedShop specifiedShop = this.specifiedShop;
            return result4 + (specifiedShop != null ? specifiedShop.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Requirement(type=" + this.type + ", fulfilled=" + this.fulfilled + ", displayOverride=" + this.displayOverride + ", currentValue=" + this.currentValue
                    + ", requiredSpendingAmount=" + this.requiredSpendingAmount + ", specifiedShop=" + this.specifiedShop + ")";
        }

    }

    /**
     * One reward inside an option: its identity, quantity, whether a redeem location must be
     * chosen, the possible locations and its reward type.
     */
    public static final class Reward {

        public final int mallId;

        /**
         * rewardId may be null; hashCode substitutes 0 for it.
         */
        public final String rewardId;
        public final String rewardName;

        /**
         * rewardImage may be null and, like rewardId, contributes 0 to the hash.
         */
        public final String rewardImage;

        public final int qty;
        public final boolean requiredSelectLocation;
        /**
         * Typed list that may be null. Equality uses Intrinsics.areEqual, and the hash uses 0 when
         * it is null.
         */
        public final List<RedeemLocation> redeemLocations;

        /**
         * Enum reward type compared by identity. It must be non-null because hashCode dereferences
         * it.
         */
        public final RewardType type;


        public Reward(int mallId, String rewardId, String rewardName, String rewardImage, int qty, boolean requiredSelectLocation, List<RedeemLocation> redeemLocations, RewardType type) {
            this.mallId = mallId;
            this.rewardId = rewardId;
            this.rewardName = rewardName;
            this.rewardImage = rewardImage;
            this.qty = qty;
            this.requiredSelectLocation = requiredSelectLocation;
            this.redeemLocations = redeemLocations;
            this.type = type;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Reward)) {
                return false;
            }
            Reward that = (Reward) other;
            int i = that.mallId;
            if (this.mallId != i) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardId, that.rewardId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardName, that.rewardName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardImage, that.rewardImage)) {
                return false;
            }
            if (this.qty != that.qty) {
                return false;
            }
            if (this.requiredSelectLocation != that.requiredSelectLocation) {
                return false;
            }
            if (!Intrinsics.areEqual(this.redeemLocations, that.redeemLocations)) {
                return false;
            }
            // The enum is checked last, after every other field has matched.
            if (this.type != that.type) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = this.mallId * 31;
            String rewardId = this.rewardId;
            int result2 = result + (rewardId == null ? 0 : rewardId.hashCode());
            // rewardName is folded in through HashUtils.hashWith rather than a direct null check,
            // so any null handling is left to that helper.
            int result3 = HashUtils.hashWith(result2 * 31, this.rewardName, 31);
            String rewardImage = this.rewardImage;
            // Folds in rewardImage (0 when null), qty and the requiredSelectLocation flag as 1231
            // or 1237, multiplying by 31 between terms.
            int result4 = (((((result3 + (rewardImage == null ? 0 : rewardImage.hashCode())) * 31) + this.qty) * 31)
                    + (this.requiredSelectLocation ? 1231 : 1237)) * 31;
            List<RedeemLocation> redeemLocations = this.redeemLocations;
            // The type hash is added after the final multiply instead of being multiplied again,
            // and a null location list adds 0 before that multiply.
            return this.type.hashCode() + ((result4 + (redeemLocations != null ? redeemLocations.hashCode() : 0)) * 31);
        }

        @Override
        public final String toString() {
            return "Reward(mallId=" + this.mallId + ", rewardId=" + this.rewardId + ", rewardName=" + this.rewardName + ", rewardImage=" + this.rewardImage + ", qty=" + this.qty
                    + ", requiredSelectLocation=" + this.requiredSelectLocation + ", redeemLocations=" + this.redeemLocations + ", type=" + this.type + ")";
        }

    }

    /**
     * Restricts a requirement to particular shops through a filter option and an explicit list of
     * shop ids.
     */
    public static final class SpecifiedShop {
        public final FilterOption filterOption;
        public final ArrayList shopIds;

        public SpecifiedShop(FilterOption filterOption, ArrayList shopIds) {
            this.filterOption = filterOption;
            this.shopIds = shopIds;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SpecifiedShop)) {
                return false;
            }
            SpecifiedShop that = (SpecifiedShop) other;
            FilterOption thatFilterOption = that.filterOption;
            // filterOption and shopIds are dereferenced, so both must be non-null here.
            if (!this.filterOption.equals(thatFilterOption)) {
                return false;
            }
            if (!this.shopIds.equals(that.shopIds)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = this.filterOption.hashCode() * 31;
            // Example: a filter option hashing to 32, from two empty lists, and an empty shopIds
            // list give 32 * 31 + 1 = 993.
            return this.shopIds.hashCode() + result;
        }

        @Override
        public final String toString() {
            return ListToStringHelper.appendClosing(")", new StringBuilder("SpecifiedShop(filterOption=").append(this.filterOption).append(", shopIds="), this.shopIds);
        }

    }

    /**
     * One reward tier: its identity and level, redemption quota counters, reward options and the
     * requirements that unlock it.
     */
    public static final class Tier {
        public final boolean canRedeemInApp;
        public final String tierId;
        public final int tierLevel;

        public final String tierDescription;
        /**
         * Optional receipt limit. Null is allowed and hashes to 0.
         */
        public final Integer maxNumberOfReceipt;
        /**
         * The four counter fields are dereferenced in equals and hashCode, so each must be
         * non-null even though their inner max and remaining values may be null.
         */
        public final TierTotalRedeemQuotaCounter tierTotalRedeemQuotaCounter;

        public final TierMemberDailyQuotaCounter tierMemberDailyQuotaCounter;

        public final TierMemberRedeemQuotaCounter tierMemberRedeemQuotaCounter;

        public final TierTotalDailyQuotaCounter tierTotalDailyQuotaCounter;

        public final boolean missingConfigRewards;

        /**
         * Raw list of the tier's options, compared and hashed element by element in order.
         */
        public final ArrayList options;

        /**
         * Raw list of the tier's requirements, added last in hashCode without a further multiply.
         */
        public final ArrayList requirement;


        public Tier(boolean canRedeemInApp, String tierId, int tierLevel, String tierDescription, Integer maxNumberOfReceipt, TierTotalRedeemQuotaCounter tierTotalRedeemQuotaCounter,
                    TierMemberDailyQuotaCounter tierMemberDailyQuotaCounter, TierMemberRedeemQuotaCounter tierMemberRedeemQuotaCounter, TierTotalDailyQuotaCounter tierTotalDailyQuotaCounter,
                    boolean missingConfigRewards, ArrayList options, ArrayList requirement) {
            this.canRedeemInApp = canRedeemInApp;
            this.tierId = tierId;
            this.tierLevel = tierLevel;
            this.tierDescription = tierDescription;
            this.maxNumberOfReceipt = maxNumberOfReceipt;
            this.tierTotalRedeemQuotaCounter = tierTotalRedeemQuotaCounter;
            this.tierMemberDailyQuotaCounter = tierMemberDailyQuotaCounter;
            this.tierMemberRedeemQuotaCounter = tierMemberRedeemQuotaCounter;
            this.tierTotalDailyQuotaCounter = tierTotalDailyQuotaCounter;
            this.missingConfigRewards = missingConfigRewards;
            this.options = options;
            this.requirement = requirement;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Tier)) {
                return false;
            }
            Tier that = (Tier) other;
            boolean thatCanRedeemInApp = that.canRedeemInApp;
            // Fields are compared in declaration order and the first mismatch returns false.
            // tierId and tierDescription are dereferenced, so they must be non-null.
            if (this.canRedeemInApp != thatCanRedeemInApp) {
                return false;
            }
            if (!this.tierId.equals(that.tierId)) {
                return false;
            }
            if (this.tierLevel != that.tierLevel) {
                return false;
            }
            if (!this.tierDescription.equals(that.tierDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.maxNumberOfReceipt, that.maxNumberOfReceipt)) {
                return false;
            }
            if (!this.tierTotalRedeemQuotaCounter.equals(that.tierTotalRedeemQuotaCounter)) {
                return false;
            }
            if (!this.tierMemberDailyQuotaCounter.equals(that.tierMemberDailyQuotaCounter)) {
                return false;
            }
            if (!this.tierMemberRedeemQuotaCounter.equals(that.tierMemberRedeemQuotaCounter)) {
                return false;
            }
            if (!this.tierTotalDailyQuotaCounter.equals(that.tierTotalDailyQuotaCounter)) {
                return false;
            }
            if (this.missingConfigRewards != that.missingConfigRewards) {
                return false;
            }
            if (!this.options.equals(that.options)) {
                return false;
            }
            if (!this.requirement.equals(that.requirement)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Builds the prefix of the hash: the redeem flag as 1231 or 1237, then tierId,
            // tierLevel and tierDescription, each folded in with a multiplier of 31.
            int result = HashUtils.hashWith((HashUtils.hashWith((this.canRedeemInApp ? 1231 : 1237) * 31, this.tierId, 31) + this.tierLevel) * 31, this.tierDescription, 31);
            Integer maxNumberOfReceipt = this.maxNumberOfReceipt;
            int result2 = (result + (maxNumberOfReceipt == null ? 0 : maxNumberOfReceipt.hashCode())) * 31;
            // Each counter hash is added and the running total multiplied by 31, in the same order
            // the fields are declared.
            int result3 = (this.tierTotalRedeemQuotaCounter.hashCode() + result2) * 31;
            int result4 = (this.tierMemberDailyQuotaCounter.hashCode() + result3) * 31;
            int result5 = (this.tierMemberRedeemQuotaCounter.hashCode() + result4) * 31;
            // The missingConfigRewards flag enters as 1231 or 1237 before the last multiply by 31.
            int result6 = ((this.tierTotalDailyQuotaCounter.hashCode() + result5) * 31 + (this.missingConfigRewards ? 1231 : 1237)) * 31;
            // The options list is folded in through CollectionHashUtils.hashWith, and the
            // requirement list hash is added on top.
            return this.requirement.hashCode() + CollectionHashUtils.hashWith(this.options, result6, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Tier(canRedeemInApp=");
            sb.append(this.canRedeemInApp);
            sb.append(", tierId=");
            sb.append(this.tierId);
            sb.append(", tierLevel=");
            sb.append(this.tierLevel);
            sb.append(", tierDescription=");
            sb.append(this.tierDescription);
            sb.append(", maxNumberOfReceipt=");
            sb.append(this.maxNumberOfReceipt);
            sb.append(", tierTotalRedeemQuotaCounter=");
            sb.append(this.tierTotalRedeemQuotaCounter);
            sb.append(", tierMemberDailyQuotaCounter=");
            sb.append(this.tierMemberDailyQuotaCounter);
            sb.append(", tierMemberRedeemQuotaCounter=");
            sb.append(this.tierMemberRedeemQuotaCounter);
            sb.append(", tierTotalDailyQuotaCounter=");
            sb.append(this.tierTotalDailyQuotaCounter);
            sb.append(", missingConfigRewards=");
            sb.append(this.missingConfigRewards);
            sb.append(", options=");
            sb.append(this.options);
            sb.append(", requirement=");
            // The requirement list and the closing parenthesis are handed to
            // ListToStringHelper.appendClosing, which returns the finished string.
            return ListToStringHelper.appendClosing(")", sb, this.requirement);
        }

    }

    /**
     * Per-member daily quota state for a tier. The three other counter classes share exactly this
     * layout and logic, so a change to one usually belongs in all four.
     */
    public static final class TierMemberDailyQuotaCounter {
        public final boolean haveQuota;
        /**
         * max and remaining are boxed and may be null, and both equals and hashCode handle null.
         */
        public final Integer max;
        public final Integer remaining;

        public TierMemberDailyQuotaCounter(boolean haveQuota, Integer max, Integer remaining) {
            this.haveQuota = haveQuota;
            this.max = max;
            this.remaining = remaining;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TierMemberDailyQuotaCounter)) {
                return false;
            }
            TierMemberDailyQuotaCounter that = (TierMemberDailyQuotaCounter) other;
            boolean z = that.haveQuota;
            if (this.haveQuota != z) {
                return false;
            }
            if (!Intrinsics.areEqual(this.max, that.max)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.remaining, that.remaining)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: haveQuota true, max 5, remaining 3 gives 1231 * 31 = 38161, then (38161 +
            // 5) * 31 = 1183146, then 1183146 + 3 = 1183149. A null max or remaining adds 0 in its
            // place.
            int result = (this.haveQuota ? 1231 : 1237) * 31;
            Integer max = this.max;
            int result2 = (result + (max == null ? 0 : max.hashCode())) * 31;
            Integer remaining = this.remaining;
            return result2 + (remaining != null ? remaining.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // The last value and closing text go to BundleHelper.appendClosing, whose result is
            // returned.
            return BundleHelper.appendClosing(new StringBuilder("TierMemberDailyQuotaCounter(haveQuota=").append(this.haveQuota).append(", max=")
                    .append(this.max).append(", remaining="), this.remaining, ")");
        }

    }

    /**
     * Per-member redemption quota state for a tier, with the same structure and hashing as the
     * daily counter.
     */
    public static final class TierMemberRedeemQuotaCounter {
        public final boolean haveQuota;
        public final Integer max;
        public final Integer remaining;

        public TierMemberRedeemQuotaCounter(boolean haveQuota, Integer max, Integer remaining) {
            this.haveQuota = haveQuota;
            this.max = max;
            this.remaining = remaining;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TierMemberRedeemQuotaCounter)) {
                return false;
            }
            TierMemberRedeemQuotaCounter that = (TierMemberRedeemQuotaCounter) other;
            boolean z = that.haveQuota;
            if (this.haveQuota != z) {
                return false;
            }
            if (!Intrinsics.areEqual(this.max, that.max)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.remaining, that.remaining)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = (this.haveQuota ? 1231 : 1237) * 31;
            Integer max = this.max;
            int result2 = (result + (max == null ? 0 : max.hashCode())) * 31;
            Integer remaining = this.remaining;
            return result2 + (remaining != null ? remaining.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return BundleHelper.appendClosing(new StringBuilder("TierMemberRedeemQuotaCounter(haveQuota=").append(this.haveQuota).append(", max=")
                    .append(this.max).append(", remaining="), this.remaining, ")");
        }

    }

    /**
     * Daily quota state across all members for a tier, built like the other counters.
     */
    public static final class TierTotalDailyQuotaCounter {
        public final boolean haveQuota;
        public final Integer max;
        public final Integer remaining;

        public TierTotalDailyQuotaCounter(boolean haveQuota, Integer max, Integer remaining) {
            this.haveQuota = haveQuota;
            this.max = max;
            this.remaining = remaining;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TierTotalDailyQuotaCounter)) {
                return false;
            }
            TierTotalDailyQuotaCounter that = (TierTotalDailyQuotaCounter) other;
            boolean z = that.haveQuota;
            if (this.haveQuota != z) {
                return false;
            }
            if (!Intrinsics.areEqual(this.max, that.max)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.remaining, that.remaining)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = (this.haveQuota ? 1231 : 1237) * 31;
            Integer max = this.max;
            int result2 = (result + (max == null ? 0 : max.hashCode())) * 31;
            Integer remaining = this.remaining;
            return result2 + (remaining != null ? remaining.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return BundleHelper.appendClosing(new StringBuilder("TierTotalDailyQuotaCounter(haveQuota=").append(this.haveQuota).append(", max=")
                    .append(this.max).append(", remaining="), this.remaining, ")");
        }

    }

    /**
     * Overall redemption quota state for a tier, the fourth counter with the same layout.
     */
    public static final class TierTotalRedeemQuotaCounter {
        public final boolean haveQuota;
        public final Integer max;
        public final Integer remaining;

        public TierTotalRedeemQuotaCounter(boolean haveQuota, Integer max, Integer remaining) {
            this.haveQuota = haveQuota;
            this.max = max;
            this.remaining = remaining;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TierTotalRedeemQuotaCounter)) {
                return false;
            }
            TierTotalRedeemQuotaCounter that = (TierTotalRedeemQuotaCounter) other;
            boolean z = that.haveQuota;
            if (this.haveQuota != z) {
                return false;
            }
            if (!Intrinsics.areEqual(this.max, that.max)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.remaining, that.remaining)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = (this.haveQuota ? 1231 : 1237) * 31;
            Integer max = this.max;
            int result2 = (result + (max == null ? 0 : max.hashCode())) * 31;
            Integer remaining = this.remaining;
            return result2 + (remaining != null ? remaining.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return BundleHelper.appendClosing(new StringBuilder("TierTotalRedeemQuotaCounter(haveQuota=").append(this.haveQuota).append(", max=")
                    .append(this.max).append(", remaining="), this.remaining, ")");
        }

    }

    /**
     * Stores the input as given; nothing is validated until it is hashed or serialized.
     */
    public CampaignProcessQuery(GqlCampaignProgressQueryInput input) {
        this.input = input;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignProcessQuery)) {
            return false;
        }
        CampaignProcessQuery that = (CampaignProcessQuery) other;
        // Two queries are equal exactly when their inputs are equal under Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.input, that.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the input.
        return this.input.hashCode();
    }

    @Override
    public final String operationName() {
        // Returns the same name that appears after the query keyword in document().
        return "CampaignProcessQuery";
    }

    @Override
    public final Adapter2 responseAdapter() {
        // Response parsing is delegated to CampaignAdapter7 wrapped by Adapters.obj, and the
        // result is used as the query's Data.
        return Adapters.obj(CampaignAdapter7.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Fails fast when the scalar adapters are null, before anything is written to the writer.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The field name must be written before its value, and it must match the $input variable
        // declared in document().
        writer.name("input");
        // Writes the stored input object through CampaignDateInputAdapter, again wrapped by
        // Adapters.obj. Write failures surface as IOException.
        Adapters.obj(CampaignDateInputAdapter.INSTANCE, false).write(writer, customScalarAdapters, this.input);
    }

    @Override
    public final String id() {
        // Constant identifier returned for this operation; it does not depend on the input.
        return "c591cff18f8dc26ea4f93a170abf36d07fb9f3a331510d2e78c9aa9caa4faf80";
    }

    @Override
    public final String document() {
        // The query declares $input as a non-null GqlCampaignProgressQueryInput. Its nested
        // selections correspond field by field to the value classes above, so a field added or
        // removed here needs matching changes there and in the response adapter.
        return "query CampaignProcessQuery($input: GqlCampaignProgressQueryInput!) { campaign { campaignProgress(input: $input) { tiers { canRedeemInApp tierId tierLevel tierDescription maxNumberOfReceipt tierTotalRedeemQuotaCounter { haveQuota max remaining } tierMemberDailyQuotaCounter { haveQuota max remaining } tierMemberRedeemQuotaCounter { haveQuota max remaining } tierTotalDailyQuotaCounter { haveQuota max remaining } missingConfigRewards options { optionId rewards { mallId rewardId rewardName rewardImage qty requiredSelectLocation redeemLocations { id name remainingStockCount totalStockCount } type } } requirement { type fulfilled displayOverride currentValue requiredSpendingAmount specifiedShop { filterOption { category { id name } malls { id name } } shopIds } } } cumulativeSpendingStatus { completed currentSpending currentTierLevel spendingSteps } } } }";
    }

    @Override
    public final String toString() {
        // Shows only the input, since that is the query object's only state.
        return "CampaignProcessQuery(input=" + this.input + ")";
    }
}
