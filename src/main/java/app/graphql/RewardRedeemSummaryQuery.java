/*
 * Describes a GraphQL query that fetches a summary for redeeming a reward. The summary gives the
 * redeem location, a session id, the payment required and details of the reward itself. The query
 * holds one RewardRedeemSummaryInput, which serializeVariables writes as $input through
 * RedeemRewardInputAdapter. adapter() parses the reply through RewardAdapter6 into Data, then
 * Reward, then RewardRedeemSummary, which holds a RedeemLocation, a RequiredPayment and a
 * RewardDetail. Each holder is immutable and compares, hashes and prints by its fields.
 */
package app.graphql;

import app.gql.input.Currency;
import app.gql.input.RewardRedeemSummaryInput;
import app.gql.input.RewardType2;
import app.graphql.adapter.RedeemRewardInputAdapter;
import app.graphql.adapter2.RewardAdapter6;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class RewardRedeemSummaryQuery implements Query<RewardRedeemSummaryQuery.Data> {
    public final RewardRedeemSummaryInput input;

    public RewardRedeemSummaryQuery(RewardRedeemSummaryInput rewardRedeemSummaryInput) {
        this.input = rewardRedeemSummaryInput;
    }

    @Override
    public final String name() {
        return "RewardRedeemSummaryQuery";
    }

    @Override
    public final String id() {
        // Returns a fixed operation identifier unchanged; Apollo can send it in place of the query
        // text when persisted queries are used.
        return "d5996b65a1bd4ee4019a2613f6adc10da5b98e14cc6473bf4b3cac99709439e7";
    }

    @Override
    public final Adapter adapter() {
        // The false flag leaves the response object unbuffered, so RewardAdapter6 reads fields in
        // stream order.
        return Adapters.obj(RewardAdapter6.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Throws NullPointerException at once if the scalar adapters are null.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        jsonWriter.name("input");
        // Writes the input as a nested JSON object under "input", which must match the non-null
        // $input variable in document().
        Adapters.obj(RedeemRewardInputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String document() {
        // Selects three nested objects plus the session id. The field order inside each object
        // matches the constructor order of RedeemLocation, RequiredPayment and RewardDetail.
        return "query RewardRedeemSummaryQuery($input: GqlRewardRedeemSummaryInput!) { reward { rewardRedeemSummary(input: $input) { redeemLocation { id name } rewardRedeemSessionId requiredPayment { amount currency point } reward { rewardImgUrl rewardName rewardType detailId validRedeemEndDateTime } } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RewardRedeemSummaryQuery) {
            // Delegates to the input's equals, under which two null inputs are equal. hashCode
            // below calls input.hashCode() directly, so it needs a non-null input.
            return Intrinsics.areEqual(this.input, ((RewardRedeemSummaryQuery) obj).input);
        }
        return false;
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "RewardRedeemSummaryQuery(input=" + this.input + ")";
    }

    /**
     * Root of the parsed response; reward maps the top-level reward field.
     */
    public static final class Data implements Operation.Data {
        public final Reward reward;

        public Data(Reward reward) {
            this.reward = reward;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.reward, ((Data) obj).reward);
        }

        public final int hashCode() {
            // Equals reward.hashCode(), because Reward returns the summary hash, so this stays
            // consistent with equals.
            return this.reward.rewardRedeemSummary.hashCode();
        }

        public final String toString() {
            return "Data(reward=" + this.reward + ")";
        }
    }

    /**
     * Location where the reward can be redeemed; both its id and name are strings.
     */
    public static final class RedeemLocation {
        public final String id;
        public final String name;

        public RedeemLocation(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemLocation)) {
                return false;
            }
            RedeemLocation redeemLocation = (RedeemLocation) obj;
            // Both fields go through areEqual, so matching null ids or names count as equal.
            if (Intrinsics.areEqual(this.id, redeemLocation.id) && Intrinsics.areEqual(this.name, redeemLocation.name)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // For example, id hash i and name hash n give i*31+n. Both strings are dereferenced,
            // so neither may be null.
            return this.name.hashCode() + (this.id.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("RedeemLocation(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Payment the redemption needs: an integer amount in a currency, plus a point count.
     */
    public static final class RequiredPayment {
        public final int amount;
        public final Currency currency;
        public final int point;

        public RequiredPayment(int amount, Currency currency, int point) {
            this.amount = amount;
            this.currency = currency;
            this.point = point;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequiredPayment)) {
                return false;
            }
            RequiredPayment requiredPayment = (RequiredPayment) obj;
            // The currency enum is compared by identity, and the two ints by value.
            if (this.amount == requiredPayment.amount && this.currency == requiredPayment.currency && this.point == requiredPayment.point) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // For example, amount 100, currency hash c and point 50 give (c+3100)*31+50. Int
            // arithmetic wraps on overflow, which only changes the hash value. The currency hash
            // is identity-based, so it varies between JVM runs.
            return ((this.currency.hashCode() + (this.amount * 31)) * 31) + this.point;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("RequiredPayment(amount=");
            sb.append(this.amount);
            sb.append(", currency=");
            sb.append(this.currency);
            sb.append(", point=");
            sb.append(this.point);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Wraps the rewardRedeemSummary field selected under reward.
     */
    public static final class Reward {
        public final RewardRedeemSummary rewardRedeemSummary;

        public Reward(RewardRedeemSummary rewardRedeemSummary) {
            this.rewardRedeemSummary = rewardRedeemSummary;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Reward)) {
                return false;
            }
            return Intrinsics.areEqual(this.rewardRedeemSummary, ((Reward) obj).rewardRedeemSummary);
        }

        public final int hashCode() {
            // Hashing needs a non-null summary, although equals tolerates null through areEqual.
            return this.rewardRedeemSummary.hashCode();
        }

        public final String toString() {
            return "Reward(rewardRedeemSummary=" + this.rewardRedeemSummary + ")";
        }
    }

    /**
     * Reward data selected under the inner reward field. validRedeemEndDateTime is the only field
     * that hashCode allows to be null.
     */
    public static final class RewardDetail {
        public final String detailId;
        public final String rewardImgUrl;
        public final String rewardName;
        public final RewardType2 rewardType;
        public final Long validRedeemEndDateTime;

        /**
         * Parameters follow the selection order in document(), which differs from the order of the
         * field declarations above.
         */
        public RewardDetail(String rewardImgUrl, String rewardName, RewardType2 rewardType, String detailId, Long validRedeemEndDateTime) {
            this.rewardImgUrl = rewardImgUrl;
            this.rewardName = rewardName;
            this.rewardType = rewardType;
            this.detailId = detailId;
            this.validRedeemEndDateTime = validRedeemEndDateTime;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardDetail)) {
                return false;
            }
            RewardDetail rewardDetail = (RewardDetail) obj;
            // The Long end time is compared with areEqual, which uses equals, so two boxed Longs
            // with the same value match, and so do two nulls.
            if (Intrinsics.areEqual(this.rewardImgUrl, rewardDetail.rewardImgUrl) && Intrinsics.areEqual(this.rewardName, rewardDetail.rewardName) && this.rewardType == rewardDetail.rewardType && Intrinsics.areEqual(this.detailId, rewardDetail.detailId) && Intrinsics.areEqual(this.validRedeemEndDateTime, rewardDetail.validRedeemEndDateTime)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Starts the fold with the image URL and name; both must be non-null.
            int hash = ((this.rewardImgUrl.hashCode() * 31) + this.rewardName.hashCode()) * 31;
            // Adds rewardType and then detailId with multiplier 31; detailId must be non-null.
            int result = (((this.rewardType.hashCode() + hash) * 31) + this.detailId.hashCode()) * 31;
            Long endDateTime = this.validRedeemEndDateTime;
            // Adds 0 for a missing end time. For example, image hash a, name hash b, type hash t,
            // id hash d and a null end time give (((a*31+b)*31+t)*31+d)*31.
            return result + (endDateTime == null ? 0 : endDateTime.hashCode());
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Reward1(rewardImgUrl=");
            sb.append(this.rewardImgUrl);
            sb.append(", rewardName=");
            sb.append(this.rewardName);
            sb.append(", rewardType=");
            sb.append(this.rewardType);
            sb.append(", detailId=");
            sb.append(this.detailId);
            sb.append(", validRedeemEndDateTime=");
            sb.append(this.validRedeemEndDateTime);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Full payload of rewardRedeemSummary, combining where to redeem, the session id, what must be
     * paid and what is received.
     */
    public static final class RewardRedeemSummary {
        public final RedeemLocation redeemLocation;
        public final RequiredPayment requiredPayment;
        public final RewardDetail reward;
        /**
         * Plain int session id, compared with == in equals.
         */
        public final int rewardRedeemSessionId;

        /**
         * Parameters follow the selection order in document(): redeemLocation,
         * rewardRedeemSessionId, requiredPayment, reward.
         */
        public RewardRedeemSummary(RedeemLocation redeemLocation, int rewardRedeemSessionId, RequiredPayment requiredPayment, RewardDetail rewardDetail) {
            this.redeemLocation = redeemLocation;
            this.rewardRedeemSessionId = rewardRedeemSessionId;
            this.requiredPayment = requiredPayment;
            this.reward = rewardDetail;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardRedeemSummary)) {
                return false;
            }
            RewardRedeemSummary rewardRedeemSummary = (RewardRedeemSummary) obj;
            // Nested objects are compared through their own equals, and the session id by value.
            if (Intrinsics.areEqual(this.redeemLocation, rewardRedeemSummary.redeemLocation) && this.rewardRedeemSessionId == rewardRedeemSummary.rewardRedeemSessionId && Intrinsics.areEqual(this.requiredPayment, rewardRedeemSummary.requiredPayment) && Intrinsics.areEqual(this.reward, rewardRedeemSummary.reward)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // For example, location hash l, session id 9, payment hash p and reward hash r give
            // ((l*31+9)*31+p)*31+r. All three nested objects must be non-null.
            return this.reward.hashCode() + ((this.requiredPayment.hashCode() + (((this.redeemLocation.hashCode() * 31) + this.rewardRedeemSessionId) * 31)) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("RewardRedeemSummary(redeemLocation=");
            sb.append(this.redeemLocation);
            sb.append(", rewardRedeemSessionId=");
            sb.append(this.rewardRedeemSessionId);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", reward=");
            sb.append(this.reward);
            sb.append(")");
            return sb.toString();
        }
    }
}
