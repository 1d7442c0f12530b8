/*
 * Converts one page of reward history, MyRewardHistoryListQuery.HistoryList, between JSON and
 * objects. It holds an "items" array read and written element by element through
 * RedeemableRewardAdapter, and a "pageInfo" object handled by PaginationInfoAdapter, each wrapped
 * in Adapters.obj to bracket the nested object. Reading accepts the two keys in any order; writing
 * emits items, then pageInfo.
 */
package app.graphql.adapter2;

import app.collections.Lists;
import app.graphql.MyRewardHistoryListQuery;
import app.json.JsonArrays;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsAndPageInfoListAdapter implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final ItemsAndPageInfoListAdapter INSTANCE = new ItemsAndPageInfoListAdapter();

    static {
        FIELD_NAMES = Lists.listOf("items", "pageInfo");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List<MyRewardHistoryListQuery.Item> list = null;
        MyRewardHistoryListQuery.PageInfo pageInfo = null;
        while (true) {
            // The index follows FIELD_NAMES: 0 is "items", 1 is "pageInfo", and any other value
            // closes out the loop with a return.
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Both keys are required; an empty array gives an empty list that passes,
                    // while an absent key throws.
                    Intrinsics.checkNotNull(list);
                    Intrinsics.checkNotNull(pageInfo);
                    return new MyRewardHistoryListQuery.HistoryList(list, pageInfo);
                }
                pageInfo = (MyRewardHistoryListQuery.PageInfo) Adapters.obj(PaginationInfoAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            } else {
                Adapter nullable = Adapters.obj(RedeemableRewardAdapter.INSTANCE, false);
                // startList supplies the list that the loop fills; endArray consumes the closing
                // bracket once hasNext is false. A repeated "items" key replaces the list with one
                // built from the later array.
                list = JsonArrays.startList(jsonReader);
                while (jsonReader.hasNext()) {
                    list.add((MyRewardHistoryListQuery.Item) nullable.fromJson(jsonReader, customScalarAdapters));
                }
                jsonReader.endArray();
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyRewardHistoryListQuery.HistoryList historyList = (MyRewardHistoryListQuery.HistoryList) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        jsonWriter.name("items");
        // Writing uses the same element adapter as reading, so a list written here parses back
        // element for element.
        Adapter nullable = Adapters.obj(RedeemableRewardAdapter.INSTANCE, false);
        List<MyRewardHistoryListQuery.Item> items = historyList.getItems();
        jsonWriter.beginArray();
        for (MyRewardHistoryListQuery.Item item : items) {
            nullable.toJson(jsonWriter, customScalarAdapters, item);
        }
        jsonWriter.endArray();
        jsonWriter.name("pageInfo");
        Adapters.obj(PaginationInfoAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, historyList.getPageInfo());
    }
}
