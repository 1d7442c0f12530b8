/*
 * Adapter for BrandDetailQuery.ExploreBrand, which wraps a single "detail" object;
 * PartnerBrandAdapter, wrapped through i4.c_2.b with false, handles the nested
 * BrandDetailQuery.Detail both when reading and when writing.
 */
package app.graphql.adapter2;

import app.graphql.BrandDetailQuery;
import java.io.IOException;
import java.util.List;

public final class DetailAdapter implements i4.a_2 {
    public static final DetailAdapter INSTANCE = new DetailAdapter();
    public static final List<String> FIELD_NAMES = E6.b_2.f("detail");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        BrandDetailQuery.Detail detail = null;

        // Loops only while p0 returns 0, the index of "detail"; a repeated field replaces the
        // earlier value, and any other result ends the read.
        while (reader.p0(FIELD_NAMES) == 0) {
            detail = (BrandDetailQuery.Detail) i4.c_2.b(PartnerBrandAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }

        sf.l_2.c(detail);
        return new BrandDetailQuery.ExploreBrand(detail);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        BrandDetailQuery.ExploreBrand value = (BrandDetailQuery.ExploreBrand) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("detail");
        i4.c_2.b(PartnerBrandAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.detail);
    }
}
