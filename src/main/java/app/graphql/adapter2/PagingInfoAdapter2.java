/*
 * Maps a JSON object with "sort", "size" and "totalCount" to MyCampaignQuery.PageInfo and back. b
 * reads sort with i4.c_2.g, size with i4.c_2.b and totalCount with i4.c_2.h. a writes the fields
 * in that order with the same adapters.
 */
package app.graphql.adapter2;

import app.graphql.MyCampaignQuery;
import common.HashUtils;
import java.io.IOException;
import java.util.List;

public final class PagingInfoAdapter2 implements i4.a_2 {

    public static final PagingInfoAdapter2 INSTANCE = new PagingInfoAdapter2();
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"sort", "size", "totalCount"});

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Integer num = null;
        Integer num2 = null;
        while (true) {
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            // The branches are 0 for sort, 1 for size and 2 for totalCount. Any other index ends
            // the read.
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName == 2) {
                        num2 = i4.c_2.h.b(jsonReader, customScalarAdapters);
                    } else {
                        // Only size is passed to sf.l_2.c and unboxed, so sort and totalCount may
                        // stay null and go to PageInfo as they are. The constructor takes (size,
                        // totalCount, sort), which is not the read order. For example, an object
                        // holding only "size":10 gives PageInfo(10, null, null).
                        sf.l_2.c(num);
                        return new MyCampaignQuery.PageInfo(num.intValue(), num2, str);
                    }
                } else {
                    num = (Integer) i4.c_2.b.b(jsonReader, customScalarAdapters);
                }
            } else {
                str = i4.c_2.g.b(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        MyCampaignQuery.PageInfo pageInfo = (MyCampaignQuery.PageInfo) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(pageInfo, "value");
        jsonWriter.E0("sort");
        i4.c_2.g.a(jsonWriter, customScalarAdapters, pageInfo.sort);
        jsonWriter.E0("size");
        // No E0("totalCount") follows. That key is handed to HashUtils.writeField together with
        // the size value and i4.c_2.b.
        HashUtils.writeField(pageInfo.size, i4.c_2.b, jsonWriter, customScalarAdapters, "totalCount");
        i4.c_2.h.a(jsonWriter, customScalarAdapters, pageInfo.totalCount);
    }
}
