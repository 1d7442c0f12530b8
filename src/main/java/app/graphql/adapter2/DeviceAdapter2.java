/*
 * Converts RegisterDeviceInfoMutation.Data to and from a single "device" entry, passing the nested
 * Device to RegisterDeviceInfoAdapter wrapped by i4.c_2.b with false. Method a casts its argument
 * and emits that entry. Method b loops while reader.p0 gives 0 against RESPONSE_NAMES and keeps
 * the last Device read.
 */
package app.graphql.adapter2;

import app.graphql.RegisterDeviceInfoMutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceAdapter2 implements i4.a_2 {
  public static final DeviceAdapter2 INSTANCE = new DeviceAdapter2();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("device");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    RegisterDeviceInfoMutation.Data value = (RegisterDeviceInfoMutation.Data) obj;
    writer.E0("device");
    i4.c_2.b(RegisterDeviceInfoAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.device);
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    RegisterDeviceInfoMutation.Device device = null;
    while (reader.p0(RESPONSE_NAMES) == 0) {
      device = (RegisterDeviceInfoMutation.Device) i4.c_2.b(RegisterDeviceInfoAdapter.INSTANCE, false).b(reader, customScalarAdapters);
    }

    // If "device" never came up, device is still null and checkNotNull throws instead of building
    // Data.
    Intrinsics.checkNotNull(device);

    return new RegisterDeviceInfoMutation.Data(device);
  }
}
