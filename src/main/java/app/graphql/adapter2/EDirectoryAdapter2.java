/*
 * Handles the data object of MallNameQuery, whose only field, eDirectory, is a nested object read
 * and written through ExploreMallAdapter2. fromJson loops while the matched name is eDirectory and
 * wraps the last value in Data. toJson writes the field back the same way.
 */
package app.graphql.adapter2;

import app.graphql.MallNameQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EDirectoryAdapter2 implements Adapter {
    public static final EDirectoryAdapter2 INSTANCE = new EDirectoryAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("eDirectory");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MallNameQuery.EDirectory eDirectory = null;
        // Any selectName result other than 0 ends the loop; a repeated eDirectory overwrites the
        // earlier value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            eDirectory = (MallNameQuery.EDirectory) Adapters.obj(ExploreMallAdapter2.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // eDirectory is required: when it never appeared, checkNotNull throws NullPointerException
        // instead of wrapping null.
        Intrinsics.checkNotNull(eDirectory);
        return new MallNameQuery.Data(eDirectory);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MallNameQuery.Data data = (MallNameQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        // Only the name/value pair is written, so the caller must have the enclosing object open.
        jsonWriter.name("eDirectory");
        // The same non-buffered wrapper around ExploreMallAdapter2 is used on both sides, so the
        // nested object round-trips.
        Adapters.obj(ExploreMallAdapter2.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, data.eDirectory);
    }
}
