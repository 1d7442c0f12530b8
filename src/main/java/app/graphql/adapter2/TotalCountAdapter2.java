/*
 * Reads and writes a PageInfo that carries only a totalCount, under the single JSON name
 * "totalCount".
 */
package app.graphql.adapter2;

import app.graphql.ExploreMallByDistrictCountQuery.PageInfo;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class TotalCountAdapter2 implements Adapter {
    public static final TotalCountAdapter2 INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    public TotalCountAdapter2() {
    }

    @Override  // i4.Adapter
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer totalCount = null;
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // Key 0 is "totalCount"; any other key ends the loop, and a repeated field replaces the
        // earlier count.
        while(reader.p0(TotalCountAdapter2.RESPONSE_NAMES) == 0) {
            totalCount = Adapters.h.b(reader, customScalarAdapters);
        }
        // Unlike the other single-field adapters here, the value skips Intrinsics.c and goes
        // straight to PageInfo, so a missing totalCount yields a PageInfo whose count is null.
        return new PageInfo(totalCount);
    }

    @Override  // i4.Adapter
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        PageInfo value = (PageInfo)object;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(value, "value");
        writer.E0("totalCount");
        // The writer uses the same adapter as the reader, Adapters.h, which keeps the two
        // directions matched.
        Adapters.h.a(writer, customScalarAdapters, value.totalCount);
    }

    static {
        INSTANCE = new TotalCountAdapter2();
        RESPONSE_NAMES = AppUtils.listOf("totalCount");
    }
}
