/*
 * Writes a GqlRegisterDeviceInfoInput as eight field names in alphabetical order. Four fields
 * (deviceId, deviceModel, deviceOSVersion, token) are written on every call, and four are written
 * only when held as r_2.b_2. Method b always throws, so the adapter cannot read this type back.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.GqlRegisterDeviceInfoInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class DeviceInfoInputAdapter2 implements a_2 {
   public static final DeviceInfoInputAdapter2 INSTANCE = new DeviceInfoInputAdapter2();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      GqlRegisterDeviceInfoInput input = (GqlRegisterDeviceInfoInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      // Each optional field follows one pattern: its name is written only when the r_2 is an
      // r_2.b_2. For any other r_2 the field is missing from the output rather than written as an
      // empty value.
      r_2<String> advertisingId = input.advertisingId;
      if (advertisingId instanceof r_2.b_2) {
         writer.E0("advertisingId");
         c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) advertisingId);
      }

      r_2<String> carrierName = input.carrierName;
      if (carrierName instanceof r_2.b_2) {
         writer.E0("carrierName");
         c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) carrierName);
      }

      writer.E0("deviceId");
      // The adapter c_2.a is fetched once and reused for deviceId, deviceModel, deviceOSVersion
      // and token. None of the four has a presence check.
      a_2 stringAdapter = c_2.a;
      stringAdapter.a(writer, customScalarAdapters, input.deviceId);
      writer.E0("deviceModel");
      stringAdapter.a(writer, customScalarAdapters, input.deviceModel);
      writer.E0("deviceOSVersion");
      stringAdapter.a(writer, customScalarAdapters, input.deviceOSVersion);
      r_2<String> simCardCountryCode = input.simCardCountryCode;
      if (simCardCountryCode instanceof r_2.b_2) {
         writer.E0("simCardCountryCode");
         c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) simCardCountryCode);
      }

      r_2<Integer> simCardSerialNumber = input.simCardSerialNumber;
      // simCardSerialNumber is held as an Integer, so it goes through c_2.c(c_2.h) instead of the
      // c_2.c(c_2.g) used for the String options.
      if (simCardSerialNumber instanceof r_2.b_2) {
         writer.E0("simCardSerialNumber");
         c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) simCardSerialNumber);
      }

      // token is written last, which keeps the names in alphabetical order.
      writer.E0("token");
      stringAdapter.a(writer, customScalarAdapters, input.token);
   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
