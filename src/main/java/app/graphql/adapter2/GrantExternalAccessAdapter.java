/*
 * Reads and writes AuthenticationGrantTokenMutation.Authentication as a JSON object keyed by
 * "grantExternalAccess". It is the middle layer of the mutation's nesting. AuthenticationAdapter5
 * uses it for the "authentication" value, and it in turn uses the adapter i4.c_2.b builds from
 * AccessTokenAdapter.INSTANCE for the nested GrantExternalAccess.
 */
package app.graphql.adapter2;

import app.graphql.AuthenticationGrantTokenMutation;
import java.io.IOException;
import java.util.List;

public final class GrantExternalAccessAdapter implements i4.a_2 {
    public static final GrantExternalAccessAdapter INSTANCE = new GrantExternalAccessAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("grantExternalAccess");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // Remains null if no pass of the loop yields 0; sf.l_2.c receives it before the
        // Authentication is built.
        AuthenticationGrantTokenMutation.GrantExternalAccess grantExternalAccess = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            grantExternalAccess = (AuthenticationGrantTokenMutation.GrantExternalAccess) i4.c_2.b(AccessTokenAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(grantExternalAccess);
        return new AuthenticationGrantTokenMutation.Authentication(grantExternalAccess);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        // The cast precedes the argument checks, so a value of another type throws
        // ClassCastException first.
        AuthenticationGrantTokenMutation.Authentication authentication = (AuthenticationGrantTokenMutation.Authentication) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(authentication, "value");
        jsonWriter.E0("grantExternalAccess");
        i4.c_2.b(AccessTokenAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, authentication.grantExternalAccess);
    }
}
