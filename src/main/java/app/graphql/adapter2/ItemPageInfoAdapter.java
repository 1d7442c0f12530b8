/*
 * Maps ReceiptPool to and from JSON as two fields. The "item" array holds receipts, each handled
 * by ReceiptAdapter, and the "pageInfo" object is handled by PagingParamsAdapter. toJson writes
 * the array one element at a time between beginArray and endArray, then writes the page info.
 * fromJson collects array elements into a new list until the reader reports no more, closes the
 * array, and builds the pool only when both fields were read.
 */
package app.graphql.adapter2;

import app.graphql.CampaignReceiptQuery.ReceiptPageInfo;
import app.graphql.CampaignReceiptQuery.ReceiptPool;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import collections.Lists;
import jsonutil.JsonListReader;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class ItemPageInfoAdapter implements Adapter {

    public static final ItemPageInfoAdapter INSTANCE = new ItemPageInfoAdapter();

    public static final List<String> FIELD_NAMES = Lists.asList("item", "pageInfo");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ReceiptPool receiptPool = (ReceiptPool) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(receiptPool, "value");
        writer.name("item");
        // Created once and reused for every element, rather than once per item.
        Adapter nullSafe = Adapters.obj(ReceiptAdapter.INSTANCE, false);
        Iterable iterable = receiptPool.item;
        writer.beginArray();
        // Elements are written in the list's iteration order; an empty list still produces an
        // empty JSON array.
        for (Object item : iterable) {
            nullSafe.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
        writer.name("pageInfo");
        Adapters.obj(PagingParamsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, receiptPool.pageInfo);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayList = null;
        ReceiptPageInfo receiptPageInfo = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            // Index 0 is "item" and index 1 is "pageInfo"; any other result ends the loop.
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                receiptPageInfo = (ReceiptPageInfo) Adapters.obj(PagingParamsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                Adapter nullSafe = Adapters.obj(ReceiptAdapter.INSTANCE, false);
                // opens the JSON array and hands back an empty list to fill
                arrayList = JsonListReader.readList(reader);
                while (reader.hasNext()) {
                    arrayList.add(nullSafe.fromJson(reader, customScalarAdapters));
                }
                // Must come after the element loop so the reader has left the array before the
                // next field name is selected.
                reader.endArray();
            }
        }

        // An empty "item" array still yields a non-null empty list and passes this check; only a
        // missing field throws.
        Intrinsics.checkNotNull(arrayList);
        Intrinsics.checkNotNull(receiptPageInfo);
        return new ReceiptPool(arrayList, receiptPageInfo);
    }
}
