/*
 * Defines one GraphQL operation that fetches a single reward's detail by id, and the immutable
 * value classes its response is read into. The query object holds only rewardId; its overridden
 * methods give the operation name, the response adapter, the variable writer, a fixed id string
 * and the query text. The response nests as Data, then Reward, then Detail, and Detail holds a
 * Provider, lists of RedeemLocation and RewardEventTimeSlot (each slot with its own RedeemOption
 * list), and a list of RedeemOptionAlt. Every class here is final with final fields and
 * value-based equals, hashCode and toString.
 */
package app.graphql;

import app.gql.input.BrandType;
import app.gql.input.Currency;
import app.gql.input.RedeemHeaders;
import app.gql.input.RewardType2;
import app.graphql.adapter2.RewardAdapter12;
import events.EventTypeNames;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import lists.ListToStringHelper;
import strings.StringUtils;
import text.StringBuilderHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Query object whose only state is the reward id, so two instances built with the same id are
 * equal and hash alike.
 */
public final class RewardDetailQuery implements i4.s_2<RewardDetailQuery.Data> {
    /**
     * The only variable of the operation; the query text declares it as String!, and hashCode
     * below dereferences it, so it must be non-null.
     */
    public final String rewardId;

    public RewardDetailQuery(String str) {
        this.rewardId = str;
    }

    // Operation name
    @Override
    public String a() {
        return "RewardDetail";
    }

    // Adapter that parses the response data
    @Override
    public i4.p_2 b() {
        // The adapter is built from the singleton RewardAdapter12 and the flag false; it is what
        // turns a response into the Data class below.
        return i4.c_2.b(RewardAdapter12.INSTANCE, false);
    }

    // Writes the operation variables
    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        // The variable name is written before its value and must match the $rewardId declared in
        // the query text returned by e(); renaming one without the other breaks the variable
        // binding.
        writer.E0("rewardId");
        // The value goes through the scalar adapters passed in by the caller rather than being
        // written raw.
        i4.c_2.a.a(writer, customScalarAdapters, this.rewardId);
    }

    // Operation id
    @Override
    public String d() {
        return "14340bed6d3af02203457126b2880c14b6d82a493b34e80bd521d0ea00a677a7";
    }

    // Query document
    @Override
    public String e() {
        // The selection fields correspond by name to the fields of the nested classes below:
        // reward maps to Data.reward, detail to Reward.detail, and the two redeemOptions
        // selections (inside a time slot and directly on detail) map to RedeemOption and
        // RedeemOptionAlt respectively. A field added here needs a matching field in those
        // classes.
        return "query RewardDetail($rewardId: String!) { reward { detail(rewardId: $rewardId) { detailId rewardName rewardType provider { type id name logoImgUrl } rewardImgUrl validRedeemEndDateTime validRedeemStartDateTime labelDesc description redeemLocations { id name remainingStockCount totalStockCount } rewardEventTimeSlots { endTimeStamp remainQuota startTimeStamp timeSlotId totalQuota redeemOptions { amount currency optionId point redeemType } } redeemOptions { amount currency optionId point redeemType } maxRedeemQty tnc inStockStatus isBookmark } } }";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardDetailQuery)) {
            return false;
        }
        // Intrinsics.areEqual compares with equals but treats two nulls as equal, so equals
        // tolerates a null rewardId.
        return Intrinsics.areEqual(this.rewardId, ((RewardDetailQuery) o).rewardId);
    }

    public int hashCode() {
        // Unlike equals, this calls rewardId.hashCode() directly and so needs a non-null id.
        return this.rewardId.hashCode();
    }

    public String toString() {
        return StringUtils.appendAndClose(new StringBuilder("RewardDetailQuery(rewardId="), this.rewardId, ")");
    }

    /**
     * Root of the parsed response, holding the single reward selection.
     */
    public static final class Data implements i4.q_2.a_2 {
        public final Reward reward;

        public Data(Reward reward) {
            this.reward = reward;
        }

        /**
         * Equality rests only on the reward field, compared null-tolerantly.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.reward, ((Data) o).reward);
        }

        public int hashCode() {
            return this.reward.hashCode();
        }

        public String toString() {
            return "Data(reward=" + this.reward + ")";
        }
    }

    /**
     * Wrapper for the reward selection, whose only child is the detail looked up by rewardId.
     */
    public static final class Reward {
        public final Detail detail;

        public Reward(Detail detail) {
            this.detail = detail;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Reward)) {
                return false;
            }
            return Intrinsics.areEqual(this.detail, ((Reward) o).detail);
        }

        public int hashCode() {
            return this.detail.hashCode();
        }

        public String toString() {
            return "Reward(detail=" + this.detail + ")";
        }
    }

    /**
     * Full reward detail. validRedeemEndDateTime is a boxed Long and may be null, while the start
     * time is a primitive long and always present. The three lists may be null, since hashCode
     * maps a null list to 0.
     */
    public static final class Detail {
        public final String description;
        public final String detailId;
        public final boolean inStockStatus;
        public final boolean isBookmark;
        public final String labelDesc;
        public final int maxRedeemQty;
        public final Provider provider;
        public final List<RedeemLocation> redeemLocations;
        public final List<RedeemOptionAlt> redeemOptions;
        public final List<RewardEventTimeSlot> rewardEventTimeSlots;
        public final String rewardImgUrl;
        public final String rewardName;
        public final RewardType2 rewardType;
        public final String tnc;
        public final Long validRedeemEndDateTime;
        public final long validRedeemStartDateTime;

        /**
         * Parameters follow the query's selection order (detailId, rewardName, rewardType,
         * provider, rewardImgUrl, end, start, labelDesc, description, locations, time slots,
         * options, maxRedeemQty, tnc, inStockStatus, isBookmark), not the field declaration order.
         * Several adjacent parameters share a type, such as the two timestamps and the run of
         * Strings, so a swap still compiles.
         */
        public Detail(String str, String str2, RewardType2 rewardType2, Provider provider, String str3, Long l, long j, String str4, String str5, List<RedeemLocation> list, List<RewardEventTimeSlot> list2, List<RedeemOptionAlt> list3, int i, String str6, boolean z, boolean z2) {
            this.detailId = str;
            this.rewardName = str2;
            this.rewardType = rewardType2;
            this.provider = provider;
            this.rewardImgUrl = str3;
            this.validRedeemEndDateTime = l;
            this.validRedeemStartDateTime = j;
            this.labelDesc = str4;
            this.description = str5;
            this.redeemLocations = list;
            this.rewardEventTimeSlots = list2;
            this.redeemOptions = list3;
            this.maxRedeemQty = i;
            this.tnc = str6;
            this.inStockStatus = z;
            this.isBookmark = z2;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Detail)) {
                return false;
            }
            Detail detail = (Detail) o;
            // Enum and primitive fields are compared with ==, and all object fields through
            // areEqual, so null-valued fields compare equal to null.
            if (!Intrinsics.areEqual(this.detailId, detail.detailId) || !Intrinsics.areEqual(this.rewardName, detail.rewardName) || this.rewardType != detail.rewardType || !Intrinsics.areEqual(this.provider, detail.provider) || !Intrinsics.areEqual(this.rewardImgUrl, detail.rewardImgUrl) || !Intrinsics.areEqual(this.validRedeemEndDateTime, detail.validRedeemEndDateTime) || this.validRedeemStartDateTime != detail.validRedeemStartDateTime || !Intrinsics.areEqual(this.labelDesc, detail.labelDesc) || !Intrinsics.areEqual(this.description, detail.description) || !Intrinsics.areEqual(this.redeemLocations, detail.redeemLocations) || !Intrinsics.areEqual(this.rewardEventTimeSlots, detail.rewardEventTimeSlots) || !Intrinsics.areEqual(this.redeemOptions, detail.redeemOptions) || this.maxRedeemQty != detail.maxRedeemQty || !Intrinsics.areEqual(this.tnc, detail.tnc) || this.inStockStatus != detail.inStockStatus || this.isBookmark != detail.isBookmark) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Hashing follows the constructor order with a multiplier of 31 per step. detailId,
            // rewardType and provider are dereferenced directly, so this needs them non-null,
            // although equals does not.
            int c = HashUtils.combine((this.provider.hashCode() + ((this.rewardType.hashCode() + HashUtils.combine(this.detailId.hashCode() * 31, this.rewardName, 31)) * 31)) * 31, this.rewardImgUrl, 31);
            Long l = this.validRedeemEndDateTime;
            int i = 0;
            // A null end time contributes 0 instead of throwing.
            int hashCode = l == null ? 0 : l.hashCode();
            long j = this.validRedeemStartDateTime;
            // j ^ (j >>> 32) folds the long into an int the same way Long.hashCode does. For
            // example, j = 4294967301 (2^32 + 5) gives j >>> 32 = 1, so j ^ 1 = 2^32 + 4, and the
            // int cast keeps the low 32 bits, giving 4.
            int c2 = HashUtils.combine(HashUtils.combine((((c + hashCode) * 31) + ((int) (j ^ (j >>> 32)))) * 31, this.labelDesc, 31), this.description, 31);
            List<RedeemLocation> list = this.redeemLocations;
            // Each list may be null and then adds 0; otherwise it contributes List.hashCode, which
            // depends on element order.
            int hashCode2 = (c2 + (list == null ? 0 : list.hashCode())) * 31;
            List<RewardEventTimeSlot> list2 = this.rewardEventTimeSlots;
            int hashCode3 = (hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
            List<RedeemOptionAlt> list3 = this.redeemOptions;
            if (list3 != null) {
                i = list3.hashCode();
            }
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so each flag
            // still changes the hash.
            return ((HashUtils.combine((((hashCode3 + i) * 31) + this.maxRedeemQty) * 31, this.tnc, 31) + (this.inStockStatus ? 1231 : 1237)) * 31) + (this.isBookmark ? 1231 : 1237);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Detail(detailId=");
            sb.append(this.detailId);
            sb.append(", rewardName=");
            sb.append(this.rewardName);
            sb.append(", rewardType=");
            sb.append(this.rewardType);
            sb.append(", provider=");
            sb.append(this.provider);
            sb.append(", rewardImgUrl=");
            sb.append(this.rewardImgUrl);
            sb.append(", validRedeemEndDateTime=");
            sb.append(this.validRedeemEndDateTime);
            sb.append(", validRedeemStartDateTime=");
            sb.append(this.validRedeemStartDateTime);
            sb.append(", labelDesc=");
            sb.append(this.labelDesc);
            sb.append(", description=");
            sb.append(this.description);
            sb.append(", redeemLocations=");
            sb.append(this.redeemLocations);
            sb.append(", rewardEventTimeSlots=");
            sb.append(this.rewardEventTimeSlots);
            sb.append(", redeemOptions=");
            sb.append(this.redeemOptions);
            sb.append(", maxRedeemQty=");
            sb.append(this.maxRedeemQty);
            sb.append(", tnc=");
            sb.append(this.tnc);
            sb.append(", inStockStatus=");
            sb.append(this.inStockStatus);
            sb.append(", isBookmark=");
            return StringBuilderHelper.appendAndClose(sb, this.isBookmark, ")");
        }
    }

    /**
     * The brand that provides the reward. The id is an int here, while RedeemLocation ids are
     * Strings.
     */
    public static final class Provider {
        public final int id;
        public final String logoImgUrl;
        public final String name;
        public final BrandType type;

        /**
         * The constructor takes id first, although the query and the field list start with type.
         */
        public Provider(int i, BrandType brandType, String str, String str2) {
            this.type = brandType;
            this.id = i;
            this.name = str;
            this.logoImgUrl = str2;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Provider)) {
                return false;
            }
            Provider provider = (Provider) o;
            // The enum type is compared by identity, and the two strings null-tolerantly.
            return this.type == provider.type && this.id == provider.id && Intrinsics.areEqual(this.name, provider.name) && Intrinsics.areEqual(this.logoImgUrl, provider.logoImgUrl);
        }

        public int hashCode() {
            // The final logoImgUrl term is added without a trailing multiply. type and logoImgUrl
            // are dereferenced directly and must be non-null.
            return this.logoImgUrl.hashCode() + HashUtils.combine(((this.type.hashCode() * 31) + this.id) * 31, this.name, 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Provider(type=");
            sb.append(this.type);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", logoImgUrl=");
            return StringUtils.appendAndClose(sb, this.logoImgUrl, ")");
        }
    }

    /**
     * A place where the reward can be redeemed, with its stock counts.
     */
    public static final class RedeemLocation {
        public final String id;
        public final String name;
        public final int remainingStockCount;
        public final int totalStockCount;

        /**
         * Both counts come before the two Strings, and remainingStockCount precedes
         * totalStockCount. Since both are ints, passing them swapped still compiles but mixes up
         * the stock figures.
         */
        public RedeemLocation(int i, int i2, String str, String str2) {
            this.id = str;
            this.name = str2;
            this.remainingStockCount = i;
            this.totalStockCount = i2;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RedeemLocation)) {
                return false;
            }
            RedeemLocation redeemLocation = (RedeemLocation) o;
            return Intrinsics.areEqual(this.id, redeemLocation.id) && Intrinsics.areEqual(this.name, redeemLocation.name) && this.remainingStockCount == redeemLocation.remainingStockCount && this.totalStockCount == redeemLocation.totalStockCount;
        }

        public int hashCode() {
            // For id "A" and name "B", this folds id, then name, then remaining, then total, each
            // step multiplying by 31, so equal counts at different locations still hash
            // differently through id and name.
            return ((HashUtils.combine(this.id.hashCode() * 31, this.name, 31) + this.remainingStockCount) * 31) + this.totalStockCount;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("RedeemLocation(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", remainingStockCount=");
            sb.append(this.remainingStockCount);
            sb.append(", totalStockCount=");
            return EventTypeNames.appendAndClose(sb, this.totalStockCount, ")");
        }
    }

    /**
     * A bookable slot for an event reward. The start and end are long timestamps, the quotas are
     * ints, and the slot carries its own redeem options.
     */
    public static final class RewardEventTimeSlot {
        public final long endTimeStamp;
        /**
         * Declared as ArrayList, not List, so the constructor needs that concrete type.
         */
        public final ArrayList<RedeemOption> redeemOptions;
        public final int remainQuota;
        public final long startTimeStamp;
        public final String timeSlotId;
        public final int totalQuota;

        /**
         * Parameter order is end, remainQuota, start, timeSlotId, totalQuota, options. The two
         * longs and the two ints are each separated, yet swapping two values of the same type
         * still compiles.
         */
        public RewardEventTimeSlot(long j, int i, long j2, String str, int i2, ArrayList<RedeemOption> arrayList) {
            this.endTimeStamp = j;
            this.remainQuota = i;
            this.startTimeStamp = j2;
            this.timeSlotId = str;
            this.totalQuota = i2;
            this.redeemOptions = arrayList;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RewardEventTimeSlot)) {
                return false;
            }
            RewardEventTimeSlot rewardEventTimeSlot = (RewardEventTimeSlot) o;
            // timeSlotId and redeemOptions are compared with their own equals, so both must be
            // non-null here, unlike the null-tolerant fields of Detail.
            return this.endTimeStamp == rewardEventTimeSlot.endTimeStamp && this.remainQuota == rewardEventTimeSlot.remainQuota && this.startTimeStamp == rewardEventTimeSlot.startTimeStamp && this.timeSlotId.equals(rewardEventTimeSlot.timeSlotId) && this.totalQuota == rewardEventTimeSlot.totalQuota && this.redeemOptions.equals(rewardEventTimeSlot.redeemOptions);
        }

        public int hashCode() {
            long j = this.endTimeStamp;
            long j2 = this.startTimeStamp;
            // Both timestamps are folded with the same shift and xor as Long.hashCode before being
            // mixed in. The option list's hash is added last without a multiplier.
            return this.redeemOptions.hashCode() + ((HashUtils.combine(((((((int) (j ^ (j >>> 32))) * 31) + this.remainQuota) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31, this.timeSlotId, 31) + this.totalQuota) * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("RewardEventTimeSlot(endTimeStamp=");
            sb.append(this.endTimeStamp);
            sb.append(", remainQuota=");
            sb.append(this.remainQuota);
            sb.append(", startTimeStamp=");
            sb.append(this.startTimeStamp);
            sb.append(", timeSlotId=");
            sb.append(this.timeSlotId);
            sb.append(", totalQuota=");
            sb.append(this.totalQuota);
            sb.append(", redeemOptions=");
            return ListToStringHelper.appendAndClose(")", sb, this.redeemOptions);
        }
    }

    /**
     * A payment choice inside a time slot. amount, optionId and point are plain ints, and currency
     * and redeemType are enums compared by identity.
     */
    public static final class RedeemOption {
        public final int amount;
        public final Currency currency;
        public final int optionId;
        public final int point;
        public final RedeemHeaders redeemType;

        public RedeemOption(int i, Currency currency, int i2, int i3, RedeemHeaders redeemHeaders) {
            this.amount = i;
            this.currency = currency;
            this.optionId = i2;
            this.point = i3;
            this.redeemType = redeemHeaders;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RedeemOption)) {
                return false;
            }
            RedeemOption redeemOption = (RedeemOption) o;
            return this.amount == redeemOption.amount && this.currency == redeemOption.currency && this.optionId == redeemOption.optionId && this.point == redeemOption.point && this.redeemType == redeemOption.redeemType;
        }

        public int hashCode() {
            // For example, with amount 100, optionId 2 and point 50, the result is redeemTypeHash
            // + ((((currencyHash + 3100) * 31 + 2) * 31 + 50) * 31). Both enums must be non-null.
            return this.redeemType.hashCode() + (((((((this.currency.hashCode() + (this.amount * 31)) * 31) + this.optionId) * 31) + this.point) * 31));
        }

        public String toString() {
            return "RedeemOption(amount=" + this.amount + ", currency=" + this.currency + ", optionId=" + this.optionId + ", point=" + this.point + ", redeemType=" + this.redeemType + ")";
        }
    }

    /**
     * Same shape as RedeemOption but used for the options listed directly on Detail. Because
     * equals checks the exact class with instanceof, a RedeemOption never equals a RedeemOptionAlt
     * even with identical values.
     */
    public static final class RedeemOptionAlt {
        public final int amount;
        public final Currency currency;
        public final int optionId;
        public final int point;
        public final RedeemHeaders redeemType;

        public RedeemOptionAlt(int i, Currency currency, int i2, int i3, RedeemHeaders redeemHeaders) {
            this.amount = i;
            this.currency = currency;
            this.optionId = i2;
            this.point = i3;
            this.redeemType = redeemHeaders;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RedeemOptionAlt)) {
                return false;
            }
            RedeemOptionAlt redeemOptionAlt = (RedeemOptionAlt) o;
            return this.amount == redeemOptionAlt.amount && this.currency == redeemOptionAlt.currency && this.optionId == redeemOptionAlt.optionId && this.point == redeemOptionAlt.point && this.redeemType == redeemOptionAlt.redeemType;
        }

        public int hashCode() {
            // Uses the same formula as RedeemOption.hashCode, so equal values give equal hashes
            // across the two classes even though they never compare equal.
            return this.redeemType.hashCode() + (((((((this.currency.hashCode() + (this.amount * 31)) * 31) + this.optionId) * 31) + this.point) * 31));
        }

        public String toString() {
            // The text is labelled RedeemOption1, not the class name, so log output shows that
            // label for these entries.
            return "RedeemOption1(amount=" + this.amount + ", currency=" + this.currency + ", optionId=" + this.optionId + ", point=" + this.point + ", redeemType=" + this.redeemType + ")";
        }
    }
}
