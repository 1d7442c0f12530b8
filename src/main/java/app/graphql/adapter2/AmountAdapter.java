/*
 * Converts a GetIpeResult to and from one "amount" entry, writing through E0 and c_2.h and reading
 * the Integer back with c_2.h in b.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.GetIpeResultQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;

public final class AmountAdapter implements a_2 {
    public static final AmountAdapter INSTANCE = new AmountAdapter();
    public static final List<String> RESPONSE_NAMES = b_2.f("amount");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        GetIpeResultQuery.GetIpeResult getIpeResult = (GetIpeResultQuery.GetIpeResult) obj;
        jsonWriter.E0("amount");
        c_2.h.a(jsonWriter, customScalarAdapters, getIpeResult.amount);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        // num stays null if p0 never returns 0, and it goes into GetIpeResult without an l_2.c
        // call, so a missing amount reaches the constructor as null.
        Integer num = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            num = c_2.h.b(jsonReader, customScalarAdapters);
        }
        return new GetIpeResultQuery.GetIpeResult(num);
    }
}
