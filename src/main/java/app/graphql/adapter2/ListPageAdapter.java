/*
 * Converts EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory, a page of receipt entries with
 * its offset page info. toJson writes "items" as an array, each element through an unbuffered
 * Adapters.obj wrapper around ReceiptAdapter3, and then "pageInfo" through OffsetPageInfoAdapter.
 * fromJson accepts the two names in either order, replaces a value if its name repeats, and
 * requires both.
 */
package app.graphql.adapter2;

import app.collections.Lists;
import app.graphql.EarnPointUploadReceiptHistoryQuery;
import app.json.JsonLists;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListPageAdapter implements Adapter {
    public static final ListPageAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");


        EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory history = (EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory) o;
        writer.name("items");
        Adapter itemAdapter = Adapters.obj(ReceiptAdapter3.INSTANCE, false);
        List items = history.items;
        writer.beginArray();
        Iterator iterator = items.iterator();

        // Elements are written in list order, so the JSON array keeps the history's order.
        while(iterator.hasNext()) {
            Object item = iterator.next();
            itemAdapter.toJson(writer, customScalarAdapters, item);
        }

        writer.endArray();
        writer.name("pageInfo");
        Adapters.obj(OffsetPageInfoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, history.pageInfo);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List items = null;
        EarnPointUploadReceiptHistoryQuery.PageInfo pageInfo = null;

        while(true) {
            int index = reader.selectName(FIELD_NAMES);
            // Index 1 reads pageInfo and continues, and index 0 falls through to the items code
            // after this block; anything else ends the object.
            if (index != 0) {
                if (index != 1) {
                    // A missing items or pageInfo key throws NullPointerException; an empty array
                    // gives an empty list and passes.
                    Intrinsics.checkNotNull(items);
                    Intrinsics.checkNotNull(pageInfo);
                    return new EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory((List) items, pageInfo);
                }

                pageInfo = (EarnPointUploadReceiptHistoryQuery.PageInfo) Adapters.obj(OffsetPageInfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                // Skips the items code below, so reading pageInfo is not followed by an attempt to
                // read an array.
                continue;
            }

            Adapter itemAdapter = Adapters.obj(ReceiptAdapter3.INSTANCE, false);
            // Opens the JSON array and returns an empty list for its elements
            items = JsonLists.beginList(reader);

            // Each element becomes one receipt object, appended in array order, so a three-element
            // array yields a three-entry list.
            while (reader.hasNext()) {
                ((List) items).add(itemAdapter.fromJson(reader, customScalarAdapters));
            }

            reader.endArray();
        }
    }

    static {
        ListPageAdapter adapter = new ListPageAdapter();
        INSTANCE = adapter;
        FIELD_NAMES = Lists.listOf(new String[]{"items", "pageInfo"});
    }
}
