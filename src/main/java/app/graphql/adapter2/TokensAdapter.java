/*
 * Converts PasswordLoginMutation.MemberLoginV2, three token strings, to and from named fields.
 * Reading stores accessToken, refreshToken or ksAccessToken for p0 index 0, 1 or 2, through the
 * adapter held in c_2.a, and breaks out on any other index. All three values then go to l_2.c
 * before construction. Writing emits each name followed by its value, in the same order.
 */
package app.graphql.adapter2;

import app.graphql.PasswordLoginMutation;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class TokensAdapter implements a_2 {
    public static final TokensAdapter INSTANCE = new TokensAdapter();
    /**
     * The nested ifs in b rely on this order: 0 is accessToken, 1 is refreshToken and 2 is
     * ksAccessToken.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"accessToken", "refreshToken", "ksAccessToken"});

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String accessToken = null;
        String refreshToken = null;
        String ksAccessToken = null;
        // A name met twice overwrites the earlier value. Only an index outside 0 to 2 leaves the
        // loop.
        while (true) {
            int index = reader.p0(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    ksAccessToken = (String) c_2.a.b(reader, customScalarAdapters);
                } else {
                    refreshToken = (String) c_2.a.b(reader, customScalarAdapters);
                }
            } else {
                accessToken = (String) c_2.a.b(reader, customScalarAdapters);
            }
        }
        // Each token is passed to l_2.c separately, in list order, before MemberLoginV2 is built.
        // An absent token is still null at this point.
        l_2.c(accessToken);
        l_2.c(refreshToken);
        l_2.c(ksAccessToken);
        return new PasswordLoginMutation.MemberLoginV2(accessToken, refreshToken, ksAccessToken);
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        PasswordLoginMutation.MemberLoginV2 memberLoginV2 = (PasswordLoginMutation.MemberLoginV2) value;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(memberLoginV2, "value");
        writer.E0("accessToken");
        c_2.a.a(writer, customScalarAdapters, memberLoginV2.accessToken);
        writer.E0("refreshToken");
        c_2.a.a(writer, customScalarAdapters, memberLoginV2.refreshToken);
        writer.E0("ksAccessToken");
        c_2.a.a(writer, customScalarAdapters, memberLoginV2.ksAccessToken);
    }
}
