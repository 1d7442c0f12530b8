/*
 * Writes an InboxCheckHaveUnreadInput as its single "refId" field through c_2.a. Method b always
 * throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.InboxCheckHaveUnreadInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class RefIdInputAdapter implements a_2 {
   public static final RefIdInputAdapter INSTANCE = new RefIdInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      InboxCheckHaveUnreadInput input = (InboxCheckHaveUnreadInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      writer.E0("refId");
      // refId is written on every call, with no r_2 wrapper or presence check.
      c_2.a.a(writer, customScalarAdapters, input.refId);
   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
