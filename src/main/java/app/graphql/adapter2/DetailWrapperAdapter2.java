/*
 * Converts a reward-detail wrapper with one nested object, "detail", to and from JSON.
 * DescriptionDataAdapter reads and writes the nested object in both directions through
 * Adapters.obj.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardDetailQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class DetailWrapperAdapter2 implements Adapter<MyRewardDetailQuery.DetailMyReward> {
    public static final DetailWrapperAdapter2 INSTANCE = new DetailWrapperAdapter2();
    /**
     * This is assigned once in the static block from a one-element list, so selectName can return
     * 0 only for "detail".
     */
    public static final List<String> FIELD_NAMES;

    static {
        List<String> singletonListOf;
        singletonListOf = AppUtils.singletonListOf("detail");
        FIELD_NAMES = singletonListOf;
    }

    @Override // i4.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MyRewardDetailQuery.DetailMyReward value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("detail");
        Adapters.obj(DescriptionDataAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.detail);
    }

    @Override // i4.Adapter
    public MyRewardDetailQuery.DetailMyReward fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyRewardDetailQuery.RewardDetail rewardDetail = null;
        // The loop runs while the name is "detail", and a repeated key overwrites the earlier
        // value. If the key is absent, rewardDetail stays null and the check below stops
        // construction.
        while (reader.selectName(FIELD_NAMES) == 0) {
            rewardDetail = (MyRewardDetailQuery.RewardDetail) Adapters.obj(DescriptionDataAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(rewardDetail);
        return new MyRewardDetailQuery.DetailMyReward(rewardDetail);
    }
}
