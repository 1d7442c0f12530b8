/*
 * Maps EnumValue constants to and from raw strings. b reads a string via ValueReader.readString
 * and looks it up among EnumValue.values(), and a writes the constant's rawValue with writer.a0.
 * The shared INSTANCE holds no state.
 */
package app.graphql.adapter;

import app.curves.ValueReader;
import app.gql.input.EnumValue;
import i4.a_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class EnumValueAdapter implements a_2 {
    public static final EnumValueAdapter INSTANCE;

    static {
        EnumValueAdapter instance = new EnumValueAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        String rawValue = ValueReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters");
        EnumValue[] values = EnumValue.values();
        int length = values.length;
        EnumValue match = null;
        // Unmatched raw values fall back to UNKNOWN__.
        for (int i = 0; true; ++i) {
            if (i < length) {
                EnumValue candidate = values[i];
                // Equality is tested with l_2.a rather than String.equals as in EnumCodeAdapter.
                // The first constant in declaration order that passes is returned, and if none
                // passes the result is UNKNOWN__.
                if (!l_2.a(candidate.rawValue, rawValue)) {
                    continue;
                }
                else {
                    match = candidate;
                }
            }
            if (match == null) {
                match = EnumValue.UNKNOWN__;
            }
            return match;
        }
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        EnumValue value = (EnumValue) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        // A value read as UNKNOWN__ is written back as UNKNOWN__'s own rawValue, not as the
        // original string.
        writer.a0(value.rawValue);
    }
}
