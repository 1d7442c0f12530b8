/*
 * Maps the top-level JSON data of BiometricTokenLoginMutation, holding the single field
 * "memberLoginV2", to BiometricTokenLoginMutation.Data and back. The nested login result is read
 * and written by TokenAdapter2, wrapped by i4.c_2.b with false.
 */
package app.graphql.adapter2;

import app.graphql.BiometricTokenLoginMutation;
import java.io.IOException;
import java.util.List;

public final class MemberLoginV2Adapter2 implements i4.a_2 {
    public static final MemberLoginV2Adapter2 INSTANCE = new MemberLoginV2Adapter2();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("memberLoginV2");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        BiometricTokenLoginMutation.MemberLoginV2DETAIL memberLoginV2 = null;
        // The loop keeps reading while p0 returns 0, so the last "memberLoginV2" value wins. Data
        // is built from it after any other result, once memberLoginV2 has been passed to sf.l_2.c.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            memberLoginV2 = (BiometricTokenLoginMutation.MemberLoginV2DETAIL) i4.c_2.b(TokenAdapter2.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(memberLoginV2);
        return new BiometricTokenLoginMutation.Data(memberLoginV2);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        BiometricTokenLoginMutation.Data data = (BiometricTokenLoginMutation.Data) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(data, "value");
        jsonWriter.E0("memberLoginV2");
        i4.c_2.b(TokenAdapter2.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.memberLoginV2);
    }
}
