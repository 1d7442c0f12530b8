/*
 * Converts a WeChatTransactionPaymentV1 to and from JSON with the keys orderId, canRetry and
 * wechat. The wechat key holds a nested object handled by an adapter composed from
 * WechatPayParamsAdapter.instance. Method b reads keys in any order and builds the result once p0
 * returns an index other than 0, 1 or 2.
 */
package app.graphql.adapter2;

import app.graphql.PaymentWeChatMutation.WeChatPayParams;
import app.graphql.PaymentWeChatMutation.WeChatTransactionPaymentV1;
import df.Lists;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import o0.FieldWriter;
import sf.l_2;

public final class PaymentOrderAdapter implements a_2 {
    public static final PaymentOrderAdapter INSTANCE = new PaymentOrderAdapter();

    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"orderId", "canRetry", "wechat"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        WeChatTransactionPaymentV1 weChatTransactionPaymentV1 = (WeChatTransactionPaymentV1) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(weChatTransactionPaymentV1, "value");
        jsonWriter.E0("orderId");
        a_2 stringAdapter = c_2.a;
        stringAdapter.a(jsonWriter, customScalarAdapters, weChatTransactionPaymentV1.orderId);
        jsonWriter.E0("canRetry");
        a_2 booleanAdapter = c_2.e;
        // The last argument names the next key, so wechat gets no E0 call of its own and its value
        // is written right after.
        FieldWriter.writeField(weChatTransactionPaymentV1.canRetry, booleanAdapter, jsonWriter, customScalarAdapters, "wechat");
        c_2.a(c_2.b(WechatPayParamsAdapter.instance, false)).a(jsonWriter, customScalarAdapters, weChatTransactionPaymentV1.wechat);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String orderId = null;
        Boolean canRetry = null;
        WeChatPayParams weChatPayParams = null;
        while (true) {
            int fieldIndex = jsonReader.p0(FIELD_NAMES);
            if (fieldIndex == 0) {
                orderId = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 1) {
                if (fieldIndex != 2) {
                    // orderId and canRetry are checked, and canRetry is unboxed. weChatPayParams
                    // goes in unchecked and is null if the wechat key was absent.
                    l_2.c(orderId);
                    l_2.c(canRetry);
                    return new WeChatTransactionPaymentV1(orderId, canRetry.booleanValue(), weChatPayParams);
                }
                weChatPayParams = (WeChatPayParams) c_2.a(c_2.b(WechatPayParamsAdapter.instance, false)).b(jsonReader, customScalarAdapters);
            } else {
                canRetry = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
            }
        }
    }
}
