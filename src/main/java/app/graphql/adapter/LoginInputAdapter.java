/*
 * Writes the ten fields of a CreditCardRewardRedeemInput in a fixed order, and b refuses to read.
 * Only browser, cardId, deviceHeight, deviceWidth and rewardId are named through E0. The names
 * credential, deviceType, mallId, qty and redeemOption are each handed to
 * HashUtils.writeValueThenName together with the value of the field before them.
 */
package app.graphql.adapter;

import app.curves.AdapterErrors;

import app.gql.input.CreditCardRewardRedeemInput;

import hashing.HashUtils;

import java.io.IOException;

/** Can't read input objects. */
public final class LoginInputAdapter implements i4.a_2 {
  public static final LoginInputAdapter INSTANCE = new LoginInputAdapter();

  @Override
  public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
    sf.l_2.f(writer, "writer");
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    sf.l_2.f(value, "value");

    CreditCardRewardRedeemInput instance = (CreditCardRewardRedeemInput) value;
    writer.E0("browser");
    i4.c_2.a.a(writer, customScalarAdapters, instance.browser);
    writer.E0("cardId");
    // Each writeValueThenName call is given the current field, i4.c_2.b and the next field's name.
    // The line after it then writes that next field's value directly, so names and values stay
    // paired only while this exact order holds.
    HashUtils.writeValueThenName(instance.cardId, i4.c_2.b, writer, customScalarAdapters, "credential");
    i4.c_2.a.a(writer, customScalarAdapters, instance.credential);
    writer.E0("deviceHeight");
    HashUtils.writeValueThenName(instance.deviceHeight, i4.c_2.b, writer, customScalarAdapters, "deviceType");
    // deviceType is written as its rawValue via a0, with no adapter.
    writer.a0(instance.deviceType.rawValue);
    writer.E0("deviceWidth");
    HashUtils.writeValueThenName(instance.deviceWidth, i4.c_2.b, writer, customScalarAdapters, "mallId");
    HashUtils.writeValueThenName(instance.mallId, i4.c_2.b, writer, customScalarAdapters, "qty");
    HashUtils.writeValueThenName(instance.qty, i4.c_2.b, writer, customScalarAdapters, "redeemOption");
    // redeemOption goes through PointRedeemInputAdapter.INSTANCE wrapped by i4.c_2.b, so its
    // nested layout is defined in that adapter.
    i4.c_2.b(PointRedeemInputAdapter.INSTANCE, false)
        .a(writer, customScalarAdapters, instance.redeemOption);

    writer.E0("rewardId");
    i4.c_2.a.a(writer, customScalarAdapters, instance.rewardId);
  }

  @Override
  public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) {
    throw AdapterErrors.error(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
  }
}
