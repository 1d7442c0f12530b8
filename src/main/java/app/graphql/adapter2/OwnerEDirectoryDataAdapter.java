/*
 * Converts ExploreMallByDistrictQuery.ExploreMallByDistrictData to and from a JSON object with one
 * key, "eDirectory". ExploreMallAdapter8, through Adapters.obj, handles the nested value. The key
 * is the same one EDirectoryDataAdapter2 uses, but the value types and the nested adapter differ,
 * so the two are not interchangeable.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.ExploreMallByDistrictQuery;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class OwnerEDirectoryDataAdapter implements ResponseAdapter {
    public static final OwnerEDirectoryDataAdapter INSTANCE = new OwnerEDirectoryDataAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("eDirectory");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ExploreMallByDistrictQuery.ExploreMallByDistrictData exploreMallByDistrictData = (ExploreMallByDistrictQuery.ExploreMallByDistrictData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(exploreMallByDistrictData, "value");
        writer.name("eDirectory");
        // Only the pair is written; the caller is responsible for the object framing.
        Adapters.obj(ExploreMallAdapter8.INSTANCE, false).toJson(writer, customScalarAdapters, exploreMallByDistrictData.eDirectory);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ExploreMallByDistrictQuery.EDirectory eDirectory = null;
        // selectName returns 0 for "eDirectory". The loop keeps the last value read and exits on
        // any other index.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            eDirectory = (ExploreMallByDistrictQuery.EDirectory) Adapters.obj(ExploreMallAdapter8.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // This check fails when no "eDirectory" key was read, so the data object is never built
        // with a null field.
        Intrinsics.checkNotNull(eDirectory);
        return new ExploreMallByDistrictQuery.ExploreMallByDistrictData(eDirectory);
    }
}
