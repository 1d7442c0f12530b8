/*
 * Reads and writes HomePageCyviTiaQuery.Data through its eDirectory key. b loops while reader.p0
 * returns 0, keeping the last value read, and refuses to build Data without one. a emits the key
 * and then the value through the same delegate wrapping used by b.
 */
package app.graphql.adapter2;

import app.graphql.HomePageCyviTiaQuery;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level data adapter for HomePageCyviTiaQuery. Its only field, eDirectory, is delegated to
 * ExploreMallAdapter4.
 */
public final class EDirectoryAdapter6 implements i4.a_2 {
    public static final EDirectoryAdapter6 INSTANCE = new EDirectoryAdapter6();
    public static final List<String> RESPONSE_KEYS = E6.b_2.f("eDirectory");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        HomePageCyviTiaQuery.EDirectory eDirectory = null;
        // A return of 0 triggers a fresh read that overwrites any earlier eDirectory; any other
        // return stops the loop.
        while (reader.p0(RESPONSE_KEYS) == 0) {
            eDirectory = (HomePageCyviTiaQuery.EDirectory) i4.c_2.b(ExploreMallAdapter4.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // eDirectory is required: if the key never appeared, this check throws instead of building
        // Data around null.
        Intrinsics.checkNotNull(eDirectory);
        return new HomePageCyviTiaQuery.Data(eDirectory);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        HomePageCyviTiaQuery.Data data = (HomePageCyviTiaQuery.Data) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        // The key text goes to E0 before the nested adapter writes the value, in the same key
        // order that b reads.
        writer.E0("eDirectory");
        i4.c_2.b(ExploreMallAdapter4.INSTANCE, false).a(writer, customScalarAdapters, data.eDirectory);
    }
}
