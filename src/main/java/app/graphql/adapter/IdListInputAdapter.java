/*
 * Writes an InboxDeleteInput as one "ids" field holding a list of Integers, each passed to c_2.b.
 * Method b always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.InboxDeleteInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class IdListInputAdapter implements a_2 {
   public static final IdListInputAdapter INSTANCE = new IdListInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      InboxDeleteInput input = (InboxDeleteInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      writer.E0("ids");
      a_2 intAdapter = c_2.b;
      List<Integer> ids = input.ids;
      // u() is called before the elements and s() after them, and each element gets one adapter
      // call in list order. For ids [4, 9], the adapter is called with 4 and then 9. An empty list
      // runs the loop zero times, so only the u and s calls are made.
      writer.u();
      Iterator<Integer> iterator = ids.iterator();

      while(iterator.hasNext()) {
         intAdapter.a(writer, customScalarAdapters, iterator.next());
      }

      writer.s();
   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
