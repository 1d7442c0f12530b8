/*
 * Defines one fixed GraphQL query that reads a campaign's detail status for a given input, plus
 * immutable value types for its response. The outer class gives the operation name (a), a response
 * adapter built from CampaignAdapter4 (b), variable writing for the stored input under the key
 * "input" (c), a constant identifier string (d) and the query text (e). The response nests as
 * data, then campaign, then detail. Each level's equals and hashCode pass down to the level below,
 * so two results with equal detail fields compare and hash alike.
 */
package app.graphql;

import app.gql.input.CampaignDetailQueryInput;
import app.graphql.adapter.CampaignInputAdapter;
import app.graphql.adapter2.CampaignAdapter4;
import i4.c_2;
import i4.g_2;
import i4.p_2;
import i4.q_2;
import i4.s_2;
import l4.e_2;
import sf.l_2;
import hashing.HashUtils;

import java.io.IOException;

public final class CampaignDetailStatusQuery implements s_2<CampaignDetailStatusQuery.CampaignDetailStatusData> {
    /**
     * The query's only variable. equals, hashCode, toString and c all read it, and hashCode
     * dereferences it, so it must be non-null.
     */
    public final CampaignDetailQueryInput input;

    public CampaignDetailStatusQuery(CampaignDetailQueryInput campaignDetailQueryInput) {
        this.input = campaignDetailQueryInput;
    }

    @Override
    public final String a() {
        return "CampaignDetailStatusQuery";
    }

    @Override
    public final p_2 b() {
        return c_2.b(CampaignAdapter4.INSTANCE, false);
    }

    @Override
    public final void c(e_2 jsonWriter, g_2 customScalarAdapters) throws IOException {
        l_2.f(customScalarAdapters, "customScalarAdapters");
        jsonWriter.E0("input");
        c_2.b(CampaignInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String d() {
        return "868369bca2f200c38ca4abfa4d49d1fa132628c135c346f3c57f09768f3568e5";
    }

    @Override
    public final String e() {
        // The selection set names the four fields that CampaignDetailStatusDetail holds:
        // memberJoined, campaignId, campaignStartDate and campaignEndDate. Keep the two in step.
        return "query CampaignDetailStatusQuery($input: GqlCampaignDetailQueryInput!) { campaign { detail(input: $input) { memberJoined campaignId campaignStartDate campaignEndDate } } }";
    }

    /**
     * Equality rests on input alone, so two query objects built from equal inputs are
     * interchangeable.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignDetailStatusQuery)) {
            return false;
        }
        CampaignDetailStatusQuery campaignDetailStatusQuery = (CampaignDetailStatusQuery) obj;
        if (!l_2.a(this.input, campaignDetailStatusQuery.input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "CampaignDetailStatusQuery(input=" + this.input + ")";
    }

    /**
     * Middle level of the response, wrapping one detail. Its hashCode is exactly the detail's
     * hash, and CampaignDetailStatusData.hashCode depends on that.
     */
    public static final class CampaignDetailStatusCampaign {
        public final CampaignDetailStatusDetail detail;

        public CampaignDetailStatusCampaign(CampaignDetailStatusDetail campaignDetailStatusDetail) {
            this.detail = campaignDetailStatusDetail;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CampaignDetailStatusCampaign)) {
                return false;
            }
            CampaignDetailStatusCampaign campaignDetailStatusCampaign = (CampaignDetailStatusCampaign) obj;
            if (!l_2.a(this.detail, campaignDetailStatusCampaign.detail)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.detail.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Campaign(detail=");
            sb.append(this.detail);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class CampaignDetailStatusData implements q_2.a_2 {
        public final CampaignDetailStatusCampaign campaign;

        public CampaignDetailStatusData(CampaignDetailStatusCampaign campaignDetailStatusCampaign) {
            this.campaign = campaignDetailStatusCampaign;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CampaignDetailStatusData)) {
                return false;
            }
            CampaignDetailStatusData campaignDetailStatusData = (CampaignDetailStatusData) obj;
            if (!l_2.a(this.campaign, campaignDetailStatusData.campaign)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Reaches through campaign straight to detail. CampaignDetailStatusCampaign.hashCode
            // returns detail.hashCode(), so this gives the same number as campaign.hashCode() and
            // stays consistent with equals on campaign. Both campaign and detail must be non-null
            // here.
            return this.campaign.detail.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Data(campaign=");
            sb.append(this.campaign);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class CampaignDetailStatusDetail {
        public final String campaignId;
        /**
         * The start and end times are primitive longs. They are never null and are compared with
         * == in equals.
         */
        public final long campaignEndDate;
        public final long campaignStartDate;
        public final boolean memberJoined;

        /**
         * Parameters follow the query's selection order, not the field declaration order. Callers
         * pass memberJoined, then campaignId, then start before end.
         */
        public CampaignDetailStatusDetail(boolean memberJoined, String campaignId, long campaignStartDate, long campaignEndDate) {
            this.memberJoined = memberJoined;
            this.campaignId = campaignId;
            this.campaignStartDate = campaignStartDate;
            this.campaignEndDate = campaignEndDate;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CampaignDetailStatusDetail)) {
                return false;
            }
            CampaignDetailStatusDetail campaignDetailStatusDetail = (CampaignDetailStatusDetail) obj;
            // Fields are checked one by one and the method returns false at the first mismatch.
            // Once the first three match, the campaignEndDate comparison alone decides the result.
            if (this.memberJoined != campaignDetailStatusDetail.memberJoined) {
                return false;
            }
            if (!l_2.a(this.campaignId, campaignDetailStatusDetail.campaignId)) {
                return false;
            }
            if (this.campaignStartDate != campaignDetailStatusDetail.campaignStartDate) {
                return false;
            }
            if (this.campaignEndDate == campaignDetailStatusDetail.campaignEndDate) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Starts from Boolean's standard hash values, 1231 for true or 1237 for false, times
            // 31. That seed, campaignId and the multiplier 31 are then passed to
            // HashUtils.combine.
            int result = HashUtils.combine((this.memberJoined ? 1231 : 1237) * 31, this.campaignId, 31);
            long start = this.campaignStartDate;
            long end = this.campaignEndDate;
            // Each long is reduced to an int by XOR-ing its high and low 32 bits, the same
            // reduction Long.hashCode uses. For example, start = 4294967298 (2^32 + 2) gives start
            // >>> 32 = 1, and (2^32 + 2) ^ 1 = 2^32 + 3, whose low 32 bits cast to 3. The end term
            // is added last with no multiply after it.
            return (result + ((int) (start ^ (start >>> 32)))) * 31 + ((int) (end ^ (end >>> 32)));
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Detail(memberJoined=");
            sb.append(this.memberJoined);
            sb.append(", campaignId=");
            sb.append(this.campaignId);
            sb.append(", campaignStartDate=");
            sb.append(this.campaignStartDate);
            sb.append(", campaignEndDate=");
            sb.append(this.campaignEndDate);
            sb.append(")");
            return sb.toString();
        }
    }
}
