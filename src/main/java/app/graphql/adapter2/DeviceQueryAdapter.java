/*
 * Maps RegisterPushTokenMutation.Data, whose one key is "device", by wrapping
 * RegisterPushTokenAdapter for the nested value in both directions. The class has no instance
 * fields, so the shared instance serves every call.
 */
package app.graphql.adapter2;

import app.graphql.RegisterPushTokenMutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class DeviceQueryAdapter implements i4.a_2
{
    public static final DeviceQueryAdapter instance = new DeviceQueryAdapter();
    public static final List<String> fieldNames = AppUtils.singletonListOf("device");

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException 
    {
        RegisterPushTokenMutation.Data data = (RegisterPushTokenMutation.Data) value;

        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(data, "value");

        writer.E0("device");
        i4.c_2.b(RegisterPushTokenAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.device);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException 
    {
        RegisterPushTokenMutation.Device device = null;

        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");

        // The loop runs while p0 returns 0, the index of "device". If the key never appears,
        // device is still null when it reaches sf.l_2.c.
        while (reader.p0(fieldNames) == 0)
        {
            device = (RegisterPushTokenMutation.Device) i4.c_2.b(RegisterPushTokenAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }

        sf.l_2.c(device);
        return new RegisterPushTokenMutation.Data(device);
    }
}
