/*
 * Writes the five fields of a KsBonusPointRewardRedeemInput in the order mallId, optionId,
 * password, qty, rewardId, and b refuses to read. Only mallId and qty are named through E0. The
 * names optionId, password and rewardId travel with the previous field's value into
 * HashUtils.writeValueThenName, so each such call must be followed by the write of the field it
 * names.
 */
package app.graphql.adapter;

import app.curves.AdapterErrors;

import app.gql.input.KsBonusPointRewardRedeemInput;

import hashing.HashUtils;

import java.io.IOException;

/** Can't read input objects. */
public final class MallRewardInputAdapter implements i4.a_2 {
  public static final MallRewardInputAdapter INSTANCE = new MallRewardInputAdapter();

  @Override
  public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
    sf.l_2.f(writer, "writer");
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    sf.l_2.f(value, "value");

    KsBonusPointRewardRedeemInput instance = (KsBonusPointRewardRedeemInput) value;
    writer.E0("mallId");
    HashUtils.writeValueThenName(instance.mallId, i4.c_2.b, writer, customScalarAdapters, "optionId");
    HashUtils.writeValueThenName(instance.optionId, i4.c_2.b, writer, customScalarAdapters, "password");
    // password and rewardId are written with i4.c_2.a, while mallId, optionId and qty are given
    // i4.c_2.b.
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
