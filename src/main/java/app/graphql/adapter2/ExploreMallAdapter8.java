/*
 * Maps the "exploreMall" key to ExploreMallByDistrictQuery.EDirectory and back, passing the nested
 * object to SearchAdapter4 wrapped in Adapters.obj. That wrapper begins and ends the inner object,
 * so SearchAdapter4 sees only that object's keys.
 */
package app.graphql.adapter2;

import app.graphql.ExploreMallByDistrictQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreMallAdapter8 implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final ExploreMallAdapter8 INSTANCE = new ExploreMallAdapter8();

    static {
        FIELD_NAMES = AppUtils.singletonListOf("exploreMall");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ExploreMallByDistrictQuery.ExploreMall exploreMall = null;
        // Index 0 is "exploreMall"; any other selectName result ends the loop, and a repeated key
        // replaces the earlier value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            exploreMall = (ExploreMallByDistrictQuery.ExploreMall) Adapters.obj(SearchAdapter4.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // The field is required: a response without "exploreMall" throws here.
        Intrinsics.checkNotNull(exploreMall);
        return new ExploreMallByDistrictQuery.EDirectory(exploreMall);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        // The written name matches the single FIELD_NAMES entry, so the output can be parsed back
        // by fromJson.
        jsonWriter.name("exploreMall");
        Adapters.obj(SearchAdapter4.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, ((ExploreMallByDistrictQuery.EDirectory) obj).getExploreMall());
    }
}
