/*
 * Maps VerifyPinForPaymentMutation.Data to and from a JSON object holding one "payment" key.
 * PaymentInitAdapter, wrapped by Adapters.obj, converts the nested Payment in both directions, and
 * fromJson puts the result in a new Data.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.VerifyPinForPaymentMutation;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class PaymentDataAdapter implements ResponseAdapter {
    public static final PaymentDataAdapter INSTANCE = new PaymentDataAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("payment");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        VerifyPinForPaymentMutation.Data data = (VerifyPinForPaymentMutation.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        // The name/value pair is written into an object the caller has already opened.
        writer.name("payment");
        Adapters.obj(PaymentInitAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.payment);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        VerifyPinForPaymentMutation.Payment payment = null;
        // Index 0 matches "payment". A repeated key overwrites the earlier value, and any other
        // index ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            payment = (VerifyPinForPaymentMutation.Payment) Adapters.obj(PaymentInitAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // The payment field is required: a missing key makes this check fail.
        Intrinsics.checkNotNull(payment);
        return new VerifyPinForPaymentMutation.Data(payment);
    }
}
