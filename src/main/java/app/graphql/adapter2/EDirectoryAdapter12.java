/*
 * Converts ExploreMallByDistrictCountQuery Data to and from one "eDirectory" entry; the nested
 * value is written and read by ExploreMall7Adapter wrapped through c_2.b(..., false), so a and b
 * stay mirror images.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.ExploreMallByDistrictCountQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class EDirectoryAdapter12 implements a_2 {
    public static final EDirectoryAdapter12 INSTANCE = new EDirectoryAdapter12();
    public static final List<String> RESPONSE_NAMES = b_2.f("eDirectory");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        ExploreMallByDistrictCountQuery.Data data = (ExploreMallByDistrictCountQuery.Data) obj;
        jsonWriter.E0("eDirectory");
        c_2.b(ExploreMall7Adapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.eDirectory);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        ExploreMallByDistrictCountQuery.EDirectory eDirectory = null;
        // A second pass that returns 0 overwrites the first value; if no pass returns 0,
        // eDirectory is still null when l_2.c is called on it before Data is built.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            eDirectory = (ExploreMallByDistrictCountQuery.EDirectory) c_2.b(ExploreMall7Adapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(eDirectory);
        return new ExploreMallByDistrictCountQuery.Data(eDirectory);
    }
}
