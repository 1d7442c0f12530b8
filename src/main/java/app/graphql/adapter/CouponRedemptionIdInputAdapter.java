/*
 * Writes a reward redemption QR-code input as one required string field,
 * couponRedemptionTransactionId. fromJson throws on every call. CouponRedemptionInputAdapter
 * writes the same key from a different input class.
 */
package app.graphql.adapter;

import app.gql.input.MyRewardRedemptionQrcodeInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class CouponRedemptionIdInputAdapter implements Adapter {
    public static final CouponRedemptionIdInputAdapter INSTANCE = new CouponRedemptionIdInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast is unchecked, so a value of any other class fails with ClassCastException
        // before the null checks run.
        MyRewardRedemptionQrcodeInput myRewardRedemptionQrcodeInput = (MyRewardRedemptionQrcodeInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(myRewardRedemptionQrcodeInput, "value");
        // Each name must be followed by exactly one value before the next name, and the string
        // adapter on the next line supplies it.
        jsonWriter.name("couponRedemptionTransactionId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, myRewardRedemptionQrcodeInput.couponRedemptionTransactionId);
    }
}
