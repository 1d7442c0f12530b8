/*
 * Converts RewardRedemption to and from JSON through its one required field, "inQueue". In both
 * directions the nested value is handled by RewardsAdapter, wrapped by Adapters.obj. Reading stops
 * at the first name it does not know and then requires that an InQueue was found.
 */
package app.graphql.adapter2;

import app.graphql.RewardInQueueQuery.InQueue;
import app.graphql.RewardInQueueQuery.RewardRedemption;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class InQueueAdapter implements Adapter {

    public static final InQueueAdapter INSTANCE = new InQueueAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("inQueue");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast comes first, so a wrong type fails there, while a null value fails at the
        // "value" check below.
        RewardRedemption rewardRedemption = (RewardRedemption) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(rewardRedemption, "value");
        writer.name("inQueue");
        Adapters.obj(RewardsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, rewardRedemption.inQueue);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        InQueue inQueue = null;
        // A repeated "inQueue" overwrites the earlier value; any other name stops the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            inQueue = (InQueue) Adapters.obj(RewardsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }

        // A missing or null "inQueue" throws here, so callers never receive a RewardRedemption
        // without its InQueue.
        Intrinsics.checkNotNull(inQueue);
        return new RewardRedemption(inQueue);
    }
}
