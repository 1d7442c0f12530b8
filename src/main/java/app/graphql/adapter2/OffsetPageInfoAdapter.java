/*
 * Converts EarnPointUploadReceiptHistoryQuery's PageInfo to and from an object with five paging
 * fields. a writes them in RESPONSE_NAMES order. b collects them in any order into locals and
 * builds the PageInfo once reader.p0 returns an index outside 0 to 4. offset, size and both flags
 * are required, while totalCount may stay null.
 */
package app.graphql.adapter2;

import adapter.Adapter;
import app.graphql.EarnPointUploadReceiptHistoryQuery.PageInfo;
import hashing.HashUtils;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetPageInfoAdapter implements i4.a_2 {
    public static final OffsetPageInfoAdapter INSTANCE = new OffsetPageInfoAdapter();
    /**
     * b's branch numbers are positions in this list: 0 offset, 1 hasNextPage, 2 hasPreviousPage, 3
     * totalCount, 4 size. Reordering the list reassigns which branch handles which field.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"offset", "hasNextPage", "hasPreviousPage", "totalCount", "size"});

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        PageInfo pageInfo = (PageInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pageInfo, "value");
        writer.E0("offset");
        // Each helper call receives one field's value together with the name of the field after
        // it, so these calls must keep the chain offset, hasNextPage, hasPreviousPage, totalCount
        // in order. totalCount's value then goes through i4.c_2.h, not the i4.c_2.b used for
        // offset and size.
        HashUtils.writeField(pageInfo.offset, i4.c_2.b, writer, customScalarAdapters, "hasNextPage");
        Adapter.writeOptionalField(pageInfo.hasNextPage, i4.c_2.e, writer, customScalarAdapters, "hasPreviousPage");
        Adapter.writeOptionalField(pageInfo.hasPreviousPage, i4.c_2.e, writer, customScalarAdapters, "totalCount");
        i4.c_2.h.a(writer, customScalarAdapters, pageInfo.totalCount);
        writer.E0("size");
        i4.c_2.b.a(writer, customScalarAdapters, pageInfo.size);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer offset = null;
        Boolean hasNextPage = null;
        Boolean hasPreviousPage = null;
        Integer size = null;
        Integer totalCount = null;
        while (true) {
            int idx = reader.p0(RESPONSE_NAMES);
            if (idx == 0) {
                offset = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
            } else if (idx == 1) {
                hasNextPage = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
            } else if (idx == 2) {
                hasPreviousPage = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
            } else if (idx == 3) {
                totalCount = (Integer) i4.c_2.h.b(reader, customScalarAdapters);
            } else if (idx != 4) {
                Intrinsics.checkNotNull(offset);
                int intValue = offset.intValue();
                Intrinsics.checkNotNull(hasNextPage);
                boolean booleanValue = hasNextPage.booleanValue();
                Intrinsics.checkNotNull(hasPreviousPage);
                boolean booleanValue2 = hasPreviousPage.booleanValue();
                Intrinsics.checkNotNull(size);
                // The constructor takes offset, size, totalCount, hasNextPage, hasPreviousPage, an
                // order different from RESPONSE_NAMES. totalCount stays a nullable Integer, while
                // the others are unboxed after checkNotNull.
                return new PageInfo(intValue, size.intValue(), totalCount, booleanValue, booleanValue2);
            } else {
                size = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
            }
        }
    }
}
