/*
 * Converts a Campaign to and from a single "detail" entry whose value is handled by
 * CampaignDetailFieldAdapter wrapped through c_2.b(..., false); a writes the key and then
 * delegates, and b reads until p0 stops returning 0.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.CampaignDetailQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class DetailAdapter9 implements a_2 {
    public static final DetailAdapter9 INSTANCE = new DetailAdapter9();
    public static final List<String> RESPONSE_NAMES = b_2.f("detail");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        CampaignDetailQuery.Campaign campaign = (CampaignDetailQuery.Campaign) obj;
        jsonWriter.E0("detail");
        c_2.b(CampaignDetailFieldAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, campaign.detail);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        CampaignDetailQuery.DetailField detailField = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            // Reading uses the same wrapped adapter that a uses for writing, so both directions
            // agree on the nested shape; a repeated key keeps the last value.
            detailField = (CampaignDetailQuery.DetailField) c_2.b(CampaignDetailFieldAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(detailField);
        return new CampaignDetailQuery.Campaign(detailField);
    }
}
