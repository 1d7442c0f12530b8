/*
 * Converts a RewardStockQuery.DetailV2 value whose single field, "redeemLocations", is a list.
 * Both directions build the same adapter chain: StockCountAdapter from c_2.b, wrapped in k3_2,
 * then passed to c_2.a. Because that composed adapter handles the entire list value, neither
 * method loops over elements itself.
 */
package app.graphql.adapter2;

import E6.b_2;
import K5.k3_2;
import app.graphql.RewardStockQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.p_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class RedeemLocationsAdapter implements a_2 {
    public static final RedeemLocationsAdapter INSTANCE = new RedeemLocationsAdapter();
    public static final List<String> RESPONSE_NAMES = b_2.f("redeemLocations");

    @Override public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        RewardStockQuery.DetailV2 value = (RewardStockQuery.DetailV2) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("redeemLocations");
        // The chain is rebuilt on every call, both in a and on each pass of b's loop, so no
        // adapter instance is kept between calls.
        p_2 objectAdapter = c_2.b(StockCountAdapter.INSTANCE, false);
        c_2.a(new k3_2(objectAdapter)).a(writer, customScalarAdapters, value.redeemLocations);
    }

    @Override public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (reader.p0(RESPONSE_NAMES) == 0) {
            p_2 objectAdapter = c_2.b(StockCountAdapter.INSTANCE, false);
            list = (List) c_2.a(new k3_2(objectAdapter)).b(reader, customScalarAdapters);
        }
        // Unlike the other single-field adapters here, this one does not pass list to l_2.c, so a
        // response without redeemLocations produces a DetailV2 holding null.
        return new RewardStockQuery.DetailV2(list);
    }
}
