/*
 * Maps RewardListData, which holds one required "reward" field, to and from JSON. In both
 * directions RewardListAdapter handles the nested Reward, wrapped by Adapters.obj.
 */
package app.graphql.adapter2;

import app.graphql.RewardListQuery.Reward;
import app.graphql.RewardListQuery.RewardListData;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class RewardAdapter2 implements Adapter {

    public static final RewardAdapter2 INSTANCE = new RewardAdapter2();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("reward");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast runs before the null checks, so a null value reaches the "value" check and a
        // wrong type fails at the cast.
        RewardListData rewardListData = (RewardListData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(rewardListData, "value");
        writer.name("reward");
        Adapters.obj(RewardListAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, rewardListData.reward);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Reward reward = null;
        // The loop runs while the name is "reward" and keeps the last value if the name repeats.
        while (reader.selectName(FIELD_NAMES) == 0) {
            reward = (Reward) Adapters.obj(RewardListAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }

        // Throws if "reward" was missing or null, so RewardListData always holds a Reward.
        Intrinsics.checkNotNull(reward);
        return new RewardListData(reward);
    }
}
