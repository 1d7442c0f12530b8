/*
 * Converts between AuthenticationGrantTokenMutation.AuthenticationData and a JSON object with the
 * single field name "authentication". The nested value is read and written through the adapter
 * i4.c_2.b builds from GrantExternalAccessAdapter.INSTANCE. Reading fills the inner Authentication
 * first and only then wraps it. Writing emits the field name and passes the stored Authentication
 * to that same nested adapter.
 */
package app.graphql.adapter2;

import app.graphql.AuthenticationGrantTokenMutation;
import java.io.IOException;
import java.util.List;

public final class AuthenticationAdapter5 implements i4.a_2 {
    public static final AuthenticationAdapter5 INSTANCE = new AuthenticationAdapter5();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("authentication");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        AuthenticationGrantTokenMutation.Authentication authentication = null;
        // Runs while p0 on RESPONSE_NAMES yields 0; if several passes yield 0, each read replaces
        // the previous value and the last one is wrapped.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            authentication = (AuthenticationGrantTokenMutation.Authentication) i4.c_2.b(GrantExternalAccessAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(authentication);
        return new AuthenticationGrantTokenMutation.AuthenticationData(authentication);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        AuthenticationGrantTokenMutation.AuthenticationData authenticationData = (AuthenticationGrantTokenMutation.AuthenticationData) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(authenticationData, "value");
        jsonWriter.E0("authentication");
        i4.c_2.b(GrantExternalAccessAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, authenticationData.authentication);
    }
}
