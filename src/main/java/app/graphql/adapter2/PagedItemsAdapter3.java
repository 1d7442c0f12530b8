/*
 * Converts an inbox page, a list of messages plus its page info, between JSON and InboxList.
 * Reading fills items from a JSON array, parsing each element with InboxMessageAdapter, and fills
 * pageInfo through PageInfoAdapter13. It builds the InboxList once the key is neither 0 nor 1.
 * Writing mirrors this: first the items array element by element, then the pageInfo object, each
 * under its own name.
 */
package app.graphql.adapter2;

import app.graphql.InBoxMessageQuery.InboxList;
import app.graphql.InBoxMessageQuery.PageInfo;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import Y4.JsonListReader;
import l4.JsonReader;
import l4.JsonWriter;
import df.Lists;
import sf.Intrinsics;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PagedItemsAdapter3 implements Adapter {
    public static final PagedItemsAdapter3 INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    public PagedItemsAdapter3() {
    }

    @Override  // i4.Adapter
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ArrayList items = null;
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        PageInfo pageInfo = null;
        while(true) {
            // 0 is "items" and 1 is "pageInfo", matching their positions in RESPONSE_NAMES.
            int field = reader.p0(PagedItemsAdapter3.RESPONSE_NAMES);
            switch(field) {
                case 0: {
                    // One wrapped adapter instance parses every element of the array, and a builds
                    // an identical wrapper for writing.
                    Adapter itemAdapter = Adapters.b(InboxMessageAdapter.INSTANCE, false);
                    // Reads the JSON array element by element
                    items = JsonListReader.beginList(reader);
                    while(reader.hasNext()) {
                        // Messages keep their array order in items.
                        items.add(itemAdapter.b(reader, customScalarAdapters));
                    }
                    reader.s();
                    break;
                }
                case 1: {
                    pageInfo = (PageInfo)Adapters.b(PageInfoAdapter13.INSTANCE, false).b(reader, customScalarAdapters);
                    break;
                }
                default: {
                    // An absent "items" field leaves items null, just as an absent "pageInfo"
                    // leaves pageInfo null; both go through Intrinsics.c before InboxList is
                    // built.
                    Intrinsics.c(items);
                    Intrinsics.c(pageInfo);
                    return new InboxList(items, pageInfo);
                }
            }
        }
    }

    @Override  // i4.Adapter
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        InboxList value = (InboxList)object;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(value, "value");
        writer.E0("items");
        Adapter itemAdapter = Adapters.b(InboxMessageAdapter.INSTANCE, false);
        Iterable items = value.items;
        // Each element is written with itemAdapter inside this array, in the iteration order of
        // value.items.
        writer.u();
        for(Object item : items) {
            itemAdapter.a(writer, customScalarAdapters, item);
        }
        writer.s();
        writer.E0("pageInfo");
        Adapters.b(PageInfoAdapter13.INSTANCE, false).a(writer, customScalarAdapters, value.pageInfo);
    }

    static {
        INSTANCE = new PagedItemsAdapter3();
        // The literal names that a writes must stay equal to these entries, or b would not see
        // them as keys 0 and 1.
        RESPONSE_NAMES = Lists.listOf(new String[]{"items", "pageInfo"});
    }
}
