/*
 * Converts NearestMallQuery.Data, whose only field eDirectory is a required nested object, between
 * JSON and the object. That object goes to ExploreMallAdapter10 in both directions. fromJson loops
 * while the next name is eDirectory and fails if it never appeared.
 */
package app.graphql.adapter2;

import app.graphql.NearestMallQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EDirectoryDataAdapter5 implements Adapter {
    public static final EDirectoryDataAdapter5 INSTANCE = new EDirectoryDataAdapter5();
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("eDirectory");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        NearestMallQuery.Data data = (NearestMallQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.name("eDirectory");
        // Only the name/value pair is written; beginObject and endObject do not appear here.
        Adapters.obj(ExploreMallAdapter10.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, data.eDirectory);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        NearestMallQuery.EDirectory eDirectory = null;
        // A second eDirectory key overwrites the first, and the loop stops at the first selectName
        // result other than 0.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            eDirectory = (NearestMallQuery.EDirectory) Adapters.obj(ExploreMallAdapter10.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // An absent eDirectory throws NullPointerException, so Data is never built with null.
        Intrinsics.checkNotNull(eDirectory);
        return new NearestMallQuery.Data(eDirectory);
    }
}
