/*
 * Maps the "exploreDinning" key to RestaurantDinnerSearchQuery.EDirectory and back, with
 * SearchAdapter3 (inside Adapters.obj) handling the nested object. SearchAdapter3 nests its own
 * "search" key, so parsing {"exploreDinning":{"search":{...}}} runs this adapter, then
 * SearchAdapter3, then PaginatedItemsAdapter.
 */
package app.graphql.adapter2;

import app.graphql.RestaurantDinnerSearchQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreDinningAdapter2 implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final ExploreDinningAdapter2 INSTANCE = new ExploreDinningAdapter2();

    static {
        FIELD_NAMES = AppUtils.singletonListOf("exploreDinning");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RestaurantDinnerSearchQuery.ExploreDinning exploreDinning = null;
        // Index 0 is "exploreDinning"; any other result from selectName ends the object, and a
        // repeated key keeps the last value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            exploreDinning = (RestaurantDinnerSearchQuery.ExploreDinning) Adapters.obj(SearchAdapter3.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // The key is required; without it this throws rather than returning an EDirectory holding
        // null.
        Intrinsics.checkNotNull(exploreDinning);
        return new RestaurantDinnerSearchQuery.EDirectory(exploreDinning);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        // The name written here matches FIELD_NAMES, so fromJson can read back what toJson
        // produces.
        jsonWriter.name("exploreDinning");
        Adapters.obj(SearchAdapter3.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, ((RestaurantDinnerSearchQuery.EDirectory) obj).getExploreDinning());
    }
}
