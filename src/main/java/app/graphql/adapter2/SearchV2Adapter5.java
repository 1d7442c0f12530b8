/*
 * Wraps the searchV2 object into SearchShopQuery.ExploreShop, passing the nested object to
 * ItemsPageAdapter through Adapters.obj in both directions.
 */
package app.graphql.adapter2;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.SearchShopQuery;
import app.util2.AppUtils;
import json.JsonReader;
import json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class SearchV2Adapter5 implements Adapter {
    public static final SearchV2Adapter5 INSTANCE = new SearchV2Adapter5();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("searchV2");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        SearchShopQuery.SearchV2 searchV2 = null;
        // Only index 0, searchV2, keeps reading. The first other result ends the loop, and a
        // repeated key keeps the last parsed page.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            searchV2 = (SearchShopQuery.SearchV2)Adapters.obj(ItemsPageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // searchV2 is required: an object without it leaves the local null, and checkNotNull
        // throws instead of building ExploreShop.
        Intrinsics.checkNotNull(searchV2);
        return new SearchShopQuery.ExploreShop(searchV2);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        SearchShopQuery.ExploreShop exploreShop = (SearchShopQuery.ExploreShop)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(exploreShop, "value");
        // The key is written here, and ItemsPageAdapter writes the nested value that belongs to
        // it.
        writer.name("searchV2");
        Adapters.obj(ItemsPageAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, exploreShop.searchV2);
    }
}
