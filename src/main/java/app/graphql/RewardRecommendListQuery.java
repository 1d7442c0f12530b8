/*
 * Describes one GraphQL request for a personalised list of recommended rewards and the value
 * classes that mirror its response. The query object holds a single input and reports a fixed
 * operation name, query text and constant string. It writes that input under the variable name
 * input. The response nests Data, Reward and PersonalizedRewardRecommendedList, which carries a
 * raw list of items plus PageInfo. Each Item holds a Provider and redeem options, and may hold
 * lists of RedeemLocation and Priority. Every class defines equals, hashCode and toString from its
 * fields, and several constructors take arguments in an order different from the query text.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.gql.input.BrandType;
import app.gql.input.Currency;
import app.gql.input.PersonalizedRewardRecommendedListInput;
import app.gql.input.RedeemHeaders;
import app.gql.input.RewardType2;
import app.graphql.adapter.PersonalizedRewardRecommendedListInputAdapter;
import app.graphql.adapter2.RewardAdapter4;

public final class RewardRecommendListQuery implements i4.s_2<RewardRecommendListQuery.Data> {
    /**
     * The only state of the query. hashCode dereferences input.pageRequest, so input and its
     * pageRequest must be non-null when the query is hashed.
     */
    public final PersonalizedRewardRecommendedListInput input;

    public RewardRecommendListQuery(PersonalizedRewardRecommendedListInput input) {
        this.input = input;
    }

    /**
     * Returns the operation name, which is the same word that follows query in the text from e().
     */
    @Override
    public final String a() {
        return "RewardRecommendListQuery";
    }

    /**
     * Passes RewardRecommendListQuery's response adapter, RewardAdapter4.INSTANCE, and false to
     * i4.c_2.b and returns the result; nothing from input is used.
     */
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(RewardAdapter4.INSTANCE, false);
    }

    /**
     * customScalarAdapters goes through sf.l_2.f first. The variable name input is then written
     * ahead of its value, which is written through the object built from
     * PersonalizedRewardRecommendedListInputAdapter.INSTANCE.
     */
    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        writer.E0("input");
        i4.c_2.b(PersonalizedRewardRecommendedListInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input);
    }

    /**
     * Returns a fixed constant string that does not depend on input.
     */
    @Override
    public final String d() {
        return "1898eb0a298a6712b89eca554617b11bd4bf172af98f586a87c314b0a567d253";
    }

    /**
     * The variable is declared with !, so input must always be supplied. Item fields are selected
     * in Item constructor order. provider selects type before id, and redeemLocations selects id
     * and name before the stock counts, unlike their constructors.
     */
    @Override
    public final String e() {
        return "query RewardRecommendListQuery($input: GqlPersonalizedRewardRecommendedListInput!) { reward { personalizedRewardRecommendedList(input: $input) { items { startDate endDate rewardId rewardName rewardType provider { type id name logoImgUrl } bookmarked rewardImgUrl redeemOptions { amount currency optionId point redeemType } redeemLocations { id name remainingStockCount totalStockCount } priority { key value } } pageInfo { offset size totalCount hasNextPage hasPreviousPage } } } }";
    }

    /**
     * Operation name and text are constants, so only input is compared, through sf.l_2.a.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RewardRecommendListQuery)) return false;
        if (!sf.l_2.a(input, ((RewardRecommendListQuery) o).input)) return false;
        return true;
    }

    /**
     * Hashes only input.pageRequest, so inputs that differ in other fields but share a pageRequest
     * collide.
     */
    public final int hashCode() {
        return input.pageRequest.hashCode();
    }

    public final String toString() {
        return "RewardRecommendListQuery(input=" + input + ")";
    }

    /**
     * Top of the response tree, holding the reward selection.
     */
    public static final class Data implements i4.q_2.a_2 {
        public final Reward reward;

        public Data(Reward reward) {
            this.reward = reward;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;
            if (!sf.l_2.a(reward, ((Data) o).reward)) return false;
            return true;
        }

        /**
         * Returns exactly reward.hashCode(), because Reward hashes only its list; reward must be
         * non-null here.
         */
        public final int hashCode() {
            return reward.personalizedRewardRecommendedList.hashCode();
        }

        public final String toString() {
            return "Data(reward=" + reward + ")";
        }
    }

    public static final class Reward {
        public final PersonalizedRewardRecommendedList personalizedRewardRecommendedList;

        public Reward(PersonalizedRewardRecommendedList personalizedRewardRecommendedList) {
            this.personalizedRewardRecommendedList = personalizedRewardRecommendedList;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Reward)) return false;
            if (!sf.l_2.a(personalizedRewardRecommendedList, ((Reward) o).personalizedRewardRecommendedList)) return false;
            return true;
        }

        public final int hashCode() {
            return personalizedRewardRecommendedList.hashCode();
        }

        public final String toString() {
            return "Reward(personalizedRewardRecommendedList=" + personalizedRewardRecommendedList + ")";
        }
    }

    /**
     * items is a raw ArrayList, so its elements come back as Object and need a cast; pageInfo is
     * typed.
     */
    public static final class PersonalizedRewardRecommendedList {
        public final ArrayList items;
        public final PageInfo pageInfo;

        public PersonalizedRewardRecommendedList(ArrayList items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PersonalizedRewardRecommendedList)) return false;
            PersonalizedRewardRecommendedList personalizedRewardRecommendedList = (PersonalizedRewardRecommendedList) o;
            // ArrayList equality is order-sensitive: same size and equal elements at each index.
            if (!items.equals(personalizedRewardRecommendedList.items)) return false;
            if (!pageInfo.equals(personalizedRewardRecommendedList.pageInfo)) return false;
            return true;
        }

        /**
         * Example: an empty items list hashes to 1, giving 31 plus the pageInfo hash.
         */
        public final int hashCode() {
            return pageInfo.hashCode() + (items.hashCode() * 31);
        }

        public final String toString() {
            return "PersonalizedRewardRecommendedList(items=" + items + ", pageInfo=" + pageInfo + ")";
        }
    }

    /**
     * startDate is a primitive long and always set, while endDate is a Long that may be null.
     * rewardId, rewardName, rewardType, provider, rewardImgUrl and redeemOptions are dereferenced
     * by equals or hashCode, so they must be non-null.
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
         * redeemOptions is a raw ArrayList. The constructor also accepts raw List for
         * redeemLocations and priority, so their element types are not checked when stored.
         */
        public final ArrayList redeemOptions;
        public final List<RedeemLocation> redeemLocations;
        public final List<Priority> priority;

        public Item(long startDate, Long endDate, String rewardId, String rewardName, RewardType2 rewardType, Provider provider, boolean bookmarked, String rewardImgUrl, ArrayList redeemOptions, List redeemLocations, List priority) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.rewardId = rewardId;
            this.rewardName = rewardName;
            this.rewardType = rewardType;
            this.provider = provider;
            this.bookmarked = bookmarked;
            this.rewardImgUrl = rewardImgUrl;
            this.redeemOptions = redeemOptions;
            this.redeemLocations = redeemLocations;
            this.priority = priority;
        }

        /**
         * Checks fields in constructor order and stops at the first mismatch. endDate,
         * redeemLocations and priority go through sf.l_2.a, rewardType uses !=, and the remaining
         * reference fields call equals directly.
         */
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Item)) return false;
            Item item = (Item) o;
            if (this.startDate != item.startDate) return false;
            if (!sf.l_2.a(this.endDate, item.endDate)) return false;
            if (!this.rewardId.equals(item.rewardId)) return false;
            if (!this.rewardName.equals(item.rewardName)) return false;
            if (this.rewardType != item.rewardType) return false;
            if (!this.provider.equals(item.provider)) return false;
            if (this.bookmarked != item.bookmarked) return false;
            if (!this.rewardImgUrl.equals(item.rewardImgUrl)) return false;
            if (!this.redeemOptions.equals(item.redeemOptions)) return false;
            if (!sf.l_2.a(this.redeemLocations, item.redeemLocations)) return false;
            if (!sf.l_2.a(this.priority, item.priority)) return false;
            return true;
        }

        /**
         * startDate folds as (int)(s ^ (s >>> 32)). Example: for s = 1 that is 1, and a null
         * endDate makes the first step (1 * 31 + 0) * 31 = 961. A null endDate, redeemLocations or
         * priority adds 0, and bookmarked adds 1231 or 1237.
         */
        public final int hashCode() {
            int newLong = (int) (this.startDate ^ (this.startDate >>> 32));
            Long l = this.endDate;
            int hashCodeCombine = (newLong * 31 + (l != null ? l.hashCode() : 0)) * 31;
            int hashCodeCombine2 = (hashCodeCombine + this.rewardId.hashCode()) * 31;
            int hashCode = this.rewardName.hashCode();
            int hashCode2 = (hashCodeCombine2 + hashCode) * 31;
            RewardType2 rewardType = this.rewardType;
            int newRewardType = rewardType.hashCode();
            int hashCode3 = (newRewardType + hashCode2) * 31;
            int hashCode4 = ((this.provider.hashCode() + hashCode3) * 31 + (this.bookmarked ? 1231 : 1237)) * 31;
            int hashCodeCombine3 = (hashCode4 + this.rewardImgUrl.hashCode()) * 31;
            int newCombine = (this.redeemOptions.hashCode() + hashCodeCombine3) * 31;
            List<RedeemLocation> list = this.redeemLocations;
            int hashCodeCombine4 = (newCombine + (list != null ? list.hashCode() : 0)) * 31;
            List<Priority> list2 = this.priority;
            return hashCodeCombine4 + (list2 != null ? list2.hashCode() : 0);
        }

        public final String toString() {
            return "Item(startDate=" + this.startDate + ", endDate=" + this.endDate + ", rewardId=" + this.rewardId + ", rewardName=" + this.rewardName + ", rewardType=" + this.rewardType + ", provider=" + this.provider + ", bookmarked=" + this.bookmarked + ", rewardImgUrl=" + this.rewardImgUrl + ", redeemOptions=" + this.redeemOptions + ", redeemLocations=" + this.redeemLocations + ", priority=" + this.priority + ")";
        }
    }

    /**
     * The constructor order is id, type, name, logoImgUrl, while the fields and the query text put
     * type first, so take care when passing arguments.
     */
    public static final class Provider {
        public final BrandType type;
        public final int id;
        public final String name;
        public final String logoImgUrl;

        public Provider(int id, BrandType type, String name, String logoImgUrl) {
            this.type = type;
            this.id = id;
            this.name = name;
            this.logoImgUrl = logoImgUrl;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Provider)) return false;
            Provider provider = (Provider) o;
            if (this.type != provider.type) return false;
            if (this.id != provider.id) return false;
            if (!sf.l_2.a(this.name, provider.name)) return false;
            if (!sf.l_2.a(this.logoImgUrl, provider.logoImgUrl)) return false;
            return true;
        }

        /**
         * Example: a type hash t and id 7 start the chain at t * 31 + 7. type, name and logoImgUrl
         * are dereferenced here and must be non-null.
         */
        public final int hashCode() {
            int hashCode = (this.type.hashCode() * 31) + this.id;
            int i = hashCode * 31;
            int hashCode1 = (i + this.name.hashCode()) * 31;
            return hashCode1 + this.logoImgUrl.hashCode();
        }

        public final String toString() {
            return "Provider(type=" + this.type + ", id=" + this.id + ", name=" + this.name + ", logoImgUrl=" + this.logoImgUrl + ")";
        }
    }

    /**
     * Every field takes part in equals; the currency and redeemType enums compare by identity with
     * !=.
     */
    public static final class RedeemOption {
        public final int amount;
        public final Currency currency;
        public final int optionId;
        public final int point;
        public final RedeemHeaders redeemType;

        public RedeemOption(int amount, Currency currency, int optionId, int point, RedeemHeaders redeemType) {
            this.amount = amount;
            this.currency = currency;
            this.optionId = optionId;
            this.point = point;
            this.redeemType = redeemType;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RedeemOption)) return false;
            RedeemOption redeemOption = (RedeemOption) o;
            if (this.amount != redeemOption.amount) return false;
            if (this.currency != redeemOption.currency) return false;
            if (this.optionId != redeemOption.optionId) return false;
            if (this.point != redeemOption.point) return false;
            if (this.redeemType != redeemOption.redeemType) return false;
            return true;
        }

        /**
         * Expands to (((amount * 31 + currency hash) * 31 + optionId) * 31 + point) * 31 +
         * redeemType hash. Example: amount 1, optionId 2, point 3 and enum hashes c and r give
         * (((31 + c) * 31 + 2) * 31 + 3) * 31 + r.
         */
        public final int hashCode() {
            return this.redeemType.hashCode() + ((((((this.currency.hashCode() + (this.amount * 31)) * 31) + this.optionId) * 31) + this.point) * 31);
        }

        public final String toString() {
            return "RedeemOption(amount=" + this.amount + ", currency=" + this.currency + ", optionId=" + this.optionId + ", point=" + this.point + ", redeemType=" + this.redeemType + ")";
        }
    }

    /**
     * Here id is a String, unlike the int id in the history query's location. The constructor
     * takes the two stock counts before id and name, the reverse of the query text order.
     */
    public static final class RedeemLocation {
        public final String id;
        public final String name;
        public final int remainingStockCount;
        public final int totalStockCount;

        public RedeemLocation(int remainingStockCount, int totalStockCount, String id, String name) {
            this.id = id;
            this.name = name;
            this.remainingStockCount = remainingStockCount;
            this.totalStockCount = totalStockCount;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RedeemLocation)) return false;
            RedeemLocation redeemLocation = (RedeemLocation) o;
            if (!sf.l_2.a(this.id, redeemLocation.id)) return false;
            if (!sf.l_2.a(this.name, redeemLocation.name)) return false;
            if (this.remainingStockCount != redeemLocation.remainingStockCount) return false;
            if (this.totalStockCount != redeemLocation.totalStockCount) return false;
            return true;
        }

        /**
         * Example: id hash a, name hash b, 4 remaining and 10 total give ((a * 31 + b) * 31 + 4) *
         * 31 + 10. id and name must be non-null here.
         */
        public final int hashCode() {
            int hashCodeCombine = (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
            return this.totalStockCount + ((this.remainingStockCount + hashCodeCombine) * 31);
        }

        public final String toString() {
            return "RedeemLocation(id=" + this.id + ", name=" + this.name + ", remainingStockCount=" + this.remainingStockCount + ", totalStockCount=" + this.totalStockCount + ")";
        }
    }

    /**
     * A key with an int value; an Item may carry a list of these, or null.
     */
    public static final class Priority {
        public final String key;
        public final int value;

        public Priority(String key, int value) {
            this.key = key;
            this.value = value;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Priority)) return false;
            Priority priority = (Priority) o;
            if (!sf.l_2.a(this.key, priority.key)) return false;
            if (this.value != priority.value) return false;
            return true;
        }

        /**
         * Example: key "a", whose String hash is 97, with value 5 gives 97 * 31 + 5 = 3012.
         */
        public final int hashCode() {
            return this.value + (this.key.hashCode() * 31);
        }

        public final String toString() {
            return "Priority(key=" + this.key + ", value=" + this.value + ")";
        }
    }

    /**
     * Same five values as the history query's PageInfo, but declared, compared, hashed and printed
     * in constructor order with offset first. The two classes are distinct types, so an instance
     * of one never equals the other.
     */
    public static final class PageInfo {
        public final int offset;
        public final int size;
        public final Integer totalCount;
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;

        public PageInfo(int offset, int size, Integer totalCount, boolean hasNextPage, boolean hasPreviousPage) {
            this.offset = offset;
            this.size = size;
            this.totalCount = totalCount;
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PageInfo)) return false;
            PageInfo pageInfo = (PageInfo) o;
            if (this.offset != pageInfo.offset) return false;
            if (this.size != pageInfo.size) return false;
            if (!sf.l_2.a(this.totalCount, pageInfo.totalCount)) return false;
            if (this.hasNextPage != pageInfo.hasNextPage) return false;
            if (this.hasPreviousPage != pageInfo.hasPreviousPage) return false;
            return true;
        }

        /**
         * Example: offset 0, size 20, totalCount 100, hasNextPage true and hasPreviousPage false.
         * The chain gives (0 * 31 + 20) * 31 = 620, then (620 + 100) * 31 = 22320, then (22320 +
         * 1231) * 31 = 730081, and finally 730081 + 1237 = 731318.
         */
        public final int hashCode() {
            int hashCode = ((this.offset * 31) + this.size) * 31;
            Integer num = this.totalCount;
            int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
            int i = this.hasNextPage ? 1231 : 1237;
            int i2 = this.hasPreviousPage ? 1231 : 1237;
            return ((hashCode2 + i) * 31) + i2;
        }

        public final String toString() {
            return "PageInfo(offset=" + this.offset + ", size=" + this.size + ", totalCount=" + this.totalCount + ", hasNextPage=" + this.hasNextPage + ", hasPreviousPage=" + this.hasPreviousPage + ")";
        }
    }
}
