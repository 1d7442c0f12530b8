/*
 * Converts a redeem location with a string id, a name and remaining and total stock counts to and
 * from RewardListQuery.RedeemLocation. toJson writes the four fields in RESPONSE_NAMES order.
 * fromJson accepts them in any order into locals and builds the object, with every field required,
 * once selectName returns an index outside 0 to 3.
 */
package app.graphql.adapter2;

import app.graphql.RewardListQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import intfields.IntFieldWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StockInfoAdapter implements Adapter {
    public static final StockInfoAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        StockInfoAdapter stockInfoAdapter = new StockInfoAdapter();
        INSTANCE = stockInfoAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("id", "name", "remainingStockCount", "totalStockCount");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RewardListQuery.RedeemLocation redeemLocation = (RewardListQuery.RedeemLocation) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(redeemLocation, "value");
        jsonWriter.name("id");
        Adapter responseAdapter = Adapters.StringAdapter;
        // id is a string in this object, so it shares the StringAdapter used for name.
        responseAdapter.toJson(jsonWriter, customScalarAdapters, redeemLocation.id);
        jsonWriter.name("name");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, redeemLocation.name);
        jsonWriter.name("remainingStockCount");
        Adapter responseAdapter2 = Adapters.IntAdapter;
        // IntFieldWriter is handed the totalStockCount key, and the IntAdapter write right after
        // supplies that key's value.
        IntFieldWriter.writeField(redeemLocation.remainingStockCount, responseAdapter2, jsonWriter, customScalarAdapters, "totalStockCount");
        responseAdapter2.toJson(jsonWriter, customScalarAdapters, redeemLocation.totalStockCount);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        Integer num = null;
        Integer num2 = null;
        while (true) {
            int p0 = jsonReader.selectName(RESPONSE_NAMES);
            if (p0 == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 == 1) {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 == 2) {
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 != 3) {
                // All four fields must be present, or checkNotNull throws. The constructor puts
                // the counts first, then id and name. For example, id "a", name "b",
                // remainingStockCount 3 and totalStockCount 10 give RedeemLocation(3, 10, "a",
                // "b").
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(str2);
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Intrinsics.checkNotNull(num2);
                return new RewardListQuery.RedeemLocation(intValue, num2.intValue(), str, str2);
            } else {
                // Index 3 reads totalStockCount through the non-nullable IntAdapter.
                num2 = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
