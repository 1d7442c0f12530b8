/*
 * Maps a JSON object holding "exploreMall" to FloorPlanByMallQuery.Get and back. The nested
 * FloorPlanByMallQuery.PribeZaDETAIL2 goes through ResultDetailAdapter, wrapped by i4.c_2.b with
 * false, in both b and a.
 */
package app.graphql.adapter2;

import app.graphql.FloorPlanByMallQuery;
import java.io.IOException;
import java.util.List;

public final class ExploreMallAdapter9 implements i4.a_2 {

    public static final ExploreMallAdapter9 INSTANCE = new ExploreMallAdapter9();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("exploreMall");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        FloorPlanByMallQuery.PribeZaDETAIL2 exploreMall = null;
        // A repeated "exploreMall" key replaces the earlier value. The loop ends as soon as p0
        // returns something other than 0, and Get is then built from the last value.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            exploreMall = (FloorPlanByMallQuery.PribeZaDETAIL2) i4.c_2.b(ResultDetailAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(exploreMall);
        return new FloorPlanByMallQuery.Get(exploreMall);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        FloorPlanByMallQuery.Get get = (FloorPlanByMallQuery.Get) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(get, "value");
        jsonWriter.E0("exploreMall");
        i4.c_2.b(ResultDetailAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, get.exploreMall);
    }
}
