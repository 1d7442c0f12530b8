/*
 * Converts MallSimpleDetailQuery.EDirectory, a wrapper with a single required "exploreMall" object
 * that DetailAdapter6 handles inside an unbuffered Adapters.obj wrapper. toJson writes the one
 * name and hands over the value. fromJson loops while the matched name index is 0 and then builds
 * the EDirectory from the last value read.
 */
package app.graphql.adapter2;

import app.graphql.MallSimpleDetailQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreMallAdapter5 implements Adapter {
    public static final ExploreMallAdapter5 INSTANCE;
    public static final List<String> FIELD_NAMES;
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");
        MallSimpleDetailQuery.EDirectory directory = (MallSimpleDetailQuery.EDirectory) o;

        writer.name("exploreMall");
        Adapters.obj(DetailAdapter6.INSTANCE, false).toJson(writer, customScalarAdapters, (Object)directory.exploreMall);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MallSimpleDetailQuery.ExploreMall exploreMall = null;

        // Only index 0 (exploreMall) keeps the loop going; once the reader has no further matching
        // name, the loop exits.
        while (reader.selectName(FIELD_NAMES) == 0) {
            exploreMall = (MallSimpleDetailQuery.ExploreMall) Adapters.obj(DetailAdapter6.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }

        // An object with no exploreMall key leaves the value null and fails here with
        // NullPointerException rather than returning an EDirectory.
        Intrinsics.checkNotNull(exploreMall);
        return new MallSimpleDetailQuery.EDirectory(exploreMall);
    }

    static {
        ExploreMallAdapter5 adapter = new ExploreMallAdapter5();
        INSTANCE = adapter;
        // This is a single-entry list, so index 0 is the only name fromJson handles.
        FIELD_NAMES = AppUtils.singletonListOf("exploreMall");
    }
}
