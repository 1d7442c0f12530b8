/*
 * Moves a HomePageCyviTiaQuery.Search between the model and a JSON object in both directions.
 * toJson emits the array and then the page info, with no enclosing braces of its own. fromJson
 * takes "items" and "pageInfo" in either order by their index in FIELD_NAMES, keeps the last value
 * for a repeated name, and requires both before building the Search.
 */
package app.graphql.adapter2;

import app.collections.Lists;
import app.graphql.HomePageCyviTiaQuery;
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

/**
 * Converts HomePageCyviTiaQuery.Search: an "items" array of ShopAdapter3 objects plus a
 * "pageInfo" object read by PageInfoWithCountAdapter.
 */
public final class SearchPageAdapter implements Adapter {
    public static final SearchPageAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");
        HomePageCyviTiaQuery.Search search = (HomePageCyviTiaQuery.Search) o;

        writer.name("items");
        Adapter itemAdapter = Adapters.obj(ShopAdapter3.INSTANCE, false);
        List items = search.items;
        writer.beginArray();

        Object item;
        // The update clause writes each element after the body has fetched it, so the array holds
        // the items in list order; an empty list writes [].
        for(Iterator iterator = items.iterator(); iterator.hasNext(); itemAdapter.toJson(writer, customScalarAdapters, item)) {
            item = iterator.next();
        }

        writer.endArray();
        writer.name("pageInfo");
        Adapters.obj(PageInfoWithCountAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, (Object)search.pageInfo);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        HomePageCyviTiaQuery.PageInfo pageInfo = null;
        Object items = null;

        while(true) {
            int index = reader.selectName(FIELD_NAMES);
            // Index 0 is items, handled after this block, and 1 is pageInfo; any other result
            // builds the Search.
            if (index != 0) {
                if (index != 1) {
                    // A missing items or pageInfo key throws NullPointerException; an empty items
                    // array is accepted as an empty list.
                    Intrinsics.checkNotNull(items);
                    Intrinsics.checkNotNull(pageInfo);
                    return new HomePageCyviTiaQuery.Search((List)items, pageInfo);
                }

                pageInfo = (HomePageCyviTiaQuery.PageInfo) Adapters.obj(PageInfoWithCountAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                // Returns to selectName so the items code below runs only for index 0.
                continue;
            }

            Adapter itemAdapter = Adapters.obj(ShopAdapter3.INSTANCE, false);
            // Opens the JSON array and returns an empty list for its elements
            items = JsonLists.beginList(reader);

            // Reads shop objects until the array ends; endArray then consumes the closing bracket
            // before the next name is read.
            while(reader.hasNext()) {
                ((List)items).add(itemAdapter.fromJson(reader, customScalarAdapters));
            }

            reader.endArray();
        }
    }

    static {
        SearchPageAdapter adapter = new SearchPageAdapter();
        INSTANCE = adapter;
        FIELD_NAMES = Lists.listOf(new String[]{"items", "pageInfo"});
    }
}
