/*
 * Serializes a GqlCursorPageRequestInput: an optional "cursor" first, then the required
 * "pageSize". The cursor key appears only when its optional is an r_2.b_2, so a request without a
 * cursor sends pageSize alone. Method b throws, so this type is never read back.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.GqlCursorPageRequestInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class CursorPageInputAdapter implements a_2 {
    public static final CursorPageInputAdapter INSTANCE = new CursorPageInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        GqlCursorPageRequestInput gqlCursorPageRequestInput = (GqlCursorPageRequestInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlCursorPageRequestInput, "value");
        r_2<String> optionalInput = gqlCursorPageRequestInput.cursor;
        if (optionalInput instanceof r_2.b_2) {
            writer.E0("cursor");
            // The present optional is handed whole to the e method of the c_2.c(c_2.g) wrapper
            // rather than being unwrapped here.
            c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) optionalInput);
        }
        writer.E0("pageSize");
        // pageSize is required and goes through c_2.b on every call, after the optional cursor, so
        // the key order is always cursor, then pageSize.
        c_2.b.a(writer, customScalarAdapters, gqlCursorPageRequestInput.pageSize);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
