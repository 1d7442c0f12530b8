/*
 * Converts RewardRedeemSummaryQuery.RewardRedeemSummary to and from a JSON object with four keys:
 * redeemLocation, an integer rewardRedeemSessionId, requiredPayment and reward. The three object
 * fields go through IdNameAdapter4, AmountCurrencyPointAdapter and RewardAdapter7, each wrapped by
 * Adapters.obj, and the session id uses the Int adapter. toJson writes the keys in RESPONSE_NAMES
 * order. fromJson accepts any order but requires all four before building the summary.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.RewardRedeemSummaryQuery;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util3.Lists;
import app.util5.HashUtils;
import java.io.IOException;
import java.util.List;

public final class RewardRedeemDataAdapter implements ResponseAdapter {
    public static final RewardRedeemDataAdapter INSTANCE = new RewardRedeemDataAdapter();
    /**
     * Branch indices in fromJson: redeemLocation 0, rewardRedeemSessionId 1, requiredPayment 2,
     * reward 3.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"redeemLocation", "rewardRedeemSessionId", "requiredPayment", "reward"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RewardRedeemSummaryQuery.RewardRedeemSummary rewardRedeemSummary = (RewardRedeemSummaryQuery.RewardRedeemSummary) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(rewardRedeemSummary, "value");
        writer.name("redeemLocation");
        Adapters.obj(IdNameAdapter4.INSTANCE, false).toJson(writer, customScalarAdapters, rewardRedeemSummary.redeemLocation);
        writer.name("rewardRedeemSessionId");
        ResponseAdapter intAdapter = Adapters.IntAdapter;
        // The helper is given the session id, the Int adapter and the next key "requiredPayment".
        // No separate name call for that key follows, so the next line writes its value directly.
        HashUtils.writeValueThenName(rewardRedeemSummary.rewardRedeemSessionId, intAdapter, writer, customScalarAdapters, "requiredPayment");
        Adapters.obj(AmountCurrencyPointAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, rewardRedeemSummary.requiredPayment);
        writer.name("reward");
        Adapters.obj(RewardAdapter7.INSTANCE, false).toJson(writer, customScalarAdapters, rewardRedeemSummary.reward);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // All four fields start null so the final checks can tell which keys were never read.
        RewardRedeemSummaryQuery.RedeemLocation redeemLocation = null;
        Integer rewardRedeemSessionId = null;
        RewardRedeemSummaryQuery.RequiredPayment requiredPayment = null;
        RewardRedeemSummaryQuery.RewardDetail reward = null;
        while (true) {
            // A key seen twice keeps its last value.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Any index outside 0..3 ends the read. Each field is checked, and the
                            // session id is unboxed only after its check. Example: redeemLocation,
                            // requiredPayment and reward objects plus "rewardRedeemSessionId":12
                            // build a summary with session id 12.
                            Intrinsics.checkNotNull(redeemLocation);
                            Intrinsics.checkNotNull(rewardRedeemSessionId);
                            int rewardRedeemSessionIdValue = rewardRedeemSessionId.intValue();
                            Intrinsics.checkNotNull(requiredPayment);
                            Intrinsics.checkNotNull(reward);
                            return new RewardRedeemSummaryQuery.RewardRedeemSummary(redeemLocation, rewardRedeemSessionIdValue, requiredPayment, reward);
                        }
                        reward = (RewardRedeemSummaryQuery.RewardDetail) Adapters.obj(RewardAdapter7.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    } else {
                        requiredPayment = (RewardRedeemSummaryQuery.RequiredPayment) Adapters.obj(AmountCurrencyPointAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    }
                } else {
                    rewardRedeemSessionId = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                redeemLocation = (RewardRedeemSummaryQuery.RedeemLocation) Adapters.obj(IdNameAdapter4.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
        }
    }
}
