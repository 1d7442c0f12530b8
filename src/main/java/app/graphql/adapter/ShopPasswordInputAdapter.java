/*
 * Writes a redemption-use input as two required string fields, couponRedemptionTransactionId and
 * shopPassword, through one shared string adapter. The transaction id key is the same one the two
 * coupon redemption adapters write. Reading is refused.
 */
package app.graphql.adapter;

import app.gql.input.GqlMyRewardRedemptionUseInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class ShopPasswordInputAdapter implements Adapter {
    public static final ShopPasswordInputAdapter INSTANCE = new ShopPasswordInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // Always throws the unsupported error.
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GqlMyRewardRedemptionUseInput gqlMyRewardRedemptionUseInput = (GqlMyRewardRedemptionUseInput) obj;
        // A null writer, null scalar adapters or a null value fail here, before any key is
        // written.
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlMyRewardRedemptionUseInput, "value");
        jsonWriter.name("couponRedemptionTransactionId");
        // One reference to the non-null string adapter serves both fields.
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, gqlMyRewardRedemptionUseInput.couponRedemptionTransactionId);
        jsonWriter.name("shopPassword");
        // shopPassword is written as a plain JSON string after the transaction id on every call.
        responseAdapter.toJson(jsonWriter, customScalarAdapters, gqlMyRewardRedemptionUseInput.shopPassword);
    }
}
