/*
 * Converts PaymentWeChatMutation.WeChatJdPayment to and from a JSON object whose single key,
 * transactionPaymentV1, holds a nested object. PaymentOrderAdapter reads and writes that object
 * through Adapters.obj.
 */
package app.graphql.adapter2;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.PaymentWeChatMutation;
import app.util2.AppUtils;
import json.JsonReader;
import json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class TransactionPaymentAdapter2 implements Adapter {
    public static final TransactionPaymentAdapter2 INSTANCE = new TransactionPaymentAdapter2();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("transactionPaymentV1");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PaymentWeChatMutation.WeChatTransactionPaymentV1 weChatTransactionPaymentV1 = null;
        // The loop runs while selectName returns 0 for transactionPaymentV1, and any other result
        // stops it. A key seen twice leaves the last parsed value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            weChatTransactionPaymentV1 = (PaymentWeChatMutation.WeChatTransactionPaymentV1)Adapters.obj(PaymentOrderAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // The nested payment is required: without the key the local is still null, and
        // checkNotNull throws before WeChatJdPayment is built.
        Intrinsics.checkNotNull(weChatTransactionPaymentV1);
        return new PaymentWeChatMutation.WeChatJdPayment(weChatTransactionPaymentV1);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PaymentWeChatMutation.WeChatJdPayment weChatJdPayment = (PaymentWeChatMutation.WeChatJdPayment)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(weChatJdPayment, "value");
        // The key comes first, then PaymentOrderAdapter writes the nested object as its value,
        // mirroring the read path.
        writer.name("transactionPaymentV1");
        Adapters.obj(PaymentOrderAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, weChatJdPayment.transactionPaymentV1);
    }
}
