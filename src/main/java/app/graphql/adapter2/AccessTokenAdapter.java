/*
 * Converts a GrantExternalAccess value to and from a single "accessToken" entry: a writes the key
 * through E0 and then the string through c_2.a, while b loops over the reader until p0 stops
 * returning 0 and wraps the last value it read.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.AuthenticationGrantTokenMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class AccessTokenAdapter implements a_2 {
    public static final AccessTokenAdapter INSTANCE = new AccessTokenAdapter();
    public static final List<String> RESPONSE_NAMES = b_2.f("accessToken");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        AuthenticationGrantTokenMutation.GrantExternalAccess grantExternalAccess = (AuthenticationGrantTokenMutation.GrantExternalAccess) obj;
        jsonWriter.E0("accessToken");
        c_2.a.a(jsonWriter, customScalarAdapters, grantExternalAccess.accessToken);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        String str = null;
        // Each pass where p0 returns 0 overwrites str, so a repeated key keeps its last value; any
        // other result ends the loop.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            str = (String) c_2.a.b(jsonReader, customScalarAdapters);
        }
        l_2.c(str);
        return new AuthenticationGrantTokenMutation.GrantExternalAccess(str);
    }
}
