/*
 * Maps CarParkOfferForSpendingQuery.CarPark to and from an object with the single key
 * carParkDetail. The nested object goes through ParkingOfferAdapter.instance wrapped by c_2.b with
 * false, for reading and writing alike.
 */
package app.graphql.adapter2;

import app.graphql.CarParkOfferForSpendingQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class CarParkWrapperAdapter implements a_2 {

    public static final CarParkWrapperAdapter INSTANCE = new CarParkWrapperAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("carParkDetail");

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        CarParkOfferForSpendingQuery.CarParkDetail carParkDetail = null;
        // Each index-0 result reads one nested carParkDetail, and a later one replaces an earlier
        // one. The first other result stops the loop, and the wrapper is built from whatever was
        // read last.
        while (reader.p0(FIELD_NAMES) == 0) {
            carParkDetail = (CarParkOfferForSpendingQuery.CarParkDetail) c_2.b(ParkingOfferAdapter.instance, false).b(reader, customScalarAdapters);
        }
        l_2.c(carParkDetail);
        return new CarParkOfferForSpendingQuery.CarPark(carParkDetail);
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        CarParkOfferForSpendingQuery.CarPark value = (CarParkOfferForSpendingQuery.CarPark) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("carParkDetail");
        // The same c_2.b wrapping as in b, so the writer and reader handle the nested object
        // through one adapter.
        c_2.b(ParkingOfferAdapter.instance, false).a(writer, customScalarAdapters, value.carParkDetail);
    }
}
