/*
 * Adapter for PaymentPinRequestIdMutation.PinAuthentication, which wraps one nested field,
 * "requestForMemberOperation". RequestOtpAdapter, wrapped by i4.c_2.b with false, parses and
 * writes that nested object, while this class handles the outer field name and builds or unwraps
 * the PinAuthentication.
 */
package app.graphql.adapter2;

import app.graphql.PaymentPinRequestIdMutation;
import java.io.IOException;
import java.util.List;

public final class MemberOperationRequestAdapter implements i4.a_2 {
    public static final MemberOperationRequestAdapter INSTANCE = new MemberOperationRequestAdapter();
    public static final List<String> FIELD_NAMES = E6.b_2.f("requestForMemberOperation");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        PaymentPinRequestIdMutation.RequestForMemberOperation requestForMemberOperation = null;

        // Repeats only while p0 returns 0, the index of "requestForMemberOperation"; the last
        // value read is kept and any other result ends the loop.
        while (reader.p0(FIELD_NAMES) == 0) {
            requestForMemberOperation = (PaymentPinRequestIdMutation.RequestForMemberOperation) i4.c_2.b(RequestOtpAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }

        sf.l_2.c(requestForMemberOperation);
        return new PaymentPinRequestIdMutation.PinAuthentication(requestForMemberOperation);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        PaymentPinRequestIdMutation.PinAuthentication value = (PaymentPinRequestIdMutation.PinAuthentication) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("requestForMemberOperation");
        // The nested value is written with the same wrapped RequestOtpAdapter that b reads with.
        i4.c_2.b(RequestOtpAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.requestForMemberOperation);
    }
}
