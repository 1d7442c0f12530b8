/*
 * Converts a CarPark to and from a JSON object whose only key, nearestParkingLot, holds an array
 * of items handled by an adapter built from MallAdapter.INSTANCE. Writing wraps the items in u()
 * and s(). Reading collects them into a list and builds the CarPark once p0 stops returning 0.
 */
package app.graphql.adapter2;

import Y4.JsonListReader;
import app.graphql.NearestParkingLotQuery.CarPark;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class NearestParkingLotAdapter implements a_2 {
    public static final NearestParkingLotAdapter INSTANCE = new NearestParkingLotAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.listOf("nearestParkingLot");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        CarPark carPark = (CarPark) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(carPark, "value");
        jsonWriter.E0("nearestParkingLot");
        a_2 itemAdapter = c_2.b(MallAdapter.INSTANCE, false);
        jsonWriter.u();
        // An empty list produces an empty array.
        Iterator<?> it = carPark.nearestParkingLot.iterator();
        while (it.hasNext()) {
            itemAdapter.a(jsonWriter, customScalarAdapters, it.next());
        }
        jsonWriter.s();
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        ArrayList nearestParkingLot = null;
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            a_2 itemAdapter = c_2.b(MallAdapter.INSTANCE, false);
            // A repeated nearestParkingLot key starts a new list, so only the last array survives.
            // The s() after the item loop matches the writer's closing s().
            nearestParkingLot = JsonListReader.readList(jsonReader);
            while (jsonReader.hasNext()) {
                nearestParkingLot.add(itemAdapter.b(jsonReader, customScalarAdapters));
            }
            jsonReader.s();
        }
        l_2.c(nearestParkingLot);
        return new CarPark(nearestParkingLot);
    }
}
