/*
 * Maps RegisterDeviceInfoMutation.Device to and from one "registerDeviceInfo" Boolean through
 * i4.c_2.e. DeviceAdapter2 uses this adapter for its "device" entry. Reading loops while p0
 * returns 0 against RESPONSE_NAMES and keeps the last value.
 */
package app.graphql.adapter2;

import app.graphql.RegisterDeviceInfoMutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterDeviceInfoAdapter implements i4.a_2 {
  public static final RegisterDeviceInfoAdapter INSTANCE = new RegisterDeviceInfoAdapter();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("registerDeviceInfo");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    RegisterDeviceInfoMutation.Device value = (RegisterDeviceInfoMutation.Device) obj;
    writer.E0("registerDeviceInfo");
    i4.c_2.e.a(writer, customScalarAdapters, value.registerDeviceInfo);
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    Boolean registerDeviceInfo = null;
    while (reader.p0(RESPONSE_NAMES) == 0) {
      registerDeviceInfo = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
    }

    // A missing flag throws here rather than producing a Device around null.
    Intrinsics.checkNotNull(registerDeviceInfo);

    return new RegisterDeviceInfoMutation.Device(registerDeviceInfo);
  }
}
