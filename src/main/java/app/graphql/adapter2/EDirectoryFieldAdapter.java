/*
 * Converts PartnerNewsDetailQuery Data to and from one "eDirectory" entry, handing the nested
 * value to ExploreNewsAdapter2 wrapped by c_2.b(..., false) for both writing and reading.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.PartnerNewsDetailQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class EDirectoryFieldAdapter implements a_2 {
    /**
     * The class holds no instance fields, so this one instance can be shared by every caller.
     */
    public static final EDirectoryFieldAdapter INSTANCE = new EDirectoryFieldAdapter();
    public static final List<String> RESPONSE_NAMES = b_2.f("eDirectory");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        PartnerNewsDetailQuery.Data data = (PartnerNewsDetailQuery.Data) obj;
        jsonWriter.E0("eDirectory");
        c_2.b(ExploreNewsAdapter2.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.eDirectory);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        PartnerNewsDetailQuery.EDirectory eDirectory = null;
        // Loops while p0 returns 0, keeping the last value read; the result passes through l_2.c
        // before Data is constructed.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            eDirectory = (PartnerNewsDetailQuery.EDirectory) c_2.b(ExploreNewsAdapter2.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(eDirectory);
        return new PartnerNewsDetailQuery.Data(eDirectory);
    }
}
