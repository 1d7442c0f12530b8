/*
 * Writes a GqlRegisterPushTokenInput. The enums device and status go out as their rawValue
 * strings, isHuawei and token are written on every call, and type only when present. Method b
 * always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.DevicePlatform;
import app.gql.input.GqlRegisterPushTokenInput;
import app.gql.input.PushStatus;
import app.util.Adapter;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class DeviceRegistrationInputAdapter implements a_2 {
   public static final DeviceRegistrationInputAdapter INSTANCE = new DeviceRegistrationInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      GqlRegisterPushTokenInput input = (GqlRegisterPushTokenInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      writer.E0("device");
      DevicePlatform device = input.device;
      l_2.f(device, "value");
      // The DevicePlatform is handed to a0 as its rawValue string rather than through an adapter.
      writer.a0(device.rawValue);
      writer.E0("isHuawei");
      a_2 booleanAdapter = c_2.e;
      // The helper receives the isHuawei value, the adapter c_2.e and the next field name
      // "status". No E0 call for "status" appears in this method, so the status value below comes
      // straight after this call.
      Adapter.writeValueThenName(input.isHuawei, booleanAdapter, writer, customScalarAdapters, "status");
      PushStatus status = input.status;
      l_2.f(status, "value");
      // PushStatus is written by its rawValue string, as device is above.
      writer.a0(status.rawValue);
      writer.E0("token");
      c_2.a.a(writer, customScalarAdapters, input.token);
      r_2<String> type = input.type;
      if (type instanceof r_2.b_2) {
         writer.E0("type");
         c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) type);
      }

   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
