/*
 * Converts the "rewardRedemption" key of a status query to and from
 * RewardRedemptionStatusQuery.RewardRedemptionStatusData. The nested object is read and written by
 * QueueStatusAdapter wrapped in Adapters.obj, which brackets the inner object.
 */
package app.graphql.adapter2;

import app.graphql.RewardRedemptionStatusQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RewardRedemptionAdapter3 implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final RewardRedemptionAdapter3 INSTANCE = new RewardRedemptionAdapter3();

    static {
        FIELD_NAMES = AppUtils.singletonListOf("rewardRedemption");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RewardRedemptionStatusQuery.RewardRedemption rewardRedemption = null;
        // Index 0 is "rewardRedemption"; any other selectName result ends the loop, and a repeated
        // key overwrites the earlier value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            rewardRedemption = (RewardRedemptionStatusQuery.RewardRedemption) Adapters.obj(QueueStatusAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // The field is required: if "rewardRedemption" is absent, this check throws.
        Intrinsics.checkNotNull(rewardRedemption);
        return new RewardRedemptionStatusQuery.RewardRedemptionStatusData(rewardRedemption);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        // The written name matches FIELD_NAMES, so what toJson writes, fromJson accepts.
        jsonWriter.name("rewardRedemption");
        Adapters.obj(QueueStatusAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, ((RewardRedemptionStatusQuery.RewardRedemptionStatusData) obj).getRewardRedemption());
    }
}
