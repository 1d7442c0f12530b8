/*
 * Maps ExploreMallByDistrictQuery.ExploreMall to a single search key, handing the nested page to
 * PaginatedItemsPageAdapter through c_2.b in both a and b.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.ExploreMallByDistrictQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class SearchAdapter4 implements a_2 {

    public static final SearchAdapter4 INSTANCE = new SearchAdapter4();

    public static final List<String> RESPONSE_NAMES = b_2.f("search");

    @Override
    public final void a(e_2 writer,g_2 customScalarAdapters,Object obj) throws IOException {
        ExploreMallByDistrictQuery.ExploreMall exploreMall=(ExploreMallByDistrictQuery.ExploreMall)obj;
        writer.E0("search");
        c_2.b(PaginatedItemsPageAdapter.INSTANCE,false).a(writer,customScalarAdapters,exploreMall.search);
    }
    @Override
    public final Object b(d_2 reader,g_2 customScalarAdapters) throws IOException {
        ExploreMallByDistrictQuery.Search search=null;
        // Reads continue while p0 returns 0, so a repeated search key keeps the last value; any
        // other result stops the loop.
        while (reader.p0(RESPONSE_NAMES)==0){
            search= (ExploreMallByDistrictQuery.Search)c_2.b(PaginatedItemsPageAdapter.INSTANCE,false).b(reader,customScalarAdapters);
        }
        // search is still null here when the response had no search key.
        l_2.c(search);
        return new ExploreMallByDistrictQuery.ExploreMall(search);
    }
}
