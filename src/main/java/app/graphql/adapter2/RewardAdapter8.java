/*
 * Maps RewardStockQuery.RewardStockData to a single reward entry and back. The nested RewardData
 * goes to DetailV2Adapter, passed through i4.c_2.b with false, in both directions. The name a
 * passes to E0 and the one b matches in FIELD_NAMES are the same "reward" string.
 */
package app.graphql.adapter2;

import app.graphql.RewardStockQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdapter8 implements i4.a_2 {
    public static final RewardAdapter8 INSTANCE = new RewardAdapter8();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("reward");

    /**
     * a passes rewardStockData.reward after its name, and the nested adapter gets the same
     * jsonWriter and customScalarAdapters.
     */
    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        RewardStockQuery.RewardStockData rewardStockData = (RewardStockQuery.RewardStockData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(rewardStockData, "value");
        jsonWriter.E0("reward");
        i4.c_2.b(DetailV2Adapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, rewardStockData.reward);
    }

    /**
     * b stores the last reward read at index 0 and returns when p0 gives anything else. A missing
     * reward makes checkNotNull throw instead of building RewardStockData with null.
     */
    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RewardStockQuery.RewardData rewardData = null;
        while (true) {
            if (jsonReader.p0(FIELD_NAMES) == 0) {
                rewardData = (RewardStockQuery.RewardData) i4.c_2.b(DetailV2Adapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
            } else {
                Intrinsics.checkNotNull(rewardData);
                return new RewardStockQuery.RewardStockData(rewardData);
            }
        }
    }
}
