/*
 * Writes and reads PaymentGatewayTransactionMPGSMutation.TransactionPaymentV1, which has three
 * fields: canRetry, orderId and mpgs. canRetry is written through
 * BooleanFieldWriter.writeThenName, which also receives the next name, "orderId". mpgs goes
 * through AcsChallengeAdapter, wrapped first by i4.c_2.b(..., false) and then by i4.c_2.a. Reading
 * fills three locals according to the result of reader.p0 and builds the object on any result
 * outside 0 to 2.
 */
package app.graphql.adapter2;

import app.graphql.PaymentGatewayTransactionMPGSMutation;
import app.graphql.api.BooleanFieldWriter;
import java.io.IOException;
import java.util.List;

public final class OrderPaymentAdapter implements i4.a_2 {
    public static final OrderPaymentAdapter INSTANCE = new OrderPaymentAdapter();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> m2 = df.n_2.m(new String[]{"canRetry", "orderId", "mpgs"});
        RESPONSE_FIELDS = m2;
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        PaymentGatewayTransactionMPGSMutation.TransactionPaymentV1 transactionPaymentV1 = (PaymentGatewayTransactionMPGSMutation.TransactionPaymentV1) value;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(transactionPaymentV1, "value");
        writer.E0("canRetry");
        BooleanFieldWriter.writeThenName(transactionPaymentV1.canRetry, i4.c_2.e, writer, customScalarAdapters, "orderId");
        // No writer.E0("orderId") call comes before this value, because that name was handed to
        // the call above.
        i4.c_2.a.a(writer, customScalarAdapters, transactionPaymentV1.orderId);
        writer.E0("mpgs");
        i4.c_2.a(i4.c_2.b(AcsChallengeAdapter.INSTANCE, false)).a(writer, customScalarAdapters, transactionPaymentV1.mpgs);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        String str = null;
        PaymentGatewayTransactionMPGSMutation.Mpgs mpgs = null;
        while (true) {
            int p0 = reader.p0(RESPONSE_FIELDS);
            if (p0 != 0) {
                if (p0 != 1) {
                    if (p0 != 2) {
                        // Only bool and str go through sf.l_2.c. mpgs is passed to the constructor
                        // as read and stays null if result 2 never came. bool being null makes
                        // booleanValue() throw NullPointerException.
                        sf.l_2.c(bool);
                        boolean booleanValue = bool.booleanValue();
                        sf.l_2.c(str);
                        return new PaymentGatewayTransactionMPGSMutation.TransactionPaymentV1(booleanValue, str, mpgs);
                    }
                    // The read side wraps AcsChallengeAdapter in the same two layers, i4.c_2.b and
                    // then i4.c_2.a, as the write side.
                    mpgs = (PaymentGatewayTransactionMPGSMutation.Mpgs) i4.c_2.a(i4.c_2.b(AcsChallengeAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
                } else {
                    str = (String) i4.c_2.a.b(reader, customScalarAdapters);
                }
            } else {
                bool = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
            }
        }
    }
}
