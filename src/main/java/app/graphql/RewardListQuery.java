/*
 * Describes the paged reward-list GraphQL query, as an Apollo Query. A RewardListSearchInput is
 * sent under the "input" variable. The reply is decoded by adapter() into RewardListData, then
 * Reward, then RewardList, which holds the Item rows plus a PageInfo. Each Item nests a Provider,
 * RedeemOption, RedeemLocation and Priority values, matching the selection in document(). All
 * classes are immutable value holders with field-by-field equals, hashCode and toString. Some
 * constructors take their arguments in a different order from the field declarations, so callers
 * must follow the parameter lists.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import app.gql.input.BrandType;
import app.gql.input.RedeemHeaders;
import app.gql.input.Currency;
import app.gql.input.RewardListSearchInput;
import app.gql.input.RewardType2;
import app.graphql.adapter.RewardSearchInputAdapter;
import app.graphql.adapter2.RewardAdapter2;

public final class RewardListQuery implements Query<RewardListQuery.RewardListData> {
    /**
     * The only state of the query. Equality, hashing, printing and variable serialization all read
     * it, and hashCode requires it to be non-null.
     */
    public final RewardListSearchInput input;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardListQuery)) {
            return false;
        }
        RewardListQuery rewardListQuery = (RewardListQuery) other;

        if (!Intrinsics.areEqual(this.input, rewardListQuery.input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "RewardListQuery(input=" + this.input + ')';
    }

    public RewardListQuery(RewardListSearchInput rewardListSearchInput) {
        this.input = rewardListSearchInput;
    }

    @Override
    public final String name() {
        // Must equal the operation name written in document(), which is RewardList rather than the
        // class name.
        return "RewardList";
    }

    @Override
    public final String id() {
        // A fixed constant. Nothing here computes it from document(), so edits to the query text
        // need a matching change here by hand.
        return "e190ba90d0a81ce30523280aa40a745068579fdca182d7234efb069bbf41c2b5";
    }

    @Override
    public final String document() {
        // Each nested selection maps to a nested class below: items to Item, provider to Provider,
        // redeemOptions to RedeemOption, redeemLocations to RedeemLocation, priority to Priority,
        // and pageInfo to PageInfo.
        return "query RewardList($input: GqlRewardListSearchInput!) { reward { rewardList(input: $input) { items { startDate endDate rewardId rewardName rewardType provider { type id name logoImgUrl } bookmarked rewardImgUrl redeemOptions { amount currency optionId point redeemType } redeemLocations { id name remainingStockCount totalStockCount } priority { key value } } pageInfo { offset hasNextPage hasPreviousPage totalCount size } } } }";
    }

    @Override
    public final Adapter<RewardListData> adapter() {
        // Wraps RewardAdapter2 as an unbuffered object adapter, which turns the response data into
        // a RewardListData.
        return Adapters.obj(RewardAdapter2.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Emits only a key and its value, so the writer must already have an open JSON object. The
        // name has to precede the value.
        jsonWriter.name("input");
        Adapters.obj(RewardSearchInputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    /**
     * The brand that offers a reward, matching provider { type id name logoImgUrl } in the query.
     */
    public static final class Provider {
        public final BrandType type;

        public final int id;

        public final String name;

        public final String logoImgUrl;

        /**
         * Parameter order is id, type, name, logoImgUrl, which differs from the field order.
         * Swapping the two strings would go unnoticed by the compiler.
         */
        public Provider(int i, BrandType brandType, String str, String str2) {
            this.type = brandType;
            this.id = i;
            this.name = str;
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
            if (this.type != provider.type) {
                return false;
            }
            if (this.id != provider.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, provider.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logoImgUrl, provider.logoImgUrl)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            Provider provider=this;
            String id1=name;

            // Folds type, id, name and logoImgUrl with the multiplier 31, and all four must be
            // non-null. type is an enum, whose hash is identity-based, so values differ between
            // runs but stay consistent within one.
            int i = ((((provider.type.hashCode() * 31) + this.id) * 31) + id1.hashCode()) * 31;
            String str = provider.logoImgUrl;
            return i + str.hashCode();
        }

        public final String toString(){
            Provider provider=this;
            String sb =
                    "Provider(type=" +

                            provider.type;
            sb+=(
                    ", id=" +
                           provider.id);
            sb+=(", name=");
            sb+= provider.name;
            sb+=(", logoImgUrl=");
            sb+=provider.logoImgUrl;
            sb+=(")");
            return sb;
        }
    }

    /**
     * One page of results. items is a raw ArrayList of Item rows as filled by the adapter. Both
     * fields are dereferenced in equals and hashCode, so neither may be null.
     */
    public static final class RewardList {
         public final ArrayList items;

         public final  PageInfo pageInfo;


        public RewardList(  ArrayList arrayList, PageInfo pageInfo) {
            this.items = arrayList;
            this.pageInfo = pageInfo;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardList)) {
                return false;
            }
            RewardList rewardList = (RewardList) obj;
            if (!this.items.equals(rewardList.items)) {
                return false;
            }
            if (!this.pageInfo.equals(rewardList.pageInfo)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Computed as items.hashCode() * 31 + pageInfo.hashCode(), with items placed first in
            // the fold.
            return this.pageInfo.hashCode() + (this.items.hashCode() * 31);
        }

        public final String toString() {
            return "RewardList(items=" + this.items + ", pageInfo=" + this.pageInfo + ')';
        }
    }

    /**
     * Wrapper matching the reward { ... } level of the selection.
     */
    public static final class Reward {
        public final  RewardList rewardList;

        public Reward( RewardList rewardList) {
            this.rewardList = rewardList;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Reward)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardList, ((Reward) obj).rewardList)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.rewardList.hashCode();
        }

        public final String toString() {
            return "Reward(rewardList=" + this.rewardList + ')';
        }
    }

    /**
     * The root data object handed back by adapter().
     */
    public static final class RewardListData implements Operation.Data {
         public final Reward reward;

        public RewardListData( Reward rewardList) {
            this.reward = rewardList;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardListData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reward, ((RewardListData) obj).reward)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Reaches through reward to rewardList, which yields the same value as
            // Reward.hashCode(), so it agrees with equals. A null reward throws here.
            return this.reward.rewardList.hashCode();
        }

        public final String toString() {
            return "Data(reward=" + this.reward + ')';
        }
    }

    /**
     * A place where the reward can be redeemed, along with its stock counts.
     */
    public static final class RedeemLocation {
        public final String id;
        public final String name;
        public final int remainingStockCount;
        public final int totalStockCount;


        /**
         * The two counts come first and the two strings last: remaining, total, id, name. This is
         * the reverse of the field order.
         */
        public RedeemLocation(int i, int i2, String str, String str2) {
            this.id = str;
            this.name = str2;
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
            if (!Intrinsics.areEqual(this.id, redeemLocation.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, redeemLocation.name)) {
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
            RedeemLocation redeemLocation=this;
            String name2=redeemLocation.name;
            String id1=redeemLocation.id;
            // Worked example: id "a" (97), name "b" (98), remaining 3, total 10. This gives
            // ((97*31+98)*31+3)*31+10 = 2984008.
            return ((((id1.hashCode() * 31 + name2.hashCode()) * 31 + redeemLocation.remainingStockCount) * 31)) + redeemLocation.totalStockCount;
        }

        public final String toString() {
            String sb = "RedeemLocation(id=" +
                   this.id;
            String str=(this.name);
            sb+=(", name=");
            sb+=str;
            sb+=(", remainingStockCount=");
            sb+= this.remainingStockCount;
            sb+=(", totalStockCount=");
            sb+= this.totalStockCount;
            sb+=(")");
            return sb;
        }
    }

    /**
     * A key/value ordering hint attached to an Item.
     */
    public static final class Priority {
        public final  String key;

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
            // For example, key "a" (97) with value 2 hashes to 97*31+2 = 3009. A null key throws
            // here, although equals would accept it.
            return this.key.hashCode() * 31 + this.value;
        }

        public final String toString() {
            return "Priority(key=" + this.key + ", value=" + this.value + ')';
        }
    }

    /**
     * Paging state for the list. totalCount is a boxed Integer because it may be absent, while the
     * other four are primitives.
     */
    public static final class PageInfo {
        public final int offset;
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;
        public final Integer totalCount;
        public final int size;


        /**
         * The order is offset, size, totalCount, hasNextPage, hasPreviousPage, which differs from
         * the field order. Passing size in the wrong slot still compiles.
         */
        public PageInfo(int i, int i2, Integer num, boolean z, boolean z2) {
            this.offset = i;
            this.hasNextPage = z;
            this.hasPreviousPage = z2;
            this.totalCount = num;
            this.size = i2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageInfo)) {
                return false;
            }
            PageInfo pageInfo = (PageInfo) obj;
            if (this.offset != pageInfo.offset) {
                return false;
            }
            if (this.hasNextPage != pageInfo.hasNextPage) {
                return false;
            }
            if (this.hasPreviousPage != pageInfo.hasPreviousPage) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalCount, pageInfo.totalCount)) {
                return false;
            }
            if (this.size != pageInfo.size) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int i = this.offset;
            // The booleans use 1231/1237, the same as Boolean.hashCode. With offset 0, hasNextPage
            // true and hasPreviousPage false, u0 is ((0*31+1231)*31+1237)*31 = 1221338.
            int u0 = ((i * 31 + (this.hasNextPage ? 1231 : 1237)) * 31 + (this.hasPreviousPage ? 1231 : 1237)) * 31;
            Integer num = this.totalCount;
            // A null totalCount adds 0. Continuing the example with size 20, this gives
            // (1221338+0)*31+20 = 37861498.
            return this.size + ((u0 + (num == null ? 0 : num.hashCode())) * 31);
        }

        public final String toString() {
            String sb = "PageInfo(offset="+
                    this.offset;
            sb+=(", hasNextPage=");
            sb+= this.hasNextPage;
            sb+=(", hasPreviousPage=");
            sb+=this.hasPreviousPage;
            sb+=(", totalCount=");
             sb+=this.totalCount;
            sb+=(", size=");
                    sb+=this.size;
            sb+=(")");
            return sb;
        }
    }

    /**
     * One reward row. endDate, redeemLocations and priority may be null. rewardId, rewardName,
     * rewardType, provider, rewardImgUrl and redeemOptions are dereferenced directly in equals and
     * hashCode, so they must be present.
     */
    public static final class Item {
        public final long startDate;
        public final Long endDate;
        public final String rewardId;
        public final String rewardName;

        public final RewardType2 rewardType;

        public final Provider provider;
        public final boolean bookmarked;

        public final String rewardImgUrl;


        /**
         * A raw ArrayList of RedeemOption values, as built by the adapter.
         */
        public final ArrayList redeemOptions;


        public final List<RedeemLocation> redeemLocations;

        public final List<Priority> priority;

        /**
         * Parameters follow the field declaration order, unlike several sibling classes.
         */
        public Item(long j, Long l, String str, String str2, RewardType2 rewardType2, Provider provider2, boolean z, String str3, ArrayList arrayList, List<RedeemLocation> list2, List<Priority> list) {
            this.startDate = j;
            this.endDate = l;
            this.rewardId = str;
            this.rewardName = str2;
            this.rewardType = rewardType2;
            this.provider = provider2;
            this.bookmarked = z;
            this.rewardImgUrl = str3;
            this.redeemOptions = arrayList;
            this.redeemLocations = list2;
            this.priority = list;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item=this;
            Item item1 = (Item) obj;
            if (item.startDate != item1.startDate) {
                return false;
            }
            // endDate uses null-tolerant comparison because it is a nullable Long.
            if (!Intrinsics.areEqual(item.endDate, item1.endDate)) {
                return false;
            }
            if (!item.rewardId.equals(item1.rewardId)) {
                return false;
            }
            if (!item.rewardName.equals(item1.rewardName)) {
                return false;
            }
            if (item.rewardType != item1.rewardType) {
                return false;
            }
            if (!item.provider.equals(item1.provider)) {
                return false;
            }
            if (item.bookmarked != item1.bookmarked) {
                return false;
            }
            if (!item.rewardImgUrl.equals(item1.rewardImgUrl)) {
                return false;
            }
            if (!item.redeemOptions.equals(item1.redeemOptions)) {
                return false;
            }
            // The two list fields go through areEqual, so two rows that both lack them still
            // compare equal.
            if (!Intrinsics.areEqual(item.redeemLocations, item1.redeemLocations)) {
                return false;
            }
            if (!Intrinsics.areEqual(item.priority, item1.priority)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            long j = this.startDate;
            Long l = this.endDate;
            int hashCode = l == null ? 0 : l.hashCode();
            // Folds the 64-bit startDate into 32 bits the same way Long.hashCode does. For
            // example, a startDate of 5 folds to 5.
            int i = (int) (j ^ (j >>> 32));
            int b6 = (((((i * 31) + hashCode) * 31 + this.rewardId.hashCode()) * 31) + this.rewardName.hashCode()) * 31;
            int b7 = (this.rewardType.hashCode() + b6) * 31;
            int b8 = ((((this.provider.hashCode() + b7) * 31 + (this.bookmarked ? 1231 : 1237)) * 31) + this.rewardImgUrl.hashCode()) * 31;
            int hashCode2 = (b8 + this.redeemOptions.hashCode()) * 31;
            List<RedeemLocation> list1 = this.redeemLocations;
            // Nullable lists contribute 0 to keep hashing consistent with the null-tolerant
            // equals.
            int hashCodea = (hashCode2 + (list1 == null ? 0 : list1.hashCode())) * 31;
            List<Priority> list = this.priority;
            return hashCodea + (list == null ? 0 : list.hashCode());
        }

        public final String toString() {
            String sb = "Item(startDate=" +
                    this.startDate;
            sb+=(", endDate=");
            sb+=this.endDate;
            sb+=(", rewardId=");
            sb+=this.rewardId;
            sb+=(", rewardName=");
            sb+=this.rewardName;
            sb+=(", rewardType=");
            sb+=this.rewardType;
            sb+=(", provider=");
            sb+=this.provider;
            sb+=(", bookmarked=");
            sb+=this.bookmarked;
            sb+=(", rewardImgUrl=");
            sb+=this.rewardImgUrl;
            sb+=(", redeemOptions=");
            sb+=this.redeemOptions;
            sb+=(", redeemLocations=");
            sb+=this.redeemLocations;
            sb+=(", priority=");
            sb+=this.priority;
            sb+=(")");
            return sb;
        }
    }

    /**
     * One way to pay for a reward, with an amount in a currency, a point cost and a redemption
     * type.
     */
    public static final class RedeemOption {
         public final int amount;

        public final  Currency currency;

        public final  int optionId;
        public final int point;

        public final RedeemHeaders redeemType;

        /**
         * Parameters follow the field order: amount, currency, optionId, point, redeemType.
         */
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
            // Folds amount, currency, optionId, point and redeemType in that order. The two enum
            // fields hash by identity, so results are stable only within one run, and neither enum
            // may be null.
            return this.redeemType.hashCode() + ((((((this.currency.hashCode() + (this.amount * 31)) * 31) + this.optionId) * 31) + this.point) * 31);
        }

        public final String toString() {
            return "RedeemOption(amount=" + this.amount + ", currency=" + this.currency + ", optionId=" + this.optionId + ", point=" + this.point + ", redeemType=" + this.redeemType + ')';

        }
    }
}
