/*
 * Converts RestaurantDinnerNearbyQuery.Data to and from a JSON object keyed by "eDirectory". The
 * nested EDirectory is read and written through the adapter i4.c_2.b builds from
 * ExploreDinningAdapter.INSTANCE, which is the class that produces and consumes that EDirectory
 * type.
 */
package app.graphql.adapter2;

import app.graphql.RestaurantDinnerNearbyQuery;
import java.io.IOException;
import java.util.List;

public final class EDirectoryAdapter11 implements i4.a_2 {
    public static final EDirectoryAdapter11 INSTANCE = new EDirectoryAdapter11();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("eDirectory");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        RestaurantDinnerNearbyQuery.EDirectory eDirectory = null;
        // Loops while p0 yields 0, so when several passes yield 0 only the last value read is
        // kept; any other result ends reading.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            eDirectory = (RestaurantDinnerNearbyQuery.EDirectory) i4.c_2.b(ExploreDinningAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(eDirectory);
        return new RestaurantDinnerNearbyQuery.Data(eDirectory);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        RestaurantDinnerNearbyQuery.Data data = (RestaurantDinnerNearbyQuery.Data) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(data, "value");
        jsonWriter.E0("eDirectory");
        i4.c_2.b(ExploreDinningAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.eDirectory);
    }
}
