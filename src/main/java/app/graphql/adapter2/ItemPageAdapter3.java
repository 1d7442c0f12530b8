/*
 * Parses an items array with ShopAdapter6 and a pageInfo object with PagingInfoAdapter3, both
 * through Adapters.obj, then combines them. toJson reverses this, writing items before pageInfo.
 * Keys are matched by position in RESPONSE_NAMES, and parsing ends at the first index outside it.
 */
package app.graphql.adapter2;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.PribeZaQuery;
import collections.Lists;
import json.JsonReader;
import json.JsonWriter;
import jsonlist.JsonListReader;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads and writes PribeZaQuery.SearchV2: a page of items plus its paging info.
 */
public final class ItemPageAdapter3 implements Adapter {
    public static final ItemPageAdapter3 INSTANCE = new ItemPageAdapter3();
    public static final List<String> RESPONSE_NAMES = Lists.listOf("items", "pageInfo");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayListReadList = null;
        PribeZaQuery.PageInfo pageInfo = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                Adapter responseAdapterAdapterOf = Adapters.obj(ShopAdapter6.INSTANCE, false);
                // Each array element becomes one ShopAdapter6 result appended to the list that
                // readList returns, and endArray follows once hasNext is false. An empty array
                // gives an empty list, and a repeated items key discards the earlier list.
                arrayListReadList = JsonListReader.readList(reader);
                while (reader.hasNext()) {
                    arrayListReadList.add(responseAdapterAdapterOf.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
            } else {
                // Index 1 is pageInfo, and any other index ends the object. Both items and
                // pageInfo must have been read by then or checkNotNull throws.
                if (iSelectName != 1) {
                    Intrinsics.checkNotNull(arrayListReadList);
                    Intrinsics.checkNotNull(pageInfo);
                    return new PribeZaQuery.SearchV2(arrayListReadList, pageInfo);
                }
                pageInfo = (PribeZaQuery.PageInfo)Adapters.obj(PagingInfoAdapter3.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PribeZaQuery.SearchV2 searchV2 = (PribeZaQuery.SearchV2)obj;
        Iterable items;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(searchV2, "value");
        writer.name("items");
        // The element adapter is built once before the loop and reused for every item, so each
        // element is written with the same ShopAdapter6 wrapping used when reading.
        Adapter responseAdapterAdapterOf = Adapters.obj(ShopAdapter6.INSTANCE, false);
        items = searchV2.items;
        writer.beginArray();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            responseAdapterAdapterOf.toJson(writer, customScalarAdapters, it.next());
        }
        writer.endArray();
        // pageInfo is written after the items array is closed, matching the RESPONSE_NAMES order.
        writer.name("pageInfo");
        Adapters.obj(PagingInfoAdapter3.INSTANCE, false).toJson(writer, customScalarAdapters, searchV2.pageInfo);
    }
}
