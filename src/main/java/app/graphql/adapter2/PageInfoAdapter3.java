/*
 * Converts a five-key paging object to and from BrandDetailQuery.PageInfo. b reads booleans
 * through c_2.e and integers through c_2.b, with totalCount through c_2.h. It stops on the first
 * index outside 0 to 4, and a writes the five keys back in FIELD_NAMES order.
 */
package app.graphql.adapter2;

import app.graphql.BrandDetailQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class PageInfoAdapter3 implements a_2 {
    public static final PageInfoAdapter3 INSTANCE = new PageInfoAdapter3();
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"hasNextPage", "hasPreviousPage", "offset", "size", "totalCount"});

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Boolean hasNextPage = null;
        Boolean hasPreviousPage = null;
        Integer offset = null;
        Integer size = null;
        Integer totalCount = null;
        while (true) {
            // The indices follow FIELD_NAMES: 0 hasNextPage, 1 hasPreviousPage, 2 offset, 3 size,
            // 4 totalCount.
            int p0 = jsonReader.p0(FIELD_NAMES);
            if (p0 == 0) {
                hasNextPage = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
            } else if (p0 == 1) {
                hasPreviousPage = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
            } else if (p0 == 2) {
                offset = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            } else if (p0 == 3) {
                size = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            } else if (p0 != 4) {
                // Four values are checked and unboxed: both flags, offset and size. totalCount is
                // passed through as it is and may be null.
                l_2.c(hasNextPage);
                boolean booleanValue = hasNextPage.booleanValue();
                l_2.c(hasPreviousPage);
                boolean booleanValue2 = hasPreviousPage.booleanValue();
                l_2.c(offset);
                int intValue = offset.intValue();
                l_2.c(size);
                int intValue2 = size.intValue();
                // The constructor order is offset, size, totalCount, hasNextPage, hasPreviousPage,
                // which differs from FIELD_NAMES. For example, reading hasNextPage true,
                // hasPreviousPage false, offset 0 and size 20 with no totalCount gives PageInfo(0,
                // 20, null, true, false).
                return new BrandDetailQuery.PageInfo(intValue, intValue2, totalCount, booleanValue, booleanValue2);
            } else {
                // totalCount is read with c_2.h, without the cast used for the other integers and
                // without a later check.
                totalCount = c_2.h.b(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        BrandDetailQuery.PageInfo pageInfo = (BrandDetailQuery.PageInfo) value;
        jsonWriter.E0("hasNextPage");
        a_2 booleanAdapter = c_2.e;
        booleanAdapter.a(jsonWriter, customScalarAdapters, Boolean.valueOf(pageInfo.getHasNextPage()));
        jsonWriter.E0("hasPreviousPage");
        booleanAdapter.a(jsonWriter, customScalarAdapters, Boolean.valueOf(pageInfo.getHasPreviousPage()));
        jsonWriter.E0("offset");
        a_2 intAdapter = c_2.b;
        intAdapter.a(jsonWriter, customScalarAdapters, Integer.valueOf(pageInfo.getOffset()));
        jsonWriter.E0("size");
        intAdapter.a(jsonWriter, customScalarAdapters, Integer.valueOf(pageInfo.getSize()));
        jsonWriter.E0("totalCount");
        // c_2.h writes totalCount back, matching how b reads it, even when the value is null.
        c_2.h.a(jsonWriter, customScalarAdapters, pageInfo.getTotalCount());
    }
}
