/*
 * Converts a PageInfo to and from JSON with the keys hasNextPage, hasPreviousPage, offset, size
 * and totalCount. Method a writes them in that order; each writeField helper takes the next key
 * name as its last argument, so only the first key gets its own E0 call. Method b reads keys in
 * any order through an if-chain and builds the PageInfo once p0 returns an index outside 0 to 4.
 * totalCount is the only field that may be null.
 */
package app.graphql.adapter2;

import D5.HashUtils;
import app.graphql.SearchShopQuery.PageInfo;
import df.Lists;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import o0.FieldWriter;
import sf.l_2;

public final class PageInfoAdapter implements a_2 {
    public static final PageInfoAdapter INSTANCE = new PageInfoAdapter();

    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"hasNextPage", "hasPreviousPage", "offset", "size", "totalCount"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        PageInfo pageInfo = (PageInfo) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(pageInfo, "value");
        jsonWriter.E0("hasNextPage");
        a_2 booleanAdapter = c_2.e;
        FieldWriter.writeField(pageInfo.hasNextPage, booleanAdapter, jsonWriter, customScalarAdapters, "hasPreviousPage");
        FieldWriter.writeField(pageInfo.hasPreviousPage, booleanAdapter, jsonWriter, customScalarAdapters, "offset");
        a_2 intAdapter = c_2.b;
        HashUtils.writeField(pageInfo.offset, intAdapter, jsonWriter, customScalarAdapters, "size");
        HashUtils.writeField(pageInfo.size, intAdapter, jsonWriter, customScalarAdapters, "totalCount");
        // totalCount uses c_2.h, the same adapter b reads it with. It has no E0 of its own because
        // the writeField call for size passes its name.
        c_2.h.a(jsonWriter, customScalarAdapters, pageInfo.totalCount);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer offset = null;
        Integer size = null;
        Integer totalCount = null;
        Boolean hasNextPage = null;
        Boolean hasPreviousPage = null;
        while (true) {
            int fieldIndex = jsonReader.p0(FIELD_NAMES);
            if (fieldIndex == 0) {
                hasNextPage = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                hasPreviousPage = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 2) {
                offset = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 3) {
                size = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 4) {
                l_2.c(hasNextPage);
                boolean hasNextPageValue = hasNextPage.booleanValue();
                l_2.c(hasPreviousPage);
                boolean hasPreviousPageValue = hasPreviousPage.booleanValue();
                l_2.c(offset);
                int offsetValue = offset.intValue();
                l_2.c(size);
                // The constructor order differs from key order: offset and size come first, then
                // totalCount, then the two booleans. For example, {offset:20, size:10,
                // hasNextPage:true, hasPreviousPage:true} with no totalCount gives PageInfo(20,
                // 10, null, true, true).
                return new PageInfo(offsetValue, size.intValue(), totalCount, hasNextPageValue, hasPreviousPageValue);
            } else {
                totalCount = c_2.h.b(jsonReader, customScalarAdapters);
            }
        }
    }
}
