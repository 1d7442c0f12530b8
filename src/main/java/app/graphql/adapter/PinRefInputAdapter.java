/*
 * Writes a payment-init input as two required string fields, pin and refOrderId, through one
 * shared string adapter. fromJson always throws.
 */
package app.graphql.adapter;

import app.gql.input.PaymentInitInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class PinRefInputAdapter implements Adapter {
    public static final PinRefInputAdapter INSTANCE = new PinRefInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PaymentInitInput paymentInitInput = (PaymentInitInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The null checks come before any output, so a null value fails before "pin" is emitted.
        Intrinsics.checkNotNullParameter(paymentInitInput, "value");
        jsonWriter.name("pin");
        // One reference to the non-null string adapter serves both fields, since both are plain
        // required strings.
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, paymentInitInput.pin);
        // refOrderId is written after pin on every call, and neither field is optional.
        jsonWriter.name("refOrderId");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, paymentInitInput.refOrderId);
    }
}
