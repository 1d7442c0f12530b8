/*
 * Writes and reads BrandCategoryListQuery.BrandCategoryListData, whose single eDirectory field is
 * handed to ExploreBrandAdapter4 wrapped by i4.c_2.b(..., false). The write side emits the
 * eDirectory name and then delegates the value. The read side loops while reader.p0 returns 0 and
 * wraps the last value read.
 */
package app.graphql.adapter2;

import app.graphql.BrandCategoryListQuery;
import java.io.IOException;
import java.util.List;

public final class EDirectoryDataAdapter4 implements i4.a_2 {
    public static final EDirectoryDataAdapter4 INSTANCE = new EDirectoryDataAdapter4();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> listOf = E6.b_2.f("eDirectory");
        RESPONSE_FIELDS = listOf;
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        BrandCategoryListQuery.BrandCategoryListData value2 = (BrandCategoryListQuery.BrandCategoryListData) value;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value2, "value");
        writer.E0("eDirectory");
        i4.c_2.b(ExploreBrandAdapter4.INSTANCE, false).a(writer, customScalarAdapters, value2.eDirectory);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        BrandCategoryListQuery.BrandCategoryListEDirectory brandCategoryListEDirectory = null;
        // A repeated result 0 overwrites the earlier value, and the first non-zero result ends
        // reading. If no result was 0, the variable is still null when it is passed on.
        while (reader.p0(RESPONSE_FIELDS) == 0) {
            brandCategoryListEDirectory = (BrandCategoryListQuery.BrandCategoryListEDirectory) i4.c_2.b(ExploreBrandAdapter4.INSTANCE, false).b(reader, customScalarAdapters);
        }
        sf.l_2.c(brandCategoryListEDirectory);
        return new BrandCategoryListQuery.BrandCategoryListData(brandCategoryListEDirectory);
    }
}
