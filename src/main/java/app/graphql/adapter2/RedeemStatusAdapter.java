/*
 * Reads and writes a MemberWelmeVo by looping while p0 returns index 0, so a repeated
 * checkRedeemStatus field keeps the last nested value read. Both directions build the same wrapped
 * StatusAdapter with i4.Adapters.b and false, so reading and writing agree on the nested shape.
 */
package app.graphql.adapter2;

import app.graphql.CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus;
import app.graphql.CheckWelmeVoRedeemStatusQuery.MemberWelmeVo;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import sf.Intrinsics;

/**
 * Wraps the single "checkRedeemStatus" field of MemberWelmeVo and delegates its contents to
 * StatusAdapter.
 */
public final class RedeemStatusAdapter implements i4.Adapter {
   public static final RedeemStatusAdapter INSTANCE = new RedeemStatusAdapter();
   /**
    * With one name in the list, index 0 is the only result for which the loop in b keeps reading.
    */
   public static final List<String> RESPONSE_NAMES = AppUtils.listOf("checkRedeemStatus");

   @Override
   public final Object b(l4.JsonReader reader, i4.CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.f(reader, "reader");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      CheckRedeemStatus status = null;

      // Each pass replaces status; if the field never arrives, status is still null when it
      // reaches Intrinsics.c.
      while(reader.p0(RESPONSE_NAMES) == 0) {
         status = (CheckRedeemStatus)i4.Adapters.b(StatusAdapter.INSTANCE, false).b(reader, customScalarAdapters);
      }

      Intrinsics.c(status);
      return new MemberWelmeVo(status);
   }

   @Override
   public final void a(l4.JsonWriter writer, i4.CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      MemberWelmeVo welmeVo = (MemberWelmeVo)value;
      Intrinsics.f(writer, "writer");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      Intrinsics.f(welmeVo, "value");
      // The field name is written before the nested value, in the same order b expects it.
      writer.E0("checkRedeemStatus");
      i4.Adapters.b(StatusAdapter.INSTANCE, false).a(writer, customScalarAdapters, welmeVo.checkRedeemStatus);
   }
}
