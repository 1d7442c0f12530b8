/*
 * Writes a GqlEarnPointReceiptHistoryInput as its one "pageRequest" field, nested through
 * PaginationInputAdapter. Method b always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.GqlEarnPointReceiptHistoryInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class PageRequestInputAdapter3 implements a_2 {
   public static final PageRequestInputAdapter3 INSTANCE = new PageRequestInputAdapter3();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      GqlEarnPointReceiptHistoryInput input = (GqlEarnPointReceiptHistoryInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      writer.E0("pageRequest");
      // PaginationInputAdapter.INSTANCE is wrapped by c_2.b with false. pageRequest has no
      // presence check and is written on every call.
      c_2.b(PaginationInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input.pageRequest);
   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
