/*
 * Writes a payment-status check input as a single required "orderId" string field. Reading is
 * refused, because fromJson always throws.
 */
package app.graphql.adapter;

import app.gql.input.GqlParkingCheckingWechatPaymentStatusInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class OrderIdInputAdapter implements Adapter {
    public static final OrderIdInputAdapter INSTANCE = new OrderIdInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // No read path exists, so any attempt to decode this type ends here with the unsupported
        // error.
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GqlParkingCheckingWechatPaymentStatusInput gqlParkingCheckingWechatPaymentStatusInput = (GqlParkingCheckingWechatPaymentStatusInput) obj;
        // A null writer, null scalar adapters or a null value each fail here, before "orderId" is
        // written.
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlParkingCheckingWechatPaymentStatusInput, "value");
        jsonWriter.name("orderId");
        // The order id is sent as a JSON string through the non-null string adapter.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, gqlParkingCheckingWechatPaymentStatusInput.orderId);
    }
}
