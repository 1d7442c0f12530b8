/*
 * Converts a PasswordLoginMutation.Data value to and from a response object that has one field,
 * "authentication", whose nested object is handled by MemberLoginV2Adapter in both directions.
 * Method a emits the field name and then hands the nested value to that adapter. Method b keeps
 * reading while p0 returns 0, and builds Data once any other result ends the loop.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.PasswordLoginMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class AuthenticationAdapter6 implements a_2 {
    public static final AuthenticationAdapter6 INSTANCE = new AuthenticationAdapter6();
    /**
     * This list holds one name, so in b the only result that continues the loop is 0, and every
     * other result stops it.
     */
    public static final List<String> RESPONSE_NAMES = b_2.f("authentication");

    @Override public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        PasswordLoginMutation.Data value = (PasswordLoginMutation.Data) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("authentication");
        c_2.b(MemberLoginV2Adapter.INSTANCE, false).a(writer, customScalarAdapters, value.authentication);
    }

    @Override public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        PasswordLoginMutation.Authentication authentication = null;
        // If the field occurs more than once, each pass overwrites authentication, so the last
        // occurrence wins. If it never occurs, authentication is still null when it reaches l_2.c.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            authentication = (PasswordLoginMutation.Authentication)
                    c_2.b(MemberLoginV2Adapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        l_2.c(authentication);
        return new PasswordLoginMutation.Data(authentication);
    }
}
