/*
 * Writes a MemberDeleteAccountV2Input in the order otherReason, password, reason. password is
 * always written. otherReason and reason are r_2 wrappers written only when they are r_2.b_2
 * instances, so an absent one leaves no field name behind. Reading throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.CodeEnum;
import app.gql.input.MemberDeleteAccountV2Input;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class PasswordResetInputAdapter implements a_2 {
    public static final PasswordResetInputAdapter INSTANCE;

    static {
        PasswordResetInputAdapter instance = new PasswordResetInputAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        MemberDeleteAccountV2Input value = (MemberDeleteAccountV2Input) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        r_2<String> otherReason = value.otherReason;
        if (otherReason instanceof r_2.b_2) {
            writer.E0("otherReason");
            // The optional string goes through c_2.c applied to c_2.g, while the required password
            // below uses c_2.a.
            c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) otherReason);
        }
        writer.E0("password");
        c_2.a.a(writer, customScalarAdapters, value.password);
        r_2<CodeEnum> reason = value.reason;
        if (reason instanceof r_2.b_2) {
            writer.E0("reason");
            // reason is a CodeEnum written by CodeEnumAdapter.INSTANCE inside c_2.a and c_2.c.
            // Example: with neither optional field present, only password is written.
            c_2.c(c_2.a(CodeEnumAdapter.INSTANCE)).e(writer, customScalarAdapters, (r_2.b_2) reason);
        }
    }
}
