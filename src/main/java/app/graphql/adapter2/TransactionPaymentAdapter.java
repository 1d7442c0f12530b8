/*
 * Converts JdPayment to and from JSON whose single field is "transactionPaymentV1", with
 * CanRetryAdapter handling that field's body in both a and b. Method a checks its arguments,
 * passes the field name, then hands the nested value to the adapter. Method b loops while p0
 * returns 0, so the last value read wins.
 */
package app.graphql.adapter2;

import app.graphql.PaymentGatewayTransactionUnionPayMutation.JdPayment;
import app.graphql.PaymentGatewayTransactionUnionPayMutation.TransactionPaymentV1;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class TransactionPaymentAdapter implements a_2 {
    public static final TransactionPaymentAdapter INSTANCE = new TransactionPaymentAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("transactionPaymentV1");

    @Override
    public void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        JdPayment jdPayment = (JdPayment) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(jdPayment, "value");
        jsonWriter.E0("transactionPaymentV1");
        c_2.b(CanRetryAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, jdPayment.transactionPaymentV1);
    }

    @Override
    public Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TransactionPaymentV1 transactionPaymentV1 = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            transactionPaymentV1 = (TransactionPaymentV1) c_2.b(CanRetryAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // The field is required: with no "transactionPaymentV1" key, the local stays null and this
        // throws rather than building a JdPayment.
        Intrinsics.checkNotNull(transactionPaymentV1);
        return new JdPayment(transactionPaymentV1);
    }
}
