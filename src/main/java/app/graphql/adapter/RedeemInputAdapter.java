/*
 * Writes a KsBonusPointEnqueueInput: the optional eventSessionId first, then mallId, optionId,
 * password, qty and rewardId. It uses the same pairing as MallRewardInputAdapter, where optionId,
 * password and rewardId are named inside HashUtils.writeValueThenName. b refuses to read.
 */
package app.graphql.adapter;

import app.curves.AdapterErrors;

import app.gql.input.KsBonusPointEnqueueInput;

import hashing.HashUtils;

import java.io.IOException;

/** Can't read input objects. */
public final class RedeemInputAdapter implements i4.a_2 {
  public static final RedeemInputAdapter INSTANCE = new RedeemInputAdapter();

  @Override
  public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
    sf.l_2.f(writer, "writer");
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    sf.l_2.f(value, "value");

    KsBonusPointEnqueueInput instance = (KsBonusPointEnqueueInput) value;
    // eventSessionId is left out, name and value, unless it is an i4.r_2.b_2. The five fields
    // after it are written every time.
    if (instance.eventSessionId instanceof i4.r_2.b_2) {
      writer.E0("eventSessionId");
      i4.c_2.c(i4.c_2.g).e(writer, customScalarAdapters, (i4.r_2.b_2) instance.eventSessionId);
    }
    writer.E0("mallId");
    // The call order carries the field names: the name given to each writeValueThenName call
    // belongs to the value written by the next call or line.
    HashUtils.writeValueThenName(instance.mallId, i4.c_2.b, writer, customScalarAdapters, "optionId");
    HashUtils.writeValueThenName(instance.optionId, i4.c_2.b, writer, customScalarAdapters, "password");
    i4.c_2.a.a(writer, customScalarAdapters, instance.password);
    writer.E0("qty");
    HashUtils.writeValueThenName(instance.qty, i4.c_2.b, writer, customScalarAdapters, "rewardId");
    i4.c_2.a.a(writer, customScalarAdapters, instance.rewardId);
  }

  @Override
  public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) {
    throw AdapterErrors.error(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
  }
}
