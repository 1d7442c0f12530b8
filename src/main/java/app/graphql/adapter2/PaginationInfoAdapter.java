/*
 * Converts a MyRewardHistoryListQuery.PageInfo value that has five fields: two booleans through
 * c_2.e, offset and size through c_2.b, and totalCount through c_2.h. Method a writes the first
 * name directly and then chains the FieldWriter and HashUtils helpers, each of which takes the
 * next field's name. It finishes with totalCount's bare value. Method b reads the fields in any
 * order and constructs the result once p0 returns a value outside 0 through 4.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardHistoryListQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import support.FieldWriter;
import util.HashUtils;

public final class PaginationInfoAdapter implements a_2 {
    public static final PaginationInfoAdapter INSTANCE = new PaginationInfoAdapter();
    /**
     * Results 0 through 4 in b map onto these names in this order. The constructor takes the
     * values in a different order: offset, size, totalCount, hasNextPage, hasPreviousPage. Adding
     * or moving a name therefore means updating both the branch chain and the constructor call.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"hasNextPage", "hasPreviousPage", "offset", "size", "totalCount"});

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        MyRewardHistoryListQuery.PageInfo value = (MyRewardHistoryListQuery.PageInfo) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        // Only this first name is emitted directly. Each later name travels as the last argument
        // of a helper call, so totalCount, the final value, has no name written after it.
        writer.E0("hasNextPage");
        // each writeField call writes the value, then the name of the following field
        a_2 responseAdapter = c_2.e;
        FieldWriter.writeField(value.hasNextPage, responseAdapter, writer, customScalarAdapters, "hasPreviousPage");
        FieldWriter.writeField(value.hasPreviousPage, responseAdapter, writer, customScalarAdapters, "offset");
        a_2 responseAdapter2 = c_2.b;
        HashUtils.writeField(value.offset, responseAdapter2, writer, customScalarAdapters, "size");
        HashUtils.writeField(value.size, responseAdapter2, writer, customScalarAdapters, "totalCount");
        // totalCount is the one field written through c_2.h. In b its reader result is stored
        // without a cast and is not checked before construction.
        c_2.h.a(writer, customScalarAdapters, value.totalCount);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Boolean valueOf = null;
        Boolean valueOf2 = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        while (true) {
            int selectName = reader.p0(RESPONSE_NAMES);
            if (selectName == 0) {
                valueOf = (Boolean) c_2.e.b(reader, customScalarAdapters);
            } else if (selectName == 1) {
                valueOf2 = (Boolean) c_2.e.b(reader, customScalarAdapters);
            } else if (selectName == 2) {
                num = (Integer) c_2.b.b(reader, customScalarAdapters);
            } else if (selectName == 3) {
                num2 = (Integer) c_2.b.b(reader, customScalarAdapters);
            } else if (selectName != 4) {
                // Four of the five values pass through l_2.c and are unboxed, while num3
                // (totalCount) is passed as it is and may be null. For example, if "size" is
                // absent, num2 is still null and num2.intValue() cannot return a value.
                l_2.c(valueOf);
                boolean booleanValue = valueOf.booleanValue();
                l_2.c(valueOf2);
                boolean booleanValue2 = valueOf2.booleanValue();
                l_2.c(num);
                int intValue = num.intValue();
                l_2.c(num2);
                return new MyRewardHistoryListQuery.PageInfo(intValue, num2.intValue(), num3, booleanValue, booleanValue2);
            } else {
                num3 = c_2.h.b(reader, customScalarAdapters);
            }
        }
    }
}
