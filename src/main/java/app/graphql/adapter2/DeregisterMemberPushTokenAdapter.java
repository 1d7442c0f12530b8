/*
 * Maps DeregisterMemberPushTokenMutation.Device to and from a single "deregisterMemberPushToken"
 * field. The field holds a Boolean handled by the c_2.e adapter instead of a nested object
 * adapter. Reading keeps the last value seen and unboxes it into the Device constructor.
 */
package app.graphql.adapter2;

import app.graphql.DeregisterMemberPushTokenMutation;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class DeregisterMemberPushTokenAdapter implements a_2 {
    public static final DeregisterMemberPushTokenAdapter INSTANCE = new DeregisterMemberPushTokenAdapter();
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("deregisterMemberPushToken");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        DeregisterMemberPushTokenMutation.Device device = (DeregisterMemberPushTokenMutation.Device) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(device, "value");
        jsonWriter.E0("deregisterMemberPushToken");
        // The primitive field is boxed to Boolean so it can be passed to the adapter call.
        c_2.e.a(jsonWriter, customScalarAdapters, (Boolean) device.deregisterMemberPushToken);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // Kept boxed so a missing key can be told apart: bool stays null until the loop reads a
        // value. If the key never appears, that null is what l_2.c receives.
        Boolean bool = null;
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            bool = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
        }
        l_2.c(bool);
        // Unboxing happens after l_2.c, and a null reaching booleanValue() would throw
        // NullPointerException.
        return new DeregisterMemberPushTokenMutation.Device(((Boolean) bool).booleanValue());
    }
}
