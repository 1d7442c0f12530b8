/*
 * Converts RewardType to and from its rawValue. a writes the constant's rawValue via a0. b reads a
 * string with AdapterReads.nextString and maps it back to a constant.
 */
package app.graphql.adapter;

import app.curves.AdapterReads;

import app.gql.input.RewardType;

import java.io.IOException;

/** Writes the enum's raw value; unknown raw values are read as {@code UNKNOWN__}. */
public final class RewardEnumAdapter implements i4.a_2 {
  public static final RewardEnumAdapter INSTANCE = new RewardEnumAdapter();

  @Override
  public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
    sf.l_2.f(writer, "writer");
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    sf.l_2.f(value, "value");

    RewardType instance = (RewardType) value;
    writer.a0(instance.rawValue);
  }

  @Override
  public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    String rawValue = AdapterReads.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters");
    RewardType instance = null;
    // The scan runs in declaration order and stops at the first constant whose rawValue matches
    // under sf.l_2.a, so if two constants shared a raw value, the earlier one would win.
    for (RewardType s : RewardType.values()) {
      if (sf.l_2.a(s.rawValue, rawValue)) {
        instance = s;
        break;
      }
    }

    // A string that matches no constant does not fail the read; it becomes UNKNOWN__, so callers
    // must be ready to receive that constant.
    return instance == null ? RewardType.UNKNOWN__ : instance;
  }
}
