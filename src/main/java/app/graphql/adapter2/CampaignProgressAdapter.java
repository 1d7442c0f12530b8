/*
 * Reads and writes the single campaignProgress field of a CampaignProcessQuery response as
 * CampaignProcessQuery.Campaign. TiersStatusAdapter, reached through Adapters.obj, parses and
 * writes the field's object content, so reading and writing stay symmetric.
 */
package app.graphql.adapter2;

import app.graphql.CampaignProcessQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class CampaignProgressAdapter implements Adapter {

    public static final CampaignProgressAdapter INSTANCE = new CampaignProgressAdapter();

    /**
     * Index 0 in this list is the only selectName result that fromJson treats as a match.
     */
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("campaignProgress");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CampaignProcessQuery.CampaignProgress campaignProgress = null;
        // Example: for {"campaignProgress": {...}} the first call returns 0 and TiersStatusAdapter
        // reads the inner object. The next call returns something other than 0 and the loop stops.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            campaignProgress = (CampaignProcessQuery.CampaignProgress) Adapters.obj(TiersStatusAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response without campaignProgress leaves the local null, so this check fails rather
        // than returning a Campaign with no progress.
        Intrinsics.checkNotNull(campaignProgress);
        return new CampaignProcessQuery.Campaign(campaignProgress);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CampaignProcessQuery.Campaign campaign = (CampaignProcessQuery.Campaign) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(campaign, "value");
        writer.name("campaignProgress");
        // toJson emits only the key and the nested value and never begins or ends an enclosing
        // object itself, so the caller must do that.
        Adapters.obj(TiersStatusAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, campaign.campaignProgress);
    }
}
