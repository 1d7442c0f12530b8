/*
 * Wraps the single "campaign" field of CampaignRedeemMutation.CampaignRedeemData and hands the
 * nested object, in both directions, to RedeemV2Adapter through Adapters.adapterOf. toJson writes
 * the key and then the nested campaign, and fromJson reads it and requires it to be present.
 */
package app.graphql.adapter2;

import app.graphql.CampaignRedeemMutation;
import app.network.Adapters;
import app.network.CustomScalarAdapters;
import app.network.JsonReader;
import app.network.JsonWriter;
import app.network.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class CampaignAdapter2 implements ResponseAdapter {

    public static final CampaignAdapter2 INSTANCE = new CampaignAdapter2();

    public static final List<String> RESPONSE_KEYS = AppUtils.singletonListOf("campaign");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Objects.requireNonNull(writer, "writer");
        Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        // value is checked before the cast, so null fails with NullPointerException "value", while
        // a value of another type fails at the cast below.
        Objects.requireNonNull(value, "value");
        CampaignRedeemMutation.CampaignRedeemData campaignRedeemData = (CampaignRedeemMutation.CampaignRedeemData) value;
        writer.name("campaign");
        Adapters.adapterOf(RedeemV2Adapter.INSTANCE, false).toJson(writer, customScalarAdapters, campaignRedeemData._campaign);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Objects.requireNonNull(reader, "reader");
        Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        CampaignRedeemMutation.Campaign campaign = null;

        // Iterate over the keys in the JSON object
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            campaign = (CampaignRedeemMutation.Campaign)Adapters.adapterOf(RedeemV2Adapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response without "campaign" reaches this line with null and throws
        // NullPointerException instead of building the data.
        Objects.requireNonNull(campaign);
        return new CampaignRedeemMutation.CampaignRedeemData(campaign);

    }
}
