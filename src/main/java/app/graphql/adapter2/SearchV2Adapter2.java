/*
 * Reads and writes the ExploreShop result of the specific shop search query, whose one field,
 * searchV2, is delegated to ItemsPageAdapter2 in both directions. fromJson keeps the last searchV2
 * value it decodes and wraps it in ExploreShop.
 */
package app.graphql.adapter2;

import app.graphql.SearchSpecificShopQuery.ExploreShop;
import app.graphql.SearchSpecificShopQuery.SearchV2;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class SearchV2Adapter2 implements Adapter {

    public static final SearchV2Adapter2 INSTANCE = new SearchV2Adapter2();

    public static final List<String> RESPONSE_NAMES = E6.b_2.f("searchV2");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        ExploreShop exploreShop = (ExploreShop) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(exploreShop, "value");
        writer.name("searchV2");
        // Only the name and the nested value are written, so the enclosing object must already be
        // open on the writer.
        Adapters.obj(ItemsPageAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, exploreShop.searchV2);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        SearchV2 searchV2 = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            searchV2 = (SearchV2) Adapters.obj(ItemsPageAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response without searchV2 fails here, so an ExploreShop is never built around a null
        // search result.
        Intrinsics.checkNotNull(searchV2);
        return new ExploreShop(searchV2);
    }
}
