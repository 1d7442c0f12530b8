/*
 * Writes an EnquiryPaymentRecordInput as one "orderReferenceNoList" field, a list of Strings each
 * written through c_2.a. Method b always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.EnquiryPaymentRecordInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class OrderReferenceListInputAdapter implements a_2 {
   public static final OrderReferenceListInputAdapter INSTANCE = new OrderReferenceListInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      EnquiryPaymentRecordInput input = (EnquiryPaymentRecordInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      writer.E0("orderReferenceNoList");
      a_2 stringAdapter = c_2.a;
      List<String> orderReferenceNoList = input.orderReferenceNoList;
      // u() and s() bracket the loop, and the Strings pass to the shared adapter in list order.
      // Two references give two calls. An empty list makes no adapter call but still calls u and
      // s, so the field name is never left without a value.
      writer.u();
      Iterator<String> iterator = orderReferenceNoList.iterator();

      while(iterator.hasNext()) {
         stringAdapter.a(writer, customScalarAdapters, iterator.next());
      }

      writer.s();
   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
