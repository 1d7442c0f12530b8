/*
 * Converts SearchSpecificShopQuery.EDirectory to and from a JSON object with one field,
 * "exploreShop". The nested object is delegated to SearchV2Adapter2 through Adapters.nullable, and
 * both directions use the same wrapped adapter. Reading requires the field to be present.
 */
package app.graphql.adapter2;

import app.graphql.SearchSpecificShopQuery;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreShopAdapter implements ResponseAdapter {

    public static final ExploreShopAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        ExploreShopAdapter instance = new ExploreShopAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = AppUtils.singletonListOf("exploreShop");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SearchSpecificShopQuery.EDirectory directory = (SearchSpecificShopQuery.EDirectory) value;

        writer.name("exploreShop");
        Adapters.nullable(SearchV2Adapter2.INSTANCE, false).toJson(writer, customScalarAdapters, directory.exploreShop);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SearchSpecificShopQuery.ExploreShop exploreShop;
        exploreShop = null;
        // Each pass that sees index 0 parses one ExploreShop. Any other index ends the loop, and
        // the last parsed value is the one kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            exploreShop = (SearchSpecificShopQuery.ExploreShop) Adapters.nullable(SearchV2Adapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Throws when "exploreShop" never appeared, before the EDirectory is constructed.
        Intrinsics.checkNotNull(exploreShop);
        return new SearchSpecificShopQuery.EDirectory(exploreShop);
    }

}
