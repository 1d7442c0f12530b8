/*
 * Converts a payment-mean record, made of a default flag and a status enum, to and from JSON.
 * toJson writes the flag and then the status as its raw string. fromJson accepts the two names in
 * any order, maps the status string to a PaymentMeanStatus constant with an UNKNOWN__ fallback,
 * and requires both fields.
 */
package app.graphql.adapter2;

import app.graphql.AutoPayStatusQuery;
import app.gql.input.PaymentMeanStatus;
import df.Lists;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class DefaultStatusAdapter2 implements Adapter<AutoPayStatusQuery.MyPaymentMean> {
    public static final DefaultStatusAdapter2 INSTANCE = new DefaultStatusAdapter2();
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"isDefault", "status"});

    @Override // i4.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AutoPayStatusQuery.MyPaymentMean value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only "isDefault" is written here. The next call writes the flag value and then the key
        // "status", which leaves just the raw enum string to write.
        writer.name("isDefault");
        o0.Adapter.writeThenName(value.isDefault, Adapters.BooleanAdapter, writer, customScalarAdapters, "status");
        writer.value(value.status.rawValue);
    }

    @Override // i4.Adapter
    public AutoPayStatusQuery.MyPaymentMean fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        PaymentMeanStatus paymentMeanStatus = null;
        while (true) {
            // Index 0 is isDefault and 1 is status; any other result breaks out of the loop.
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                String nextString = reader.nextString();
                // A null status string is rejected here. Without this check, equals would be false
                // for every constant and the result would become UNKNOWN__.
                Intrinsics.checkNotNull(nextString);
                // Raw values without a matching constant map to UNKNOWN__.
                paymentMeanStatus = null;
                for (PaymentMeanStatus candidate : PaymentMeanStatus.values()) {
                    if (candidate.rawValue.equals(nextString)) {
                        paymentMeanStatus = candidate;
                        break;
                    }
                }
                if (paymentMeanStatus == null) {
                    paymentMeanStatus = PaymentMeanStatus.UNKNOWN__;
                }
            } else {
                bool = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNull(paymentMeanStatus);
        // The constructor takes the status first and the flag second, the reverse of FIELD_NAMES
        // order. Both must have been read.
        return new AutoPayStatusQuery.MyPaymentMean(paymentMeanStatus, booleanValue);
    }
}
