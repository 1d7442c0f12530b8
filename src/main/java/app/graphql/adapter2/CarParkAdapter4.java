/*
 * Converts between JSON and CarParkListQuery.Data, whose only field carPark is handled by
 * CarParkListAdapter wrapped by c_2.b with false, the same wrapping in b and a.
 */
package app.graphql.adapter2;

import app.graphql.CarParkListQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class CarParkAdapter4 implements a_2 {
    public static final CarParkAdapter4 INSTANCE = new CarParkAdapter4();

    @Override // i4.a_2
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        CarParkListQuery.CarPark read = null;
        // Reading continues while p0 returns 0, so a repeated carPark keeps only its last value.
        // If the first call returns anything else, read is still null when it reaches l_2.c before
        // Data is built.
        while (jsonReader.p0(NAMES) == 0) {
            read = (CarParkListQuery.CarPark) c_2.b(CarParkListAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(read);
        return new CarParkListQuery.Data(read);
    }

    @Override // i4.a_2
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        CarParkListQuery.Data data = (CarParkListQuery.Data) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(data, "value");
        jsonWriter.E0("carPark");
        c_2.b(CarParkListAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.carPark);
    }

    public static final List<String> NAMES = AppUtils.singletonListOf("carPark");
}
