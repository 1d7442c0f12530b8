/*
 * Converts a Device, which holds one boolean, to and from a JSON object with the single key
 * registerMemberPushToken. The same c_2.e adapter is used in both directions.
 */
package app.graphql.adapter2;

import app.graphql.RegisterMemberPushTokenMutation.Device;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class RegisterMemberPushTokenAdapter implements a_2 {
    public static final RegisterMemberPushTokenAdapter INSTANCE = new RegisterMemberPushTokenAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.listOf("registerMemberPushToken");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        Device device = (Device) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(device, "value");
        jsonWriter.E0("registerMemberPushToken");
        c_2.e.a(jsonWriter, customScalarAdapters, device.registerMemberPushToken);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Boolean registered = null;
        // Any index other than 0 ends the loop, and the last occurrence of the key wins. The
        // Boolean is then unboxed for Device, so a missing key can never produce a Device.
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            registered = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
        }
        l_2.c(registered);
        return new Device(registered.booleanValue());
    }
}
