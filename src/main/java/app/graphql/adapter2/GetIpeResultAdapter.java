/*
 * Converts IPEResultQuery.EarnPoint to and from a JSON object keyed by "getIpeResult". The nested
 * GetIpeResult is handled in both directions by the adapter i4.c_2.b builds from
 * AmountAdapter.INSTANCE. Reading wraps its result in EarnPoint only after the loop ends.
 */
package app.graphql.adapter2;

import app.graphql.IPEResultQuery;
import java.io.IOException;
import java.util.List;

public final class GetIpeResultAdapter implements i4.a_2 {
    public static final GetIpeResultAdapter INSTANCE = new GetIpeResultAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("getIpeResult");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        IPEResultQuery.GetIpeResult getIpeResult = null;
        // The loop continues while p0 yields 0, so repeated passes keep only the last value read.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            getIpeResult = (IPEResultQuery.GetIpeResult) i4.c_2.b(AmountAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(getIpeResult);
        return new IPEResultQuery.EarnPoint(getIpeResult);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        IPEResultQuery.EarnPoint earnPoint = (IPEResultQuery.EarnPoint) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(earnPoint, "value");
        // The field name precedes the value, matching the single-name RESPONSE_NAMES the reader
        // uses.
        jsonWriter.E0("getIpeResult");
        i4.c_2.b(AmountAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, earnPoint.getIpeResult);
    }
}
