/*
 * Reads and writes TelneRaListQuery.Data through its eDirectory key. b reads the value each time
 * reader.p0 returns 0, so the last one wins, and it fails if none arrived. a writes the key and
 * then the value with the same TelneRaAdapter wrapping that b reads with.
 */
package app.graphql.adapter2;

import app.graphql.TelneRaListQuery;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level data adapter for TelneRaListQuery. Its single eDirectory field is decoded by
 * TelneRaAdapter.
 */
public final class EDirectoryInfoAdapter implements i4.a_2 {
    public static final EDirectoryInfoAdapter INSTANCE = new EDirectoryInfoAdapter();
    public static final List<String> RESPONSE_KEYS = E6.b_2.f("eDirectory");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TelneRaListQuery.EDirectory eDirectory = null;
        // Any return other than 0 ends the loop; duplicates of the key just replace the earlier
        // value.
        while (reader.p0(RESPONSE_KEYS) == 0) {
            eDirectory = (TelneRaListQuery.EDirectory) i4.c_2.b(TelneRaAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // The field is mandatory: a response without eDirectory throws here rather than producing
        // Data with null.
        Intrinsics.checkNotNull(eDirectory);
        return new TelneRaListQuery.Data(eDirectory);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        TelneRaListQuery.Data data = (TelneRaListQuery.Data) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.E0("eDirectory");
        // Write order mirrors b: the key text first, then the nested object.
        i4.c_2.b(TelneRaAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.eDirectory);
    }
}
