/*
 * Converts RewardRedeemSummaryQuery.Data to and from a JSON object keyed by "reward". The nested
 * Reward is read and written through the adapter i4.c_2.b builds from
 * RewardRedeemSummaryAdapter.INSTANCE, so this class supplies only the field name and the Data
 * wrapper.
 */
package app.graphql.adapter2;

import app.graphql.RewardRedeemSummaryQuery;
import java.io.IOException;
import java.util.List;

public final class RewardAdapter6 implements i4.a_2 {
    public static final RewardAdapter6 INSTANCE = new RewardAdapter6();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("reward");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        RewardRedeemSummaryQuery.Reward reward = null;
        // Loops while p0 yields 0, so repeated passes keep only the last value read; any other
        // result ends reading.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            reward = (RewardRedeemSummaryQuery.Reward) i4.c_2.b(RewardRedeemSummaryAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(reward);
        return new RewardRedeemSummaryQuery.Data(reward);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        // The cast comes before the argument checks, so a value of the wrong type throws
        // ClassCastException first.
        RewardRedeemSummaryQuery.Data data = (RewardRedeemSummaryQuery.Data) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(data, "value");
        jsonWriter.E0("reward");
        i4.c_2.b(RewardRedeemSummaryAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.reward);
    }
}
