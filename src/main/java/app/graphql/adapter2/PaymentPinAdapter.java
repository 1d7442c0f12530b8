/*
 * Converts PaymentPinStatusQuery.Payment to and from a JSON object holding one "paymentPin"
 * member. That member's value goes through PaymentPinStatusAdapter.INSTANCE, wrapped by c_2.b with
 * false. The writer emits the key and then the nested status. The reader collects the last nested
 * PaymentPin while p0 returns 0 and wraps it in a new Payment.
 */
package app.graphql.adapter2;

import app.graphql.PaymentPinStatusQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class PaymentPinAdapter implements a_2 {
    public static final PaymentPinAdapter INSTANCE = new PaymentPinAdapter();
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("paymentPin");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        PaymentPinStatusQuery.Payment payment = (PaymentPinStatusQuery.Payment) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(payment, "value");
        jsonWriter.E0("paymentPin");
        c_2.b(PaymentPinStatusAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, payment.paymentPin);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        PaymentPinStatusQuery.PaymentPin paymentPin = null;
        // Any result other than 0 ends the loop. If no "paymentPin" value was read, paymentPin is
        // null at l_2.c.
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            paymentPin = (PaymentPinStatusQuery.PaymentPin) c_2.b(PaymentPinStatusAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(paymentPin);
        return new PaymentPinStatusQuery.Payment(paymentPin);
    }
}
