/*
 * Converts between JSON and MallSimpleDetailQuery.Data, delegating the nested Mall to
 * ExploreMallAdapter5 wrapped by c_2.b with false. It uses the same eDirectory key as
 * EDirectoryAdapter8 but yields a different result type, so which adapter the caller picks decides
 * the result.
 */
package app.graphql.adapter2;

import app.graphql.MallSimpleDetailQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class EDirectoryResponseAdapter implements a_2 {
    public static final EDirectoryResponseAdapter INSTANCE = new EDirectoryResponseAdapter();

    @Override // i4.a_2
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        MallSimpleDetailQuery.Mall mall = null;
        // Only a p0 result of 0 keeps the loop going, and the last Mall read wins. If none is
        // read, mall is still null when passed to l_2.c.
        while (jsonReader.p0(NAMES) == 0) {
            mall = (MallSimpleDetailQuery.Mall) c_2.b(ExploreMallAdapter5.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(mall);
        return new MallSimpleDetailQuery.Data(mall);
    }

    @Override // i4.a_2
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        MallSimpleDetailQuery.Data data = (MallSimpleDetailQuery.Data) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(data, "value");
        jsonWriter.E0("eDirectory");
        c_2.b(ExploreMallAdapter5.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.eDirectory);
    }

    public static final List<String> NAMES = AppUtils.singletonListOf("eDirectory");
}
