/*
 * Builds a MallNewsDetailQuery.ExploreNews in b from a single "mallNewsDetail" field and writes it
 * back in a, with PromotionAdapter wrapped by c_2.b handling the field's contents.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.MallNewsDetailQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class MallNewsDetailAdapter implements a_2 {

    public static final MallNewsDetailAdapter INSTANCE = new MallNewsDetailAdapter();

    public static final List<String> RESPONSE_NAMES = b_2.f("mallNewsDetail");

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        MallNewsDetailQuery.MallNewsDetail mallNewsDetail = null;
        // p0 returning 0 means "mallNewsDetail", the only entry in RESPONSE_NAMES. Each such
        // result reads a new value over the old one. The loop stops on the first other result.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            mallNewsDetail = (MallNewsDetailQuery.MallNewsDetail) c_2.b(PromotionAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // If no 0 was seen, mallNewsDetail reaches l_2.c as null.
        l_2.c(mallNewsDetail);
        return new MallNewsDetailQuery.ExploreNews(mallNewsDetail);
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        MallNewsDetailQuery.ExploreNews exploreNews = (MallNewsDetailQuery.ExploreNews) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(exploreNews, "value");
        jsonWriter.E0("mallNewsDetail");
        // The field name and inner adapter match those used by b, so the written form has the
        // shape b reads.
        c_2.b(PromotionAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, exploreNews.mallNewsDetail);
    }
}
