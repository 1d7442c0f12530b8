/*
 * Reads and writes the top-level data of MallPhaseQuery, which is a single eDirectory object. Its
 * content is handled by ExploreMallAdapter3 wrapped by Adapters.b. b collects that object and
 * builds MallPhaseQuery.Data, and a writes it back under the eDirectory name.
 */
package app.graphql.adapter2;

import app.graphql.MallPhaseQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class EDirectoryAdapter5 implements Adapter {
    public static final EDirectoryAdapter5 INSTANCE = new EDirectoryAdapter5();
    public static final List<String> RESPONSE_NAMES;

    static {
        List<String> names;
        names = AppUtils.listOf("eDirectory");
        RESPONSE_NAMES = names;
    }

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        MallPhaseQuery.EDirectory eDirectory = null;
        // eDirectory is position 0 of the one-entry RESPONSE_NAMES. Any other position ends the
        // loop, and a repeated eDirectory keeps only the last object read.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            eDirectory = (MallPhaseQuery.EDirectory) Adapters.b(ExploreMallAdapter3.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // If the eDirectory name never appeared, the local is still null when it reaches
        // Intrinsics.c here.
        Intrinsics.c(eDirectory);
        return new MallPhaseQuery.Data(eDirectory);
    }

    @Override
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MallPhaseQuery.Data data = (MallPhaseQuery.Data) value;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(data, "value");
        writer.E0("eDirectory");
        Adapters.b(ExploreMallAdapter3.INSTANCE, false).a(writer, customScalarAdapters, data.eDirectory);
    }
}
