/*
 * Writes a payment-mean delete input as one required integer field, meanId. fromJson always
 * throws.
 */
package app.graphql.adapter;

import app.gql.input.PaymentMeanDeleteInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class MeanIdInputAdapter implements Adapter {
    public static final MeanIdInputAdapter INSTANCE = new MeanIdInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // Always throws the error built from the reader, the scalar adapters and the message.
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // A value of another class fails here with ClassCastException.
        PaymentMeanDeleteInput paymentMeanDeleteInput = (PaymentMeanDeleteInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(paymentMeanDeleteInput, "value");
        jsonWriter.name("meanId");
        // The int adapter writes meanId as a JSON number, not a string, unlike the id fields in
        // the neighbouring adapters.
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, paymentMeanDeleteInput.meanId);
    }
}
