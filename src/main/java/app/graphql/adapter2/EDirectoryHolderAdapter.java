/*
 * Uses the same single-member shape for ShopCategoryQuery.Data. The "eDirectory" value goes
 * through ExploreCategoryAdapter.INSTANCE, wrapped by c_2.b with false, both when writing and when
 * reading. Reading stops at the first p0 result other than 0 and wraps the last EDirectory read in
 * a new Data.
 */
package app.graphql.adapter2;

import app.graphql.ShopCategoryQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class EDirectoryHolderAdapter implements a_2 {
    public static final EDirectoryHolderAdapter INSTANCE = new EDirectoryHolderAdapter();
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("eDirectory");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        ShopCategoryQuery.Data data = (ShopCategoryQuery.Data) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(data, "value");
        jsonWriter.E0("eDirectory");
        c_2.b(ExploreCategoryAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.eDirectory);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        ShopCategoryQuery.EDirectory eDirectory = null;
        // Each pass replaces eDirectory, so only the final "eDirectory" value survives. If no such
        // key arrives, it stays null going into l_2.c.
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            eDirectory = (ShopCategoryQuery.EDirectory) c_2.b(ExploreCategoryAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(eDirectory);
        return new ShopCategoryQuery.Data(eDirectory);
    }
}
