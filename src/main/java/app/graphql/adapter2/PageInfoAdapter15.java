/*
 * Converts MyProfilePointHistoryQuery's PageInfo to and from JSON with hasNextPage,
 * hasPreviousPage, offset, size and totalCount. Method a writes the five values in that order,
 * passing each value together with the next field name to writeField. Method b reads the fields in
 * any order and returns once p0 gives a value other than 0 through 4. The two booleans and the
 * offset and size integers are required, while totalCount goes through c_2.h and may be null in
 * the result.
 */
package app.graphql.adapter2;

import app.graphql.MyProfilePointHistoryQuery.PageInfo;
import collect.Lists;
import hash.HashUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;
import support.Adapter;

public final class PageInfoAdapter15 implements a_2 {
    public static final PageInfoAdapter15 INSTANCE = new PageInfoAdapter15();
    /**
     * p0's result is the index into this list, so reordering the names would change which branch
     * in b reads which field.
     */
    public static final List<String> RESPONSE_NAMES = Lists.of(
            "hasNextPage",
            "hasPreviousPage",
            "offset",
            "size",
            "totalCount"
    );

    @Override
    public void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        PageInfo pageInfo = (PageInfo) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pageInfo, "value");
        jsonWriter.E0("hasNextPage");
        // Each writeField call writes the value, then the name of the following field.
        Adapter.writeField(pageInfo.hasNextPage, c_2.e, jsonWriter, customScalarAdapters, "hasPreviousPage");
        Adapter.writeField(pageInfo.hasPreviousPage, c_2.e, jsonWriter, customScalarAdapters, "offset");
        HashUtils.writeField(pageInfo.offset, c_2.b, jsonWriter, customScalarAdapters, "size");
        HashUtils.writeField(pageInfo.size, c_2.b, jsonWriter, customScalarAdapters, "totalCount");
        // totalCount uses c_2.h instead of the c_2.b used for offset and size, and b reads it back
        // through c_2.h as well.
        c_2.h.a(jsonWriter, customScalarAdapters, pageInfo.totalCount);
    }

    @Override
    public Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean hasNextPage = null;
        Boolean hasPreviousPage = null;
        Integer offset = null;
        Integer size = null;
        Integer totalCount = null;
        while (true) {
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            if (selectName == 0) {
                hasNextPage = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                hasPreviousPage = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
            } else if (selectName == 2) {
                offset = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            } else if (selectName == 3) {
                size = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            } else if (selectName != 4) {
                Intrinsics.checkNotNull(hasNextPage);
                boolean booleanValue = hasNextPage;
                Intrinsics.checkNotNull(hasPreviousPage);
                boolean booleanValue2 = hasPreviousPage;
                Intrinsics.checkNotNull(offset);
                int intValue = offset;
                Intrinsics.checkNotNull(size);
                int intValue2 = size;
                return new PageInfo(intValue, intValue2, totalCount, booleanValue, booleanValue2);
            } else {
                totalCount = (Integer) c_2.h.b(jsonReader, customScalarAdapters);
            }
        }
    }
}
