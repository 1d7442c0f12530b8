/*
 * Converts a RestaurantDinnerNearbyQuery.Nearby to and from its two named fields, items and
 * pageInfo, through one shared instance. The write method a passes each field name to the writer
 * ahead of its value. It hands every list element to TypenameAdapter and the page info to
 * PageInfoAdapter11. The read method b walks the reader's fields by their index in RESPONSE_NAMES
 * until an index other than 0 or 1 comes back, then builds the Nearby from what it collected.
 */
package app.graphql.adapter2;

import app.graphql.RestaurantDinnerNearbyQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import jsonsupport.JsonListReader;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class ItemsPageAdapter7 implements a_2 {
    public static final ItemsPageAdapter7 INSTANCE = new ItemsPageAdapter7();
    public static final List<String> RESPONSE_NAMES;

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        RestaurantDinnerNearbyQuery.Nearby nearby = (RestaurantDinnerNearbyQuery.Nearby) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(nearby, "value");
        writer.E0("items");
        a_2 typenameAdapter = c_2.b(TypenameAdapter.INSTANCE, true);
        Iterable items = nearby.items;
        // Elements are written one by one between the writer calls u and s, all with the same
        // element adapter; an empty list still gets both calls.
        writer.u();
        for (Object item : items) {
            typenameAdapter.a(writer, customScalarAdapters, item);
        }
        writer.s();
        writer.E0("pageInfo");
        c_2.b(PageInfoAdapter11.INSTANCE, false).a(writer, customScalarAdapters, nearby.pageInfo);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        List list = null;
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        List list2 = null;
        RestaurantDinnerNearbyQuery.PageInfo pageInfo = null;
        while (true) {
            // Index 0 fills the item list, index 1 the page info, and any other index ends the
            // loop, so the input may send the two fields in either order and a repeated field
            // keeps its last value.
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Both items and pageInfo go through l_2.c before the Nearby is built; either
                    // one is still null here if its field never arrived.
                    l_2.c(list);
                    List list3 = list;
                    l_2.c(pageInfo);
                    RestaurantDinnerNearbyQuery.PageInfo pageInfo2 = pageInfo;
                    return new RestaurantDinnerNearbyQuery.Nearby(list3, pageInfo2);
                } else {
                    pageInfo = (RestaurantDinnerNearbyQuery.PageInfo) c_2.b(PageInfoAdapter11.INSTANCE, false).b(jsonReader, customScalarAdapters);
                }
            } else {
                a_2 typenameAdapter = c_2.b(TypenameAdapter.INSTANCE, true);
                // A fresh list is started for each items field and filled while the reader has a
                // next element; it replaces list only after the reader call s that follows the
                // last element.
                list2 = JsonListReader.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    list2.add(typenameAdapter.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
                list = list2;
            }
        }
    }

    static {
        // This order fixes the branch indices in b: items must stay at position 0 and pageInfo at
        // position 1.
        List<String> listOf = n_2.m(new String[]{"items", "pageInfo"});
        RESPONSE_NAMES = listOf;
    }
}
