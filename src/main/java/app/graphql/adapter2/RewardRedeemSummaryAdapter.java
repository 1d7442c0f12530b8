/*
 * Reads and writes a Reward that holds one RewardRedeemSummary under the JSON name
 * "rewardRedeemSummary". In both directions it passes the nested object to
 * RewardRedeemDataAdapter.INSTANCE through Adapters.b(..., false).
 */
package app.graphql.adapter2;

import app.graphql.RewardRedeemSummaryQuery.Reward;
import app.graphql.RewardRedeemSummaryQuery.RewardRedeemSummary;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class RewardRedeemSummaryAdapter implements Adapter {
    public static final RewardRedeemSummaryAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    public RewardRedeemSummaryAdapter() {
    }

    @Override  // i4.Adapter
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        RewardRedeemSummary rewardRedeemSummary = null;
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // The loop continues only for key 0, the single name in RESPONSE_NAMES; a repeated field
        // is parsed again and replaces the earlier summary.
        while(reader.p0(RewardRedeemSummaryAdapter.RESPONSE_NAMES) == 0) {
            rewardRedeemSummary = (RewardRedeemSummary)Adapters.b(RewardRedeemDataAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // rewardRedeemSummary is still null here if the name never appeared, and it goes through
        // Intrinsics.c before Reward is built.
        Intrinsics.c(rewardRedeemSummary);
        return new Reward(rewardRedeemSummary);
    }

    @Override  // i4.Adapter
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        Reward value = (Reward)object;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(value, "value");
        writer.E0("rewardRedeemSummary");
        Adapters.b(RewardRedeemDataAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.rewardRedeemSummary);
    }

    static {
        INSTANCE = new RewardRedeemSummaryAdapter();
        // This entry must match the name that a writes, or output from a would not be picked up as
        // key 0 by b.
        RESPONSE_NAMES = AppUtils.listOf("rewardRedeemSummary");
    }
}
