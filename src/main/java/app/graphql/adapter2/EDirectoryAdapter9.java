/*
 * Wraps the single "eDirectory" field into HomePromotionDetailQuery.Data. In both directions, the
 * nested EDirectory object is handled by ExploreLandingBannerAdapter through Adapters.obj.
 */
package app.graphql.adapter2;

import app.graphql.HomePromotionDetailQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EDirectoryAdapter9 implements Adapter {
    public static final EDirectoryAdapter9 INSTANCE = new EDirectoryAdapter9();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("eDirectory");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        HomePromotionDetailQuery.EDirectory eDirectory = null;
        // The loop runs while the reader reports the one listed name and ends on any other index.
        // If "eDirectory" appears twice, only the last value is kept.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            eDirectory = (HomePromotionDetailQuery.EDirectory) Adapters.obj(ExploreLandingBannerAdapter.instance, false).fromJson(jsonReader, customScalarAdapters);
        }
        // If "eDirectory" never appeared, this throws NullPointerException, so every Data built
        // here holds an EDirectory.
        Intrinsics.checkNotNull(eDirectory);
        return new HomePromotionDetailQuery.Data(eDirectory);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        HomePromotionDetailQuery.Data data = (HomePromotionDetailQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.name("eDirectory");
        // Writing reuses the adapter that reads the field, so the JSON produced here has the shape
        // fromJson expects.
        Adapters.obj(ExploreLandingBannerAdapter.instance, false).toJson(jsonWriter, customScalarAdapters, data.eDirectory);
    }
}
