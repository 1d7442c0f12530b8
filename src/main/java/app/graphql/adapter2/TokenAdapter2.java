package app.graphql.adapter2;

import app.graphql.BiometricTokenLoginMutation;
import collections.Lists;
import java.io.IOException;
import java.util.List;

/**
 * Maps MemberLoginV2 to and from its three token strings. All three pass through sf.l_2.c before
 * the result is built.
 */
public final class TokenAdapter2 implements i4.a_2 {
    public static final TokenAdapter2 instance = new TokenAdapter2();
    /**
     * This order sets the case numbers in b, from 0 for accessToken to 2 for ksAccessToken.
     */
    public static final List<String> fieldNames = Lists.listOf("accessToken", "refreshToken", "ksAccessToken");

    /**
     * Serialize given value to json with writer
     *
     * @param writer             writer.
     * @param customScalarAdapters custom scalar adapters to use.
     * @param valueObject        value to serialize.
     * @throws IOException
     */
    @Override
    public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object valueObject) throws IOException {
        BiometricTokenLoginMutation.MemberLoginV2 value = (BiometricTokenLoginMutation.MemberLoginV2) valueObject;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("accessToken");
        i4.a_2 stringAdapter = i4.c_2.a;
        stringAdapter.a(writer, customScalarAdapters, value.accessToken);
        writer.E0("refreshToken");
        stringAdapter.a(writer, customScalarAdapters, value.refreshToken);
        writer.E0("ksAccessToken");
        // The three fields are written in the same order as fieldNames.
        stringAdapter.a(writer, customScalarAdapters, value.ksAccessToken);

    }

    /**
     * Reads the value from the response.
     *
     * @param reader             reader positioned at the beginning of the response value.
     * @param customScalarAdapters custom scalar adapters to use.
     * @return the read value
     * @throws IOException
     */
    @Override
    public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        String accessToken = null;
        String refreshToken = null;
        String ksAccessToken = null;
        // Reads keys until p0 gives an index outside 0..2. A key seen twice keeps its later value,
        // and a missing key leaves its local null.
        while (true) {
            switch (reader.p0(fieldNames)) {
                case 0:
                    accessToken = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    refreshToken = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 2:
                    ksAccessToken = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                default:
                    sf.l_2.c(accessToken);
                    sf.l_2.c(refreshToken);
                    sf.l_2.c(ksAccessToken);
                    return new BiometricTokenLoginMutation.MemberLoginV2(accessToken, refreshToken, ksAccessToken);
            }
        }

    }
}
