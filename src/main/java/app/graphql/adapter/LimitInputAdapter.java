/*
 * Writes a GqlRewardThemeListSearchInput whose only field, limit, is named through E0. Its value
 * is then written through i4.c_2.b wrapping RewardThemeInputAdapter.INSTANCE. Reading is refused
 * by b.
 */
package app.graphql.adapter;

import app.curves.AdapterErrors;

import app.gql.input.GqlRewardThemeListSearchInput;

import java.io.IOException;

/** Can't read input objects. */
public final class LimitInputAdapter implements i4.a_2 {
  public static final LimitInputAdapter INSTANCE = new LimitInputAdapter();

  @Override
  public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
    sf.l_2.f(writer, "writer");
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    sf.l_2.f(value, "value");

    GqlRewardThemeListSearchInput instance = (GqlRewardThemeListSearchInput) value;
    writer.E0("limit");
    // The layout of the nested limit value is set by RewardThemeInputAdapter, so changes to
    // GqlRewardThemeLimitInput's fields are made there, not here.
    i4.c_2.b(RewardThemeInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, instance.limit);
  }

  @Override
  public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) {
    throw AdapterErrors.error(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
  }
}
