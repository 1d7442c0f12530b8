/*
 * Converts a JSON object with a single required "detail" field into a
 * ShopRestaurantDetailQuery.ExploreShop and back. The inner object is read and written by
 * ShopAdapter4, wrapped with Adapters.obj.
 */
package app.graphql.adapter2;

import app.graphql.ShopRestaurantDetailQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class DetailWrapperAdapter implements Adapter {
    public static final DetailWrapperAdapter INSTANCE;
    static {
        INSTANCE = new DetailWrapperAdapter();
    }
    
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("detail");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ShopRestaurantDetailQuery.Detail detail = null;
        // The loop runs while the next name is "detail" (index 0) and stops on any other result;
        // if the key appears twice, the later value replaces the earlier one.
        while (reader.selectName(FIELD_NAMES) == 0) {
            detail = (ShopRestaurantDetailQuery.Detail) Adapters.obj(ShopAdapter4.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Throws when "detail" never appeared, so an ExploreShop is never built around a null
        // detail.
        Intrinsics.checkNotNull(detail);
        return new ShopRestaurantDetailQuery.ExploreShop(detail);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ShopRestaurantDetailQuery.ExploreShop value = (ShopRestaurantDetailQuery.ExploreShop) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("detail");
        // Uses the same Adapters.obj wrapper with buffering off as fromJson, so the nested object
        // round-trips through ShopAdapter4 the same way.
        Adapters.obj(ShopAdapter4.INSTANCE, false).toJson(writer, customScalarAdapters, value.detail);
    }
}
