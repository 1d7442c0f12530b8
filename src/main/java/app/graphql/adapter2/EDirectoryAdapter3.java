/*
 * Turns MallNewsDetailQuery.Data into JSON and back through one "eDirectory" member. The nested
 * EDirectory is delegated to ExploreNewsAdapter.INSTANCE, wrapped by c_2.b with false. The read
 * side loops while p0 returns 0, keeps the last nested value, and builds a new Data from it.
 */
package app.graphql.adapter2;

import app.graphql.MallNewsDetailQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class EDirectoryAdapter3 implements a_2 {
    public static final EDirectoryAdapter3 INSTANCE = new EDirectoryAdapter3();
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("eDirectory");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        MallNewsDetailQuery.Data data = (MallNewsDetailQuery.Data) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(data, "value");
        jsonWriter.E0("eDirectory");
        c_2.b(ExploreNewsAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.eDirectory);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        MallNewsDetailQuery.EDirectory eDirectory = null;
        // Any result other than 0 stops the loop. Duplicate keys overwrite, and an absent key
        // leaves eDirectory null at l_2.c.
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            eDirectory = (MallNewsDetailQuery.EDirectory) c_2.b(ExploreNewsAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(eDirectory);
        return new MallNewsDetailQuery.Data(eDirectory);
    }
}
