/*
 * Writes a GqlRegisterMemberPushTokenInput as its single "token" field through c_2.a. Method b
 * always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.GqlRegisterMemberPushTokenInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class RegisterMemberPushTokenInputAdapter implements a_2 {
   public static final RegisterMemberPushTokenInputAdapter INSTANCE = new RegisterMemberPushTokenInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      GqlRegisterMemberPushTokenInput input = (GqlRegisterMemberPushTokenInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      writer.E0("token");
      // token is a plain field, so it is handed to c_2.a on every call with no presence check.
      c_2.a.a(writer, customScalarAdapters, input.token);
   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
