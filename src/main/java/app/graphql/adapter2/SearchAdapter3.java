/*
 * Maps the "search" key to RestaurantDinnerSearchQuery.ExploreDinning and back, which is the
 * object ExploreDinningAdapter2 reads for its "exploreDinning" key. The nested search result is
 * handled by PaginatedItemsAdapter wrapped in Adapters.obj.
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

public final class SearchAdapter3 implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final SearchAdapter3 INSTANCE = new SearchAdapter3();

    static {
        FIELD_NAMES = AppUtils.singletonListOf("search");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RestaurantDinnerSearchQuery.Search search = null;
        // Index 0 is "search"; any other selectName result ends the loop, and a repeated "search"
        // key keeps the last value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            search = (RestaurantDinnerSearchQuery.Search) Adapters.obj(PaginatedItemsAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // The key is required; a missing "search" throws here.
        Intrinsics.checkNotNull(search);
        return new RestaurantDinnerSearchQuery.ExploreDinning(search);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        jsonWriter.name("search");
        Adapters.obj(PaginatedItemsAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, ((RestaurantDinnerSearchQuery.ExploreDinning) obj).getSearch());
    }
}
