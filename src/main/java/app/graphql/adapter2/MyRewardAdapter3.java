/*
 * Converts the myReward field of a MyRewardPromoUseMutation response to and from
 * MyRewardPromoUseMutation.Data. PromoUseAdapter, wrapped by Adapters.obj, parses and writes the
 * nested object, so this adapter handles only the key and the wrapper.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardPromoUseMutation;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class MyRewardAdapter3 implements Adapter {

    public static final MyRewardAdapter3 INSTANCE = new MyRewardAdapter3();

    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("myReward");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyRewardPromoUseMutation.MyReward myReward = null;
        // Index 0, myReward, is the only result that keeps the loop going. A repeated key keeps
        // the last object read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            myReward = (MyRewardPromoUseMutation.MyReward) Adapters.obj(PromoUseAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // If myReward never appeared, the local is null and this check fails rather than building
        // Data.
        Intrinsics.checkNotNull(myReward);
        return new MyRewardPromoUseMutation.Data(myReward);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MyRewardPromoUseMutation.Data data = (MyRewardPromoUseMutation.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.name("myReward");
        // The field written here is the one fromJson fills, so a round trip keeps the same shape.
        Adapters.obj(PromoUseAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.myReward);
    }
}
