/*
 * Writes a RewardRedeemSummaryInput as names passed to E0, each followed by its value, and b
 * refuses to read. qty, rewardId, rewardRedeemLocationId and rewardRedeemOptionId are written
 * every time. rewardEventTimeSlotId is written only when it holds an i4.r_2.b_2.
 */
package app.graphql.adapter;

import app.curves.AdapterErrors;

import app.gql.input.RewardRedeemSummaryInput;

import java.io.IOException;

/** Can't read input objects. */
public final class RedeemRewardInputAdapter implements i4.a_2 {
  public static final RedeemRewardInputAdapter INSTANCE = new RedeemRewardInputAdapter();

  @Override
  public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
    sf.l_2.f(writer, "writer");
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    sf.l_2.f(value, "value");

    RewardRedeemSummaryInput instance = (RewardRedeemSummaryInput) value;
    writer.E0("qty");
    // qty and rewardRedeemOptionId go through i4.c_2.b, while rewardId and rewardRedeemLocationId
    // go through i4.c_2.a.
    i4.c_2.b.a(writer, customScalarAdapters, instance.qty);
    // When rewardEventTimeSlotId is not an i4.r_2.b_2, neither its name nor any value is written,
    // so it is left out of the output.
    if (instance.rewardEventTimeSlotId instanceof i4.r_2.b_2) {
      writer.E0("rewardEventTimeSlotId");
      i4.c_2.c(i4.c_2.g).e(writer, customScalarAdapters, (i4.r_2.b_2) instance.rewardEventTimeSlotId);
    }
    writer.E0("rewardId");
    i4.c_2.a.a(writer, customScalarAdapters, instance.rewardId);
    writer.E0("rewardRedeemLocationId");
    i4.c_2.a.a(writer, customScalarAdapters, instance.rewardRedeemLocationId);
    writer.E0("rewardRedeemOptionId");
    i4.c_2.b.a(writer, customScalarAdapters, instance.rewardRedeemOptionId);
  }

  @Override
  public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) {
    throw AdapterErrors.error(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
  }
}
