/*
 * Converts SearchShopQuery.Data between JSON and the object; its one required field, eDirectory,
 * is handled by ExploreShopAdapter6 in both directions. fromJson keeps reading while selectName
 * matches eDirectory and then requires that a value was read.
 */
package app.graphql.adapter2;

import app.graphql.SearchShopQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EDirectoryInfoAdapter2 implements Adapter {
    public static final EDirectoryInfoAdapter2 INSTANCE = new EDirectoryInfoAdapter2();
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("eDirectory");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        SearchShopQuery.Data data = (SearchShopQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.name("eDirectory");
        // This writes just the eDirectory pair, so the caller's object must already be open.
        Adapters.obj(ExploreShopAdapter6.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, data.eDirectory);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        SearchShopQuery.EDirectory eDirectory = null;
        // When eDirectory is repeated, each pass replaces the value, and the last one wins.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            eDirectory = (SearchShopQuery.EDirectory) Adapters.obj(ExploreShopAdapter6.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // This fails with NullPointerException when the JSON had no eDirectory key.
        Intrinsics.checkNotNull(eDirectory);
        return new SearchShopQuery.Data(eDirectory);
    }
}
