/*
 * Builds a CarParkDetailQuery.CarPark in b from the single field "carParkDetail" and writes that
 * field back in a, with CarParkAdapter wrapped by c_2.b handling the field's contents both ways.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.CarParkDetailQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class CarParkDetailAdapter implements a_2 {

    public static final CarParkDetailAdapter INSTANCE = new CarParkDetailAdapter();

    public static final List<String> RESPONSE_NAMES = b_2.f("carParkDetail");

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        CarParkDetailQuery.CarParkDetail carParkDetail = null;
        // The loop runs only while p0 returns 0, which is the position of "carParkDetail" in
        // RESPONSE_NAMES. If 0 comes up twice, the later value replaces the earlier one. If it
        // never comes up, carParkDetail is still null when it reaches l_2.c.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            carParkDetail = (CarParkDetailQuery.CarParkDetail) c_2.b(CarParkAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(carParkDetail);
        return new CarParkDetailQuery.CarPark(carParkDetail);
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        CarParkDetailQuery.CarPark carPark = (CarParkDetailQuery.CarPark) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(carPark, "value");
        // This is the same string the read loop looks for, and the wrapped adapter is the same one
        // b uses.
        jsonWriter.E0("carParkDetail");
        c_2.b(CarParkAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, carPark.carParkDetail);
    }
}
