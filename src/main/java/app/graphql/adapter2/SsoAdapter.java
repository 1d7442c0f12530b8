/*
 * Converts SingleSignOnMutation.Data to and from a JSON object keyed by "sso". The nested Sso is
 * handled in both directions by the adapter i4.c_2.b builds from SessionAdapter.INSTANCE.
 */
package app.graphql.adapter2;

import app.graphql.SingleSignOnMutation;
import java.io.IOException;
import java.util.List;

public final class SsoAdapter implements i4.a_2 {
    public static final SsoAdapter INSTANCE = new SsoAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("sso");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // Remains null unless a pass of the loop yields 0; the last value read is the one wrapped
        // in Data.
        SingleSignOnMutation.Sso sso = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            sso = (SingleSignOnMutation.Sso) i4.c_2.b(SessionAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(sso);
        return new SingleSignOnMutation.Data(sso);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        SingleSignOnMutation.Data data = (SingleSignOnMutation.Data) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(data, "value");
        // The field name is emitted before the nested value, and together they are the only output
        // this writer produces.
        jsonWriter.E0("sso");
        i4.c_2.b(SessionAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.sso);
    }
}
