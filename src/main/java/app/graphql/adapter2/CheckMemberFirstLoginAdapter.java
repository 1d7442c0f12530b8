/*
 * Converts a CheckFirstTimeLoginMutation.Registration value to and from a response object that has
 * one field, "checkMemberFirstLogin". MallResultAdapter reads and writes its nested
 * CheckMemberFirstLogin. Method a emits the name followed by that nested object. Method b collects
 * the object while p0 returns 0, and wraps it in Registration once the loop ends.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.CheckFirstTimeLoginMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class CheckMemberFirstLoginAdapter implements a_2 {
    public static final CheckMemberFirstLoginAdapter INSTANCE = new CheckMemberFirstLoginAdapter();
    /**
     * Only one name is listed, so b's loop continues only on a result of 0.
     */
    public static final List<String> RESPONSE_NAMES = b_2.f("checkMemberFirstLogin");

    @Override public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        CheckFirstTimeLoginMutation.Registration value = (CheckFirstTimeLoginMutation.Registration) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("checkMemberFirstLogin");
        c_2.b(MallResultAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.checkMemberFirstLogin);
    }

    @Override public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        CheckFirstTimeLoginMutation.CheckMemberFirstLogin checkMemberFirstLogin = null;
        // A later duplicate of the field overwrites the earlier value. When the field is absent,
        // checkMemberFirstLogin remains null and is handed to l_2.c exactly as it is.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            checkMemberFirstLogin = (CheckFirstTimeLoginMutation.CheckMemberFirstLogin)
                    c_2.b(MallResultAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        l_2.c(checkMemberFirstLogin);
        return new CheckFirstTimeLoginMutation.Registration(checkMemberFirstLogin);
    }
}
