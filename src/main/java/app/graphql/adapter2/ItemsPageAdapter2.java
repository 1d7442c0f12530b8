/*
 * Builds a SearchSpecificShopQuery.SearchV2 from an items array and a pageInfo object, and writes
 * one back in the same key order. Each array element goes through the BrandAdapter wrapper and
 * pageInfo goes through the PageInfoAdapter2 wrapper, both made by c_2.b with false. b loops over
 * keys until p0 returns an index other than 0 or 1, and then requires both values.
 */
package app.graphql.adapter2;

import app.graphql.SearchSpecificShopQuery;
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

public final class ItemsPageAdapter2 implements a_2 {
    public static final ItemsPageAdapter2 INSTANCE = new ItemsPageAdapter2();
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"items", "pageInfo"});

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        ArrayList arrayList = null;
        SearchSpecificShopQuery.PageInfo pageInfo = null;
        while (true) {
            // The indices follow FIELD_NAMES order, with 0 for items and 1 for pageInfo, so
            // reordering that list changes which branch handles each key.
            int p0 = jsonReader.p0(FIELD_NAMES);
            if (p0 == 0) {
                a_2 itemAdapter = c_2.b(BrandAdapter.INSTANCE, false);
                // Elements are added to the list from JsonListReader.beginList while hasNext
                // reports more, and s is called on the reader only after the last one.
                arrayList = JsonListReader.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    arrayList.add(itemAdapter.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
            } else if (p0 != 1) {
                // This branch runs for any index besides 0 and 1, and both items and pageInfo must
                // have been read before it.
                l_2.c(arrayList);
                l_2.c(pageInfo);
                return new SearchSpecificShopQuery.SearchV2(arrayList, pageInfo);
            } else {
                pageInfo = (SearchSpecificShopQuery.PageInfo) c_2.b(PageInfoAdapter2.INSTANCE, false).b(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        SearchSpecificShopQuery.SearchV2 searchV2 = (SearchSpecificShopQuery.SearchV2) value;
        jsonWriter.E0("items");
        a_2 itemAdapter = c_2.b(BrandAdapter.INSTANCE, false);
        Iterable items = searchV2.getItems();
        // Each item is written between the u and s calls, so an empty items list writes nothing
        // between them.
        jsonWriter.u();
        for (Object item : items) {
            itemAdapter.a(jsonWriter, customScalarAdapters, item);
        }
        jsonWriter.s();
        jsonWriter.E0("pageInfo");
        c_2.b(PageInfoAdapter2.INSTANCE, false).a(jsonWriter, customScalarAdapters, searchV2.getPageInfo());
    }
}
