/*
 * Converts ExploreMallByDistrictCountQuery.ExploreMall to and from its single search field, with
 * PageInfoWrapperAdapter handling the nested value in both directions. Writing passes the name
 * search to the writer before the value. Reading loops while RESPONSE_NAMES yields index 0, keeps
 * the last search read, and then builds the ExploreMall.
 */
package app.graphql.adapter2;

import app.graphql.ExploreMallByDistrictCountQuery;
import E6.b_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class SearchQueryAdapter2 implements a_2 {
    public static final SearchQueryAdapter2 INSTANCE = new SearchQueryAdapter2();
    public static final List<String> RESPONSE_NAMES;

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        ExploreMallByDistrictCountQuery.ExploreMall exploreMall = (ExploreMallByDistrictCountQuery.ExploreMall) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(exploreMall, "value");
        writer.E0("search");
        c_2.b(PageInfoWrapperAdapter.INSTANCE, false).a(writer, customScalarAdapters, exploreMall.search);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        ExploreMallByDistrictCountQuery.Search search = null;
        // Any index other than 0 ends reading; a missing search field leaves null for l_2.c below,
        // and a repeated one keeps the later value.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            search = (ExploreMallByDistrictCountQuery.Search) c_2.b(PageInfoWrapperAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(search);
        return new ExploreMallByDistrictCountQuery.ExploreMall(search);
    }

    static {
        // search at index 0 is the only index the read loop accepts.
        List<String> singletonListOf = b_2.f("search");
        RESPONSE_NAMES = singletonListOf;
    }
}
