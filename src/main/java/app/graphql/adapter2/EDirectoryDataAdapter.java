/*
 * Builds a BrandListCountQuery.BrandListCountData in b from its one "eDirectory" field and writes
 * that field back in a, with ExploreBrandAdapter wrapped by c_2.b handling the contents in both
 * directions.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.BrandListCountQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class EDirectoryDataAdapter implements a_2 {

    public static final EDirectoryDataAdapter INSTANCE = new EDirectoryDataAdapter();

    public static final List<String> RESPONSE_NAMES = b_2.f("eDirectory");

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        BrandListCountQuery.EDirectory eDirectory = null;
        // Only a p0 result of 0 ("eDirectory", the sole name in RESPONSE_NAMES) sets eDirectory,
        // and any other result ends the loop. A repeated field keeps its last value, and an absent
        // one leaves null for l_2.c.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            eDirectory = (BrandListCountQuery.EDirectory) c_2.b(ExploreBrandAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(eDirectory);
        // The result wraps only the last EDirectory read; nothing else from the reader goes into
        // it.
        return new BrandListCountQuery.BrandListCountData(eDirectory);
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        BrandListCountQuery.BrandListCountData brandListCountData = (BrandListCountQuery.BrandListCountData) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(brandListCountData, "value");
        jsonWriter.E0("eDirectory");
        c_2.b(ExploreBrandAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, brandListCountData.eDirectory);
    }
}
