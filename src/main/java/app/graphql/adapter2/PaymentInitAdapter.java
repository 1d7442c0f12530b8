/*
 * Converts the "paymentInit" key of a PIN-verification mutation result to and from
 * VerifyPinForPaymentMutation.Payment. The nested object is passed to AttemptsStatusAdapter
 * through Adapters.obj, which begins and ends it around the inner read or write.
 */
package app.graphql.adapter2;

import app.graphql.VerifyPinForPaymentMutation;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentInitAdapter implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final PaymentInitAdapter INSTANCE = new PaymentInitAdapter();

    static {
        FIELD_NAMES = AppUtils.singletonListOf("paymentInit");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        VerifyPinForPaymentMutation.PaymentInit paymentInit = null;
        // Index 0 is "paymentInit"; any other selectName result ends the loop, and a second
        // "paymentInit" overwrites the first.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            paymentInit = (VerifyPinForPaymentMutation.PaymentInit) Adapters.obj(AttemptsStatusAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // The field is required: a result without "paymentInit" throws rather than building a
        // Payment around null.
        Intrinsics.checkNotNull(paymentInit);
        return new VerifyPinForPaymentMutation.Payment(paymentInit);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        // The name written matches FIELD_NAMES, so the output round-trips through fromJson.
        jsonWriter.name("paymentInit");
        Adapters.obj(AttemptsStatusAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, ((VerifyPinForPaymentMutation.Payment) obj).getPaymentInit());
    }
}
