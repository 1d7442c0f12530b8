/*
 * Maps the set-default-card Payment, a single required boolean "setDefaultCard", using the
 * built-in BooleanAdapter. PaymentAdapter3 delegates its "payment" field to this adapter.
 */
package app.graphql.adapter2;

import app.graphql.SetCardAsDefaultMutation.Payment;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class SetDefaultCardAdapter implements Adapter {

    public static final SetDefaultCardAdapter INSTANCE = new SetDefaultCardAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("setDefaultCard");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Payment payment = (Payment) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(payment, "value");
        writer.name("setDefaultCard");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, payment.setDefaultCard);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Boxed so that null can mean the field has not been seen yet.
        Boolean bool = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
        }

        // Checked before unboxing, so a missing field throws here rather than as an unboxing
        // failure on the next line.
        Intrinsics.checkNotNull(bool);
        return new Payment(bool.booleanValue());
    }
}
