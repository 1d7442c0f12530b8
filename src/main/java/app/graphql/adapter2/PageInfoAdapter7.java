/*
 * Converts TelneRaListQuery's PageInfo to and from an object with five paging fields. a emits them
 * in RESPONSE_NAMES order. b gathers them in any order into locals and returns only once reader.p0
 * gives an index outside 0 to 4. By then the two flags, offset and size must have arrived, while
 * totalCount may be absent and stay null.
 */
package app.graphql.adapter2;

import adapter.Adapter;
import app.graphql.TelneRaListQuery.PageInfo;
import hashing.HashUtils;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * PageInfo for TelneRaListQuery. Indices follow RESPONSE_NAMES: 0 hasNextPage, 1
 * hasPreviousPage, 2 offset, 3 size, 4 totalCount.
 */
public final class PageInfoAdapter7 implements i4.a_2 {
    public static final PageInfoAdapter7 INSTANCE = new PageInfoAdapter7();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"hasNextPage", "hasPreviousPage", "offset", "size", "totalCount"});

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        PageInfo pageInfo = (PageInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pageInfo, "value");
        writer.E0("hasNextPage");
        // Each helper receives one field's value plus the name of the next field, so these calls
        // keep the chain hasNextPage, hasPreviousPage, offset, size, totalCount in order. The last
        // call handles totalCount's value through i4.c_2.h, unlike the i4.c_2.b used for offset
        // and size.
        Adapter.writeOptionalField(pageInfo.hasNextPage, i4.c_2.e, writer, customScalarAdapters, "hasPreviousPage");
        Adapter.writeOptionalField(pageInfo.hasPreviousPage, i4.c_2.e, writer, customScalarAdapters, "offset");
        HashUtils.writeField(pageInfo.offset, i4.c_2.b, writer, customScalarAdapters, "size");
        HashUtils.writeField(pageInfo.size, i4.c_2.b, writer, customScalarAdapters, "totalCount");
        i4.c_2.h.a(writer, customScalarAdapters, pageInfo.totalCount);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean hasNextPage = null;
        Boolean hasPreviousPage = null;
        Integer offset = null;
        Integer size = null;
        Integer totalCount = null;
        while (true) {
            // A field that appears twice overwrites its local, so the last value read wins.
            int idx = reader.p0(RESPONSE_NAMES);
            if (idx == 0) {
                hasNextPage = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
            } else if (idx == 1) {
                hasPreviousPage = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
            } else if (idx == 2) {
                offset = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
            } else if (idx == 3) {
                size = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
            } else if (idx != 4) {
                Intrinsics.checkNotNull(hasNextPage);
                boolean booleanValue = hasNextPage.booleanValue();
                Intrinsics.checkNotNull(hasPreviousPage);
                boolean booleanValue2 = hasPreviousPage.booleanValue();
                Intrinsics.checkNotNull(offset);
                int intValue = offset.intValue();
                Intrinsics.checkNotNull(size);
                // PageInfo's constructor takes offset, size, totalCount, hasNextPage,
                // hasPreviousPage, which differs from RESPONSE_NAMES order. Swapping two arguments
                // of the same type here would still compile but would mix up offset and size or
                // the two flags.
                return new PageInfo(intValue, size.intValue(), totalCount, booleanValue, booleanValue2);
            } else {
                totalCount = (Integer) i4.c_2.h.b(reader, customScalarAdapters);
            }
        }
    }
}
