/*
 * Converts TelneRaListQuery.Search between JSON and objects. items is a list whose elements each
 * go through RedirectInfoAdapter2.INSTANCE wrapped by c_2.b, and pageInfo is a single nested
 * object handled the same way by PageInfoAdapter7.INSTANCE. b fills both slots and builds Search
 * once p0 gives any other index; a writes items, then pageInfo.
 */
package app.graphql.adapter2;

import app.graphql.TelneRaListQuery;
import app.jsonlist.JsonListReader;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

/**
 * Adapter for TelneRaListQuery.Search. Index 0 is "items" and index 1 is "pageInfo",
 * matching FIELD_NAMES order.
 */
public final class ItemsPageAdapter6 implements a_2 {

    public static final ItemsPageAdapter6 INSTANCE = new ItemsPageAdapter6();

    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"items", "pageInfo"});

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        List items = null;
        TelneRaListQuery.PageInfo pageInfo = null;
        while (true) {
            int fieldIndex = reader.p0(FIELD_NAMES);
            if (fieldIndex == 0) {
                // The element adapter is built once per items key and reused for every element.
                // Elements are appended while reader.hasNext() holds, and reader.s() follows the
                // last one.
                a_2 itemAdapter = c_2.b(RedirectInfoAdapter2.INSTANCE, false);
                items = JsonListReader.beginList(reader);
                while (reader.hasNext()) {
                    items.add(itemAdapter.b(reader, customScalarAdapters));
                }
                reader.s();
            } else {
                // Any index besides 0 and 1 ends the read. Both items and pageInfo go through
                // l_2.c, so a response missing either key brings null to that call.
                if (fieldIndex != 1) {
                    l_2.c(items);
                    l_2.c(pageInfo);
                    return new TelneRaListQuery.Search(items, pageInfo);
                }
                pageInfo = (TelneRaListQuery.PageInfo) c_2.b(PageInfoAdapter7.INSTANCE, false).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        TelneRaListQuery.Search value = (TelneRaListQuery.Search) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("items");
        a_2 itemAdapter = c_2.b(RedirectInfoAdapter2.INSTANCE, false);
        List<TelneRaListQuery.Item> list = value.items;
        // writer.u() and writer.s() bracket the element loop, and each Item is written with the
        // same wrapped RedirectInfoAdapter2 adapter as in b. An empty list writes nothing between
        // the two calls.
        writer.u();
        Iterator<TelneRaListQuery.Item> it = list.iterator();
        while (it.hasNext()) {
            itemAdapter.a(writer, customScalarAdapters, it.next());
        }
        writer.s();
        writer.E0("pageInfo");
        c_2.b(PageInfoAdapter7.INSTANCE, false).a(writer, customScalarAdapters, value.pageInfo);
    }
}
