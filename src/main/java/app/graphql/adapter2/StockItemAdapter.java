/*
 * Converts a RedeemLocation to and from JSON with the keys id, name, remainingStockCount and
 * totalStockCount. Method a writes them in that order. Method b reads them in any order and passes
 * all four through l_2.c before it builds the result.
 */
package app.graphql.adapter2;

import D5.HashUtils;
import app.graphql.RewardDetailQuery.RedeemLocation;
import df.Lists;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class StockItemAdapter implements a_2 {
    public static final StockItemAdapter INSTANCE = new StockItemAdapter();

    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"id", "name", "remainingStockCount", "totalStockCount"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        RedeemLocation redeemLocation = (RedeemLocation) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(redeemLocation, "value");
        jsonWriter.E0("id");
        a_2 stringAdapter = c_2.a;
        stringAdapter.a(jsonWriter, customScalarAdapters, redeemLocation.id);
        jsonWriter.E0("name");
        stringAdapter.a(jsonWriter, customScalarAdapters, redeemLocation.name);
        jsonWriter.E0("remainingStockCount");
        a_2 intAdapter = c_2.b;
        // writeField's last argument names totalStockCount, which is why that key has no E0 call
        // before the next line.
        HashUtils.writeField(redeemLocation.remainingStockCount, intAdapter, jsonWriter, customScalarAdapters, "totalStockCount");
        intAdapter.a(jsonWriter, customScalarAdapters, redeemLocation.totalStockCount);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        Integer remainingStockCount = null;
        Integer totalStockCount = null;
        while (true) {
            int fieldIndex = jsonReader.p0(FIELD_NAMES);
            if (fieldIndex == 0) {
                id = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 1) {
                if (fieldIndex != 2) {
                    if (fieldIndex != 3) {
                        l_2.c(id);
                        l_2.c(name);
                        l_2.c(remainingStockCount);
                        int remainingValue = remainingStockCount.intValue();
                        l_2.c(totalStockCount);
                        // The constructor takes the two counts before id and name, the reverse of
                        // key order. For example, {id:"a", name:"b", remainingStockCount:3,
                        // totalStockCount:10} becomes RedeemLocation(3, 10, "a", "b").
                        return new RedeemLocation(remainingValue, totalStockCount.intValue(), id, name);
                    }
                    totalStockCount = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                } else {
                    remainingStockCount = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                }
            } else {
                name = (String) c_2.a.b(jsonReader, customScalarAdapters);
            }
        }
    }
}
