/*
 * Adapter for RegisterPushTokenMutation.Device, which carries one boolean, "registerPushToken". b
 * reads it with i4.c_2.e and unboxes it to a primitive before building the Device; a writes it
 * back under the same name.
 */
package app.graphql.adapter2;

import app.graphql.RegisterPushTokenMutation;
import java.io.IOException;
import java.util.List;

public final class RegisterPushTokenAdapter implements i4.a_2 {
    public static final RegisterPushTokenAdapter INSTANCE = new RegisterPushTokenAdapter();
    public static final List<String> FIELD_NAMES = E6.b_2.f("registerPushToken");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        Boolean registerPushToken = null;

        // Continues only while p0 returns 0, the sole index in FIELD_NAMES; a repeated field
        // overwrites the earlier value.
        while (reader.p0(FIELD_NAMES) == 0) {
            registerPushToken = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
        }

        sf.l_2.c(registerPushToken);
        // Unboxing throws NullPointerException if the field never appeared and registerPushToken
        // is still null.
        boolean registered = (Boolean) registerPushToken;
        return new RegisterPushTokenMutation.Device(registered);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        RegisterPushTokenMutation.Device value = (RegisterPushTokenMutation.Device) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("registerPushToken");
        i4.c_2.e.a(writer, customScalarAdapters, value.registerPushToken);
    }
}
