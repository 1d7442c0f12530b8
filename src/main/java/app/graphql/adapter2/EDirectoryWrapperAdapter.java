/*
 * Maps PartnerListQuery.PartnerListData to and from an object with the single key eDirectory,
 * delegating the nested value to ExploreBrandAdapter3.instance wrapped by c_2.b with false. It
 * uses the same key name as EDirectoryDataWrapperAdapter but yields PartnerListQuery types
 * instead.
 */
package app.graphql.adapter2;

import app.graphql.PartnerListQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class EDirectoryWrapperAdapter implements a_2 {

    public static final EDirectoryWrapperAdapter INSTANCE = new EDirectoryWrapperAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("eDirectory");

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        PartnerListQuery.EDirectory eDirectory = null;
        // Each index-0 result reads the nested eDirectory, the last one winning. Any other index
        // ends the loop and the result is built from that value.
        while (reader.p0(FIELD_NAMES) == 0) {
            eDirectory = (PartnerListQuery.EDirectory) c_2.b(ExploreBrandAdapter3.instance, false).b(reader, customScalarAdapters);
        }
        l_2.c(eDirectory);
        return new PartnerListQuery.PartnerListData(eDirectory);
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        PartnerListQuery.PartnerListData value = (PartnerListQuery.PartnerListData) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("eDirectory");
        // Writes through the same wrapped ExploreBrandAdapter3 adapter that b reads with.
        c_2.b(ExploreBrandAdapter3.instance, false).a(writer, customScalarAdapters, value.eDirectory);
    }
}
