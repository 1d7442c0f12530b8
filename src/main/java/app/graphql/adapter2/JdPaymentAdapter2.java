/*
 * Converts PaymentGatewayTransactionMPGSMutation.Data, whose only key is jdPayment. The nested
 * JdPayment object is handed in both directions to the adapter that c_2.b returns for
 * TransactionPaymentV1Adapter.INSTANCE and false.
 */
package app.graphql.adapter2;

import app.graphql.PaymentGatewayTransactionMPGSMutation;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class JdPaymentAdapter2 implements a_2 {
    /**
     * Shared instance, created once in the static block. FIELD_NAMES is built alongside it and is
     * read by b.
     */
    public static final JdPaymentAdapter2 INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        JdPaymentAdapter2 jdPaymentAdapter2 = new JdPaymentAdapter2();
        INSTANCE = jdPaymentAdapter2;
        FIELD_NAMES = AppUtils.singletonListOf("jdPayment");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        PaymentGatewayTransactionMPGSMutation.Data data = (PaymentGatewayTransactionMPGSMutation.Data)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.E0("jdPayment");
        c_2.b(TransactionPaymentV1Adapter.INSTANCE, false).a(writer, customScalarAdapters, data.jdPayment);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PaymentGatewayTransactionMPGSMutation.JdPayment jdPayment = null;
        // Only index 0 reads jdPayment. A repeated key keeps the last value, and any other index
        // ends the object.
        while (reader.p0(FIELD_NAMES) == 0) {
            jdPayment = (PaymentGatewayTransactionMPGSMutation.JdPayment)c_2.b(TransactionPaymentV1Adapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // A Data without jdPayment fails this check instead of being built with a null field.
        Intrinsics.checkNotNull(jdPayment);
        return new PaymentGatewayTransactionMPGSMutation.Data(jdPayment);
    }
}
