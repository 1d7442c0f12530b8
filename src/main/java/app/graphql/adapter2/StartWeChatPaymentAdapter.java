/*
 * Converts a StartWeChatPaymentMutation.Parking value to and from a response that has one field,
 * "startWeChatPayment". PayParamsAdapter reads and writes the nested StartWeChatPayment. Method a
 * writes the name and then the nested object. Method b gathers that object while p0 returns 0, and
 * builds Parking from it after the loop.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.StartWeChatPaymentMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class StartWeChatPaymentAdapter implements a_2 {
    public static final StartWeChatPaymentAdapter INSTANCE = new StartWeChatPaymentAdapter();
    /**
     * This one-name list means only a p0 result of 0 continues reading in b.
     */
    public static final List<String> RESPONSE_NAMES = b_2.f("startWeChatPayment");

    @Override public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        StartWeChatPaymentMutation.Parking value = (StartWeChatPaymentMutation.Parking) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("startWeChatPayment");
        c_2.b(PayParamsAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.startWeChatPayment);
    }

    @Override public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        StartWeChatPaymentMutation.StartWeChatPayment startWeChatPayment = null;
        // A repeated field replaces the earlier value, so the last one is kept. An absent field
        // leaves startWeChatPayment null when it reaches l_2.c.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            startWeChatPayment = (StartWeChatPaymentMutation.StartWeChatPayment) c_2.b(PayParamsAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        l_2.c(startWeChatPayment);
        return new StartWeChatPaymentMutation.Parking(startWeChatPayment);
    }
}
