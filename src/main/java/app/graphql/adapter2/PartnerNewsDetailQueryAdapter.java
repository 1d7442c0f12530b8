/*
 * Converts PartnerNewsDetailQuery.PartnerNewsDetailExploreNews to and from its one field,
 * partnerNewsDetail, whose value BannerDataAdapter handles in both directions. Writing passes the
 * field name to the writer and then delegates the value. Reading repeats while RESPONSE_NAMES
 * yields index 0 and builds the wrapper from the last value read.
 */
package app.graphql.adapter2;

import app.graphql.PartnerNewsDetailQuery;
import E6.b_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class PartnerNewsDetailQueryAdapter implements a_2 {
    public static final PartnerNewsDetailQueryAdapter INSTANCE = new PartnerNewsDetailQueryAdapter();
    public static final List<String> RESPONSE_NAMES;

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        PartnerNewsDetailQuery.PartnerNewsDetailExploreNews partnerNewsDetailExploreNews = (PartnerNewsDetailQuery.PartnerNewsDetailExploreNews) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(partnerNewsDetailExploreNews, "value");
        writer.E0("partnerNewsDetail");
        c_2.b(BannerDataAdapter.INSTANCE, false).a(writer, customScalarAdapters, partnerNewsDetailExploreNews.partnerNewsDetail);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        PartnerNewsDetailQuery.PartnerNewsDetailItem partnerNewsDetail = null;
        // Reading stops at the first index other than 0; a repeated partnerNewsDetail replaces the
        // earlier value, and an absent one leaves null for l_2.c.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            partnerNewsDetail = (PartnerNewsDetailQuery.PartnerNewsDetailItem) c_2.b(BannerDataAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(partnerNewsDetail);
        return new PartnerNewsDetailQuery.PartnerNewsDetailExploreNews(partnerNewsDetail);
    }

    static {
        // Only index 0 exists, matching the single case the read loop handles.
        List<String> singletonListOf = b_2.f("partnerNewsDetail");
        RESPONSE_NAMES = singletonListOf;
    }
}
