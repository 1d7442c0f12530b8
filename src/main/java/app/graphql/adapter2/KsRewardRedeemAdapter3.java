/*
 * Wraps RedeemRewardByWechatMutation.RedeemRewardData around its one required field,
 * ksRewardRedeem. That field is a nested object whose fields RedeemRewardByWechatPayDataAdapter
 * reads and writes. fromJson loops while selectName returns 0, keeps the last value, and requires
 * one before building the data.
 */
package app.graphql.adapter2;

import app.graphql.RedeemRewardByWechatMutation;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KsRewardRedeemAdapter3 implements Adapter {

    public static final KsRewardRedeemAdapter3 INSTANCE = new KsRewardRedeemAdapter3();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("ksRewardRedeem");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RedeemRewardByWechatMutation.RedeemRewardData redeemRewardData = (RedeemRewardByWechatMutation.RedeemRewardData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(redeemRewardData, "value");
        jsonWriter.name("ksRewardRedeem");
        // The wrapper supplies the braces for the nested ksRewardRedeem object, so this method
        // writes only its label.
        Adapters.obj(RedeemRewardByWechatPayDataAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, redeemRewardData.ksRewardRedeem);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RedeemRewardByWechatMutation.KsRewardRedeem ksRewardRedeem = null;
        // A repeated ksRewardRedeem field is parsed again and replaces the earlier result.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            ksRewardRedeem = (RedeemRewardByWechatMutation.KsRewardRedeem) Adapters.obj(RedeemRewardByWechatPayDataAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A missing ksRewardRedeem makes this check throw, so no data object is built without it.
        Intrinsics.checkNotNull(ksRewardRedeem);
        return new RedeemRewardByWechatMutation.RedeemRewardData(ksRewardRedeem);
    }
}
