/*
 * Translates a FloorPlanByMallQuery response with one eDirectory object into
 * FloorPlanByMallQuery.FloorPlanData and back. ExploreMallAdapter9 parses the nested object into a
 * FloorPlanEDirectory and writes it back. EDirectoryResponseAdapter2 uses the same key,
 * eDirectory, for a different query and type.
 */
package app.graphql.adapter2;

import app.graphql.FloorPlanByMallQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class EDirectoryDataAdapter3 implements Adapter {

    public static final EDirectoryDataAdapter3 INSTANCE = new EDirectoryDataAdapter3();

    /**
     * selectName reports this key as index 0. fromJson treats any other result as the end of the
     * known fields.
     */
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("eDirectory");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        FloorPlanByMallQuery.FloorPlanEDirectory floorPlanEDirectory = null;
        // If the key is repeated, each match replaces the earlier value, so the last eDirectory
        // object wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            floorPlanEDirectory = (FloorPlanByMallQuery.FloorPlanEDirectory) Adapters.obj(ExploreMallAdapter9.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Fails when eDirectory was absent, because the local keeps its initial null.
        Intrinsics.checkNotNull(floorPlanEDirectory);
        return new FloorPlanByMallQuery.FloorPlanData(floorPlanEDirectory);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        FloorPlanByMallQuery.FloorPlanData floorPlanData = (FloorPlanByMallQuery.FloorPlanData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(floorPlanData, "value");
        writer.name("eDirectory");
        Adapters.obj(ExploreMallAdapter9.INSTANCE, false).toJson(writer, customScalarAdapters, floorPlanData.eDirectory);
    }
}
