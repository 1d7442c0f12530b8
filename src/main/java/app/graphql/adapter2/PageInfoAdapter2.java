/*
 * Reads and writes SearchSpecificShopQuery.PageInfo: two booleans through i4.c_2.e, offset and
 * size through i4.c_2.b, and totalCount through i4.c_2.h. Four of the five fields are required on
 * read; totalCount is the one left unchecked and is handed to the constructor as an Integer
 * object. Writing follows RESPONSE_NAMES order, and each writeField call also takes the following
 * field's name.
 */
package app.graphql.adapter2;

import app.graphql.SearchSpecificShopQuery;
import collections.Lists;
import fields.FieldWriter;
import hashing.HashUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PageInfoAdapter2 implements i4.a_2 {
    public static final PageInfoAdapter2 INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new PageInfoAdapter2();
        RESPONSE_NAMES = Lists.listOf(new String[]{ "hasNextPage", "hasPreviousPage", "offset", "size", "totalCount" });
    }
    
    public PageInfoAdapter2() {
    }
    
    @Override
    public final Object b(final l4.d_2 jsonReader, final i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean hasNextPage = null;
        Boolean hasPreviousPage = null;
        Integer offset = null;
        Integer size = null;
        Integer totalCount = null;
        // Branches 0 to 4 follow the order of RESPONSE_NAMES; any other value from p0 finishes the
        // object.
        while (true) {
            final int selectName = jsonReader.p0(PageInfoAdapter2.RESPONSE_NAMES);
            if (selectName == 0) {
                hasNextPage = (Boolean) i4.c_2.e.b(jsonReader, customScalarAdapters);
            }
            else if (selectName == 1) {
                hasPreviousPage = (Boolean) i4.c_2.e.b(jsonReader, customScalarAdapters);
            }
            else if (selectName == 2) {
                offset = (Integer) i4.c_2.b.b(jsonReader, customScalarAdapters);
            }
            else if (selectName == 3) {
                size = (Integer) i4.c_2.b.b(jsonReader, customScalarAdapters);
            }
            else if (selectName == 4) {
                // This result is assigned without a cast, unlike the other branches.
                totalCount = i4.c_2.h.b(jsonReader, customScalarAdapters);
            }
            else {
                // Only four checks run and totalCount is not among them, so a page with no
                // "totalCount" member still builds, with totalCount left null. The constructor
                // takes offset and size before the two flags, unlike the RESPONSE_NAMES order.
                Intrinsics.checkNotNull(hasNextPage);
                Intrinsics.checkNotNull(hasPreviousPage);
                Intrinsics.checkNotNull(offset);
                Intrinsics.checkNotNull(size);
                return new SearchSpecificShopQuery.PageInfo((int)offset, (int)size, totalCount, (boolean)hasNextPage, (boolean)hasPreviousPage);
            }
        }
    }
    
    @Override
    public final void a(final l4.e_2 jsonWriter, final i4.g_2 customScalarAdapters, final Object value) throws IOException {
        final SearchSpecificShopQuery.PageInfo pageInfo = (SearchSpecificShopQuery.PageInfo) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pageInfo, "value");
        jsonWriter.E0("hasNextPage");
        final i4.a_2 booleanAdapter = i4.c_2.e;
        // Each writeField call gets the name of the next field; "hasPreviousPage", "offset",
        // "size" and "totalCount" appear only this way, with no E0 call of their own.
        FieldWriter.writeField(pageInfo.hasNextPage, booleanAdapter, jsonWriter, customScalarAdapters, "hasPreviousPage");
        FieldWriter.writeField(pageInfo.hasPreviousPage, booleanAdapter, jsonWriter, customScalarAdapters, "offset");
        final i4.a_2 intAdapter = i4.c_2.b;
        HashUtils.writeField(pageInfo.offset, intAdapter, jsonWriter, customScalarAdapters, "size");
        HashUtils.writeField(pageInfo.size, intAdapter, jsonWriter, customScalarAdapters, "totalCount");
        // totalCount goes through i4.c_2.h, the same adapter that read it, with no null check
        // beforehand.
        i4.c_2.h.a(jsonWriter, customScalarAdapters, pageInfo.totalCount);
    }
}
