/*
 * Converts StartWeChatPaymentMutation.StartWeChatPayment to and from nine named fields: eight
 * String values handled by c_2.a and a Long timestamp handled by c_2.d. Writing emits each field
 * name followed by its value, in the order of FIELD_NAMES. Reading keeps one local per field and
 * fills whichever one the index from p0 selects. On any index past 8 it passes all nine locals to
 * l_2.c and builds the result, unboxing the timestamp to a long.
 */
package app.graphql.adapter2;

import app.graphql.StartWeChatPaymentMutation;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class PayParamsAdapter implements a_2 {
    public static final PayParamsAdapter INSTANCE = new PayParamsAdapter();
    /**
     * The switch in b maps index 0 to "appId" through index 8 to "timestamp". Inserting or
     * reordering a name here shifts every case after it.
     */
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"appId", "nonceStr", "orderId", "partnerId", "pkg",
            "prepayId", "result", "sign", "timestamp"});

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        StartWeChatPaymentMutation.StartWeChatPayment startWeChatPayment = (StartWeChatPaymentMutation.StartWeChatPayment) value;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(startWeChatPayment, "value");
        writer.E0("appId");
        c_2.a.a(writer, customScalarAdapters, startWeChatPayment.appId);
        writer.E0("nonceStr");
        c_2.a.a(writer, customScalarAdapters, startWeChatPayment.nonceStr);
        writer.E0("orderId");
        c_2.a.a(writer, customScalarAdapters, startWeChatPayment.orderId);
        writer.E0("partnerId");
        c_2.a.a(writer, customScalarAdapters, startWeChatPayment.partnerId);
        writer.E0("pkg");
        c_2.a.a(writer, customScalarAdapters, startWeChatPayment.pkg);
        writer.E0("prepayId");
        c_2.a.a(writer, customScalarAdapters, startWeChatPayment.prepayId);
        writer.E0("result");
        c_2.a.a(writer, customScalarAdapters, startWeChatPayment.result);
        writer.E0("sign");
        c_2.a.a(writer, customScalarAdapters, startWeChatPayment.sign);
        writer.E0("timestamp");
        // The timestamp is the only field written through c_2.d instead of c_2.a, matching the
        // Long it is read back as in b.
        c_2.d.a(writer, customScalarAdapters, startWeChatPayment.timestamp);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String appId = null;
        String nonceStr = null;
        String orderId = null;
        String partnerId = null;
        String pkg = null;
        String prepayId = null;
        String result = null;
        String sign = null;
        // Every local starts null, and a field that never appears stays null until the default
        // branch.
        Long timestamp = null;
        while (true) {
            // Each case breaks out of the switch only, so the loop asks p0 again. The method
            // leaves solely through the return in default, or by an exception.
            switch (reader.p0(FIELD_NAMES)) {
                case 0:
                    appId = (String) c_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    nonceStr = (String) c_2.a.b(reader, customScalarAdapters);
                    break;
                case 2:
                    orderId = (String) c_2.a.b(reader, customScalarAdapters);
                    break;
                case 3:
                    partnerId = (String) c_2.a.b(reader, customScalarAdapters);
                    break;
                case 4:
                    pkg = (String) c_2.a.b(reader, customScalarAdapters);
                    break;
                case 5:
                    prepayId = (String) c_2.a.b(reader, customScalarAdapters);
                    break;
                case 6:
                    result = (String) c_2.a.b(reader, customScalarAdapters);
                    break;
                case 7:
                    sign = (String) c_2.a.b(reader, customScalarAdapters);
                    break;
                case 8:
                    timestamp = (Long) c_2.d.b(reader, customScalarAdapters);
                    break;
                // Any index other than 0 to 8 ends reading. For example, if only appId and sign
                // were read, the other seven locals are still null when they are handed to l_2.c.
                default:
                    l_2.c(appId);
                    l_2.c(nonceStr);
                    l_2.c(orderId);
                    l_2.c(partnerId);
                    l_2.c(pkg);
                    l_2.c(prepayId);
                    l_2.c(result);
                    l_2.c(sign);
                    l_2.c(timestamp);
                    // timestamp.longValue() unboxes the value, which throws NullPointerException
                    // if timestamp is still null at this point.
                    return new StartWeChatPaymentMutation.StartWeChatPayment(appId, nonceStr, orderId, partnerId, pkg, prepayId, result, sign, timestamp.longValue());
            }
        }
    }
}
