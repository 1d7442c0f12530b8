/*
 * Maps FloorPlanByShopQuery.EDirectory. Its single required field, exploreShop, is a nested object
 * delegated to DetailAdapter11. Both directions wrap that adapter with Adapters.obj, so the nested
 * value is read and written as its own JSON object. The outer object is opened and closed by the
 * caller.
 */
package app.graphql.adapter2;

import app.graphql.FloorPlanByShopQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreShopAdapter5 implements Adapter<FloorPlanByShopQuery.EDirectory> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("exploreShop");

    public static final ExploreShopAdapter5 INSTANCE = new ExploreShopAdapter5();

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FloorPlanByShopQuery.EDirectory value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("exploreShop");
        // Only the exploreShop pair is written. The caller owns the enclosing braces.
        Adapters.obj(DetailAdapter11.INSTANCE, false).toJson(writer, customScalarAdapters, value.exploreShop);
    }

    @Override
    public FloorPlanByShopQuery.EDirectory fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        FloorPlanByShopQuery.ExploreShop exploreShop = null;
        // selectName skips names other than exploreShop and returns -1 at the end of the object,
        // which ends the loop. A repeated exploreShop keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            exploreShop = (FloorPlanByShopQuery.ExploreShop) Adapters.obj(DetailAdapter11.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response without exploreShop fails here with NullPointerException.
        Intrinsics.checkNotNull(exploreShop);
        return new FloorPlanByShopQuery.EDirectory(exploreShop);
    }
}
