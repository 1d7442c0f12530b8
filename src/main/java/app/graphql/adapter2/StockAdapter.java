/*
 * Converts CampaignProcessQuery's RedeemLocation to and from JSON with a string id, a string name
 * and two integer counts, remainingStockCount and totalStockCount. Method a writes the fields in
 * that order. Method b collects them in any order and returns once p0 gives a result outside 0 to
 * 3. All four fields must be present.
 */
package app.graphql.adapter2;

import app.graphql.CampaignProcessQuery.RedeemLocation;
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

public final class StockAdapter implements a_2 {
    public static final StockAdapter INSTANCE = new StockAdapter();
    /**
     * b matches these names by position: 0 is id, 1 is name, 2 is remainingStockCount and 3 is
     * totalStockCount.
     */
    public static final List<String> RESPONSE_NAMES = Lists.of(
            "id",
            "name",
            "remainingStockCount",
            "totalStockCount"
    );

    @Override
    public void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        RedeemLocation redeemLocation = (RedeemLocation) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(redeemLocation, "value");
        jsonWriter.E0("id");
        // This id is a string written through c_2.a, unlike the integer ids in BrandAdapter3 and
        // RewardCategoryAdapter.
        c_2.a.a(jsonWriter, customScalarAdapters, redeemLocation.id);
        jsonWriter.E0("name");
        c_2.a.a(jsonWriter, customScalarAdapters, redeemLocation.name);
        jsonWriter.E0("remainingStockCount");
        // Writes the remaining count, then the name of the following field.
        HashUtils.writeField(redeemLocation.remainingStockCount, c_2.b, jsonWriter, customScalarAdapters, "totalStockCount");
        // totalStockCount is boxed with Integer.valueOf before it is handed to c_2.b.
        c_2.b.a(jsonWriter, customScalarAdapters, Integer.valueOf(redeemLocation.totalStockCount));
    }

    @Override
    public Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        Integer remainingStockCount = null;
        Integer totalStockCount = null;
        while (true) {
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                str2 = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (selectName == 2) {
                remainingStockCount = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            } else if (selectName != 3) {
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(str2);
                Intrinsics.checkNotNull(remainingStockCount);
                int intValue = remainingStockCount;
                Intrinsics.checkNotNull(totalStockCount);
                int intValue2 = totalStockCount;
                return new RedeemLocation(intValue, intValue2, str, str2);
            } else {
                totalStockCount = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            }
        }
    }
}
