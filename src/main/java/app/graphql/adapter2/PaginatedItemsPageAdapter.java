/*
 * Converts an ExploreMallByDistrictQuery.Search value to and from a response with an "items" list
 * and a "pageInfo" object. List elements use MallAdapter3 and pageInfo uses PagingInfoAdapter,
 * both obtained from c_2.b with the flag false. When writing, the items come first, wrapped in
 * writer.u() and writer.s(), and pageInfo follows. When reading, either field may come first, and
 * the loop returns a Search once p0 yields a result outside 0 and 1.
 */
package app.graphql.adapter2;

import app.graphql.ExploreMallByDistrictQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonListReader;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class PaginatedItemsPageAdapter implements a_2 {
    public static final PaginatedItemsPageAdapter INSTANCE = new PaginatedItemsPageAdapter();
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"items", "pageInfo"});

    @Override public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        ExploreMallByDistrictQuery.Search value = (ExploreMallByDistrictQuery.Search) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("items");
        // Method b builds this element adapter with the same arguments, so each mall element is
        // written and read by one adapter configuration.
        a_2 responseAdapter = c_2.b(MallAdapter3.INSTANCE, false);
        Iterable iterable = value.items;
        // The u()/s() pair surrounds the element loop, so even an empty items value is emitted as
        // an opening and closing with no elements between.
        writer.u();
        for (Object item3 : iterable) {
            responseAdapter.a(writer, customScalarAdapters, item3);
        }
        writer.s();
        writer.E0("pageInfo");
        c_2.b(PagingInfoAdapter.INSTANCE, false)
                .a(writer, customScalarAdapters, value.pageInfo);
    }

    @Override public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        ArrayList list = null;
        ExploreMallByDistrictQuery.PageInfo pageInfo = null;
        while (true) {
            int selectName = reader.p0(RESPONSE_NAMES);
            if (selectName == 0) {
                a_2 responseAdapter = c_2.b(MallAdapter3.INSTANCE, false);
                // Elements are appended until reader.hasNext() turns false, and then reader.s() is
                // called to mirror the closing s() in a. A second "items" field would replace list
                // with a new readList result.
                list = JsonListReader.readList(reader);
                while (reader.hasNext()) {
                    list.add(responseAdapter.b(reader, customScalarAdapters));
                }
                reader.s();
            } else if (selectName != 1) {
                // If items or pageInfo never appeared, the corresponding variable is null when
                // l_2.c receives it. Search is constructed only after both calls.
                l_2.c(list);
                l_2.c(pageInfo);
                return new ExploreMallByDistrictQuery.Search(list, pageInfo);
            } else {
                pageInfo = (ExploreMallByDistrictQuery.PageInfo) c_2.b(PagingInfoAdapter.INSTANCE, false).b(reader, customScalarAdapters);
            }
        }
    }
}
