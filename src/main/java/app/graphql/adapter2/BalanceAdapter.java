/*
 * Converts between a balance JSON object and MyProfileUserInfoQuery.MyProfileBalance. b compares
 * each result of p0(RESPONSE_NAMES) with the positions of "amount" and "expireDate" in that list,
 * stores the value read, and builds the balance. a writes the same two fields back in list order.
 * The class has no instance fields, so the single INSTANCE can be reused.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileUserInfoQuery;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class BalanceAdapter implements Adapter {
    public static final BalanceAdapter INSTANCE = new BalanceAdapter();
    /**
     * Position 0 is amount and position 1 is expireDate, and the branches in b test exactly these
     * numbers. Reordering the list swaps which adapter reads which field.
     */
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"amount", "expireDate"});

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // Both start null and go to the constructor with no check. Fields may therefore arrive in
        // either order, and a field that never appears reaches the constructor as null.
        Integer amount = null;
        Long expireDate = null;
        while (true) {
            int field = reader.p0(RESPONSE_NAMES);
            if (field != 0) {
                if (field != 1) {
                    // Any position other than 0 or 1 ends the loop and returns whatever has been
                    // read so far.
                    return new MyProfileUserInfoQuery.MyProfileBalance(amount, expireDate);
                }
                expireDate = (Long) Adapters.a(Adapters.d).b(reader, customScalarAdapters);
            } else {
                amount = Adapters.h.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MyProfileUserInfoQuery.MyProfileBalance balance = (MyProfileUserInfoQuery.MyProfileBalance) value;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(balance, "value");
        writer.E0("amount");
        Adapters.h.a(writer, customScalarAdapters, balance.amount);
        writer.E0("expireDate");
        Adapters.a(Adapters.d).a(writer, customScalarAdapters, balance.expireDate);
    }
}
