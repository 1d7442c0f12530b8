/*
 * Converts MyRewardAvailableListQuery.AvailableListV2, a page of reward items plus its page info.
 * toJson writes an "items" array, each element through an Adapters.obj wrapper around
 * RewardRedemptionAdapter2.instance, and then a "pageInfo" object through PageInfoAdapter9.
 * fromJson reads the same two names in any order and requires both.
 */
package app.graphql.adapter2;

import app.collections.Lists;
import app.graphql.MyRewardAvailableListQuery;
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

public final class ItemPageAdapter implements Adapter {
    public static final ItemPageAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");
        MyRewardAvailableListQuery.AvailableListV2 availableList = (MyRewardAvailableListQuery.AvailableListV2) o;
        writer.name("items");
        Adapter itemAdapter = Adapters.obj(RewardRedemptionAdapter2.instance, false);
        List items = availableList.items;
        // The array is opened and closed here by hand, and each element goes through the object
        // wrapper, so an empty list writes [].
        writer.beginArray();
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            itemAdapter.toJson(writer, customScalarAdapters, item);
        }

        writer.endArray();
        writer.name("pageInfo");
        Adapters.obj(PageInfoAdapter9.INSTANCE, false).toJson(writer, customScalarAdapters, availableList.pageInfo);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List items = null;
        MyRewardAvailableListQuery.PageInfo pageInfo = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            // Index 0 is items and 1 is pageInfo; anything else means the object has been read,
            // and the result is built.
            if (index != 0) {
                if (index != 1) {
                    // An empty JSON array still passes, since beginList returned a list; only a
                    // missing items or pageInfo key throws NullPointerException.
                    Intrinsics.checkNotNull(items);
                    Intrinsics.checkNotNull(pageInfo);
                    return new MyRewardAvailableListQuery.AvailableListV2((List) items, pageInfo);
                }

                pageInfo = (MyRewardAvailableListQuery.PageInfo) Adapters.obj(PageInfoAdapter9.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                Adapter itemAdapter = Adapters.obj(RewardRedemptionAdapter2.instance, false);
                // Opens the JSON array and returns an empty list for its elements
                items = JsonLists.beginList(reader);

                // Reads elements until the array has no more values; endArray below then consumes
                // the closing bracket, so the next selectName starts at a field name.
                while (reader.hasNext()) {
                    ((List) items).add(itemAdapter.fromJson(reader, customScalarAdapters));
                }

                reader.endArray();
            }
        }
    }

    static {
        ItemPageAdapter adapter = new ItemPageAdapter();
        INSTANCE = adapter;
        // items must stay at index 0 and pageInfo at 1 for the branches in fromJson to work.
        FIELD_NAMES = Lists.listOf(new String[]{"items", "pageInfo"});
    }
}
