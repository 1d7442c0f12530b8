/*
 * Maps between a JSON object with "isDefault" and "status" and
 * SuperChargeTutorialQuery.MyPaymentMean. The boolean goes through i4.c_2.e, while the status
 * string is matched by hand against each PaymentMeanStatus constant's rawValue, with UNKNOWN__ as
 * the fallback, and is written back as that rawValue. The constructor takes the status first and
 * the flag second, the reverse of the JSON order.
 */
package app.graphql.adapter2;

import app.gql.input.PaymentMeanStatus;
import app.graphql.SuperChargeTutorialQuery;
import collections.Lists;
import fields.FieldWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultStatusAdapter implements i4.a_2 {
    public static final DefaultStatusAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new DefaultStatusAdapter();
        RESPONSE_NAMES = Lists.listOf(new String[]{ "isDefault", "status" });
    }
    
    public DefaultStatusAdapter() {
    }
    
    @Override
    public final Object b(final l4.d_2 jsonReader, final i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean b = null;
        PaymentMeanStatus paymentMeanStatus = null;
        while (true) {
            final int selectName = jsonReader.p0(DefaultStatusAdapter.RESPONSE_NAMES);
            if (selectName == 0) {
                b = (Boolean) i4.c_2.e.b(jsonReader, customScalarAdapters);
            }
            else if (selectName == 1) {
                // nextString() must give a non-null string here; a null fails this check rather
                // than becoming UNKNOWN__.
                final String nextString = jsonReader.nextString();
                Intrinsics.checkNotNull(nextString);
                // Look up the constant by its raw value; unmatched values map to UNKNOWN__
                paymentMeanStatus = null;
                // values() is scanned in declaration order and the first constant whose rawValue
                // equals the text is taken; a text that equals no rawValue leaves
                // paymentMeanStatus null after the loop, so the fallback below applies.
                for (final PaymentMeanStatus candidate : PaymentMeanStatus.values()) {
                    if (candidate.rawValue.equals(nextString)) {
                        paymentMeanStatus = candidate;
                        break;
                    }
                }
                if (paymentMeanStatus == null) {
                    paymentMeanStatus = PaymentMeanStatus.UNKNOWN__;
                }
            }
            else {
                break;
            }
        }
        // Either field missing from the object fails here; the Boolean is then unboxed for the
        // constructor.
        Intrinsics.checkNotNull(b);
        Intrinsics.checkNotNull(paymentMeanStatus);
        return new SuperChargeTutorialQuery.MyPaymentMean(paymentMeanStatus, (boolean)b);
    }
    
    @Override
    public final void a(final l4.e_2 jsonWriter, final i4.g_2 customScalarAdapters, final Object value) throws IOException {
        final SuperChargeTutorialQuery.MyPaymentMean myPaymentMean = (SuperChargeTutorialQuery.MyPaymentMean) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(myPaymentMean, "value");
        jsonWriter.E0("isDefault");
        final i4.a_2 booleanAdapter = i4.c_2.e;
        // writeField is handed "status" as its last argument and no separate E0("status") call
        // follows, so the status value is written directly after this call.
        FieldWriter.writeField(myPaymentMean.isDefault, booleanAdapter, jsonWriter, customScalarAdapters, "status");
        // Only the rawValue text is written. An input that matched no constant was read as
        // UNKNOWN__, whose own rawValue differs from that input (otherwise the scan would have
        // matched it), so such a value does not come back out as it went in.
        jsonWriter.a0(myPaymentMean.status.rawValue);
    }
}
