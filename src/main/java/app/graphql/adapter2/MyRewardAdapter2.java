/*
 * Maps MyRewardCollectRewardMutation.CollectRewardData to and from a JSON object keyed by
 * "myReward". The nested CollectRewardMyReward is read and written through the adapter i4.c_2.b
 * builds from RedemptionUseAdapter.INSTANCE. The reader wraps it only after its loop ends.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardCollectRewardMutation;
import java.io.IOException;
import java.util.List;

public final class MyRewardAdapter2 implements i4.a_2 {
    public static final MyRewardAdapter2 INSTANCE = new MyRewardAdapter2();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("myReward");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // Stays null if no pass yields 0; that null is what sf.l_2.c receives before the wrapper
        // is built.
        MyRewardCollectRewardMutation.CollectRewardMyReward collectRewardMyReward = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            collectRewardMyReward = (MyRewardCollectRewardMutation.CollectRewardMyReward) i4.c_2.b(RedemptionUseAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(collectRewardMyReward);
        return new MyRewardCollectRewardMutation.CollectRewardData(collectRewardMyReward);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        MyRewardCollectRewardMutation.CollectRewardData collectRewardData = (MyRewardCollectRewardMutation.CollectRewardData) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(collectRewardData, "value");
        // Only myReward is written, giving the output the same single-name shape as the
        // RESPONSE_NAMES the reader uses.
        jsonWriter.E0("myReward");
        i4.c_2.b(RedemptionUseAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, collectRewardData.myReward);
    }
}
