/*
 * Converts RewardStockQuery.RedeemLocation, two Strings and two ints, to and from four named
 * fields. Writing emits id and name through c_2.a, then passes remainingStockCount and the
 * "totalStockCount" name to IntFieldWriter, and writes the total value through c_2.b. Reading uses
 * nested index checks in place of a switch and stores one field for each index from 0 to 3. On any
 * other index it passes all four locals to l_2.c and returns. The constructor takes the two counts
 * before id and name, which is not the wire order.
 */
package app.graphql.adapter2;

import app.graphql.RewardStockQuery;
import app.intfield.IntFieldWriter;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class StockCountAdapter implements a_2 {
    public static final StockCountAdapter INSTANCE = new StockCountAdapter();
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"id", "name", "remainingStockCount", "totalStockCount"});

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        RewardStockQuery.RedeemLocation redeemLocation = (RewardStockQuery.RedeemLocation) value;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(redeemLocation, "value");
        writer.E0("id");
        c_2.a.a(writer, customScalarAdapters, redeemLocation.id);
        writer.E0("name");
        c_2.a.a(writer, customScalarAdapters, redeemLocation.name);
        writer.E0("remainingStockCount");
        a_2 intAdapter = c_2.b;
        // The "totalStockCount" string goes to IntFieldWriter with the remaining count, so no
        // separate E0 call comes before the total value on the next line.
        IntFieldWriter.writeValueThenName(redeemLocation.remainingStockCount, intAdapter, writer, customScalarAdapters, "totalStockCount");
        intAdapter.a(writer, customScalarAdapters, redeemLocation.totalStockCount);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        Integer remainingStockCount = null;
        Integer totalStockCount = null;
        // Indices 0 and 1 fill id and name, and indices 2 and 3 fill the counts. Each branch falls
        // back into the loop for another p0 call; only the innermost else returns.
        while (true) {
            int index = reader.p0(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            l_2.c(id);
                            l_2.c(name);
                            l_2.c(remainingStockCount);
                            // remainingStockCount is unboxed right after its l_2.c call, before
                            // totalStockCount is checked. A null value here would throw
                            // NullPointerException at intValue.
                            int remainingStockCountValue = remainingStockCount.intValue();
                            l_2.c(totalStockCount);
                            // Arguments go counts first, then id and name. For example, remaining
                            // 3, total 10, id "a" and name "b" give RedeemLocation(3, 10, "a",
                            // "b").
                            return new RewardStockQuery.RedeemLocation(remainingStockCountValue, totalStockCount.intValue(), id, name);
                        }
                        totalStockCount = (Integer) c_2.b.b(reader, customScalarAdapters);
                    } else {
                        remainingStockCount = (Integer) c_2.b.b(reader, customScalarAdapters);
                    }
                } else {
                    name = (String) c_2.a.b(reader, customScalarAdapters);
                }
            } else {
                id = (String) c_2.a.b(reader, customScalarAdapters);
            }
        }
    }
}
