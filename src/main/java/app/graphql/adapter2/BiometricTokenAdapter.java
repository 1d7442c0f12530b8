/*
 * Reads and writes EnableBiometricLoginMutation.RegisterBiometric as an object with the single key
 * biometricToken, using c_2.a for the value in both directions.
 */
package app.graphql.adapter2;

import app.graphql.EnableBiometricLoginMutation;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class BiometricTokenAdapter implements a_2 {

    public static final BiometricTokenAdapter INSTANCE = new BiometricTokenAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("biometricToken");

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The loop continues only while p0 reports index 0, so a repeated key keeps its last value
        // and any other result ends the read. If the key never appears, str is still null when it
        // reaches l_2.c.
        while (reader.p0(FIELD_NAMES) == 0) {
            str = (String) c_2.a.b(reader, customScalarAdapters);
        }
        l_2.c(str);
        return new EnableBiometricLoginMutation.RegisterBiometric(str);
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        EnableBiometricLoginMutation.RegisterBiometric value = (EnableBiometricLoginMutation.RegisterBiometric) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("biometricToken");
        c_2.a.a(writer, customScalarAdapters, value.biometricToken);
    }
}
