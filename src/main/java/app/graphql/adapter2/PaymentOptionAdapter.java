/*
 * Handles the payment PIN status result. PaymentPinStatusData holds one required "payment" field,
 * and PaymentPinAdapter reads and writes its contents through Adapters.obj. Reading stops at the
 * first name it does not know and then requires that a Payment was read.
 */
package app.graphql.adapter2;

import app.graphql.PaymentPinStatusQuery.Payment;
import app.graphql.PaymentPinStatusQuery.PaymentPinStatusData;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class PaymentOptionAdapter implements Adapter {

    public static final PaymentOptionAdapter INSTANCE = new PaymentOptionAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("payment");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast runs before the null checks, so a wrong type fails here and a null value fails
        // at the "value" check.
        PaymentPinStatusData paymentPinStatusData = (PaymentPinStatusData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(paymentPinStatusData, "value");
        writer.name("payment");
        Adapters.obj(PaymentPinAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, paymentPinStatusData.payment);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Payment payment = null;
        // Each "payment" name is read into the same local, so the last one wins; any other name
        // ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            payment = (Payment) Adapters.obj(PaymentPinAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }

        // Throws if "payment" never appeared or was null, so a PaymentPinStatusData always carries
        // a Payment.
        Intrinsics.checkNotNull(payment);
        return new PaymentPinStatusData(payment);
    }
}
