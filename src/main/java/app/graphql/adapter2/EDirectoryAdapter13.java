/*
 * Both directions pass ExploreDataAdapter through i4.c_2.b with false before use, the same call on
 * each side, so b expects the nested form that a produces. b is the only place here that builds a
 * PribeZaQuery.Data.
 */
package app.graphql.adapter2;

import app.graphql.PribeZaQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts PribeZaQuery.Data to and from an object whose only key is eDirectory. The nested
 * value goes through ExploreDataAdapter in both directions.
 */
public final class EDirectoryAdapter13 implements i4.a_2 {
    public static final EDirectoryAdapter13 INSTANCE = new EDirectoryAdapter13();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("eDirectory");

    /**
     * The name goes to E0 before the nested value. The string matches the FIELD_NAMES entry that b
     * compares against at index 0.
     */
    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        PribeZaQuery.Data data = (PribeZaQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.E0("eDirectory");
        i4.c_2.b(ExploreDataAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.eDirectory);
    }

    /**
     * b keeps the last eDirectory it reads. When p0 returns anything but 0 the loop ends. A
     * missing eDirectory leaves the local null, so checkNotNull throws instead of building Data
     * with null.
     */
    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PribeZaQuery.EDirectory eDirectory = null;
        while (true) {
            if (jsonReader.p0(FIELD_NAMES) == 0) {
                // The cast relies on the nested adapter returning a PribeZaQuery.EDirectory. Any
                // other type fails here with ClassCastException.
                eDirectory = (PribeZaQuery.EDirectory) i4.c_2.b(ExploreDataAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
            } else {
                Intrinsics.checkNotNull(eDirectory);
                return new PribeZaQuery.Data(eDirectory);
            }
        }
    }
}
