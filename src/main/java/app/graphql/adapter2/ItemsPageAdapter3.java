/*
 * Converts BrandDetailQuery.SearchV2 to and from JSON with two members. "items" is a list whose
 * elements go through ShopAdapter2.INSTANCE, and "pageInfo" is delegated to
 * PageInfoAdapter3.INSTANCE; both are wrapped by c_2.b with false. The writer always emits them in
 * that fixed order. The reader takes them in any order by branching on the p0 result, and builds
 * the SearchV2 once p0 returns neither 0 nor 1.
 */
package app.graphql.adapter2;

import app.graphql.BrandDetailQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemsPageAdapter3 implements a_2 {
    public static final ItemsPageAdapter3 INSTANCE = new ItemsPageAdapter3();
    /**
     * The positions are the branch values in b: 0 is "items" and 1 is "pageInfo".
     */
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"items", "pageInfo"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        BrandDetailQuery.SearchV2 searchV2 = (BrandDetailQuery.SearchV2) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(searchV2, "value");
        jsonWriter.E0("items");
        // Obtained once before the loop, so every element reuses the same adapter.
        a_2 itemAdapter = c_2.b(ShopAdapter2.INSTANCE, false);
        Iterable list = searchV2.items;
        // u() and s() bracket the element loop, and every element of searchV2.items is written
        // between them. An empty list writes nothing between the pair.
        jsonWriter.u();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            itemAdapter.a(jsonWriter, customScalarAdapters, it.next());
        }
        jsonWriter.s();
        jsonWriter.E0("pageInfo");
        c_2.b(PageInfoAdapter3.INSTANCE, false).a(jsonWriter, customScalarAdapters, searchV2.pageInfo);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayList = null;
        BrandDetailQuery.PageInfo pageInfo = null;
        while (true) {
            int p0 = jsonReader.p0(FIELD_NAMES);
            // A result other than 0 or 1 ends parsing. Both fields must have been read by then, or
            // l_2.c receives null.
            if (p0 != 0) {
                if (p0 != 1) {
                    l_2.c(arrayList);
                    l_2.c(pageInfo);
                    return new BrandDetailQuery.SearchV2(arrayList, pageInfo);
                }
                pageInfo = (BrandDetailQuery.PageInfo) c_2.b(PageInfoAdapter3.INSTANCE, false).b(jsonReader, customScalarAdapters);
            } else {
                a_2 itemAdapter = c_2.b(ShopAdapter2.INSTANCE, false);
                // The list is started through JsonListReader and filled one element at a time
                // while hasNext is true, then s() is called on the reader. A second "items" key
                // would replace the list rather than append to it.
                arrayList = Y4.JsonListReader.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    arrayList.add(itemAdapter.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
            }
        }
    }
}
