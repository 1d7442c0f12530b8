/*
 * Adapter for ForgotPasswordSendLinkMutation.Registration, a wrapper around the single field
 * "ksForgotPassword". The nested KsForgotPassword object is parsed and written by SendLinkAdapter
 * through i4.c_2.b with false, so this class only maps the outer field name to the Registration
 * wrapper and back.
 */
package app.graphql.adapter2;

import app.graphql.ForgotPasswordSendLinkMutation;
import java.io.IOException;
import java.util.List;

public final class ForgotPasswordAdapter implements i4.a_2 {
    public static final ForgotPasswordAdapter INSTANCE = new ForgotPasswordAdapter();
    public static final List<String> FIELD_NAMES = E6.b_2.f("ksForgotPassword");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        ForgotPasswordSendLinkMutation.KsForgotPassword ksForgotPassword = null;

        // Only index 0 ("ksForgotPassword") keeps the loop going; a repeated field replaces the
        // earlier value and any other p0 result ends it.
        while (reader.p0(FIELD_NAMES) == 0) {
            ksForgotPassword = (ForgotPasswordSendLinkMutation.KsForgotPassword) i4.c_2.b(SendLinkAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }

        sf.l_2.c(ksForgotPassword);
        return new ForgotPasswordSendLinkMutation.Registration(ksForgotPassword);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        ForgotPasswordSendLinkMutation.Registration value = (ForgotPasswordSendLinkMutation.Registration) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        // The field name goes to E0 before SendLinkAdapter writes the value.
        writer.E0("ksForgotPassword");
        i4.c_2.b(SendLinkAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.ksForgotPassword);
    }
}
