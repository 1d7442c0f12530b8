/*
 * Adapter for DeleteAccountMutation.Data, holding one nested "registration" object.
 * DeleteAccountAdapter, wrapped by i4.c_2.b with false, reads and writes that nested object, so
 * this class only supplies the field name and the Data wrapper.
 */
package app.graphql.adapter2;

import app.graphql.DeleteAccountMutation;
import java.io.IOException;
import java.util.List;

public final class RegistrationAdapter implements i4.a_2 {
    public static final RegistrationAdapter INSTANCE = new RegistrationAdapter();
    public static final List<String> FIELD_NAMES = E6.b_2.f("registration");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        DeleteAccountMutation.Registration registration = null;

        // p0 returning 0 means "registration" is next; each such match parses it again and keeps
        // the last, and any other result stops the loop.
        while (reader.p0(FIELD_NAMES) == 0) {
            registration = (DeleteAccountMutation.Registration) i4.c_2.b(DeleteAccountAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }

        sf.l_2.c(registration);
        return new DeleteAccountMutation.Data(registration);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        DeleteAccountMutation.Data value = (DeleteAccountMutation.Data) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("registration");
        i4.c_2.b(DeleteAccountAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.registration);
    }
}
