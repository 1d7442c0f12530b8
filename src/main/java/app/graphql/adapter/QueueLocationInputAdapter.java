/*
 * Writes a GqlEDirectoryDinningNearbyInput in alphabetical order. hasQueuing, location,
 * pageRequest and sort are written on every call, and mainCategoryId only as an r_2.b_2. location
 * and pageRequest are nested through LocationInputAdapter and PaginationInputAdapter, and sort
 * entries through SortFieldChoiceAdapter. Method b always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.GqlEDirectoryDinningNearbyInput;
import app.gql.input.ShopSortInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class QueueLocationInputAdapter implements a_2 {
   public static final QueueLocationInputAdapter INSTANCE = new QueueLocationInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      GqlEDirectoryDinningNearbyInput input = (GqlEDirectoryDinningNearbyInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      r_2.b_2 hasQueuing = input.hasQueuing;
      writer.E0("hasQueuing");
      // hasQueuing is declared as r_2.b_2 itself, so it is written on every call without an
      // instanceof check.
      c_2.c(c_2.i).e(writer, customScalarAdapters, hasQueuing);
      writer.E0("location");
      // location has no presence check, so its value is handed to LocationInputAdapter on every
      // call.
      c_2.b(LocationInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input.location);
      r_2<Integer> mainCategoryId = input.mainCategoryId;
      if (mainCategoryId instanceof r_2.b_2) {
         writer.E0("mainCategoryId");
         c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) mainCategoryId);
      }

      writer.E0("pageRequest");
      c_2.b(PaginationInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input.pageRequest);
      writer.E0("sort");
      a_2 sortAdapter = c_2.b(SortFieldChoiceAdapter.INSTANCE, false);
      List<ShopSortInput> sort = input.sort;
      writer.u();
      // Each ShopSortInput passes to the shared sortAdapter in list order between u() and s(). Two
      // entries mean two calls, and none mean just u then s.
      Iterator<ShopSortInput> iterator = sort.iterator();

      while(iterator.hasNext()) {
         sortAdapter.a(writer, customScalarAdapters, iterator.next());
      }

      writer.s();
   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
