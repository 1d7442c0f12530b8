/*
 * Maps RestaurantDinnerSearchQuery.RestaurantDinnerData to and from a JSON object with a single
 * key, "eDirectory". Its nested value is converted by ExploreDinningAdapter2, wrapped through
 * Adapters.obj. toJson writes that one pair, and fromJson reads it and wraps the result in a new
 * RestaurantDinnerData.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.RestaurantDinnerSearchQuery;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class EDirectoryDataAdapter2 implements ResponseAdapter {
    public static final EDirectoryDataAdapter2 INSTANCE = new EDirectoryDataAdapter2();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("eDirectory");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RestaurantDinnerSearchQuery.RestaurantDinnerData restaurantDinnerData = (RestaurantDinnerSearchQuery.RestaurantDinnerData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(restaurantDinnerData, "value");
        // Only the name/value pair is written here, so the enclosing object must already be open
        // on the writer.
        writer.name("eDirectory");
        Adapters.obj(ExploreDinningAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, restaurantDinnerData.eDirectory);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RestaurantDinnerSearchQuery.EDirectory eDirectory = null;
        // selectName returns 0 only for "eDirectory", and any other result stops the loop. A
        // repeated key replaces the earlier nested value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            eDirectory = (RestaurantDinnerSearchQuery.EDirectory) Adapters.obj(ExploreDinningAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // This check fails when the key never appeared, so a RestaurantDinnerData is never built
        // with a null eDirectory.
        Intrinsics.checkNotNull(eDirectory);
        return new RestaurantDinnerSearchQuery.RestaurantDinnerData(eDirectory);
    }
}
