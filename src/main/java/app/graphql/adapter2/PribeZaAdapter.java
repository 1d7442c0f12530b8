/*
 * Converts PribeZaQuery.ExploreMall to and from JSON. b keeps the last "detail" body read while p0
 * returns 0, then builds ExploreMall. a writes "detail" followed by its body through the same
 * wrapped VenueDetailsAdapter.
 */
package app.graphql.adapter2;

import app.graphql.PribeZaQuery;
import java.io.IOException;
import java.util.List;

/**
 * Wraps the single "detail" field of PribeZaQuery.ExploreMall and hands its body to
 * VenueDetailsAdapter.
 */
public final class PribeZaAdapter implements i4.a_2 {
    public static final PribeZaAdapter INSTANCE = new PribeZaAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("detail");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        PribeZaQuery.PribeZaDETAIL detail = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            // i4.c_2.b(VenueDetailsAdapter.INSTANCE, false) is built again for each match. a
            // writes with the same wrapper, so reading and writing handle the body alike.
            detail = (PribeZaQuery.PribeZaDETAIL) i4.c_2.b(VenueDetailsAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // If "detail" never appears, detail is still null at this point, and it goes to sf.l_2.c
        // before ExploreMall is built.
        sf.l_2.c(detail);
        return new PribeZaQuery.ExploreMall(detail);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        PribeZaQuery.ExploreMall exploreMall = (PribeZaQuery.ExploreMall) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(exploreMall, "value");
        jsonWriter.E0("detail");
        i4.c_2.b(VenueDetailsAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, exploreMall.detail);
    }
}
