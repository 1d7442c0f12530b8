/*
 * Converts BrandRewardListQuery.PageInfo between JSON and objects. The two flags use c_2.e, offset
 * and size use c_2.b, and totalCount uses c_2.h. b collects the five keys by FIELD_NAMES index and
 * builds PageInfo when p0 returns any other index. a writes them in list order through helper
 * calls, each of which takes one value plus the name of the following key.
 */
package app.graphql.adapter2;

import app.graphql.BrandRewardListQuery;
import app.hashing.HashUtils;
import app.jsonwriter.JsonFieldWriter;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class PaginationAdapter implements a_2 {

    public static final PaginationAdapter INSTANCE = new PaginationAdapter();

    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"hasNextPage", "hasPreviousPage", "offset", "size", "totalCount"});

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        Boolean bool2 = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        while (true) {
            int fieldIndex = reader.p0(FIELD_NAMES);
            if (fieldIndex == 0) {
                bool = (Boolean) c_2.e.b(reader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                bool2 = (Boolean) c_2.e.b(reader, customScalarAdapters);
            } else if (fieldIndex == 2) {
                num = (Integer) c_2.b.b(reader, customScalarAdapters);
            } else if (fieldIndex == 3) {
                num2 = (Integer) c_2.b.b(reader, customScalarAdapters);
            } else {
                // The constructor takes offset, size, totalCount, hasNextPage, hasPreviousPage,
                // which differs from the FIELD_NAMES order, so the arguments are placed by name
                // and not by index. Only totalCount skips l_2.c and stays a boxed Integer that may
                // be null.
                if (fieldIndex != 4) {
                    l_2.c(bool);
                    boolean hasNextPage = bool.booleanValue();
                    l_2.c(bool2);
                    boolean hasPreviousPage = bool2.booleanValue();
                    l_2.c(num);
                    int offset = num.intValue();
                    l_2.c(num2);
                    return new BrandRewardListQuery.PageInfo(offset, num2.intValue(), num3, hasNextPage, hasPreviousPage);
                }
                // The result of c_2.h is assigned without a cast, unlike the other reads here.
                num3 = c_2.h.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        BrandRewardListQuery.PageInfo value = (BrandRewardListQuery.PageInfo) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("hasNextPage");
        a_2 responseAdapter = c_2.e;
        // No E0 call names the later keys: each helper receives the next key's name, for example
        // the hasPreviousPage call supplies "offset". Moving or dropping a field therefore means
        // changing the name passed by the call before it.
        JsonFieldWriter.writeBooleanThenName(value.hasNextPage, responseAdapter, writer, customScalarAdapters, "hasPreviousPage");
        JsonFieldWriter.writeBooleanThenName(value.hasPreviousPage, responseAdapter, writer, customScalarAdapters, "offset");
        a_2 responseAdapter2 = c_2.b;
        HashUtils.writeIntThenName(value.offset, responseAdapter2, writer, customScalarAdapters, "size");
        HashUtils.writeIntThenName(value.size, responseAdapter2, writer, customScalarAdapters, "totalCount");
        // totalCount goes out through c_2.h, the adapter b reads it with. Its key name came from
        // the size call above.
        c_2.h.a(writer, customScalarAdapters, value.totalCount);
    }
}
