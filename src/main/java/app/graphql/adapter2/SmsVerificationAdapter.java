/*
 * Converts RequestForgotPasswordMutation.RequestV2 between JSON and objects using the keys email,
 * remainingSMSRequestCount and token. email and token go through c_2.a and the count through
 * c_2.b, both when reading and when writing.
 */
package app.graphql.adapter2;

import app.graphql.RequestForgotPasswordMutation;
import app.hashing.HashUtils;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class SmsVerificationAdapter implements a_2 {

    public static final SmsVerificationAdapter INSTANCE = new SmsVerificationAdapter();

    /**
     * The positions give the branches in b: 0 email, 1 remainingSMSRequestCount, 2 token.
     */
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"email", "remainingSMSRequestCount", "token"});

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Integer num = null;
        String str2 = null;
        while (true) {
            int fieldIndex = reader.p0(FIELD_NAMES);
            if (fieldIndex == 0) {
                str = (String) c_2.a.b(reader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                num = (Integer) c_2.b.b(reader, customScalarAdapters);
            } else {
                // Index 2 reads token below, and every other index ends the read. All three slots
                // pass through l_2.c, and the count is unboxed into the int that RequestV2 takes
                // as its second argument.
                if (fieldIndex != 2) {
                    l_2.c(str);
                    l_2.c(num);
                    int intValue = num.intValue();
                    l_2.c(str2);
                    return new RequestForgotPasswordMutation.RequestV2(str, intValue, str2);
                }
                str2 = (String) c_2.a.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        RequestForgotPasswordMutation.RequestV2 value = (RequestForgotPasswordMutation.RequestV2) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("email");
        a_2 responseAdapter = c_2.a;
        responseAdapter.a(writer, customScalarAdapters, value.email);
        writer.E0("remainingSMSRequestCount");
        // The token key is passed to HashUtils.writeIntThenName with the count instead of getting
        // its own E0 call. The token value follows directly, so these calls must stay in this
        // order.
        HashUtils.writeIntThenName(value.remainingSMSRequestCount, c_2.b, writer, customScalarAdapters, "token");
        responseAdapter.a(writer, customScalarAdapters, value.token);
    }
}
