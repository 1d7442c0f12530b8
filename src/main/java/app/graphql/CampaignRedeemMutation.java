/*
 * Describes one GraphQL mutation that redeems a campaign, as an Apollo Mutation. The caller
 * supplies the input object, and serializeVariables writes it as the "input" variable. The
 * server's reply is decoded through adapter() into a chain of plain value holders:
 * CampaignRedeemData holds Campaign, Campaign holds RedeemV2, and RedeemV2 holds the __typename
 * and the redemption result fragment. Every class compares by value over its fields.
 */
package app.graphql;

import java.io.IOException;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import app.gql.input.GqlCampaignRedeemV2MutationInput;
import app.graphql.adapter.CampaignSelectionInputAdapter;
import app.graphql.adapter2.CampaignAdapter2;
import app.shop.GqlCampaignRedeemResultFragment;

public final class CampaignRedeemMutation implements Mutation<CampaignRedeemMutation.CampaignRedeemData> {
    /**
     * The sole state of the operation. The variable payload, equals, hashCode and toString all
     * depend on it alone. hashCode dereferences it, so it must not be null.
     */
    public final GqlCampaignRedeemV2MutationInput input;

    public CampaignRedeemMutation(GqlCampaignRedeemV2MutationInput input) {
        this.input = input;
    }

    @Override
    public final String name() {
        // Matches the operation name declared inside document().
        return "CampaignRedeemMutation";
    }

    @Override
    public final String id() {
        // Returned as a constant. Nothing here derives it from document(), so the two must be kept
        // in step by hand when the query text changes.
        return "f240c848e3ce67b69f938336e1b9c97bb31368e632a2e2f72252f15dbe6b4e0d";
    }

    @Override
    public final String document() {
        // The fragment definition follows the operation in the same string because the spread
        // inside redeemV2 refers to it by name. Removing it would leave the spread unresolved.
        return "mutation CampaignRedeemMutation($input: GqlCampaignRedeemV2MutationInput!) { campaign { redeemV2(input: $input) { __typename ...GqlCampaignRedeemResultFragment } } }  fragment GqlCampaignRedeemResultFragment on GqlCampaignRedeemV2Result { campaignRedemptionId campaignRedemptionStatus redeemRewards { transactionId name image rewardId status } }";
    }

    @Override
    public final Adapter<CampaignRedeemData> adapter() {
        // Wraps CampaignAdapter2 as an object adapter with buffering turned off. This is the path
        // by which the response's data object becomes a CampaignRedeemData.
        return Adapters.obj(CampaignAdapter2.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Writes only a name/value pair, so the writer must already be inside an open JSON object.
        // The name has to come before the value that the next line writes.
        writer.name("input");
        Adapters.obj(CampaignSelectionInputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, this.input);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignRedeemMutation)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((CampaignRedeemMutation) obj).input);
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "CampaignRedeemMutation(input=" + this.input + ')';
    }

    public static final class CampaignRedeemData implements Mutation.Data {

            /**
             * Mirrors the top-level campaign field of the selection.
             */
            public final Campaign campaign;

        public CampaignRedeemData(Campaign campaign) {
            this.campaign = campaign;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CampaignRedeemData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.campaign, ((CampaignRedeemData) obj).campaign)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Hashes campaign.redeemV2 directly, which gives the same value as
            // Campaign.hashCode(), so it stays consistent with equals. It needs a non-null
            // campaign.
            return this.campaign.redeemV2.hashCode();
        }

        public final String toString() {
            return "Data(campaign=" + this.campaign + ')';
        }
    }

    public static final class RedeemV2 {
        /**
         * Carries the __typename the server returned for redeemV2. The query requests it next to
         * the fragment spread.
         */
        public final String typename;


        public final GqlCampaignRedeemResultFragment gqlCampaignRedeemResultFragment;

        public RedeemV2(String str, GqlCampaignRedeemResultFragment gqlCampaignRedeemResultFragment2) {
            this.typename = str;
            this.gqlCampaignRedeemResultFragment = gqlCampaignRedeemResultFragment2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemV2)) {
                return false;
            }
            RedeemV2 redeemV2 = (RedeemV2) obj;
            if (!Intrinsics.areEqual(this.typename, redeemV2.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gqlCampaignRedeemResultFragment, redeemV2.gqlCampaignRedeemResultFragment)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Uses the usual 31-multiplier fold. With a typename of "A" (hash 65), the result is
            // 2015 plus the fragment's hash. Both fields must be non-null here, even though equals
            // accepts nulls.
            return this.gqlCampaignRedeemResultFragment.hashCode() + (this.typename.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RedeemV2(__typename=");
            sb.append(this.typename);
            sb.append(", gqlCampaignRedeemResultFragment=");
            sb.append(this.gqlCampaignRedeemResultFragment);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Campaign {
        public final RedeemV2 redeemV2;

        public Campaign(RedeemV2 redeemV2) {
            this.redeemV2 = redeemV2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Campaign)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.redeemV2, ((Campaign) obj).redeemV2)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.redeemV2.hashCode();
        }

        public final String toString() {
            return "Campaign(redeemV2=" + this.redeemV2 + ')';
        }
    }
}
