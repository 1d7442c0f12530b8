/*
 * Maps a JSON object holding "exploreBrand" to YearRoundOfferQuery.EDirectory and back. The nested
 * object is read and written by DetailWrapperAdapter3, wrapped through i4.c_2.b with false.
 * Reading keeps the last "exploreBrand" value seen and builds EDirectory once p0 returns anything
 * but 0.
 */
package app.graphql.adapter2;

import app.graphql.YearRoundOfferQuery;
import java.io.IOException;
import java.util.List;

public final class ExploreBrandQueryAdapter implements i4.a_2 {
    public static final ExploreBrandQueryAdapter INSTANCE = new ExploreBrandQueryAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("exploreBrand");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        YearRoundOfferQuery.DetailDETAIL3 exploreBrand = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            exploreBrand = (YearRoundOfferQuery.DetailDETAIL3) i4.c_2.b(DetailWrapperAdapter3.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // If the key never appears, exploreBrand is still null here, and it is passed to sf.l_2.c
        // before EDirectory is built.
        sf.l_2.c(exploreBrand);
        return new YearRoundOfferQuery.EDirectory(exploreBrand);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        YearRoundOfferQuery.EDirectory eDirectory = (YearRoundOfferQuery.EDirectory) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(eDirectory, "value");
        jsonWriter.E0("exploreBrand");
        i4.c_2.b(DetailWrapperAdapter3.INSTANCE, false).a(jsonWriter, customScalarAdapters, eDirectory.exploreBrand);
    }
}
