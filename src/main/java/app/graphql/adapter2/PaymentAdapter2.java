/*
 * Reads and writes the delete-card mutation data, whose one field, payment, is delegated to
 * DeletePaymentMeanAdapter in both directions. fromJson loops while the reader reports the payment
 * name, keeps the last object it decoded and wraps it in DeleteCardData.
 */
package app.graphql.adapter2;

import app.graphql.DeleteCardMutation.DeleteCardData;
import app.graphql.DeleteCardMutation.DeleteCardPayment;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class PaymentAdapter2 implements Adapter {

    public static final PaymentAdapter2 INSTANCE = new PaymentAdapter2();

    public static final List<String> RESPONSE_NAMES = E6.b_2.f("payment");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        DeleteCardData deleteCardData = (DeleteCardData) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(deleteCardData, "value");
        writer.name("payment");
        // Only the field name and the nested value are written here, so the writer must already be
        // positioned inside the enclosing object.
        Adapters.obj(DeletePaymentMeanAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, deleteCardData.payment);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        DeleteCardPayment deleteCardPayment = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            deleteCardPayment = (DeleteCardPayment) Adapters.obj(DeletePaymentMeanAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // If payment is absent, the local is still null, and this check stops a DeleteCardData
        // being built around it.
        Intrinsics.checkNotNull(deleteCardPayment);
        return new DeleteCardData(deleteCardPayment);
    }
}
