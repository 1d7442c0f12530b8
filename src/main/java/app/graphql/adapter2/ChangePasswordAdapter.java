/*
 * Reads and writes ChangePasswordMutation.Registration as an object with one ksChangePassword key,
 * using c_2.e for the value in both directions.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.ChangePasswordMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class ChangePasswordAdapter implements a_2{
    public static final ChangePasswordAdapter INSTANCE = new ChangePasswordAdapter();
    public static final List<String> RESPONSE_NAMES = b_2.f("ksChangePassword");

    @Override
    public final void a(e_2 writer,g_2 customScalarAdapters,Object obj) throws IOException {
        ChangePasswordMutation.Registration registration=(ChangePasswordMutation.Registration)obj;
        writer.E0("ksChangePassword");
        c_2.e.a(writer,customScalarAdapters,registration.ksChangePassword);
    }
    @Override
    public final Object b(d_2 reader,g_2 customScalarAdapters) throws IOException {
        Boolean ksChangePassword=null;
        // Each time p0 returns 0 the value is read again, so a repeated key keeps the last value;
        // any other result ends the loop.
        while (reader.p0(RESPONSE_NAMES)==0){
            ksChangePassword=(Boolean)c_2.e.b(reader,customScalarAdapters);
        }
        // ksChangePassword is still null here if the key was never seen.
        l_2.c(ksChangePassword);
        return new ChangePasswordMutation.Registration(ksChangePassword);
    }
}
