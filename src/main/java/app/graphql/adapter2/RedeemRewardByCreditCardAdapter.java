/*
 * Maps the "redeemRewardByCreditCard" key of a mutation result to
 * RedeemRewardByCreditCardMutation.KsRewardRedeem and back. The nested object is handled by
 * RedirectHtmlResultAdapter wrapped in Adapters.obj, which begins and ends it around the inner
 * read or write.
 */
package app.graphql.adapter2;

import app.graphql.RedeemRewardByCreditCardMutation;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemRewardByCreditCardAdapter implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final RedeemRewardByCreditCardAdapter INSTANCE = new RedeemRewardByCreditCardAdapter();

    static {
        FIELD_NAMES = AppUtils.singletonListOf("redeemRewardByCreditCard");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RedeemRewardByCreditCardMutation.RedeemRewardByCreditCard redeemRewardByCreditCard = null;
        // selectName returns 0 only for "redeemRewardByCreditCard"; any other result ends the
        // loop, and a repeated key keeps the last value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            redeemRewardByCreditCard = (RedeemRewardByCreditCardMutation.RedeemRewardByCreditCard) Adapters.obj(RedirectHtmlResultAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // The key is required: if it never appeared, the local is still null and this throws.
        Intrinsics.checkNotNull(redeemRewardByCreditCard);
        return new RedeemRewardByCreditCardMutation.KsRewardRedeem(redeemRewardByCreditCard);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        // This key must stay identical to the FIELD_NAMES entry, or fromJson would not find what
        // toJson wrote.
        jsonWriter.name("redeemRewardByCreditCard");
        Adapters.obj(RedirectHtmlResultAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, ((RedeemRewardByCreditCardMutation.KsRewardRedeem) obj).getRedeemRewardByCreditCard());
    }
}
