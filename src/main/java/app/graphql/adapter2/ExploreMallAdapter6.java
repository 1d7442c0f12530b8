/*
 * Converts CarParkOfferForSpendingQuery.EDirectory to and from a JSON object keyed by
 * "exploreMall". The nested ExploreMall is read and written through the adapter i4.c_2.b builds
 * from DetailFieldAdapter.INSTANCE. Both paths therefore share one nested adapter, and this class
 * contributes only the field name and the wrapper.
 */
package app.graphql.adapter2;

import app.graphql.CarParkOfferForSpendingQuery;
import java.io.IOException;
import java.util.List;

public final class ExploreMallAdapter6 implements i4.a_2 {
    public static final ExploreMallAdapter6 INSTANCE = new ExploreMallAdapter6();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("exploreMall");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        CarParkOfferForSpendingQuery.ExploreMall exploreMall = null;
        // Each pass where p0 yields 0 reads the nested object again and overwrites exploreMall;
        // the first other result ends the loop.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            exploreMall = (CarParkOfferForSpendingQuery.ExploreMall) i4.c_2.b(DetailFieldAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(exploreMall);
        return new CarParkOfferForSpendingQuery.EDirectory(exploreMall);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        CarParkOfferForSpendingQuery.EDirectory eDirectory = (CarParkOfferForSpendingQuery.EDirectory) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(eDirectory, "value");
        jsonWriter.E0("exploreMall");
        i4.c_2.b(DetailFieldAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, eDirectory.exploreMall);
    }
}
