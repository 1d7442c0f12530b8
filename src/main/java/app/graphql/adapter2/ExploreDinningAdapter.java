/*
 * Builds RestaurantDinnerNearbyQuery.EDirectory from a JSON object whose "exploreDinning" field
 * holds an ExploreDinning, and writes it back the same way. It sits between EDirectoryAdapter11,
 * which uses it for the "eDirectory" value, and NearbyAdapter. This class uses NearbyAdapter
 * through i4.c_2.b for the nested value.
 */
package app.graphql.adapter2;

import app.graphql.RestaurantDinnerNearbyQuery;
import java.io.IOException;
import java.util.List;

public final class ExploreDinningAdapter implements i4.a_2 {
    public static final ExploreDinningAdapter INSTANCE = new ExploreDinningAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("exploreDinning");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // Left null if the loop reads nothing; that null is what sf.l_2.c then receives.
        RestaurantDinnerNearbyQuery.ExploreDinning exploreDinning = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            exploreDinning = (RestaurantDinnerNearbyQuery.ExploreDinning) i4.c_2.b(NearbyAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(exploreDinning);
        return new RestaurantDinnerNearbyQuery.EDirectory(exploreDinning);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        RestaurantDinnerNearbyQuery.EDirectory eDirectory = (RestaurantDinnerNearbyQuery.EDirectory) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(eDirectory, "value");
        // Writing has no loop: each call emits exactly this one field and its value.
        jsonWriter.E0("exploreDinning");
        i4.c_2.b(NearbyAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, eDirectory.exploreDinning);
    }
}
