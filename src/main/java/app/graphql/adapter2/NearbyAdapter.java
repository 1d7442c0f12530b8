/*
 * Converts an ExploreDinning to and from one "nearby" entry, delegating the nested Nearby value in
 * both directions to ItemsPageAdapter7 wrapped by c_2.b(..., false).
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.RestaurantDinnerNearbyQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class NearbyAdapter implements a_2 {
    public static final NearbyAdapter INSTANCE = new NearbyAdapter();
    public static final List<String> RESPONSE_NAMES = b_2.f("nearby");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        RestaurantDinnerNearbyQuery.ExploreDinning exploreDinning = (RestaurantDinnerNearbyQuery.ExploreDinning) obj;
        jsonWriter.E0("nearby");
        // Writing uses the same wrapped adapter as reading in b, so both directions handle the
        // nested value the same way.
        c_2.b(ItemsPageAdapter7.INSTANCE, false).a(jsonWriter, customScalarAdapters, exploreDinning.nearby);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        RestaurantDinnerNearbyQuery.Nearby nearby = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            // Repeats while p0 returns 0, keeping the last Nearby read; nearby is still null if no
            // such pass happens.
            nearby = (RestaurantDinnerNearbyQuery.Nearby) c_2.b(ItemsPageAdapter7.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(nearby);
        return new RestaurantDinnerNearbyQuery.ExploreDinning(nearby);
    }
}
