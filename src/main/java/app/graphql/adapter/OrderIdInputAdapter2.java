/*
 * Writes a JDPaymentQueryPaymentV1Input as its single "orderId" field through c_2.a. Method b
 * always throws, so the type is never read.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.JDPaymentQueryPaymentV1Input;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class OrderIdInputAdapter2 implements a_2 {
   public static final OrderIdInputAdapter2 INSTANCE = new OrderIdInputAdapter2();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      JDPaymentQueryPaymentV1Input input = (JDPaymentQueryPaymentV1Input) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      writer.E0("orderId");
      // orderId is handed to c_2.a on every call, with no presence check around it.
      c_2.a.a(writer, customScalarAdapters, input.orderId);
   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
