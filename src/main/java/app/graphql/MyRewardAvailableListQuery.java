/*
 * Models a paged GraphQL query for the current user's available rewards, driven by one search
 * input object. Like the mutation, it supplies a name, the document text and a constant id, writes
 * the input through SearchInputAdapter and reads the reply through an adapter from
 * MyRewardAdapter. The reply nests as Data, then MyReward, then AvailableListV2. AvailableListV2
 * holds a list of items and a PageInfo, and each RewardItem carries a list of EventQRCode and a
 * RedeemLocation. Each value class builds equals, hashCode and toString field by field, and
 * hashCode uses the multiply-by-31 scheme.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.gql.input.DescriptionType;
import app.gql.input.GqlMyRewardAvailableSearchV2Input;
import app.gql.input.StatusType;
import app.graphql.adapter.SearchInputAdapter;
import app.graphql.adapter2.MyRewardAdapter;
import format.BundleHelper;
import hashing.HashUtils;
import strings.StringUtils;

/**
 * This query implements i4.s_2, whereas the enroll mutation implements i4.n_2. Its type argument
 * binds the response data to the nested Data class.
 */
public final class MyRewardAvailableListQuery implements i4.s_2<MyRewardAvailableListQuery.Data> {
    public final GqlMyRewardAvailableSearchV2Input input;

    public MyRewardAvailableListQuery(GqlMyRewardAvailableSearchV2Input gqlMyRewardAvailableSearchV2Input) {
        this.input = gqlMyRewardAvailableSearchV2Input;
    }

    @Override
    public final String a() {
        // This name must match the operation name written in the document from e().
        return "MyRewardAvailableListQuery";
    }

    // Adapter that reads the response data.
    @Override
    public final i4.p_2 b() {
        // The adapter is built from the MyRewardAdapter singleton with the flag false, and a new
        // one is made on each call.
        return i4.c_2.b(MyRewardAdapter.INSTANCE, false);
    }

    // Writes the operation variables.
    @Override
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // The key "input" must match $input in the document text; the search input is serialized
        // by SearchInputAdapter.
        jsonWriter.E0("input");
        i4.c_2.b(SearchInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    // GraphQL document of the operation.
    @Override
    public final String e() {
        // Each leaf selected under items, eventQRCode, redeemLocation and pageInfo has a field of
        // the same name in RewardItem, EventQRCode, RedeemLocation or PageInfo. A field added to
        // the selection needs a matching field in those classes.
        return "query MyRewardAvailableListQuery($input: GqlMyRewardAvailableSearchV2Input!) { myReward { availableListV2(input: $input) { items { ableToUse eventQRCode { attendDateTime code eventQRCodeId eventRedemptionTransactionId status } imgUrl name redeemLocation { id name } refId rewardRedemptionTransactionId rewardTypeTxt rewardUseExpiredDate type eventSessionStartTime eventSessionEndTime } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } }";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The result is true only for another MyRewardAvailableListQuery whose input sf.l_2.a
        // reports as matching.
        return !(obj instanceof MyRewardAvailableListQuery) || ! sf.l_2.a(this.input, ((MyRewardAvailableListQuery) obj).input) ? false : true;
    }

    public int hashCode() {
        // The hash comes from the whole input object, the same field that equals compares.
        return this.input.hashCode();
    }

    // Operation id.
    @Override
    public final String d() {
        // This operation id is a constant and does not change with input.
        return "046ee900a163f69d1943057bc416239dd76303a5bfe206119c54ad485e580e8a";
    }

    public String toString() {
        return "MyRewardAvailableListQuery(input=" + this.input + ")";
    }

    public static final class AvailableListV2 {
        /**
         * The list is a raw ArrayList, so reading an element needs a cast. Equality and hashing go
         * through ArrayList, which compares the elements in order.
         */
        public final ArrayList items;
        public final PageInfo pageInfo;

        public AvailableListV2(ArrayList items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AvailableListV2)) {
                return false;
            }
            AvailableListV2 availableListV2 = (AvailableListV2) obj;
            return this.items.equals(availableListV2.items) && this.pageInfo.equals(availableListV2.pageInfo);
        }

        public int hashCode() {
            // This follows the usual 31-multiplier hash. For example, an items hash of 2 and a
            // pageInfo hash of 5 give 2 * 31 + 5 = 67.
            return this.pageInfo.hashCode() + (this.items.hashCode() * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("AvailableListV2(items=");
            sb.append(this.items);
            sb.append(", pageInfo=");
            sb.append(this.pageInfo);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Root of the response data, as named by the query's type argument.
     */
    public static final class Data implements i4.q_2.a_2 {
        public final MyReward myReward;

        public Data(MyReward myReward) {
            this.myReward = myReward;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Data) || ! sf.l_2.a(this.myReward, ((Data) obj).myReward) ? false : true;
        }

        public int hashCode() {
            // The hash goes through myReward to availableListV2, so it equals myReward.hashCode().
            return this.myReward.availableListV2.hashCode();
        }

        public String toString() {
            return "Data(myReward=" + this.myReward + ")";
        }
    }

    public static final class EventQRCode {
        /**
         * This field is a nullable Long. Both equals and hashCode handle null here, and a null
         * hashes as 0.
         */
        public final Long attendDateTime;
        public final String code;
        public final int eventQRCodeId;
        public final String eventRedemptionTransactionId;
        public final StatusType status;

        public EventQRCode(Long attendDateTime, String code, int eventQRCodeId, String eventRedemptionTransactionId, StatusType status) {
            this.attendDateTime = attendDateTime;
            this.code = code;
            this.eventQRCodeId = eventQRCodeId;
            this.eventRedemptionTransactionId = eventRedemptionTransactionId;
            this.status = status;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventQRCode)) {
                return false;
            }
            EventQRCode eventQRCode = (EventQRCode) obj;
            // Reference fields are compared with sf.l_2.a, the int id with ==, and status with the
            // reference comparison ==.
            return sf.l_2.a(this.attendDateTime, eventQRCode.attendDateTime) && sf.l_2.a(this.code, eventQRCode.code) && this.eventQRCodeId == eventQRCode.eventQRCodeId && sf.l_2.a(this.eventRedemptionTransactionId, eventQRCode.eventRedemptionTransactionId) && this.status == eventQRCode.status;
        }

        public int hashCode() {
            Long attendDateTime = this.attendDateTime;
            // Fields are folded in declaration order. attendDateTime counts as 0 when null, and
            // code, eventQRCodeId and eventRedemptionTransactionId follow with a multiply by 31
            // between steps. The status hash is added last, without a further multiply.
            return this.status.hashCode() + HashUtils.combineHash((HashUtils.combineHash((attendDateTime == null ? 0 : attendDateTime.hashCode()) * 31, this.code, 31) + this.eventQRCodeId) * 31, this.eventRedemptionTransactionId, 31);
        }

        public String toString() {
            return "EventQRCode(attendDateTime=" + this.attendDateTime + ", code=" + this.code + ", eventQRCodeId=" + this.eventQRCodeId + ", eventRedemptionTransactionId=" + this.eventRedemptionTransactionId + ", status=" + this.status + ")";
        }
    }

    public static final class RewardItem {
        public final boolean ableToUse;
        public final Long eventSessionEndTime;
        public final Long eventSessionStartTime;
        /**
         * This list can be null; equals and hashCode both allow for it, and a null list adds 0 to
         * the hash.
         */
        public final List<EventQRCode> eventQRCode;
        public final String imgUrl;
        public final String name;
        public final RedeemLocation redeemLocation;
        public final String refId;
        public final String rewardRedemptionTransactionId;
        public final String rewardTypeTxt;
        /**
         * The expiry date is a primitive long and is always present, while the two session times
         * below are nullable Long.
         */
        public final long rewardUseExpiredDate;
        public final DescriptionType type;

        /**
         * The argument order differs from the field order: the two session times come last,
         * matching where they sit in the document's item selection. Callers must pass them in this
         * order.
         */
        public RewardItem(boolean ableToUse, List<EventQRCode> eventQRCode, String imgUrl, String name, RedeemLocation redeemLocation, String refId, String rewardRedemptionTransactionId, String rewardTypeTxt, long rewardUseExpiredDate, DescriptionType type, Long eventSessionStartTime, Long eventSessionEndTime) {
            this.ableToUse = ableToUse;
            this.eventQRCode = eventQRCode;
            this.imgUrl = imgUrl;
            this.name = name;
            this.redeemLocation = redeemLocation;
            this.refId = refId;
            this.rewardRedemptionTransactionId = rewardRedemptionTransactionId;
            this.rewardTypeTxt = rewardTypeTxt;
            this.rewardUseExpiredDate = rewardUseExpiredDate;
            this.type = type;
            this.eventSessionStartTime = eventSessionStartTime;
            this.eventSessionEndTime = eventSessionEndTime;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardItem)) {
                return false;
            }
            RewardItem rewardItem = (RewardItem) obj;
            // All twelve fields take part. The type field is compared with ==, and the others
            // either by value for primitives or through sf.l_2.a.
            return this.ableToUse == rewardItem.ableToUse && sf.l_2.a(this.eventQRCode, rewardItem.eventQRCode) && sf.l_2.a(this.imgUrl, rewardItem.imgUrl) && sf.l_2.a(this.name, rewardItem.name) && sf.l_2.a(this.redeemLocation, rewardItem.redeemLocation) && sf.l_2.a(this.refId, rewardItem.refId) && sf.l_2.a(this.rewardRedemptionTransactionId, rewardItem.rewardRedemptionTransactionId) && sf.l_2.a(this.rewardTypeTxt, rewardItem.rewardTypeTxt) && this.rewardUseExpiredDate == rewardItem.rewardUseExpiredDate && this.type == rewardItem.type && sf.l_2.a(this.eventSessionStartTime, rewardItem.eventSessionStartTime) && sf.l_2.a(this.eventSessionEndTime, rewardItem.eventSessionEndTime);
        }

        public int hashCode() {
            int ableToUseHash = (this.ableToUse ? 1231 : 1237) * 31;
            List<EventQRCode> eventQRCode = this.eventQRCode;
            int upToName = HashUtils.combineHash(HashUtils.combineHash((ableToUseHash + (eventQRCode == null ? 0 : eventQRCode.hashCode())) * 31, this.imgUrl, 31), this.name, 31);
            RedeemLocation redeemLocation = this.redeemLocation;
            int upToTypeTxt = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash((upToName + (redeemLocation == null ? 0 : redeemLocation.hashCode())) * 31, this.refId, 31), this.rewardRedemptionTransactionId, 31), this.rewardTypeTxt, 31);
            long expiredDate = this.rewardUseExpiredDate;
            // The long is folded to an int as (int)(v ^ (v >>> 32)), the same as Long.hashCode.
            // For example, 1 gives 1 and 2^32 also gives 1. The type hash is then added and the
            // running total multiplied by 31.
            int upToType = (this.type.hashCode() + ((upToTypeTxt + ((int) (expiredDate ^ (expiredDate >>> 32)))) * 31)) * 31;
            Long startTime = this.eventSessionStartTime;
            int endTimeHash = 0;
            // A null start time adds 0 before the multiply by 31; the end time below is treated
            // the same way.
            int upToStartTime = (upToType + (startTime == null ? 0 : startTime.hashCode())) * 31;
            Long endTime = this.eventSessionEndTime;
            if (endTime != null) {
                endTimeHash = endTime.hashCode();
            }
            // The end time is the last term, so it is added without a trailing multiply.
            return upToStartTime + endTimeHash;
        }

        public String toString() {
            // The printed label is Item(...) rather than the class name RewardItem.
            StringBuilder sb = new StringBuilder("Item(ableToUse=");
            sb.append(this.ableToUse);
            sb.append(", eventQRCode=");
            sb.append(this.eventQRCode);
            sb.append(", imgUrl=");
            sb.append(this.imgUrl);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", redeemLocation=");
            sb.append(this.redeemLocation);
            sb.append(", refId=");
            sb.append(this.refId);
            sb.append(", rewardRedemptionTransactionId=");
            sb.append(this.rewardRedemptionTransactionId);
            sb.append(", rewardTypeTxt=");
            sb.append(this.rewardTypeTxt);
            sb.append(", rewardUseExpiredDate=");
            sb.append(this.rewardUseExpiredDate);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", eventSessionStartTime=");
            sb.append(this.eventSessionStartTime);
            sb.append(", eventSessionEndTime=");
            sb.append(this.eventSessionEndTime);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class MyReward {
        public final AvailableListV2 availableListV2;

        public MyReward(AvailableListV2 availableListV2) {
            this.availableListV2 = availableListV2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof MyReward) || ! sf.l_2.a(this.availableListV2, ((MyReward) obj).availableListV2) ? false : true;
        }

        public int hashCode() {
            // The hash is taken from availableListV2, the one field that equals compares.
            return this.availableListV2.hashCode();
        }

        public String toString() {
            return "MyReward(availableListV2=" + this.availableListV2 + ")";
        }
    }

    public static final class PageInfo {
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;
        public final int offset;
        public final int size;
        /**
         * totalCount is a nullable Integer, unlike the primitive offset and size. A null
         * totalCount hashes as 0.
         */
        public final Integer totalCount;

        /**
         * The parameters run offset, size, totalCount, hasNextPage, hasPreviousPage, which is not
         * the order the fields are declared in. Callers must follow this order.
         */
        public PageInfo(int offset, int size, Integer totalCount, boolean hasNextPage, boolean hasPreviousPage) {
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.offset = offset;
            this.size = size;
            this.totalCount = totalCount;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageInfo)) {
                return false;
            }
            PageInfo pageInfo = (PageInfo) obj;
            return this.hasNextPage == pageInfo.hasNextPage && this.hasPreviousPage == pageInfo.hasPreviousPage && this.offset == pageInfo.offset && this.size == pageInfo.size && sf.l_2.a(this.totalCount, pageInfo.totalCount);
        }

        public int hashCode() {
            // Worked example with hasNextPage true, hasPreviousPage false, offset 0 and size 10.
            // The steps give 1231 * 31 + 1237 = 39398, then 39398 * 31 = 1221338, then (1221338 *
            // 31 + 10) * 31 = 1173706128. A null totalCount then adds 0. Larger values wrap around
            // silently in int arithmetic.
            int result = (((((((this.hasNextPage ? 1231 : 1237) * 31) + (this.hasPreviousPage ? 1231 : 1237)) * 31) + this.offset) * 31) + this.size) * 31;
            Integer totalCount = this.totalCount;
            return result + (totalCount == null ? 0 : totalCount.hashCode());
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("PageInfo(hasNextPage=");
            sb.append(this.hasNextPage);
            sb.append(", hasPreviousPage=");
            sb.append(this.hasPreviousPage);
            sb.append(", offset=");
            sb.append(this.offset);
            sb.append(", size=");
            sb.append(this.size);
            sb.append(", totalCount=");
            return BundleHelper.appendAndBuild(sb, this.totalCount, ")");
        }
    }

    public static final class RedeemLocation {
        public final int id;
        public final String name;

        public RedeemLocation(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemLocation)) {
                return false;
            }
            RedeemLocation redeemLocation = (RedeemLocation) obj;
            return this.id == redeemLocation.id && sf.l_2.a(this.name, redeemLocation.name);
        }

        public int hashCode() {
            // The id times 31 is added to the name's hash. For example, id 3 adds 93 to that hash.
            return this.name.hashCode() + (this.id * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("RedeemLocation(id=");
            sb.append(this.id);
            sb.append(", name=");
            return StringUtils.appendAndBuild(sb, this.name, ")");
        }
    }
}
