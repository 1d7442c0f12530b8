/*
 * Converts EnquiryPaymentRecordQuery.Data to and from an object holding a single "payment" field.
 * The nested Payment passes through KsEnquiryPaymentRecordAdapter, wrapped by c_2.b(…, false), in
 * both directions.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.EnquiryPaymentRecordQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class PaymentAdapter4 implements a_2 {
    public static final PaymentAdapter4 INSTANCE = new PaymentAdapter4();
    public static final List<String> PAYMENT_NAMES = b_2.f("payment");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        EnquiryPaymentRecordQuery.Data data = (EnquiryPaymentRecordQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.E0("payment");
        // The same wrapped KsEnquiryPaymentRecordAdapter is used in b.
        c_2.b(KsEnquiryPaymentRecordAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.payment);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        EnquiryPaymentRecordQuery.Payment payment = null;
        // The loop reads a payment for every index of 0, so the last one wins. The first other
        // index stops it.
        while (jsonReader.p0(PAYMENT_NAMES) == 0) {
            payment = (EnquiryPaymentRecordQuery.Payment) c_2.b(KsEnquiryPaymentRecordAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // Data always carries a payment: if none was read, checkNotNull throws a
        // NullPointerException.
        Intrinsics.checkNotNull(payment);
        return new EnquiryPaymentRecordQuery.Data(payment);
    }
}
