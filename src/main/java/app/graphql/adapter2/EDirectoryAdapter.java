/*
 * Adapter for SearchSpecificShopQuery.Data, whose only field "eDirectory" is a nested object
 * handled by ExploreShopAdapter through i4.c_2.b with false. b builds the Data from the parsed
 * nested value, and a passes the field name to E0 and then writes the nested object.
 */
package app.graphql.adapter2;

import app.graphql.SearchSpecificShopQuery;
import java.io.IOException;
import java.util.List;

public final class EDirectoryAdapter implements i4.a_2 {
    public static final EDirectoryAdapter INSTANCE = new EDirectoryAdapter();
    public static final List<String> FIELD_NAMES = E6.b_2.f("eDirectory");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        SearchSpecificShopQuery.EDirectory eDirectory = null;

        // Runs while p0 returns 0, the index of "eDirectory"; the last occurrence wins and any
        // other result ends the loop, after which eDirectory goes to sf.l_2.c and into Data.
        while (reader.p0(FIELD_NAMES) == 0) {
            eDirectory = (SearchSpecificShopQuery.EDirectory) i4.c_2.b(ExploreShopAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }

        sf.l_2.c(eDirectory);
        return new SearchSpecificShopQuery.Data(eDirectory);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        SearchSpecificShopQuery.Data value = (SearchSpecificShopQuery.Data) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("eDirectory");
        i4.c_2.b(ExploreShopAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.eDirectory);
    }
}
