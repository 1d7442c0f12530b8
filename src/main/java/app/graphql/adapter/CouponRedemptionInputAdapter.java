/*
 * Writes a promo-use input as a single required couponRedemptionTransactionId string field. The
 * JSON shape is the same as CouponRedemptionIdInputAdapter's, but the source class is
 * MyRewardPromoUseInput. Reading is refused.
 */
package app.graphql.adapter;

import app.gql.input.MyRewardPromoUseInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class CouponRedemptionInputAdapter implements Adapter {
    public static final CouponRedemptionInputAdapter INSTANCE = new CouponRedemptionInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // Throws on every call, so this input cannot be built from JSON.
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyRewardPromoUseInput myRewardPromoUseInput = (MyRewardPromoUseInput) obj;
        // The null checks run after the cast, so a null value reaches them and fails before any
        // output.
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(myRewardPromoUseInput, "value");
        jsonWriter.name("couponRedemptionTransactionId");
        // This field is required and is written on every call, with no Optional check like those
        // the optional fields in other adapters here have.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, myRewardPromoUseInput.couponRedemptionTransactionId);
    }
}
