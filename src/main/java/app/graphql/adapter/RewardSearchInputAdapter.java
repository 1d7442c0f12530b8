/*
 * Writes a RewardListSearchInput in alphabetical field order. Only pageRequest and
 * showBookmarkOnly are written on every call; the other nine fields are written only when held as
 * r_2.b_2. Nested and list values are built by layering c_2 wrappers around other adapters, such
 * as RewardFilterInputAdapter for rewardFilter. Method b always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.fonts.ResourceHub;
import app.gql.input.GqlRewardFilterInput;
import app.gql.input.RewardListSearchInput;
import app.gql.input.RewardSort;
import app.gql.input.RewardType;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;
import java.util.List;

public final class RewardSearchInputAdapter implements a_2 {
   public static final RewardSearchInputAdapter INSTANCE = new RewardSearchInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      RewardListSearchInput input = (RewardListSearchInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      r_2<Integer> brandId = input.brandId;
      // Every optional field below follows this shape: without an r_2.b_2 there is no name and no
      // value. A search with only pageRequest and showBookmarkOnly set therefore writes just those
      // two names.
      if (brandId instanceof r_2.b_2) {
         writer.E0("brandId");
         c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) brandId);
      }

      r_2<String> categoryId = input.categoryId;
      if (categoryId instanceof r_2.b_2) {
         writer.E0("categoryId");
         c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) categoryId);
      }

      r_2<String> keyword = input.keyword;
      if (keyword instanceof r_2.b_2) {
         writer.E0("keyword");
         c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) keyword);
      }

      r_2<Integer> mallId = input.mallId;
      if (mallId instanceof r_2.b_2) {
         writer.E0("mallId");
         c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) mallId);
      }

      writer.E0("pageRequest");
      // pageRequest is required and is nested through PaginationInputAdapter wrapped by c_2.b with
      // false.
      c_2.b(PaginationInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input.pageRequest);
      r_2<GqlRewardFilterInput> rewardFilter = input.rewardFilter;
      if (rewardFilter instanceof r_2.b_2) {
         writer.E0("rewardFilter");
         // The filter adapter is layered three deep: RewardFilterInputAdapter wrapped by c_2.b
         // with false, then by c_2.a, then by c_2.c, whose e call takes the r_2.b_2 itself.
         c_2.c(c_2.a(c_2.b(RewardFilterInputAdapter.INSTANCE, false))).e(writer, customScalarAdapters, (r_2.b_2) rewardFilter);
      }

      r_2<List<String>> rewardIds = input.rewardIds;
      if (rewardIds instanceof r_2.b_2) {
         writer.E0("rewardIds");
         a_2 stringAdapter = c_2.a;
         // A ResourceHub built around c_2.a supplies the element handling for rewardIds, and is
         // then wrapped by c_2.a and c_2.c in the same way as rewardFilter.
         c_2.c(c_2.a(new ResourceHub(stringAdapter))).e(writer, customScalarAdapters, (r_2.b_2) rewardIds);
      }

      r_2<RewardType> rewardType = input.rewardType;
      if (rewardType instanceof r_2.b_2) {
         writer.E0("rewardType");
         // rewardType goes through RewardEnumAdapter, and sort below goes through
         // StringEnumAdapter, each wrapped by c_2.a and then c_2.c.
         c_2.c(c_2.a(RewardEnumAdapter.INSTANCE)).e(writer, customScalarAdapters, (r_2.b_2) rewardType);
      }

      writer.E0("showBookmarkOnly");
      // showBookmarkOnly is written through c_2.e on every call, with no presence check, between
      // the optional rewardType and sort.
      c_2.e.a(writer, customScalarAdapters, input.showBookmarkOnly);
      r_2<RewardSort> sort = input.sort;
      if (sort instanceof r_2.b_2) {
         writer.E0("sort");
         c_2.c(c_2.a(StringEnumAdapter.INSTANCE)).e(writer, customScalarAdapters, (r_2.b_2) sort);
      }

      r_2<Integer> themeId = input.themeId;
      if (themeId instanceof r_2.b_2) {
         writer.E0("themeId");
         // themeId is the last optional field and, like brandId and mallId, is an Integer written
         // through c_2.c(c_2.h).
         c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) themeId);
      }

   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
