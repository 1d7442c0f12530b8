/*
 * Adapter for the Payment object of CreateTokenizationSessionMutation, whose single field
 * "createTokenizationSessionV2" is a nested object. Both directions hand that nested object to
 * CreateTokenizationSessionV2Adapter through i4.c_2.b with false, so the two adapters must agree
 * on its shape; this class only adds the outer field name and the Payment wrapper.
 */
package app.graphql.adapter2;

import app.graphql.CreateTokenizationSessionMutation;
import java.io.IOException;
import java.util.List;

public final class CreateTokenizationSessionAdapter implements i4.a_2 {
    public static final CreateTokenizationSessionAdapter INSTANCE = new CreateTokenizationSessionAdapter();
    public static final List<String> FIELD_NAMES = E6.b_2.f("createTokenizationSessionV2");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        CreateTokenizationSessionMutation.CreateTokenizationSessionV2 createTokenizationSessionV2 = null;

        // Index 0 is the only entry in FIELD_NAMES; each match reads the nested object again and
        // keeps the last one, and any other result stops reading.
        while (reader.p0(FIELD_NAMES) == 0) {
            createTokenizationSessionV2 = (CreateTokenizationSessionMutation.CreateTokenizationSessionV2) i4.c_2.b(CreateTokenizationSessionV2Adapter.INSTANCE, false).b(reader, customScalarAdapters);
        }

        sf.l_2.c(createTokenizationSessionV2);
        return new CreateTokenizationSessionMutation.Payment(createTokenizationSessionV2);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        CreateTokenizationSessionMutation.Payment value = (CreateTokenizationSessionMutation.Payment) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("createTokenizationSessionV2");
        // Uses the same i4.c_2.b wrapping of CreateTokenizationSessionV2Adapter as b, keeping the
        // two directions symmetric.
        i4.c_2.b(CreateTokenizationSessionV2Adapter.INSTANCE, false).a(writer, customScalarAdapters, value.createTokenizationSessionV2);
    }
}
