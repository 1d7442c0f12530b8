/*
 * Converts a MyProfilePoint to and from an object with two fields, dollar and balance. balance is
 * a list whose elements pass through a wrapper around BalanceAdapter.INSTANCE. a emits the fields
 * in RESPONSE_NAMES order. b accepts the incoming fields in any order, keyed by their position in
 * RESPONSE_NAMES, and stops when reader.p0 returns something other than 0 or 1.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileUserInfoQuery.MyProfilePoint;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import jsonutil.JsonLists;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DollarBalanceAdapter implements i4.a_2 {
    public static final DollarBalanceAdapter INSTANCE = new DollarBalanceAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"dollar", "balance"});

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        MyProfilePoint point = (MyProfilePoint) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(point, "value");
        writer.E0("dollar");
        i4.c_2.h.a(writer, customScalarAdapters, point.dollar);
        writer.E0("balance");
        i4.a_2 adapter = i4.c_2.b(BalanceAdapter.INSTANCE, false);
        Iterable balance = point.balance;
        writer.u();
        for (Object item : balance) {
            adapter.a(writer, customScalarAdapters, item);
        }
        writer.s();
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer dollar = null;
        ArrayList balance = null;
        while (true) {
            // Index 0 stores dollar, index 1 rebuilds balance as a fresh list, and any other index
            // leaves the loop. A repeated field overwrites the value read earlier.
            int idx = reader.p0(RESPONSE_NAMES);
            if (idx != 0) {
                if (idx != 1) {
                    break;
                }
                i4.a_2 adapter = i4.c_2.b(BalanceAdapter.INSTANCE, false);
                balance = JsonLists.beginList(reader);
                while (reader.hasNext()) {
                    balance.add(adapter.b(reader, customScalarAdapters));
                }
                reader.s();
            } else {
                dollar = (Integer) i4.c_2.h.b(reader, customScalarAdapters);
            }
        }
        // Only balance is required. dollar is passed on as a possibly null Integer, while a
        // missing balance list makes checkNotNull throw.
        Intrinsics.checkNotNull(balance);
        return new MyProfilePoint(dollar, balance);
    }
}
