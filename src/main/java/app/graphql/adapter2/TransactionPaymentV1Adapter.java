/*
 * Converts PaymentGatewayTransactionMPGSMutation.JdPayment, whose one required field,
 * transactionPaymentV1, is a nested object delegated to OrderPaymentAdapter. toJson writes the
 * label and the nested object. fromJson reads the field while selectName returns 0, keeps the last
 * value, and requires it before building the JdPayment.
 */
package app.graphql.adapter2;

import app.graphql.PaymentGatewayTransactionMPGSMutation;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionPaymentV1Adapter implements Adapter {

    public static final TransactionPaymentV1Adapter INSTANCE = new TransactionPaymentV1Adapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("transactionPaymentV1");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PaymentGatewayTransactionMPGSMutation.JdPayment jdPayment = (PaymentGatewayTransactionMPGSMutation.JdPayment) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(jdPayment, "value");
        jsonWriter.name("transactionPaymentV1");
        // The wrapper writes the nested object's braces, and OrderPaymentAdapter writes its
        // fields.
        Adapters.obj(OrderPaymentAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, jdPayment.transactionPaymentV1);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PaymentGatewayTransactionMPGSMutation.TransactionPaymentV1 transactionPaymentV1 = null;
        // Any result other than 0 ends reading, and a repeated field replaces the earlier value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            transactionPaymentV1 = (PaymentGatewayTransactionMPGSMutation.TransactionPaymentV1) Adapters.obj(OrderPaymentAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A response without transactionPaymentV1 throws here.
        Intrinsics.checkNotNull(transactionPaymentV1);
        return new PaymentGatewayTransactionMPGSMutation.JdPayment(transactionPaymentV1);
    }
}
