/*
 * Writes a GqlRewardDetailV2Input as "forceDisplay" followed by "rewardId", both on every call.
 * Method b always throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.GqlRewardDetailV2Input;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class RewardInputAdapter implements a_2 {
   public static final RewardInputAdapter INSTANCE = new RewardInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      GqlRewardDetailV2Input input = (GqlRewardDetailV2Input) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      r_2.b_2 forceDisplay = input.forceDisplay;
      writer.E0("forceDisplay");
      // forceDisplay is typed as r_2.b_2 itself, so there is no instanceof check, and it is
      // written through c_2.c(c_2.i) every time.
      c_2.c(c_2.i).e(writer, customScalarAdapters, forceDisplay);
      writer.E0("rewardId");
      // rewardId is a plain field handed to c_2.a with no presence check.
      c_2.a.a(writer, customScalarAdapters, input.rewardId);
   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
