/*
 * Reads and writes WelmeVoBalanceQuery.PointSummary as a JSON object with "dollar" and a "balance"
 * array. Reading loops on p0 against RESPONSE_NAMES and stores a value for results 0 and 1, in
 * whatever order they come. It builds the summary on any other result. Writing emits dollar, then
 * each balance element through the adapter built from CouponAmountAdapter.INSTANCE.
 */
package app.graphql.adapter2;

import app.graphql.WelmeVoBalanceQuery;
import java.io.IOException;
import java.util.List;

public final class DollarBalanceAdapter2 implements i4.a_2 {
    public static final DollarBalanceAdapter2 INSTANCE = new DollarBalanceAdapter2();
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"dollar", "balance"});

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // num is never passed to sf.l_2.c, so the summary can be built with a null dollar when no
        // pass yields 0; list, by contrast, goes through sf.l_2.c first.
        Integer num = null;
        List list = null;
        while (true) {
            int p0 = jsonReader.p0(RESPONSE_NAMES);
            if (p0 == 0) {
                num = i4.c_2.h.b(jsonReader, customScalarAdapters);
            } else if (p0 != 1) {
                sf.l_2.c(list);
                return new WelmeVoBalanceQuery.PointSummary(num, list);
            } else {
                // The element adapter is built once and reused for every element, and elements are
                // appended in array order.
                i4.a_2 balanceAdapter = i4.c_2.b(CouponAmountAdapter.INSTANCE, false);
                list = util.ReaderLists.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    list.add(balanceAdapter.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
            }
        }
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        WelmeVoBalanceQuery.PointSummary pointSummary = (WelmeVoBalanceQuery.PointSummary) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(pointSummary, "value");
        jsonWriter.E0("dollar");
        i4.c_2.h.a(jsonWriter, customScalarAdapters, pointSummary.dollar);
        jsonWriter.E0("balance");
        i4.a_2 balanceAdapter = i4.c_2.b(CouponAmountAdapter.INSTANCE, false);
        Iterable balance = pointSummary.balance;
        jsonWriter.u();
        for (Object item : balance) {
            balanceAdapter.a(jsonWriter, customScalarAdapters, item);
        }
        jsonWriter.s();
    }
}
