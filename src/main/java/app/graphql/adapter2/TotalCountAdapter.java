/*
 * Converts a BrandListCountQuery.BrandPageInfo to and from one key, totalCount, read as an
 * Integer. No null check is made, so a missing key produces a BrandPageInfo whose totalCount is
 * null. PageInfoAdapter6 uses this adapter for its pageInfo field.
 */
package app.graphql.adapter2;

import app.graphql.BrandListCountQuery;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TotalCountAdapter implements i4.a_2 {
    public static final TotalCountAdapter INSTANCE = new TotalCountAdapter();
    public static final List<String> RESPONSE_KEYS = E6.b_2.f("totalCount");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        // Each return of 0 reads the count again, so the last value wins; any other return ends
        // the loop.
        while (reader.p0(RESPONSE_KEYS) == 0) {
            num = (Integer) i4.c_2.h.b(reader, customScalarAdapters);
        }
        // Built even when totalCount is still null, because this field is the one optional case
        // among these adapters.
        return new BrandListCountQuery.BrandPageInfo(num);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        BrandListCountQuery.BrandPageInfo brandPageInfo = (BrandListCountQuery.BrandPageInfo) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(brandPageInfo, "value");
        writer.E0("totalCount");
        // Writes whatever totalCount holds, including null, through the same adapter b reads with.
        i4.c_2.h.a(writer, customScalarAdapters, brandPageInfo.totalCount);
    }
}
