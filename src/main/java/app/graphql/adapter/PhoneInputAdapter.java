/*
 * Writes a GqlRequestForgotPasswordV2Input in alphabetical order. phone and phonePrefix are
 * written on every call, and tresp only when it is an r_2.b_2. Method b always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.GqlRequestForgotPasswordV2Input;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class PhoneInputAdapter implements a_2 {
   public static final PhoneInputAdapter INSTANCE = new PhoneInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      GqlRequestForgotPasswordV2Input input = (GqlRequestForgotPasswordV2Input) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      writer.E0("phone");
      // One c_2.a adapter serves both required String fields, phone first and then phonePrefix.
      a_2 stringAdapter = c_2.a;
      stringAdapter.a(writer, customScalarAdapters, input.phone);
      writer.E0("phonePrefix");
      stringAdapter.a(writer, customScalarAdapters, input.phonePrefix);
      r_2<String> tresp = input.tresp;
      // Any r_2 other than r_2.b_2 drops both the "tresp" name and its value.
      if (tresp instanceof r_2.b_2) {
         writer.E0("tresp");
         c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) tresp);
      }

   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
