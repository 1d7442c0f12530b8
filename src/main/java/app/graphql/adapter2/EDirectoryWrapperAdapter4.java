/*
 * Converts RewardBrandNameQuery.Data to and from a single "eDirectory" field. Writing emits the
 * field name, then hands data.eDirectory to ExploreBrandWrapperAdapter, wrapped by c_2.b with
 * false. Reading does the reverse through the same wrapped adapter, keeps the last value read,
 * passes it to l_2.c and wraps it in a new Data. INSTANCE is the shared, stateless instance.
 */
package app.graphql.adapter2;

import app.graphql.RewardBrandNameQuery;
import E6.b_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class EDirectoryWrapperAdapter4 implements a_2 {
    public static final EDirectoryWrapperAdapter4 INSTANCE = new EDirectoryWrapperAdapter4();
    /**
     * The loop in b treats index 0 from p0 as this field, so "eDirectory" must stay the first
     * entry.
     */
    public static final List<String> FIELD_NAMES = b_2.f("eDirectory");

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        RewardBrandNameQuery.Data data = (RewardBrandNameQuery.Data) value;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(data, "value");
        writer.E0("eDirectory");
        c_2.b(ExploreBrandWrapperAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.eDirectory);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        RewardBrandNameQuery.EDirectory eDirectory = null;
        // Any index other than 0 ends the loop. If the field appears twice, the later value
        // overwrites the earlier one. If it never appears, eDirectory is still null when it
        // reaches l_2.c.
        while (reader.p0(FIELD_NAMES) == 0) {
            eDirectory = (RewardBrandNameQuery.EDirectory) c_2.b(ExploreBrandWrapperAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        l_2.c(eDirectory);
        return new RewardBrandNameQuery.Data(eDirectory);
    }
}
