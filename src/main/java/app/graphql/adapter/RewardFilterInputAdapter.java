/*
 * Writes a GqlRewardFilterInput under the names inStock, pointRangeEnd and pointRangeStart. It
 * chains two helper calls that each take a value, its adapter and the name of the following field.
 * Method b always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.GqlRewardFilterInput;
import app.hash.HashUtils;
import app.util.Adapter;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class RewardFilterInputAdapter implements a_2 {
   public static final RewardFilterInputAdapter INSTANCE = new RewardFilterInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      GqlRewardFilterInput input = (GqlRewardFilterInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      writer.E0("inStock");
      a_2 booleanAdapter = c_2.e;
      // Only "inStock" gets an explicit E0 call. This helper receives input.inStock with c_2.e and
      // the name "pointRangeEnd", and the next one receives pointRangeEnd with "pointRangeStart".
      Adapter.writeValueThenName(input.inStock, booleanAdapter, writer, customScalarAdapters, "pointRangeEnd");
      a_2 intAdapter = c_2.b;
      HashUtils.writeValueThenName(input.pointRangeEnd, intAdapter, writer, customScalarAdapters, "pointRangeStart");
      // pointRangeStart is the last field, so it is written directly through the same intAdapter
      // with no further name.
      intAdapter.a(writer, customScalarAdapters, input.pointRangeStart);
   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
