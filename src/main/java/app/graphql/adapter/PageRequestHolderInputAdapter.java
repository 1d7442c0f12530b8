/*
 * Serializes a PointHistoryV2Input as one required "pageRequest" key, delegating its object value
 * to PaginationInputAdapter. The adapter keeps no state, and b throws, so this type is never read.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.PointHistoryV2Input;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class PageRequestHolderInputAdapter implements a_2 {
    public static final PageRequestHolderInputAdapter INSTANCE = new PageRequestHolderInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        PointHistoryV2Input value = (PointHistoryV2Input) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.E0("pageRequest");
        // c_2.b is called again on every write to wrap PaginationInputAdapter. Every nested object
        // adapter in these files is wrapped with the same false argument.
        c_2.b(PaginationInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.pageRequest);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
