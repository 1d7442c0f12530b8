/*
 * Converts between JSON and ContentDetailQuery.Data under the single key eDirectory, handing the
 * nested Content to ExploreContentAdapter6 wrapped by c_2.b with false in both directions.
 */
package app.graphql.adapter2;

import app.graphql.ContentDetailQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class EDirectoryAdapter8 implements a_2 {
    public static final EDirectoryAdapter8 INSTANCE = new EDirectoryAdapter8();

    @Override // i4.a_2
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        ContentDetailQuery.Content read = null;
        // The loop runs only while p0 returns 0, and each pass overwrites read with the latest
        // value. An input where p0 first returns another value leaves read null at the l_2.c call.
        while (jsonReader.p0(NAMES) == 0) {
            read = (ContentDetailQuery.Content) c_2.b(ExploreContentAdapter6.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(read);
        return new ContentDetailQuery.Data(read);
    }

    @Override // i4.a_2
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        ContentDetailQuery.Data data = (ContentDetailQuery.Data) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(data, "value");
        jsonWriter.E0("eDirectory");
        c_2.b(ExploreContentAdapter6.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.eDirectory);
    }

    public static final List<String> NAMES = AppUtils.singletonListOf("eDirectory");
}
