/*
 * Converts MyRewardAvailableListQuery.PageInfo to and from an object with two booleans,
 * "hasNextPage" and "hasPreviousPage", and three counts, "offset", "size" and "totalCount". Method
 * a writes them in list order and passes each value, together with the next field's name, to a
 * writeField helper. Method b collects the five values in locals, checks the required ones, and
 * calls a constructor whose argument order differs from the list order.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardAvailableListQuery;
import common.Adapter;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;
import support.HashUtils;

public final class PageInfoAdapter9 implements a_2 {
    public static final PageInfoAdapter9 INSTANCE = new PageInfoAdapter9();

    /**
     * Entry positions double as the case numbers in b, from 0 for hasNextPage to 4 for totalCount.
     */
    public static final List<String> PAGE_INFO_NAMES = n_2.m(new String[]{"hasNextPage", "hasPreviousPage", "offset", "size", "totalCount"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        MyRewardAvailableListQuery.PageInfo pageInfo = (MyRewardAvailableListQuery.PageInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pageInfo, "value");
        jsonWriter.E0("hasNextPage");
        a_2 responseAdapter = c_2.e;
        // Adapter.writeField takes the value of one field and the name of the next. Both booleans
        // go through c_2.e, and the call for hasPreviousPage carries the name "offset".
        Adapter.writeField(pageInfo.hasNextPage, responseAdapter, jsonWriter, customScalarAdapters, "hasPreviousPage");
        Adapter.writeField(pageInfo.hasPreviousPage, responseAdapter, jsonWriter, customScalarAdapters, "offset");
        a_2 responseAdapter2 = c_2.b;
        // offset and size share c_2.b through HashUtils.writeField. The second call carries the
        // name "totalCount", which is why the next line writes only the value.
        HashUtils.writeField(pageInfo.offset, responseAdapter2, jsonWriter, customScalarAdapters, "size");
        HashUtils.writeField(pageInfo.size, responseAdapter2, jsonWriter, customScalarAdapters, "totalCount");
        // totalCount is the only count that is written and read through c_2.h rather than c_2.b.
        c_2.h.a(jsonWriter, customScalarAdapters, pageInfo.totalCount);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        Boolean hasNextPage=null;
        Boolean hasPreviousPage=null;
        Integer offset=null;
        Integer size=null;
        Integer totalCount=null;
        while (true) {
            // Each case stores one field, and a field seen twice keeps its last value. Any index
            // outside 0 to 4 moves to the default branch.
            switch (jsonReader.p0(PAGE_INFO_NAMES)) {
                case 0:
                    hasNextPage = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    hasPreviousPage = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    offset = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    size = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    totalCount = c_2.h.b(jsonReader, customScalarAdapters);
                    continue;
                // totalCount is left unchecked, so it can reach the constructor as null. The other
                // four fields throw a NullPointerException if absent.
                default:
                    Intrinsics.checkNotNull(hasNextPage);
                    // The Booleans and offset are unboxed only after their checks, so the unboxing
                    // cannot meet a null.
                    boolean booleanValue = hasNextPage;
                    Intrinsics.checkNotNull(hasPreviousPage);
                    boolean booleanValue2 = hasPreviousPage;
                    Intrinsics.checkNotNull(offset);
                    int intValue = offset;
                    Intrinsics.checkNotNull(size);
                    // The constructor order is offset, size, totalCount, hasNextPage,
                    // hasPreviousPage. For example, hasNextPage=true, hasPreviousPage=false,
                    // offset=20, size=10 and no totalCount become PageInfo(20, 10, null, true,
                    // false).
                    return new MyRewardAvailableListQuery.PageInfo(intValue, size, totalCount, booleanValue, booleanValue2);
            }
        }
    }
}
