/*
 * Writes an InboxListInput as its one "cursorPageRequest" field, handing the nested value to
 * CursorPageInputAdapter. Method b always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.InboxListInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class CursorPageRequestInputAdapter implements a_2 {
   public static final CursorPageRequestInputAdapter INSTANCE = new CursorPageRequestInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      InboxListInput input = (InboxListInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      writer.E0("cursorPageRequest");
      // CursorPageInputAdapter.INSTANCE is wrapped by c_2.b with false before use. There is no
      // presence check, so this field is written on every call.
      c_2.b(CursorPageInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input.cursorPageRequest);
   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
