/*
 * Maps RedeemRewardByCreditCardMutation.Data to and from JSON holding a single "ksRewardRedeem"
 * object. Both directions pass the nested value to RedeemRewardByCreditCardAdapter, wrapped with
 * Adapters.obj. fromJson wraps the parsed KsRewardRedeem in a new Data.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.RedeemRewardByCreditCardMutation;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class KsRewardRedeemDataAdapter implements ResponseAdapter {
    public static final KsRewardRedeemDataAdapter INSTANCE = new KsRewardRedeemDataAdapter();
    /**
     * The key list has one entry, so selectName returns 0 for a match and something else
     * otherwise.
     */
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("ksRewardRedeem");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RedeemRewardByCreditCardMutation.Data data = (RedeemRewardByCreditCardMutation.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        // This writes the key, then the nested value, with no object framing, so the caller must
        // have an object open.
        writer.name("ksRewardRedeem");
        Adapters.obj(RedeemRewardByCreditCardAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.ksRewardRedeem);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RedeemRewardByCreditCardMutation.KsRewardRedeem ksRewardRedeem = null;
        // A repeat of the key overwrites the earlier value, and the first non-matching index ends
        // the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ksRewardRedeem = (RedeemRewardByCreditCardMutation.KsRewardRedeem) Adapters.obj(RedeemRewardByCreditCardAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // The mutation result is required: with no "ksRewardRedeem" key, this check fails.
        Intrinsics.checkNotNull(ksRewardRedeem);
        return new RedeemRewardByCreditCardMutation.Data(ksRewardRedeem);
    }
}
