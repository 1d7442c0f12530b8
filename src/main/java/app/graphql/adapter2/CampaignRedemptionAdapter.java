/*
 * Converts CampaignRedeemMutation.RedeemV2, which pairs a __typename with a
 * GqlCampaignRedeemResultFragment, to and from one flat JSON object. toJson writes the typename
 * and then the fragment's fields into that same object. fromJson reads the typename, rewinds the
 * reader and hands the same object to CampaignRedeemResultFragmentAdapter. Only __typename is
 * listed in RESPONSE_KEYS, so the fragment's fields are left for the fragment adapter to read.
 */
package app.graphql.adapter2;

import app.graphql.CampaignRedeemMutation;
import app.json.ListWrapperAdapter;
import app.network.Adapters;
import app.network.CustomScalarAdapters;
import app.network.JsonReader;
import app.network.JsonWriter;
import app.network.ObjectResponseAdapter;
import app.network.ResponseAdapter;
import app.shop.CampaignRedeemResultFragmentAdapter;
import app.shop.GqlCampaignRedeemResultFragment;
import app.shop.RedeemRewardAdapter;
import app.util.HashUtils;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class CampaignRedemptionAdapter implements ResponseAdapter {


    public static final CampaignRedemptionAdapter INSTANCE = new CampaignRedemptionAdapter();

    public static final List<String> RESPONSE_KEYS = app.util2.AppUtils.singletonListOf("__typename");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Unlike fromJson, this method makes no null checks, so a null value fails with
        // NullPointerException when redeemV2.typename is read.
        CampaignRedeemMutation.RedeemV2 redeemV2 = (CampaignRedeemMutation.RedeemV2)
                value;

        writer.name("__typename");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, redeemV2.typename);
        // The fragment's fields are written into the same object
        GqlCampaignRedeemResultFragment fragment = redeemV2.gqlCampaignRedeemResultFragment;
        writer.name("campaignRedemptionId");
        // The last argument names the next key, and its value is the status written on the next
        // line as its raw string.
        HashUtils.writeValueAndName(fragment.campaignRedemptionId, Adapters.intAdapter, writer, customScalarAdapters, "campaignRedemptionStatus");
        writer.value(fragment.campaignRedemptionStatus.rawValue);
        writer.name("redeemRewards");
        ObjectResponseAdapter rewardAdapter = Adapters.adapterOf(RedeemRewardAdapter.INSTANCE, false);
        // redeemRewards may itself be null because of the nullable wrapper. Each element of the
        // list goes through RedeemRewardAdapter.
        Adapters.nullable(new ListWrapperAdapter(rewardAdapter)).toJson(writer, customScalarAdapters, fragment.redeemRewards);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader = Objects.requireNonNull(reader, "reader");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        String typename                              = null;
            while (reader.selectName(RESPONSE_KEYS) == 0) {
                typename = (String)Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
            }
            // The reader is rewound after the typename loop so that the fragment adapter reads the
            // same object again, rather than starting from where that loop stopped.
            reader.rewind();
            GqlCampaignRedeemResultFragment gqlCampaignRedeemResultFragment =
                    CampaignRedeemResultFragmentAdapter.fromJson(reader, customScalarAdapters);

            // typename is required, while the fragment result is passed on as returned, with no
            // null check.
            return new CampaignRedeemMutation.RedeemV2(Objects.requireNonNull(typename),
                    gqlCampaignRedeemResultFragment);
    }
}
