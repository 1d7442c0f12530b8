/*
 * Maps StaticContentParkingPicsQuery.Data, which holds one required object named general that is
 * read and written through ParkingTncAdapter. fromJson loops until the object has no listed names
 * left and then builds Data. toJson writes only the general pair, so the caller supplies the
 * surrounding braces.
 */
package app.graphql.adapter2;

import app.graphql.StaticContentParkingPicsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralAdapter6 implements Adapter<StaticContentParkingPicsQuery.Data> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("general");

    public static final GeneralAdapter6 INSTANCE = new GeneralAdapter6();

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StaticContentParkingPicsQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("general");
        // Adapters.obj wraps ParkingTncAdapter so that general is written as its own nested JSON
        // object.
        Adapters.obj(ParkingTncAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.general);
    }

    @Override
    public StaticContentParkingPicsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        StaticContentParkingPicsQuery.General general = null;
        // Names other than general are skipped. The loop ends when selectName returns -1, and a
        // second general key overwrites the first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            general = (StaticContentParkingPicsQuery.General) Adapters.obj(ParkingTncAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // If general never appeared, the local is null and this check throws NullPointerException.
        Intrinsics.checkNotNull(general);
        return new StaticContentParkingPicsQuery.Data(general);
    }
}
