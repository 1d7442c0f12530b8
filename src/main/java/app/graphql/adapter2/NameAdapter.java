/*
 * Maps a BrandDetailQuery Phase to and from JSON using the built-in StringAdapter. A Phase carries
 * one required string field, "name". Reading stops at the first name it does not know and then
 * requires that the name was set.
 */
package app.graphql.adapter2;

import app.graphql.BrandDetailQuery.Phase;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class NameAdapter implements Adapter {

    public static final NameAdapter INSTANCE = new NameAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("name");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Phase phase = (Phase) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(phase, "value");
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, phase.name);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String name = null;
        // Only index 0, "name", keeps the loop running; a repeated name overwrites the earlier
        // value, and the first other name ends the read.
        while (reader.selectName(FIELD_NAMES) == 0) {
            name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        // Throws for an absent or null name, so a Phase is never built with a null name.
        Intrinsics.checkNotNull(name);
        return new Phase(name);
    }
}
