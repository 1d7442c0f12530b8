/*
 * Maps ExploreMallByDistrictQuery.PageInfo to five entries, hasNextPage, hasPreviousPage, offset,
 * size and totalCount, written in that order and read in any order. The write side chains value
 * and next name through writeField. The read side fills one local per p0 index and builds the
 * object when an index outside 0 to 4 comes back, requiring all but totalCount.
 */
package app.graphql.adapter2;

import app.graphql.ExploreMallByDistrictQuery;
import app.support.FieldWriter;
import app.util.HashUtils;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PagingInfoAdapter implements i4.a_2 {
    public static final PagingInfoAdapter INSTANCE = new PagingInfoAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"hasNextPage", "hasPreviousPage", "offset", "size", "totalCount"});

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        ExploreMallByDistrictQuery.PageInfo pageInfo = (ExploreMallByDistrictQuery.PageInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pageInfo, "value");
        // This first name goes to E0 directly. The next four names are the last arguments of the
        // writeField calls.
        jsonWriter.E0("hasNextPage");
        // Each writeField call writes a value and then the name of the following field.
        i4.a_2 responseAdapter = i4.c_2.e;
        FieldWriter.writeField(pageInfo.hasNextPage, responseAdapter, jsonWriter, customScalarAdapters, "hasPreviousPage");
        FieldWriter.writeField(pageInfo.hasPreviousPage, responseAdapter, jsonWriter, customScalarAdapters, "offset");
        // i4.c_2.b handles offset and size here and also in b at indexes 2 and 3. totalCount uses
        // i4.c_2.h at both ends.
        i4.a_2 responseAdapter2 = i4.c_2.b;
        HashUtils.writeField(pageInfo.offset, responseAdapter2, jsonWriter, customScalarAdapters, "size");
        HashUtils.writeField(pageInfo.size, responseAdapter2, jsonWriter, customScalarAdapters, "totalCount");
        i4.c_2.h.a(jsonWriter, customScalarAdapters, pageInfo.totalCount);
    }

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        Boolean bool2 = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        while (true) {
            // Index 4 reaches the final else, because the branch above it tests selectName != 4.
            // Every other unmatched index builds the result.
            int selectName = jsonReader.p0(FIELD_NAMES);
            if (selectName == 0) {
                bool = (Boolean) i4.c_2.e.b(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                bool2 = (Boolean) i4.c_2.e.b(jsonReader, customScalarAdapters);
            } else if (selectName == 2) {
                num = (Integer) i4.c_2.b.b(jsonReader, customScalarAdapters);
            } else if (selectName == 3) {
                num2 = (Integer) i4.c_2.b.b(jsonReader, customScalarAdapters);
            } else if (selectName != 4) {
                // Arguments follow the constructor order offset, size, totalCount, hasNextPage,
                // hasPreviousPage. For example, offset 0, size 15, totalCount 42, hasNextPage true
                // and hasPreviousPage false give PageInfo(0, 15, 42, true, false).
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                Intrinsics.checkNotNull(bool2);
                boolean booleanValue2 = bool2.booleanValue();
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Intrinsics.checkNotNull(num2);
                return new ExploreMallByDistrictQuery.PageInfo(intValue, num2.intValue(), num3, booleanValue, booleanValue2);
            } else {
                // totalCount is the only value left unchecked, so it can stay null.
                num3 = i4.c_2.h.b(jsonReader, customScalarAdapters);
            }
        }
    }
}
