/*
 * Describes one GraphQL request for reward history and the value classes that mirror its response.
 * The query object holds a single search input and reports a fixed operation name, query text and
 * constant string. It writes that input under the variable name input. The response classes nest
 * Data, MyReward and HistoryList; HistoryList carries a raw list of items plus a PageInfo, and
 * each Item may carry a RedeemLocation. Every class defines equals, hashCode and toString from its
 * own fields.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.gql.input.DescriptionType;
import app.gql.input.MyRewardHistoryListSearchInput;
import app.gql.input.StatusType;
import app.graphql.adapter.PageRequestInputAdapter;
import app.graphql.adapter2.MyRewardDataAdapter;

public final class MyRewardHistoryListQuery implements i4.s_2<MyRewardHistoryListQuery.Data> {
    /**
     * The only state of the query; equals, hashCode and the variable writer all read it. hashCode
     * dereferences input.pageRequest, so input and its pageRequest must be non-null before the
     * query is hashed.
     */
    public final MyRewardHistoryListSearchInput input;

    public MyRewardHistoryListQuery(MyRewardHistoryListSearchInput input) {
        this.input = input;
    }

    /**
     * Returns the operation name, which is the same word that follows query in the text returned
     * by e().
     */
    @Override
    public final String a() {
        return "MyRewardHistoryListQuery";
    }

    /**
     * Passes MyRewardDataAdapter.INSTANCE and false to i4.c_2.b and returns the result; no field
     * of this object is read.
     */
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(MyRewardDataAdapter.INSTANCE, false);
    }

    /**
     * customScalarAdapters goes through sf.l_2.f before anything is written. The variable name
     * input is then written ahead of its value, so the order of these two steps matters. The value
     * is written through the object built from PageRequestInputAdapter.INSTANCE.
     */
    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        writer.E0("input");
        i4.c_2.b(PageRequestInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input);
    }

    /**
     * Returns a fixed constant string that does not change with input.
     */
    @Override
    public final String d() {
        return "2a2fced604034ce9701385c14e2b2517f47600b8e98568228ef60f9d600d6dca";
    }

    /**
     * The variable is declared with !, so a value must always be written. The item fields are
     * selected in the same order as the Item constructor parameters, refId before refCode.
     */
    @Override
    public final String e() {
        return "query MyRewardHistoryListQuery($input: GqlMyRewardHistoryListSearchInput!) { myReward { historyList(input: $input) { items { ableToUse imgUrl name promoCode redeemLocation { id name } refId refCode uniqueCode rewardUseExpiredDate type status underGracePeriod rewardTypeTxt rewardRedemptionTransactionId eventSessionStartTime eventSessionEndTime } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } }";
    }

    /**
     * The name and text are constants, so input is the only thing compared; it goes through
     * sf.l_2.a.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyRewardHistoryListQuery)) return false;
        if (!sf.l_2.a(input, ((MyRewardHistoryListQuery) o).input)) return false;
        return true;
    }

    /**
     * Hashes only input.pageRequest rather than the whole input, so queries whose inputs differ
     * elsewhere but share a pageRequest get the same hash.
     */
    public final int hashCode() {
        return input.pageRequest.hashCode();
    }

    public final String toString() {
        return "MyRewardHistoryListQuery(input=" + input + ")";
    }

    /**
     * Top of the response tree, holding the myReward selection.
     */
    public static final class Data implements i4.q_2.a_2 {
        public final MyReward myReward;

        public Data(MyReward myReward) {
            this.myReward = myReward;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;
            if (!sf.l_2.a(myReward, ((Data) o).myReward)) return false;
            return true;
        }

        /**
         * Returns exactly myReward.hashCode(), because MyReward hashes only historyList; myReward
         * must be non-null here.
         */
        public final int hashCode() {
            return myReward.historyList.hashCode();
        }

        public final String toString() {
            return "Data(myReward=" + myReward + ")";
        }
    }

    /**
     * Wraps the historyList selection; its hash is the hash of historyList itself.
     */
    public static final class MyReward {
        public final HistoryList historyList;

        public MyReward(HistoryList historyList) {
            this.historyList = historyList;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MyReward)) return false;
            if (!sf.l_2.a(historyList, ((MyReward) o).historyList)) return false;
            return true;
        }

        public final int hashCode() {
            return historyList.hashCode();
        }

        public final String toString() {
            return "MyReward(historyList=" + historyList + ")";
        }
    }

    /**
     * items is a raw ArrayList, so elements come back as Object and callers must cast them.
     */
    public static final class HistoryList {
        public final ArrayList items;
        public final PageInfo pageInfo;

        public HistoryList(ArrayList items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof HistoryList)) return false;
            HistoryList historyList = (HistoryList) o;
            // ArrayList equality compares size and then elements in order, so the same items in a
            // different order are unequal.
            if (!items.equals(historyList.items)) return false;
            if (!pageInfo.equals(historyList.pageInfo)) return false;
            return true;
        }

        /**
         * Example: an empty items list hashes to 1, so the result is 31 plus the pageInfo hash;
         * both fields must be non-null.
         */
        public final int hashCode() {
            return pageInfo.hashCode() + (items.hashCode() * 31);
        }

        public final String toString() {
            return "HistoryList(items=" + items + ", pageInfo=" + pageInfo + ")";
        }
    }

    /**
     * Constructor parameters follow the field order of the query text, refId before refCode, not
     * the order the fields are declared here. Pass arguments by the constructor signature.
     */
    public static final class Item {
        public final boolean ableToUse;
        public final String imgUrl;
        public final String name;
        public final String promoCode;
        public final RedeemLocation redeemLocation;
        public final String refCode;
        public final String refId;
        public final String rewardRedemptionTransactionId;
        public final Long eventSessionStartTime;
        public final Long eventSessionEndTime;
        /**
         * A primitive long, so this date is always present, unlike the two session times, which
         * are Long and may be null.
         */
        public final long rewardUseExpiredDate;
        public final StatusType status;
        public final String rewardTypeTxt;
        public final DescriptionType type;
        public final String uniqueCode;
        public final boolean underGracePeriod;

        public Item(boolean ableToUse, String imgUrl, String name, String promoCode, RedeemLocation redeemLocation, String refId, String refCode, String uniqueCode, long rewardUseExpiredDate, DescriptionType type, StatusType status, boolean underGracePeriod, String rewardTypeTxt, String rewardRedemptionTransactionId, Long eventSessionStartTime, Long eventSessionEndTime) {
            this.ableToUse = ableToUse;
            this.imgUrl = imgUrl;
            this.name = name;
            this.promoCode = promoCode;
            this.redeemLocation = redeemLocation;
            this.refId = refId;
            this.refCode = refCode;
            this.uniqueCode = uniqueCode;
            this.rewardUseExpiredDate = rewardUseExpiredDate;
            this.type = type;
            this.status = status;
            this.underGracePeriod = underGracePeriod;
            this.rewardTypeTxt = rewardTypeTxt;
            this.rewardRedemptionTransactionId = rewardRedemptionTransactionId;
            this.eventSessionStartTime = eventSessionStartTime;
            this.eventSessionEndTime = eventSessionEndTime;
        }

        /**
         * Fields are checked in constructor order and the first mismatch returns false. Primitives
         * and the two enums use !=, and the other fields go through sf.l_2.a.
         */
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Item)) return false;
            Item item = (Item) o;
            if (this.ableToUse != item.ableToUse) return false;
            if (!sf.l_2.a(this.imgUrl, item.imgUrl)) return false;
            if (!sf.l_2.a(this.name, item.name)) return false;
            if (!sf.l_2.a(this.promoCode, item.promoCode)) return false;
            if (!sf.l_2.a(this.redeemLocation, item.redeemLocation)) return false;
            if (!sf.l_2.a(this.refId, item.refId)) return false;
            if (!sf.l_2.a(this.refCode, item.refCode)) return false;
            if (!sf.l_2.a(this.uniqueCode, item.uniqueCode)) return false;
            if (this.rewardUseExpiredDate != item.rewardUseExpiredDate) return false;
            if (this.type != item.type) return false;
            if (this.status != item.status) return false;
            if (this.underGracePeriod != item.underGracePeriod) return false;
            if (!sf.l_2.a(this.rewardTypeTxt, item.rewardTypeTxt)) return false;
            if (!sf.l_2.a(this.rewardRedemptionTransactionId, item.rewardRedemptionTransactionId)) return false;
            if (!sf.l_2.a(this.eventSessionStartTime, item.eventSessionStartTime)) return false;
            if (!sf.l_2.a(this.eventSessionEndTime, item.eventSessionEndTime)) return false;
            return true;
        }

        /**
         * A 31-multiplier chain over the fields in constructor order. promoCode, redeemLocation,
         * uniqueCode and both session times add 0 when null. imgUrl, name, refId, refCode, type,
         * status, rewardTypeTxt and rewardRedemptionTransactionId are dereferenced directly, so
         * each must be non-null for hashing.
         */
        public final int hashCode() {
            // Booleans add 1231 for true and 1237 for false. Example: ableToUse true and imgUrl
            // hash h give (38161 + h) * 31.
            int hashCode = ((ableToUse ? 1231 : 1237) * 31 + imgUrl.hashCode()) * 31;
            int hashCode2 = (hashCode + name.hashCode()) * 31;
            String str3 = promoCode;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            RedeemLocation redeemLocation = this.redeemLocation;
            int hashCode4 = (hashCode3 + (redeemLocation != null ? redeemLocation.hashCode() : 0)) * 31;
            int hashCode5 = (hashCode4 + refId.hashCode()) * 31;
            int hashCode6 = (hashCode5 + refCode.hashCode()) * 31;
            String str6 = uniqueCode;
            int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
            // The long folds its two halves with XOR. Example: a date of 5 has a high half of 0,
            // so it adds 5 before the type hash is mixed in.
            int hashCode8 = (type.hashCode() + (hashCode7 + (int) (rewardUseExpiredDate ^ (rewardUseExpiredDate >>> 32))) * 31) * 31;
            int hashCode9 = ((status.hashCode() + hashCode8) * 31 + (underGracePeriod ? 1231 : 1237)) * 31;
            int hashCode10 = (hashCode9 + rewardTypeTxt.hashCode()) * 31;
            int hashCode11 = (hashCode10 + rewardRedemptionTransactionId.hashCode()) * 31;
            Long l = eventSessionStartTime;
            int hashCode12 = (hashCode11 + (l != null ? l.hashCode() : 0)) * 31;
            Long l2 = eventSessionEndTime;
            return hashCode12 + (l2 != null ? l2.hashCode() : 0);
        }

        public final String toString() {
            return "Item(ableToUse=" + this.ableToUse + ", imgUrl=" + this.imgUrl + ", name=" + this.name + ", promoCode=" + this.promoCode + ", redeemLocation=" + this.redeemLocation + ", refId=" + this.refId + ", refCode=" + this.refCode + ", uniqueCode=" + this.uniqueCode + ", rewardUseExpiredDate=" + this.rewardUseExpiredDate + ", type=" + this.type + ", status=" + this.status + ", underGracePeriod=" + this.underGracePeriod + ", rewardTypeTxt=" + this.rewardTypeTxt + ", rewardRedemptionTransactionId=" + this.rewardRedemptionTransactionId + ", eventSessionStartTime=" + this.eventSessionStartTime + ", eventSessionEndTime=" + this.eventSessionEndTime + ")";
        }
    }

    /**
     * id is a primitive int and always has a value; name is compared through sf.l_2.a.
     */
    public static final class RedeemLocation {
        public final int id;
        public final String name;

        public RedeemLocation(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RedeemLocation)) return false;
            RedeemLocation redeemLocation = (RedeemLocation) o;
            if (this.id != redeemLocation.id) return false;
            if (!sf.l_2.a(this.name, redeemLocation.name)) return false;
            return true;
        }

        /**
         * Example: id 2 gives name.hashCode() + 62; name must be non-null here.
         */
        public final int hashCode() {
            return this.name.hashCode() + (this.id * 31);
        }

        public final String toString() {
            return "RedeemLocation(id=" + this.id + ", name=" + this.name + ")";
        }
    }

    /**
     * The constructor takes offset, size, totalCount, hasNextPage, hasPreviousPage. equals,
     * hashCode and toString instead start with the two booleans. totalCount may be null; the other
     * four are primitives.
     */
    public static final class PageInfo {
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;
        public final int offset;
        public final int size;
        public final Integer totalCount;

        public PageInfo(int offset, int size, Integer totalCount, boolean hasNextPage, boolean hasPreviousPage) {
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.offset = offset;
            this.size = size;
            this.totalCount = totalCount;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PageInfo)) return false;
            PageInfo pageInfo = (PageInfo) o;
            if (this.hasNextPage != pageInfo.hasNextPage) return false;
            if (this.hasPreviousPage != pageInfo.hasPreviousPage) return false;
            if (this.offset != pageInfo.offset) return false;
            if (this.size != pageInfo.size) return false;
            if (!sf.l_2.a(this.totalCount, pageInfo.totalCount)) return false;
            return true;
        }

        /**
         * Example: hasNextPage true, hasPreviousPage false, offset 0, size 20 and totalCount null.
         * The chain gives ((1231 * 31 + 1237) * 31 + 0) * 31 = 37861478, then (37861478 + 20) * 31
         * = 1173706438, and the null count adds 0.
         */
        public final int hashCode() {
            int hashCode = ((this.hasNextPage ? 1231 : 1237) * 31);
            int i = this.hasPreviousPage ? 1231 : 1237;
            int i2 = ((((((hashCode + i) * 31) + this.offset) * 31) + this.size) * 31);
            Integer num = this.totalCount;
            return i2 + (num != null ? num.hashCode() : 0);
        }

        public final String toString() {
            return "PageInfo(hasNextPage=" + this.hasNextPage + ", hasPreviousPage=" + this.hasPreviousPage + ", offset=" + this.offset + ", size=" + this.size + ", totalCount=" + this.totalCount + ")";
        }
    }
}
