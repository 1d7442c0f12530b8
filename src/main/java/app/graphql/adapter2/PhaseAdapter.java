/*
 * Converts a Floor of the brand detail query, which holds only its phase, to and from JSON, with
 * the nested phase handled by NameAdapter. The outer type is Floor and the nested type is Phase,
 * and NameAdapter must produce that Phase or the cast in fromJson fails.
 */
package app.graphql.adapter2;

import app.graphql.BrandDetailQuery.Floor;
import app.graphql.BrandDetailQuery.Phase;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class PhaseAdapter implements Adapter {

    public static final PhaseAdapter INSTANCE = new PhaseAdapter();

    public static final List<String> RESPONSE_NAMES = E6.b_2.f("phase");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Floor floor = (Floor) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(floor, "value");
        writer.name("phase");
        Adapters.obj(NameAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, floor.phase);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Phase phase = null;
        // A repeated phase name overwrites the earlier value, and the loop ends at the first index
        // that is not 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            phase = (Phase) Adapters.obj(NameAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A Floor is never built without its phase, because a missing field fails this check.
        Intrinsics.checkNotNull(phase);
        return new Floor(phase);
    }
}
