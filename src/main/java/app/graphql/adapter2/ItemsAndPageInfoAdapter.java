/*
 * Converts a bookmark shop list page, MyBookmarkShopListQuery.SearchV2, between JSON and objects.
 * It holds an "items" array whose elements ShopAdapter5 handles one by one, and a "pageInfo"
 * object handled by PageInfoAdapter12; both are wrapped in Adapters.obj, which brackets each
 * nested object. While reading, the two keys may come in either order, but writing always emits
 * items first, then pageInfo.
 */
package app.graphql.adapter2;

import app.collections.Lists;
import app.graphql.MyBookmarkShopListQuery;
import app.json.JsonArrays;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsAndPageInfoAdapter implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final ItemsAndPageInfoAdapter INSTANCE = new ItemsAndPageInfoAdapter();

    static {
        FIELD_NAMES = Lists.listOf("items", "pageInfo");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List<MyBookmarkShopListQuery.Item> list = null;
        MyBookmarkShopListQuery.PageInfo pageInfo = null;
        while (true) {
            // Index 0 is "items" and 1 is "pageInfo"; anything else means the object is finished
            // and the page is returned.
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Both fields are required. An empty "items" array still yields a non-null
                    // list and passes, but a missing key throws here.
                    Intrinsics.checkNotNull(list);
                    Intrinsics.checkNotNull(pageInfo);
                    return new MyBookmarkShopListQuery.SearchV2(list, pageInfo);
                }
                pageInfo = (MyBookmarkShopListQuery.PageInfo) Adapters.obj(PageInfoAdapter12.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            } else {
                Adapter nullable = Adapters.obj(ShopAdapter5.INSTANCE, false);
                // startList supplies the list filled below. Elements are read until hasNext
                // reports the array's end, and endArray then consumes the closing bracket; for
                // example "items":[{...},{...}] gives a two-element list.
                list = JsonArrays.startList(jsonReader);
                while (jsonReader.hasNext()) {
                    list.add((MyBookmarkShopListQuery.Item) nullable.fromJson(jsonReader, customScalarAdapters));
                }
                jsonReader.endArray();
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyBookmarkShopListQuery.SearchV2 searchV2 = (MyBookmarkShopListQuery.SearchV2) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        jsonWriter.name("items");
        // Each item is written as its own object by the same wrapped adapter used for reading, and
        // the array keeps the list's order.
        Adapter nullable = Adapters.obj(ShopAdapter5.INSTANCE, false);
        List<MyBookmarkShopListQuery.Item> items = searchV2.getItems();
        jsonWriter.beginArray();
        for (MyBookmarkShopListQuery.Item item : items) {
            nullable.toJson(jsonWriter, customScalarAdapters, item);
        }
        jsonWriter.endArray();
        jsonWriter.name("pageInfo");
        Adapters.obj(PageInfoAdapter12.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, searchV2.getPageInfo());
    }
}
