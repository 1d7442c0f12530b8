/*
 * Handles the top-level data of the set-default-card mutation. Its one field, "payment", is passed
 * to SetDefaultCardAdapter through Adapters.obj on both write and read. Together the two adapters
 * turn {"payment":{"setDefaultCard":true}} into Data(Payment(true)) and back.
 */
package app.graphql.adapter2;

import app.graphql.SetCardAsDefaultMutation.Data;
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

public final class PaymentAdapter3 implements Adapter {

    public static final PaymentAdapter3 INSTANCE = new PaymentAdapter3();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("payment");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // A null value passes the cast and then fails at the "value" check.
        Data data = (Data) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.name("payment");
        Adapters.obj(SetDefaultCardAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.payment);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Payment payment = null;
        // The loop runs while the name is "payment"; a repeat replaces the earlier Payment, and
        // any other name ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            payment = (Payment) Adapters.obj(SetDefaultCardAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }

        // A missing "payment" field throws here instead of producing a Data with no Payment.
        Intrinsics.checkNotNull(payment);
        return new Data(payment);
    }
}
