/*
 * Converts BrandDetailQuery.ExploreShop to and from a JSON object with a single "searchV2" field,
 * delegating the nested value to ItemsPageAdapter3 wrapped in Adapters.nullable. The static block
 * sets up INSTANCE and the one-entry name list.
 */
package app.graphql.adapter2;

import app.graphql.BrandDetailQuery;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchV2Adapter implements ResponseAdapter {

    public static final SearchV2Adapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        SearchV2Adapter instance = new SearchV2Adapter();
        INSTANCE = instance;
        RESPONSE_NAMES = AppUtils.singletonListOf("searchV2");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast requires value to be a BrandDetailQuery.ExploreShop, or it throws
        // ClassCastException.
        BrandDetailQuery.ExploreShop exploreShop = (BrandDetailQuery.ExploreShop) value;

        writer.name("searchV2");
        Adapters.nullable(ItemsPageAdapter3.INSTANCE, false).toJson(writer, customScalarAdapters, exploreShop.searchV2);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        BrandDetailQuery.SearchV2 searchV2;
        searchV2 = null;
        // Reads while the key is "searchV2" (index 0). Other results end the loop, and a repeated
        // key keeps the last SearchV2.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            searchV2 = (BrandDetailQuery.SearchV2) Adapters.nullable(ItemsPageAdapter3.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Throws if no "searchV2" was read, so the returned ExploreShop always holds one.
        Intrinsics.checkNotNull(searchV2);
        return new BrandDetailQuery.ExploreShop(searchV2);
    }

}
