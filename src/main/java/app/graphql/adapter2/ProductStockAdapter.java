/*
 * Converts RewardRecommendListQuery.RedeemLocation to and from an object with the strings "id" and
 * "name" and the integers "remainingStockCount" and "totalStockCount". Method a writes the fields
 * in list order, reusing c_2.a for both strings and c_2.b for both counts. Method b gathers the
 * four values, requires all of them, and passes them to a constructor that takes the counts first.
 */
package app.graphql.adapter2;

import app.graphql.RewardRecommendListQuery;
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

public final class ProductStockAdapter implements a_2 {
    public static final ProductStockAdapter INSTANCE = new ProductStockAdapter();
    /**
     * Positions 0 to 3 in this list are the case numbers used in b.
     */
    public static final List<String> PRODUCT_STOCK_NAMES = n_2.m(new String[]{"id", "name", "remainingStockCount", "totalStockCount"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        RewardRecommendListQuery.RedeemLocation redeemLocation = (RewardRecommendListQuery.RedeemLocation) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(redeemLocation, "value");
        jsonWriter.E0("id");
        // One c_2.a reference serves both string fields.
        a_2 responseAdapter = c_2.a;
        responseAdapter.a(jsonWriter, customScalarAdapters, redeemLocation.id);
        jsonWriter.E0("name");
        responseAdapter.a(jsonWriter, customScalarAdapters, redeemLocation.name);
        jsonWriter.E0("remainingStockCount");
        a_2 intAdapter = c_2.b;
        // The name "totalStockCount" is passed to HashUtils.writeField along with the remaining
        // count, so the next line writes only the value.
        HashUtils.writeField(redeemLocation.remainingStockCount, intAdapter, jsonWriter, customScalarAdapters, "totalStockCount");
        intAdapter.a(jsonWriter, customScalarAdapters, redeemLocation.totalStockCount);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id=null;
        String name=null;
        Integer remainingStockCount=null;
        Integer totalStockCount=null;
        while (true) {
            // Each case fills one local, and a field seen twice keeps its last value. Any index
            // outside 0 to 3 falls to the default branch.
            switch (jsonReader.p0(PRODUCT_STOCK_NAMES)) {
                case 0:
                    id = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    name = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    remainingStockCount = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    totalStockCount = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    continue;
                default:
                    // All four fields are required; a missing one stops the read with a
                    // NullPointerException.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(remainingStockCount);
                    // remainingStockCount is unboxed only after its check, so the int conversion
                    // cannot meet a null.
                    int intValue = remainingStockCount;
                    Intrinsics.checkNotNull(totalStockCount);
                    // The argument order differs from the names list. For example, id="a",
                    // name="b", remainingStockCount=3, totalStockCount=10 become RedeemLocation(3,
                    // 10, "a", "b").
                    return new RewardRecommendListQuery.RedeemLocation(intValue, totalStockCount, id, name);
            }
        }
    }
}
