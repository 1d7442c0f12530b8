/*
 * Describes one GraphQL query that sends a reward-theme search input and receives a list of
 * themes, each with rewards carrying priorities, a provider, redeem options and redeem locations.
 * The outer class supplies the operation name, response adapter, variable writer, a fixed hash
 * string and the document text. Data wraps Reward, Reward holds the theme list, and the other
 * nested types follow the nesting of the selection in the document. Each nested type compares and
 * hashes field by field: nullable fields go through Intrinsics.areEqual, while others use a direct
 * equals call that needs a non-null receiver.
 */
package app.graphql;

import app.gql.input.BrandType;
import app.gql.input.Currency;
import app.gql.input.GqlRewardThemeListSearchInput;
import app.gql.input.RedeemHeaders;
import app.gql.input.RewardType2;
import app.graphql.adapter.LimitInputAdapter;
import app.graphql.adapter2.RewardAdapter9;
import hashing.HashUtils;
import helpers.CollectionHashUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import listformat.ListStringUtils;
import lists.ListToStringHelper;
import strings.StringUtils;
import text.EventTypeNames;

public final class RewardThemeListQuery implements i4.s_2<RewardThemeListQuery.Data> {
    /**
     * Sole state of the query; it is written as the variable input and compared as a whole in
     * equals.
     */
    public final GqlRewardThemeListSearchInput input;

    public RewardThemeListQuery(GqlRewardThemeListSearchInput gqlRewardThemeListSearchInput) {
        this.input = gqlRewardThemeListSearchInput;
    }

    // Operation name
    @Override
    public final String a() {
        return "RewardThemeListQuery";
    }

    // Adapter for the response data
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(RewardAdapter9.INSTANCE, false);
    }

    // Writes the operation variables
    @Override
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        jsonWriter.E0("input");
        // The variable is serialized through LimitInputAdapter, so that adapter has to accept a
        // GqlRewardThemeListSearchInput; the key input matches $input in the document.
        i4.c_2.b(LimitInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    // Persisted query hash
    @Override
    public final String d() {
        return "5428214380422eced99a967205edb0a4a7f7fd5f50bcc326a7f385ab40fc3913";
    }

    // Query document
    @Override
    public final String e() {
        // Some names here are renamed in Java: provider id and name become providerId and
        // providerName, and redeem location id and name become locationId and locationName.
        return "query RewardThemeListQuery($input: GqlRewardThemeListSearchInput!) { reward { rewardThemeList(input: $input) { id name nameHtml rewards { priority { key value } rewardId rewardName rewardType provider { type id name logoImgUrl } bookmarked rewardImgUrl redeemOptions { amount currency optionId point redeemType } redeemLocations { id name remainingStockCount totalStockCount } } } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardThemeListQuery)) {
            return false;
        }
        RewardThemeListQuery rewardThemeListQuery = (RewardThemeListQuery) obj;
        if (!Intrinsics.areEqual(this.input, rewardThemeListQuery.input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes only the input's limit field while equals compares the whole input, so inputs
        // that differ only elsewhere share a hash; both input and its limit must be non-null here.
        return this.input.limit.hashCode();
    }

    public final String toString() {
        return "RewardThemeListQuery(input=" + this.input + ")";
    }

    /**
     * One key and value pair from the priority selection of a reward.
     */
    public static final class Priority {
        public final String key;
        public final int value;

        public Priority(String str, int i) {
            this.key = str;
            this.value = i;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Priority)) {
                return false;
            }
            Priority priority = (Priority) obj;
            if (!Intrinsics.areEqual(this.key, priority.key)) {
                return false;
            }
            if (this.value != priority.value) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Example: key "a" (hash 97) and value 5 give 97 * 31 + 5 = 3012. key must be non-null
            // here even though equals accepts null.
            return (this.key.hashCode() * 31) + this.value;
        }

        public final String toString() {
            return "Priority(key=" + this.key + ", value=" + this.value + ")";
        }
    }

    public static final class Data implements i4.q_2.a_2 {
        public final Reward reward;

        public Data(Reward reward2) {
            this.reward = reward2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (!Intrinsics.areEqual(this.reward, data.reward)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // This is the same value Reward.hashCode() returns, since both hash the same list,
            // which keeps it in step with equals on reward.
            return this.reward.rewardThemeList.hashCode();
        }

        public final String toString() {
            return "Data(reward=" + this.reward + ")";
        }
    }

    public static final class Reward {
        /**
         * Raw ArrayList of themes; equals and hashCode defer to it, so element order matters.
         */
        public final ArrayList rewardThemeList;

        public Reward(ArrayList arrayList) {
            this.rewardThemeList = arrayList;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Reward)) {
                return false;
            }
            Reward reward = (Reward) obj;
            if (!this.rewardThemeList.equals(reward.rewardThemeList)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.rewardThemeList.hashCode();
        }

        public final String toString() {
            return ListToStringHelper.appendLast(")", new StringBuilder("Reward(rewardThemeList="), this.rewardThemeList);
        }
    }

    public static final class RewardThemeList {
        public final int id;
        public final String name;
        public final String nameHtml;
        public final ArrayList rewards;

        public RewardThemeList(int i, String str, String str2, ArrayList arrayList) {
            this.id = i;
            this.name = str;
            this.nameHtml = str2;
            this.rewards = arrayList;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardThemeList)) {
                return false;
            }
            RewardThemeList rewardThemeList = (RewardThemeList) obj;
            if (this.id != rewardThemeList.id) {
                return false;
            }
            // name, nameHtml and rewards are compared with direct equals calls, so on the
            // receiving side each must be non-null.
            if (!this.name.equals(rewardThemeList.name)) {
                return false;
            }
            if (!this.nameHtml.equals(rewardThemeList.nameHtml)) {
                return false;
            }
            if (!this.rewards.equals(rewardThemeList.rewards)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // id, name and nameHtml are chained with factor 31, and the rewards list hash is added
            // last with no further multiplier.
            return this.rewards.hashCode() + HashUtils.combine(HashUtils.combine(this.id * 31, this.name, 31), this.nameHtml, 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("RewardThemeList(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", nameHtml=");
            sb.append(this.nameHtml);
            sb.append(", rewards=");
            return ListToStringHelper.appendLast(")", sb, this.rewards);
        }
    }

    /**
     * Holds the provider selection; the document's id and name are stored as providerId and
     * providerName, and toString prints them under the document's names.
     */
    public static final class Provider {
        public final BrandType type;
        public final int providerId;
        public final String providerName;
        public final String logoImgUrl;

        /**
         * The int id comes first in the parameter list, ahead of the enum type, unlike the field
         * order above.
         */
        public Provider(int i, BrandType brandType, String str, String str2) {
            this.type = brandType;
            this.providerId = i;
            this.providerName = str;
            this.logoImgUrl = str2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Provider)) {
                return false;
            }
            Provider provider = (Provider) obj;
            // type is an enum, so reference comparison is enough here.
            if (this.type != provider.type) {
                return false;
            }
            if (this.providerId != provider.providerId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.providerName, provider.providerName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logoImgUrl, provider.logoImgUrl)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Enum hashCode is the identity hash, so this value is not stable across processes
            // even for equal providers; type, providerName and logoImgUrl must be non-null when
            // hashing.
            return this.logoImgUrl.hashCode() + HashUtils.combine(((this.type.hashCode() * 31) + this.providerId) * 31, this.providerName, 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Provider(type=");
            sb.append(this.type);
            sb.append(", id=");
            sb.append(this.providerId);
            sb.append(", name=");
            sb.append(this.providerName);
            sb.append(", logoImgUrl=");
            return StringUtils.appendLast(sb, this.logoImgUrl, ")");
        }
    }

    public static final class RewardItem {
        /**
         * Nullable: equals and hashCode both handle a null list.
         */
        public final List<Priority> priority;
        public final String rewardId;
        public final String rewardName;
        public final RewardType2 rewardType;
        public final Provider provider;
        public final boolean bookmarked;
        public final String rewardImgUrl;
        public final ArrayList redeemOptions;
        public final List<RedeemLocation> redeemLocations;

        /**
         * Parameters follow the document's field order for a reward.
         */
        public RewardItem(List list, String str, String str2, RewardType2 rewardType2, Provider provider2, boolean z, String str3, ArrayList arrayList, List list2) {
            this.priority = list;
            this.rewardId = str;
            this.rewardName = str2;
            this.rewardType = rewardType2;
            this.provider = provider2;
            this.bookmarked = z;
            this.rewardImgUrl = str3;
            this.redeemOptions = arrayList;
            this.redeemLocations = list2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardItem)) {
                return false;
            }
            RewardItem rewardItem = (RewardItem) obj;
            // priority and redeemLocations go through Intrinsics.areEqual and may be null;
            // rewardId, rewardName, provider, rewardImgUrl and redeemOptions use direct equals
            // calls and must be non-null.
            if (!Intrinsics.areEqual(this.priority, rewardItem.priority)) {
                return false;
            }
            if (!this.rewardId.equals(rewardItem.rewardId)) {
                return false;
            }
            if (!this.rewardName.equals(rewardItem.rewardName)) {
                return false;
            }
            if (this.rewardType != rewardItem.rewardType) {
                return false;
            }
            if (!this.provider.equals(rewardItem.provider)) {
                return false;
            }
            if (this.bookmarked != rewardItem.bookmarked) {
                return false;
            }
            if (!this.rewardImgUrl.equals(rewardItem.rewardImgUrl)) {
                return false;
            }
            if (!this.redeemOptions.equals(rewardItem.redeemOptions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.redeemLocations, rewardItem.redeemLocations)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            List<Priority> list = this.priority;
            // The hash of priority, or 0 when it is null, seeds the chain. rewardId, rewardName,
            // rewardType, provider, bookmarked (1231 or 1237) and rewardImgUrl follow in document
            // order, and redeemOptions is folded in through CollectionHashUtils.
            int hash = CollectionHashUtils.combine(this.redeemOptions, HashUtils.combine((((this.provider.hashCode() + ((this.rewardType.hashCode() + HashUtils.combine(HashUtils.combine(((list == null ? 0 : list.hashCode()) * 31) + 0, this.rewardId, 31), this.rewardName, 31)) * 31)) * 31) + (this.bookmarked ? 1231 : 1237)) * 31, this.rewardImgUrl, 31), 31);
            List<RedeemLocation> list2 = this.redeemLocations;
            // redeemLocations is added last and contributes 0 when it is null.
            return hash + (list2 != null ? list2.hashCode() : 0);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Reward1(priority=");
            sb.append(this.priority);
            sb.append(", rewardId=");
            sb.append(this.rewardId);
            sb.append(", rewardName=");
            sb.append(this.rewardName);
            sb.append(", rewardType=");
            sb.append(this.rewardType);
            sb.append(", provider=");
            sb.append(this.provider);
            sb.append(", bookmarked=");
            sb.append(this.bookmarked);
            sb.append(", rewardImgUrl=");
            sb.append(this.rewardImgUrl);
            sb.append(", redeemOptions=");
            sb.append(this.redeemOptions);
            sb.append(", redeemLocations=");
            return ListStringUtils.appendLast(sb, this.redeemLocations, ")");
        }
    }

    public static final class RedeemLocation {
        public final String locationId;
        public final String locationName;
        public final int remainingStockCount;
        public final int totalStockCount;

        /**
         * Takes the two stock counts before the two strings; both counts are ints, so swapping
         * remainingStockCount and totalStockCount still compiles.
         */
        public RedeemLocation(int i, int i2, String str, String str2) {
            this.locationId = str;
            this.locationName = str2;
            this.remainingStockCount = i;
            this.totalStockCount = i2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemLocation)) {
                return false;
            }
            RedeemLocation redeemLocation = (RedeemLocation) obj;
            if (!Intrinsics.areEqual(this.locationId, redeemLocation.locationId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationName, redeemLocation.locationName)) {
                return false;
            }
            if (this.remainingStockCount != redeemLocation.remainingStockCount) {
                return false;
            }
            if (this.totalStockCount != redeemLocation.totalStockCount) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // locationId is dereferenced here although equals accepts null. If the id and name
            // part yields c, then remaining 3 and total 10 give (c + 3) * 31 + 10.
            return ((HashUtils.combine(this.locationId.hashCode() * 31, this.locationName, 31) + this.remainingStockCount) * 31) + this.totalStockCount;
        }

        public final String toString() {
            // Prints locationId and locationName under the document's names id and name.
            StringBuilder sb = new StringBuilder("RedeemLocation(id=");
            sb.append(this.locationId);
            sb.append(", name=");
            sb.append(this.locationName);
            sb.append(", remainingStockCount=");
            sb.append(this.remainingStockCount);
            sb.append(", totalStockCount=");
            return EventTypeNames.appendLast(sb, this.totalStockCount, ")");
        }
    }

    /**
     * One redeem option: amount, optionId and point are primitive ints, while currency and
     * redeemType are enums.
     */
    public static final class RedeemOption {
        public final int amount;
        public final Currency currency;
        public final int optionId;
        public final int point;
        public final RedeemHeaders redeemType;

        public RedeemOption(int i, Currency currency2, int i2, int i3, RedeemHeaders redeemHeaders) {
            this.amount = i;
            this.currency = currency2;
            this.optionId = i2;
            this.point = i3;
            this.redeemType = redeemHeaders;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemOption)) {
                return false;
            }
            RedeemOption redeemOption = (RedeemOption) obj;
            // Both enums are compared by reference.
            if (this.amount != redeemOption.amount) {
                return false;
            }
            if (this.currency != redeemOption.currency) {
                return false;
            }
            if (this.optionId != redeemOption.optionId) {
                return false;
            }
            if (this.point != redeemOption.point) {
                return false;
            }
            if (this.redeemType != redeemOption.redeemType) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Example of the order: amount 2 starts at 62 plus the currency hash, then each later
            // int is added after multiplying by 31, and the redeemType hash is added last. Enum
            // hashes are identity-based, so the result can differ between runs.
            return this.redeemType.hashCode() + ((((((this.currency.hashCode() + (this.amount * 31)) * 31) + this.optionId) * 31) + this.point) * 31);
        }

        public final String toString() {
            return "RedeemOption(amount=" + this.amount + ", currency=" + this.currency + ", optionId=" + this.optionId + ", point=" + this.point + ", redeemType=" + this.redeemType + ")";
        }
    }
}
