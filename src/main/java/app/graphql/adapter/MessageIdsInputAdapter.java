/*
 * Writes an InboxReadInput as one "messageIds" field, a list of Integers handed one by one to
 * c_2.b. Method b always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.InboxReadInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class MessageIdsInputAdapter implements a_2 {
   public static final MessageIdsInputAdapter INSTANCE = new MessageIdsInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      InboxReadInput input = (InboxReadInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      writer.E0("messageIds");
      a_2 intAdapter = c_2.b;
      List<Integer> messageIds = input.messageIds;
      // The elements sit between the u() and s() calls. For messageIds [1, 2, 3], the loop makes
      // three adapter calls. For an empty list it makes none, and the u and s pair is still
      // called.
      writer.u();
      Iterator<Integer> iterator = messageIds.iterator();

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
