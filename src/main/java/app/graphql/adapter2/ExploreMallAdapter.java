/*
 * Reading and writing go through the shared INSTANCE, which keeps no state, so one adapter serves
 * every call. The read loop and the write sequence both rely on the single name listed in
 * FIELD_NAMES, so adding a field means extending that list, the loop's index handling and the
 * write sequence together.
 */
package app.graphql.adapter2;

import app.graphql.QuabeMexDetailQuery;
import java.io.IOException;
import java.util.List;

/**
 * Wraps exploreMall in QuabeMexDetailQuery.EDirectory. DetailAdapter2 handles the nested object in
 * both directions.
 */
public final class ExploreMallAdapter implements i4.a_2 {
    public static final ExploreMallAdapter INSTANCE = new ExploreMallAdapter();
    public static final List<String> FIELD_NAMES = E6.b_2.f("exploreMall");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        QuabeMexDetailQuery.ExploreMall exploreMall = null;

        // p0 returning 0 means the next field is "exploreMall"; each such match parses the nested
        // object again and keeps the latest, and any other value ends the loop.
        while (reader.p0(FIELD_NAMES) == 0) {
            exploreMall = (QuabeMexDetailQuery.ExploreMall) i4.c_2.b(DetailAdapter2.INSTANCE, false).b(reader, customScalarAdapters);
        }

        sf.l_2.c(exploreMall);
        return new QuabeMexDetailQuery.EDirectory(exploreMall);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        QuabeMexDetailQuery.EDirectory value = (QuabeMexDetailQuery.EDirectory) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("exploreMall");
        i4.c_2.b(DetailAdapter2.INSTANCE, false).a(writer, customScalarAdapters, value.exploreMall);
    }
}
