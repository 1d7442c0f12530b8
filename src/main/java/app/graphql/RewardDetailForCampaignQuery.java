/*
 * Defines a GraphQL query that fetches one reward's detail for a GqlRewardDetailV2Input variable:
 * identifier, name, type, provider brand, image, redemption window, description and terms. The
 * outer class holds the input and writes it under the key "input" through an adapter built from
 * RewardInputAdapter. It also returns a response adapter built from RewardDataAdapter, the
 * operation name, a constant identifier and the query text. Results nest as
 * RewardDetailForCampaignData, then RewardDetailForCampaignReward, then
 * RewardDetailForCampaignDetailV2 with its RewardDetailForCampaignProvider. The query's own
 * equality depends only on input, and the two outer response levels take their hash from detailV2.
 */
package app.graphql;

import app.gql.input.BrandType;
import app.gql.input.GqlRewardDetailV2Input;
import app.gql.input.RewardType2;
import app.graphql.adapter.RewardInputAdapter;
import app.graphql.adapter2.RewardDataAdapter;
import i4.c_2;
import i4.g_2;
import i4.p_2;
import i4.q_2;
import i4.s_2;
import l4.e_2;
import sf.l_2;
import hashing.HashUtils;
import text.StringUtils;

import java.io.IOException;

public final class RewardDetailForCampaignQuery implements s_2<RewardDetailForCampaignQuery.RewardDetailForCampaignData> {
    /**
     * The query's only variable. equals, hashCode, toString and c all read it, and hashCode
     * dereferences it, so it must be non-null.
     */
    public final GqlRewardDetailV2Input input;

    public RewardDetailForCampaignQuery(GqlRewardDetailV2Input gqlRewardDetailV2Input) {
        this.input = gqlRewardDetailV2Input;
    }

    @Override
    public final String a() {
        return "RewardDetailForCampaign";
    }

    @Override
    public final p_2 b() {
        return c_2.b(RewardDataAdapter.INSTANCE, false);
    }

    @Override
    public final void c(e_2 jsonWriter, g_2 customScalarAdapters) throws IOException {
        l_2.f(customScalarAdapters, "customScalarAdapters");
        jsonWriter.E0("input");
        c_2.b(RewardInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String d() {
        return "8cae1cc29e50c7eb2061961bc22641708660e0c1d76bd1f76283be7e6ed3cbb3";
    }

    @Override
    public final String e() {
        // The selection under detailV2 matches the fields of RewardDetailForCampaignDetailV2, and
        // the selection under provider matches RewardDetailForCampaignProvider. Keep the query and
        // the types in step.
        return "query RewardDetailForCampaign($input: GqlRewardDetailV2Input!) { reward { detailV2(input: $input) { detailId rewardName rewardType provider { type id name logoImgUrl } rewardImgUrl validRedeemEndDateTime validRedeemStartDateTime description tnc } } }";
    }

    /**
     * Equality rests on input alone, so two query objects built from equal inputs are
     * interchangeable.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardDetailForCampaignQuery)) {
            return false;
        }
        RewardDetailForCampaignQuery rewardDetailForCampaignQuery = (RewardDetailForCampaignQuery) obj;
        if (!l_2.a(this.input, rewardDetailForCampaignQuery.input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "RewardDetailForCampaignQuery(input=" + this.input + ")";
    }

    public static final class RewardDetailForCampaignData implements q_2.a_2 {
        public final RewardDetailForCampaignReward reward;

        public RewardDetailForCampaignData(RewardDetailForCampaignReward rewardDetailForCampaignReward) {
            this.reward = rewardDetailForCampaignReward;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardDetailForCampaignData)) {
                return false;
            }
            RewardDetailForCampaignData rewardDetailForCampaignData = (RewardDetailForCampaignData) obj;
            if (!l_2.a(this.reward, rewardDetailForCampaignData.reward)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Goes straight to detailV2's hash. RewardDetailForCampaignReward.hashCode returns the
            // same value, so this agrees with equals on reward. Both reward and detailV2 must be
            // non-null.
            return this.reward.detailV2.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Data(reward=");
            sb.append(this.reward);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class RewardDetailForCampaignDetailV2 {
        public final String description;
        public final String detailId;
        public final RewardDetailForCampaignProvider provider;
        public final String rewardImgUrl;
        public final String rewardName;
        public final RewardType2 rewardType;
        /**
         * The end of the redemption window is a nullable Long, while the start is a primitive long
         * that cannot be null. For that reason equals and hashCode handle the two differently.
         */
        public final Long validRedeemEndDateTime;
        public final long validRedeemStartDateTime;
        public final String tnc;

        /**
         * Parameters follow the query selection order. The end date-time comes before the start
         * date-time, and both sit between rewardImgUrl and description.
         */
        public RewardDetailForCampaignDetailV2(String detailId, String rewardName, RewardType2 rewardType, RewardDetailForCampaignProvider provider, String rewardImgUrl, Long validRedeemEndDateTime, long validRedeemStartDateTime, String description, String tnc) {
            this.detailId = detailId;
            this.rewardName = rewardName;
            this.rewardType = rewardType;
            this.provider = provider;
            this.rewardImgUrl = rewardImgUrl;
            this.validRedeemEndDateTime = validRedeemEndDateTime;
            this.validRedeemStartDateTime = validRedeemStartDateTime;
            this.description = description;
            this.tnc = tnc;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardDetailForCampaignDetailV2)) {
                return false;
            }
            RewardDetailForCampaignDetailV2 rewardDetailForCampaignDetailV2 = (RewardDetailForCampaignDetailV2) obj;
            if (!l_2.a(this.detailId, rewardDetailForCampaignDetailV2.detailId)) {
                return false;
            }
            if (!l_2.a(this.rewardName, rewardDetailForCampaignDetailV2.rewardName)) {
                return false;
            }
            // rewardType is compared by reference with != rather than through l_2.a.
            if (this.rewardType != rewardDetailForCampaignDetailV2.rewardType) {
                return false;
            }
            if (!l_2.a(this.provider, rewardDetailForCampaignDetailV2.provider)) {
                return false;
            }
            if (!l_2.a(this.rewardImgUrl, rewardDetailForCampaignDetailV2.rewardImgUrl)) {
                return false;
            }
            if (!l_2.a(this.validRedeemEndDateTime, rewardDetailForCampaignDetailV2.validRedeemEndDateTime)) {
                return false;
            }
            // The primitive start time is compared with ==. A null end time is handled above by
            // the l_2.a comparison.
            if (this.validRedeemStartDateTime != rewardDetailForCampaignDetailV2.validRedeemStartDateTime) {
                return false;
            }
            if (!l_2.a(this.description, rewardDetailForCampaignDetailV2.description)) {
                return false;
            }
            if (l_2.a(this.tnc, rewardDetailForCampaignDetailV2.tnc)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Builds the hash in the same order equals compares: detailId, rewardName, rewardType,
            // provider, rewardImgUrl, end, start, description, tnc. Each running total is
            // multiplied by 31 before the next term joins. detailId, rewardType, provider and tnc
            // are dereferenced, so they must be non-null; a null end contributes 0.
            int nameHash = HashUtils.combine(this.detailId.hashCode() * 31, this.rewardName, 31);
            int typeHash = (this.rewardType.hashCode() + nameHash) * 31;
            int imageHash = HashUtils.combine((this.provider.hashCode() + typeHash) * 31, this.rewardImgUrl, 31);
            Long endDateTime = this.validRedeemEndDateTime;
            int endHash = (imageHash + (endDateTime == null ? 0 : endDateTime.hashCode())) * 31;
            long startDateTime = this.validRedeemStartDateTime;
            // The start time is reduced to an int by XOR-ing its high and low halves, as
            // Long.hashCode does. For example, start = 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1
            // = 2^32, whose low 32 bits cast to 0.
            int descriptionHash = HashUtils.combine((endHash + ((int) (startDateTime ^ (startDateTime >>> 32)))) * 31, this.description, 31);
            // tnc's hash is added last, with no multiply after it.
            return this.tnc.hashCode() + descriptionHash;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("DetailV2(detailId=");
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
            sb.append(", description=");
            sb.append(this.description);
            sb.append(", tnc=");
            return StringUtils.appendStringAndBuild(sb, this.tnc, ")");
        }
    }

    public static final class RewardDetailForCampaignProvider {
        public final int id;
        public final String logoImgUrl;
        public final String name;
        public final BrandType type;

        /**
         * Parameters come as id, type, name, logoImgUrl. Fields are compared, hashed and printed
         * in the order type, id, name, logoImgUrl.
         */
        public RewardDetailForCampaignProvider(int id, BrandType type, String name, String logoImgUrl) {
            this.type = type;
            this.id = id;
            this.name = name;
            this.logoImgUrl = logoImgUrl;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardDetailForCampaignProvider)) {
                return false;
            }
            RewardDetailForCampaignProvider rewardDetailForCampaignProvider = (RewardDetailForCampaignProvider) obj;
            // type is compared by reference and id as a primitive int, before the two string
            // fields.
            if (this.type != rewardDetailForCampaignProvider.type) {
                return false;
            }
            if (this.id != rewardDetailForCampaignProvider.id) {
                return false;
            }
            if (!l_2.a(this.name, rewardDetailForCampaignProvider.name)) {
                return false;
            }
            if (l_2.a(this.logoImgUrl, rewardDetailForCampaignProvider.logoImgUrl)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Computes type * 31 plus id, multiplies by 31, and passes that with name to
            // HashUtils.combine; logoImgUrl's hash is then added without a multiply. type and
            // logoImgUrl are dereferenced. For example, if type hashed to 1 and id were 2, the
            // value passed on would be (31 + 2) * 31 = 1023.
            return this.logoImgUrl.hashCode() + HashUtils.combine(((this.type.hashCode() * 31) + this.id) * 31, this.name, 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Provider(type=");
            sb.append(this.type);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", logoImgUrl=");
            return StringUtils.appendStringAndBuild(sb, this.logoImgUrl, ")");
        }
    }

    public static final class RewardDetailForCampaignReward {
        public final RewardDetailForCampaignDetailV2 detailV2;

        public RewardDetailForCampaignReward(RewardDetailForCampaignDetailV2 rewardDetailForCampaignDetailV2) {
            this.detailV2 = rewardDetailForCampaignDetailV2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardDetailForCampaignReward)) {
                return false;
            }
            RewardDetailForCampaignReward rewardDetailForCampaignReward = (RewardDetailForCampaignReward) obj;
            if (!l_2.a(this.detailV2, rewardDetailForCampaignReward.detailV2)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Equal to detailV2's hash, which RewardDetailForCampaignData.hashCode also returns
            // directly, so the two outer levels hash alike.
            return this.detailV2.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Reward(detailV2=");
            sb.append(this.detailV2);
            sb.append(")");
            return sb.toString();
        }
    }
}
