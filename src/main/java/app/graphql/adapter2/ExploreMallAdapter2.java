/*
 * Converts the single exploreMall object to and from a MallNameQuery.EDirectory. The nested object
 * is handed to DetailAdapter3 through c_2.b with false, and reading and writing use that same
 * wrapper so both sides agree on its shape.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.MallNameQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class ExploreMallAdapter2 implements a_2 {
    public static final ExploreMallAdapter2 INSTANCE = new ExploreMallAdapter2();
    public static final List<String> FIELD_NAMES = b_2.f("exploreMall");

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        MallNameQuery.ExploreMall exploreMall = null;
        // Only index 0 keeps the loop going, and the nested object is decoded completely before
        // the next key is checked.
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            exploreMall = (MallNameQuery.ExploreMall) c_2.b(DetailAdapter3.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // A missing exploreMall key leaves the value null when it reaches this check.
        l_2.c(exploreMall);
        return new MallNameQuery.EDirectory(exploreMall);
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        MallNameQuery.EDirectory eDirectory = (MallNameQuery.EDirectory) value;
        jsonWriter.E0("exploreMall");
        c_2.b(DetailAdapter3.INSTANCE, false).a(jsonWriter, customScalarAdapters, eDirectory.getExploreMall());
    }
}
