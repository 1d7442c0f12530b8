/*
 * Writes a GqlEDirectoryDinningSearchInput in alphabetical field order. hasQueuing, pageRequest
 * and sort are written on every call, while mainCategoryId, mallId, phaseId and searchText are
 * written only when each is an r_2.b_2. pageRequest is nested through PaginationInputAdapter and
 * every sort entry through SortFieldChoiceAdapter. Method b always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.GqlEDirectoryDinningSearchInput;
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

public final class ProductListInputAdapter implements a_2 {
   public static final ProductListInputAdapter INSTANCE = new ProductListInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      GqlEDirectoryDinningSearchInput input = (GqlEDirectoryDinningSearchInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      // hasQueuing is typed directly as r_2.b_2, so unlike the r_2 fields below it needs no
      // instanceof check. It is written every time through c_2.c(c_2.i).
      r_2.b_2 hasQueuing = input.hasQueuing;
      writer.E0("hasQueuing");
      c_2.c(c_2.i).e(writer, customScalarAdapters, hasQueuing);
      r_2<Integer> mainCategoryId = input.mainCategoryId;
      if (mainCategoryId instanceof r_2.b_2) {
         writer.E0("mainCategoryId");
         c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) mainCategoryId);
      }

      r_2<Integer> mallId = input.mallId;
      if (mallId instanceof r_2.b_2) {
         writer.E0("mallId");
         c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) mallId);
      }

      writer.E0("pageRequest");
      // pageRequest has no presence check and goes through PaginationInputAdapter wrapped by c_2.b
      // with false.
      c_2.b(PaginationInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input.pageRequest);
      r_2<Integer> phaseId = input.phaseId;
      if (phaseId instanceof r_2.b_2) {
         writer.E0("phaseId");
         c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) phaseId);
      }

      // searchText is the only String option here, so it uses c_2.g where the Integer options use
      // c_2.h.
      r_2<String> searchText = input.searchText;
      if (searchText instanceof r_2.b_2) {
         writer.E0("searchText");
         c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) searchText);
      }

      writer.E0("sort");
      // The wrapped sort adapter is built once and reused for each ShopSortInput in list order. An
      // empty sort list still writes the "sort" name, with only the u() and s() calls after it.
      a_2 sortAdapter = c_2.b(SortFieldChoiceAdapter.INSTANCE, false);
      List<ShopSortInput> sort = input.sort;
      writer.u();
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
