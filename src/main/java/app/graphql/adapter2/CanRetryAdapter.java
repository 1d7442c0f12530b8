/*
 * Maps PaymentGatewayTransactionUnionPayMutation.TransactionPaymentV1 to and from JSON. It holds a
 * required canRetry flag, a required orderId and an optional unionPay object handled by
 * SuccessAdapter. toJson emits the three fields in FIELD_NAMES order, and fromJson collects them
 * in any order and checks only the two required ones before construction.
 */
package app.graphql.adapter2;

import app.graphql.PaymentGatewayTransactionUnionPayMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import fieldutil.FieldWriters;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import listutil.Lists;

public final class CanRetryAdapter implements Adapter {
    public static final CanRetryAdapter INSTANCE = new CanRetryAdapter();
    /**
     * fromJson branches on a field's index in this list, so 0 canRetry, 1 orderId and 2 unionPay
     * must match the branch order.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"canRetry", "orderId", "unionPay"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PaymentGatewayTransactionUnionPayMutation.TransactionPaymentV1 transactionPaymentV1 = (PaymentGatewayTransactionUnionPayMutation.TransactionPaymentV1) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(transactionPaymentV1, "value");
        jsonWriter.name("canRetry");
        // FieldWriters gets the canRetry value and the next field name, orderId, and the following
        // line writes the orderId string.
        FieldWriters.writeValueThenName(transactionPaymentV1.canRetry, Adapters.BooleanAdapter, jsonWriter, customScalarAdapters, "orderId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, transactionPaymentV1.orderId);
        jsonWriter.name("unionPay");
        // Wrapping obj in nullable lets a null unionPay be written as JSON null instead of a
        // nested object.
        Adapters.nullable(Adapters.obj(SuccessAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, transactionPaymentV1.unionPay);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        String str = null;
        PaymentGatewayTransactionUnionPayMutation.UnionPay unionPay = null;
        while (true) {
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 2) {
                // A missing canRetry or orderId throws NullPointerException here. unionPay is
                // passed through as is, even when it never appeared.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                Intrinsics.checkNotNull(str);
                return new PaymentGatewayTransactionUnionPayMutation.TransactionPaymentV1(booleanValue, str, unionPay);
            } else {
                // Reading through the same nullable wrapper means a JSON null here leaves unionPay
                // null, which the constructor below receives unchanged.
                unionPay = (PaymentGatewayTransactionUnionPayMutation.UnionPay) Adapters.nullable(Adapters.obj(SuccessAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
