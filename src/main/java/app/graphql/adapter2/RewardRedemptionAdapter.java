/*
 * Handles the data object of RewardInQueueQuery, whose only field, rewardRedemption, is a nested
 * object delegated to InQueueAdapter. fromJson reads that field while selectName matches it and
 * wraps the last value in RewardInQueueData. toJson writes it back the same way.
 */
package app.graphql.adapter2;

import app.graphql.RewardInQueueQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewardRedemptionAdapter implements Adapter {
    public static final RewardRedemptionAdapter INSTANCE = new RewardRedemptionAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("rewardRedemption");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RewardInQueueQuery.RewardRedemption rewardRedemption = null;
        // Any result other than 0 ends the loop, so a repeated rewardRedemption overwrites the
        // earlier value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // The obj wrapper enters and leaves the nested object around InQueueAdapter's own
            // reading; false reads without buffering.
            rewardRedemption = (RewardInQueueQuery.RewardRedemption) Adapters.obj(InQueueAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // rewardRedemption is required: when it is absent, checkNotNull throws
        // NullPointerException rather than building RewardInQueueData around null.
        Intrinsics.checkNotNull(rewardRedemption);
        return new RewardInQueueQuery.RewardInQueueData(rewardRedemption);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RewardInQueueQuery.RewardInQueueData rewardInQueueData = (RewardInQueueQuery.RewardInQueueData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(rewardInQueueData, "value");
        // Only the name/value pair is written; the enclosing object must already be open.
        jsonWriter.name("rewardRedemption");
        Adapters.obj(InQueueAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, rewardInQueueData.rewardRedemption);
    }
}
