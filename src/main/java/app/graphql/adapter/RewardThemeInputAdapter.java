/*
 * Writes the two fields of a GqlRewardThemeLimitInput, reward and then theme. LimitInputAdapter
 * uses it for its nested limit field, and b refuses to read.
 */
package app.graphql.adapter;

import app.curves.AdapterErrors;

import app.gql.input.GqlRewardThemeLimitInput;

import hashing.HashUtils;

import java.io.IOException;

/** Can't read input objects. */
public final class RewardThemeInputAdapter implements i4.a_2 {
  public static final RewardThemeInputAdapter INSTANCE = new RewardThemeInputAdapter();

  @Override
  public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
    sf.l_2.f(writer, "writer");
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    sf.l_2.f(value, "value");

    GqlRewardThemeLimitInput instance = (GqlRewardThemeLimitInput) value;
    writer.E0("reward");
    // The name theme is handed to HashUtils.writeValueThenName together with reward's value, so
    // the next line writes theme's value without its own E0 call.
    HashUtils.writeValueThenName(instance.reward, i4.c_2.b, writer, customScalarAdapters, "theme");
    i4.c_2.b.a(writer, customScalarAdapters, instance.theme);
  }

  @Override
  public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) {
    throw AdapterErrors.error(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
  }
}
