/*
 * Converts CodeEnum values to and from their rawValue strings. Writing hands rawValue to
 * writer.a0. Reading gets a string from ScalarReaders.readString and scans CodeEnum.values() in
 * declaration order for the first constant whose rawValue equals it. A string that matches no
 * constant yields CodeEnum.UNKNOWN__ rather than an error.
 */
package app.graphql.adapter;

import app.curves.ScalarReaders;
import app.gql.input.CodeEnum;
import i4.a_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class CodeEnumAdapter implements a_2 {
    public static final CodeEnumAdapter INSTANCE = new CodeEnumAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        CodeEnum codeEnum = (CodeEnum) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(codeEnum, "value");
        writer.a0(codeEnum.rawValue);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Object obj;
        String readString = ScalarReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters");
        CodeEnum.companion.getClass();
        CodeEnum[] values = CodeEnum.values();
        int length = values.length;
        int i = 0;
        // Linear search: on a hit, obj holds that constant and the loop breaks; once i reaches
        // length, obj is set to null. With three constants and no match, all three are compared
        // and obj ends up null.
        while (true) {
            if (i < length) {
                obj = values[i];
                // Intrinsics.areEqual compares null-safely, so a null on either side gives no
                // match rather than an exception. If two constants shared a rawValue, the earlier
                // one would win.
                if (Intrinsics.areEqual(((CodeEnum) obj).rawValue, readString)) {
                    break;
                }
                i++;
            } else {
                obj = null;
                break;
            }
        }
        // UNKNOWN__ can also be matched by the loop itself if its rawValue equals the input;
        // either way that constant is returned.
        return obj == null ? CodeEnum.UNKNOWN__ : obj;
    }
}
