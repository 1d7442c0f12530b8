/*
 * Maps EnumCode constants to and from their raw strings. Reading pulls a string with
 * ValueReader.readString and searches EnumCode.values() for it, and writing emits the constant's
 * rawValue through writer.a0. Both directions work, unlike the input adapters in this package, and
 * the shared INSTANCE keeps no state.
 */
package app.graphql.adapter;

import app.curves.ValueReader;
import app.gql.input.EnumCode;
import i4.a_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class EnumCodeAdapter implements a_2 {
    public static final EnumCodeAdapter INSTANCE;

    static {
        EnumCodeAdapter instance = new EnumCodeAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        String rawValue = ValueReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters");
        EnumCode[] values = EnumCode.values();
        int length = values.length;
        EnumCode match = null;
        // Unmatched raw values fall back to UNKNOWN__.
        for (int i = 0; true; ++i) {
            // Constants are checked in declaration order and the first equal rawValue is returned,
            // so a later duplicate never wins. When i reaches length with match still null, the
            // fallback runs. Example: a string that no constant carries scans every value and
            // yields UNKNOWN__.
            if (i < length) {
                EnumCode candidate = values[i];
                if (!candidate.rawValue.equals(rawValue)) {
                    continue;
                }
                else {
                    match = candidate;
                }
            }
            if (match == null) {
                match = EnumCode.UNKNOWN__;
            }
            return match;
        }
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        EnumCode value = (EnumCode) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        // Writing UNKNOWN__ sends that constant's own rawValue, not the string that was read, so
        // an unknown value does not survive a read followed by a write.
        writer.a0(value.rawValue);
    }
}
