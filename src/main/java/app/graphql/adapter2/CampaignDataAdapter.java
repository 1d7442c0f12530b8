/*
 * Reads and writes the single-field "campaign" wrapper as Data. On both sides it hands the nested
 * object to DetailAdapter9.INSTANCE through Adapters.b(..., false), so reading and writing stay
 * symmetric.
 */
package app.graphql.adapter2;

import app.graphql.CampaignDetailQuery.Campaign;
import app.graphql.CampaignDetailQuery.Data;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class CampaignDataAdapter implements Adapter {
    public static final CampaignDataAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    public CampaignDataAdapter() {
    }

    @Override  // i4.Adapter
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Campaign campaign = null;
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // The loop runs while the key is 0, the only listed name; any other key ends it, and a
        // repeated "campaign" field keeps the last object read.
        while(reader.p0(CampaignDataAdapter.RESPONSE_NAMES) == 0) {
            campaign = (Campaign)Adapters.b(DetailAdapter9.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // campaign is still null here if the field never arrived, and it passes through
        // Intrinsics.c before Data is built.
        Intrinsics.c(campaign);
        return new Data(campaign);
    }

    @Override  // i4.Adapter
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        Data value = (Data)object;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(value, "value");
        writer.E0("campaign");
        // The writer builds the same wrapper around DetailAdapter9.INSTANCE as the reader does.
        Adapters.b(DetailAdapter9.INSTANCE, false).a(writer, customScalarAdapters, value.campaign);
    }

    static {
        INSTANCE = new CampaignDataAdapter();
        RESPONSE_NAMES = AppUtils.listOf("campaign");
    }
}
