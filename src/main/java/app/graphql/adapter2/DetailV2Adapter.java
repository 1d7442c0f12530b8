/*
 * Converts the detailV2 object of a RewardStockQuery response to and from
 * RewardStockQuery.RewardData. RedeemLocationsAdapter handles the object under detailV2 in both
 * fromJson and toJson; this adapter adds only the key and the wrapper type.
 */
package app.graphql.adapter2;

import app.graphql.RewardStockQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class DetailV2Adapter implements Adapter {

    public static final DetailV2Adapter INSTANCE = new DetailV2Adapter();

    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("detailV2");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RewardStockQuery.DetailV2 detailV2 = null;
        // Example: {"detailV2": {...}} gives index 0, RedeemLocationsAdapter consumes the inner
        // object, and the next result, which is not 0, ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            detailV2 = (RewardStockQuery.DetailV2) Adapters.obj(RedeemLocationsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Without a detailV2 key the local stays null and this check fails, so a RewardData is
        // never built with a null detail.
        Intrinsics.checkNotNull(detailV2);
        return new RewardStockQuery.RewardData(detailV2);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RewardStockQuery.RewardData rewardData = (RewardStockQuery.RewardData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(rewardData, "value");
        writer.name("detailV2");
        Adapters.obj(RedeemLocationsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, rewardData.detailV2);
    }
}
