/*
 * Converts CarParkType values to and from their rawValue strings. Writing passes rawValue to
 * writer.a0. Reading takes a string from ScalarReaders.readString and returns the first constant,
 * in declaration order, whose rawValue equals it. A string that matches no constant gives
 * CarParkType.UNKNOWN__ instead of an error.
 */
package app.graphql.adapter;

import app.curves.ScalarReaders;
import app.gql.input.CarParkType;
import i4.a_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class ValueEnumAdapter implements a_2 {
    public static final ValueEnumAdapter INSTANCE = new ValueEnumAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        CarParkType carParkType = (CarParkType) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(carParkType, "value");
        writer.a0(carParkType.rawValue);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Object obj;
        String readString = ScalarReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters");
        CarParkType.companion.getClass();
        CarParkType[] values = CarParkType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i < length) {
                obj = values[i];
                // Compared with String.equals on the constant's rawValue, so matching is exact and
                // case-sensitive: "abc" does not match a rawValue of "ABC".
                if (((CarParkType) obj).rawValue.equals(readString)) {
                    break;
                }
                i++;
            } else {
                // Reaching the end without a match leaves obj null, which is mapped to UNKNOWN__
                // below. With two constants and an unmatched string, both are compared first.
                obj = null;
                break;
            }
        }
        return obj == null ? CarParkType.UNKNOWN__ : obj;
    }
}
