/*
 * Maps a JSON object keyed by "detail" to CampaignBannerDetailQuery.EarnCampaignBanner and back.
 * The nested Detail is handled in both directions by the adapter i4.c_2.b builds from
 * BannerAdapter3.INSTANCE, so this class adds only the field name and the wrapping record.
 */
package app.graphql.adapter2;

import app.graphql.CampaignBannerDetailQuery;
import java.io.IOException;
import java.util.List;

public final class DetailAdapter8 implements i4.a_2 {
    public static final DetailAdapter8 INSTANCE = new DetailAdapter8();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("detail");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // Stays null unless the loop below reads a value; in that case the null reaches sf.l_2.c
        // before construction.
        CampaignBannerDetailQuery.Detail detail = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            detail = (CampaignBannerDetailQuery.Detail) i4.c_2.b(BannerAdapter3.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(detail);
        return new CampaignBannerDetailQuery.EarnCampaignBanner(detail);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        // The cast comes before the argument checks, so a value of another type throws
        // ClassCastException first.
        CampaignBannerDetailQuery.EarnCampaignBanner earnCampaignBanner = (CampaignBannerDetailQuery.EarnCampaignBanner) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(earnCampaignBanner, "value");
        jsonWriter.E0("detail");
        i4.c_2.b(BannerAdapter3.INSTANCE, false).a(jsonWriter, customScalarAdapters, earnCampaignBanner.detail);
    }
}
