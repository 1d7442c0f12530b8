/*
 * Writes a GqlRequestForMemberOperationInput as the fields "purpose" and "tresp", where tresp is
 * the only value taken from the input. Method b always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.AuthFlow;
import app.gql.input.GqlRequestForMemberOperationInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class PinRequestInputAdapter implements a_2 {
   public static final PinRequestInputAdapter INSTANCE = new PinRequestInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      GqlRequestForMemberOperationInput input = (GqlRequestForMemberOperationInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      writer.E0("purpose");
      AuthFlow purpose = AuthFlow.FORGOT_PASSWORD;
      // the purpose is always sent as this constant
      writer.a0("PAYMENT_PIN_UPDATE");
      writer.E0("tresp");
      // Here tresp is a plain field with no r_2 check, so it is handed to c_2.a on every call.
      c_2.a.a(writer, customScalarAdapters, input.tresp);
   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
