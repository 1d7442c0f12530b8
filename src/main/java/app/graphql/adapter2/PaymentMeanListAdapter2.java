/*
 * Converts a WalletCardQuery.Payment value, which wraps a single "myPaymentMean" list whose
 * elements each go through PaymentCardAdapter. Method a writes the name and then every element
 * between writer.u() and writer.s(). Method b reads while p0 returns 0, filling a list element by
 * element, and builds Payment from that list after the loop.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.WalletCardQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonListReader;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class PaymentMeanListAdapter2 implements a_2 {
    public static final PaymentMeanListAdapter2 INSTANCE = new PaymentMeanListAdapter2();
    public static final List<String> RESPONSE_NAMES = b_2.f("myPaymentMean");

    @Override public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        WalletCardQuery.Payment value = (WalletCardQuery.Payment) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("myPaymentMean");
        a_2 responseAdapter2 = c_2.b(PaymentCardAdapter.INSTANCE, false);
        Iterable iterable = value.myPaymentMean;
        // An empty myPaymentMean list still emits u() and s(), with no elements between them.
        writer.u();
        for (Object key : iterable) {
            responseAdapter2.a(writer, customScalarAdapters, key);
        }
        writer.s();
    }

    @Override public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        ArrayList list = null;
        while (reader.p0(RESPONSE_NAMES) == 0) {
            a_2 responseAdapter = c_2.b(PaymentCardAdapter.INSTANCE, false);
            // Each occurrence of the field starts from a new readList result, so if the name
            // repeats, only the last occurrence's elements remain in list.
            list = JsonListReader.readList(reader);
            while (reader.hasNext()) {
                list.add(responseAdapter.b(reader, customScalarAdapters));
            }
            reader.s();
        }
        // If "myPaymentMean" never appeared, list is still null here.
        l_2.c(list);
        return new WalletCardQuery.Payment(list);
    }
}
