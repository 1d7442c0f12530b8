/*
 * Converts a MallPhaseQuery.EDirectory to and from its single exploreMall field, whose contents
 * DetailAdapter4 handles. b repeats the nested read while reader.p0 returns 0 and requires a value
 * at the end. a writes the key, then the value, with the same wrapping.
 */
package app.graphql.adapter2;

import app.graphql.MallPhaseQuery;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreMallAdapter3 implements i4.a_2 {
    public static final ExploreMallAdapter3 INSTANCE = new ExploreMallAdapter3();
    public static final List<String> RESPONSE_KEYS = E6.b_2.f("exploreMall");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MallPhaseQuery.ExploreMall exploreMall = null;
        while (reader.p0(RESPONSE_KEYS) == 0) {
            // A repeated exploreMall key replaces the earlier value; a return other than 0 stops
            // reading.
            exploreMall = (MallPhaseQuery.ExploreMall) i4.c_2.b(DetailAdapter4.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // A missing exploreMall throws here, so an EDirectory is never built without it.
        Intrinsics.checkNotNull(exploreMall);
        return new MallPhaseQuery.EDirectory(exploreMall);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        MallPhaseQuery.EDirectory eDirectory = (MallPhaseQuery.EDirectory) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(eDirectory, "value");
        writer.E0("exploreMall");
        // The same DetailAdapter4 wrapping as in b, so both directions handle exploreMall in the
        // same form.
        i4.c_2.b(DetailAdapter4.INSTANCE, false).a(writer, customScalarAdapters, eDirectory.exploreMall);
    }
}
