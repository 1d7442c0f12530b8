/*
 * Maps PaymentGatewayTransactionUnionPayMutation.PaymentMutationData. Its only field, jdPayment,
 * is a nested object handled by TransactionPaymentAdapter. Reading scans the names until the
 * object is exhausted and then requires that jdPayment was seen. Writing emits that one name/value
 * pair into an object opened by the caller.
 */
package app.graphql.adapter2;

import app.graphql.PaymentGatewayTransactionUnionPayMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JdPaymentAdapter3 implements Adapter<PaymentGatewayTransactionUnionPayMutation.PaymentMutationData> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("jdPayment");

    public static final JdPaymentAdapter3 INSTANCE = new JdPaymentAdapter3();

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PaymentGatewayTransactionUnionPayMutation.PaymentMutationData value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("jdPayment");
        // The nested payment is written between its own braces by the Adapters.obj wrapper. The
        // outer braces are not written here.
        Adapters.obj(TransactionPaymentAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.jdPayment);
    }

    @Override
    public PaymentGatewayTransactionUnionPayMutation.PaymentMutationData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PaymentGatewayTransactionUnionPayMutation.JdPayment jdPayment = null;
        // selectName returns 0 only for jdPayment. It skips all other names and returns -1 when
        // none remain. If jdPayment appears more than once, the last one read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            jdPayment = (PaymentGatewayTransactionUnionPayMutation.JdPayment) Adapters.obj(TransactionPaymentAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A missing jdPayment field throws NullPointerException here instead of producing a model
        // with a null payment.
        Intrinsics.checkNotNull(jdPayment);
        return new PaymentGatewayTransactionUnionPayMutation.PaymentMutationData(jdPayment);
    }
}
