/*
 * Converts the jdPayment field of a PaymentGatewayPaymentQuery response to and from
 * PaymentGatewayPaymentQuery.Data. QueryPaymentAdapter handles the nested object in both
 * directions; this adapter supplies only the key and the wrapper.
 */
package app.graphql.adapter2;

import app.graphql.PaymentGatewayPaymentQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class JdPaymentAdapter implements Adapter {

    public static final JdPaymentAdapter INSTANCE = new JdPaymentAdapter();

    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("jdPayment");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PaymentGatewayPaymentQuery.JdPayment jdPayment = null;
        // selectName returns 0 only for jdPayment; any other result ends the loop, and a
        // duplicated key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            jdPayment = (PaymentGatewayPaymentQuery.JdPayment) Adapters.obj(QueryPaymentAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response with no jdPayment key fails here instead of producing Data with a null
        // payment.
        Intrinsics.checkNotNull(jdPayment);
        return new PaymentGatewayPaymentQuery.Data(jdPayment);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PaymentGatewayPaymentQuery.Data data = (PaymentGatewayPaymentQuery.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.name("jdPayment");
        // toJson writes the key and then the nested object. It opens no object of its own, so the
        // caller frames it.
        Adapters.obj(QueryPaymentAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.jdPayment);
    }
}
