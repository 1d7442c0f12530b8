/*
 * Reads and writes the ksRewardRedeem field of a RedeemRewardByPointQueueMutation response as
 * RedeemRewardByPointQueueMutation.Data. EnqueueByBonusPointAdapter, wrapped by Adapters.obj,
 * parses and writes the nested object in both directions.
 */
package app.graphql.adapter2;

import app.graphql.RedeemRewardByPointQueueMutation;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class KsRewardRedeemAdapter2 implements Adapter {

    public static final KsRewardRedeemAdapter2 INSTANCE = new KsRewardRedeemAdapter2();

    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("ksRewardRedeem");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RedeemRewardByPointQueueMutation.KsRewardRedeem ksRewardRedeem = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Each match of the single key, index 0, reads one nested object. A later duplicate
            // replaces it, and any other result ends the loop.
            ksRewardRedeem = (RedeemRewardByPointQueueMutation.KsRewardRedeem) Adapters.obj(EnqueueByBonusPointAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A missing ksRewardRedeem key leaves the local null, so this check fails before Data is
        // created.
        Intrinsics.checkNotNull(ksRewardRedeem);
        return new RedeemRewardByPointQueueMutation.Data(ksRewardRedeem);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RedeemRewardByPointQueueMutation.Data data = (RedeemRewardByPointQueueMutation.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.name("ksRewardRedeem");
        // The same nested adapter used by fromJson writes the value, so output has the shape that
        // fromJson reads.
        Adapters.obj(EnqueueByBonusPointAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.ksRewardRedeem);
    }
}
