/*
 * Converts EnquiryPaymentRecordQuery.Payment to and from a JSON object keyed by
 * "ksEnquiryPaymentRecord". The nested KsEnquiryPaymentRecord is read and written through the
 * adapter i4.c_2.b builds from ResultMessageAdapter.INSTANCE. This class adds only the field name
 * on output and the Payment wrapper on input.
 */
package app.graphql.adapter2;

import app.graphql.EnquiryPaymentRecordQuery;
import java.io.IOException;
import java.util.List;

public final class KsEnquiryPaymentRecordAdapter implements i4.a_2 {
    public static final KsEnquiryPaymentRecordAdapter INSTANCE = new KsEnquiryPaymentRecordAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("ksEnquiryPaymentRecord");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        EnquiryPaymentRecordQuery.KsEnquiryPaymentRecord ksEnquiryPaymentRecord = null;
        // Repeats while p0 yields 0; each further pass overwrites the previous value, and the
        // first other result stops reading.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            ksEnquiryPaymentRecord = (EnquiryPaymentRecordQuery.KsEnquiryPaymentRecord) i4.c_2.b(ResultMessageAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(ksEnquiryPaymentRecord);
        return new EnquiryPaymentRecordQuery.Payment(ksEnquiryPaymentRecord);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        // The cast runs before the argument checks, so a value of the wrong type throws
        // ClassCastException.
        EnquiryPaymentRecordQuery.Payment payment = (EnquiryPaymentRecordQuery.Payment) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(payment, "value");
        jsonWriter.E0("ksEnquiryPaymentRecord");
        i4.c_2.b(ResultMessageAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, payment.ksEnquiryPaymentRecord);
    }
}
