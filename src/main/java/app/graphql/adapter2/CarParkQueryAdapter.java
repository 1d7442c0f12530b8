/*
 * Converts NearestParkingLotQuery.NearestParkingLotData to and from a keyed object whose only key
 * is "carPark". Method a emits that key through writer.E0 and hands the nested value to
 * NearestParkingLotAdapter. Method b reads the nested object back through the same adapter and
 * wraps it in a new NearestParkingLotData.
 */
package app.graphql.adapter2;

import app.graphql.NearestParkingLotQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class CarParkQueryAdapter implements i4.a_2
{
    public static final CarParkQueryAdapter instance = new CarParkQueryAdapter();
    public static final List<String> fieldNames = AppUtils.singletonListOf("carPark");

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException 
    {
        NearestParkingLotQuery.NearestParkingLotData nearestParkingLotData = (NearestParkingLotQuery.NearestParkingLotData) value;

        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(nearestParkingLotData, "value");

        writer.E0("carPark");
        i4.c_2.b(NearestParkingLotAdapter.INSTANCE, false).a(writer, customScalarAdapters, nearestParkingLotData.carPark);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException 
    {
        NearestParkingLotQuery.CarPark carPark = null;

        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");

        // Only index 0, the position of "carPark" in fieldNames, keeps the loop going. A repeated
        // key overwrites the earlier result, and any other value from p0 ends the read.
        while (reader.p0(fieldNames) == 0)
        {
            carPark = (NearestParkingLotQuery.CarPark) i4.c_2.b(NearestParkingLotAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }

        sf.l_2.c(carPark);
        return new NearestParkingLotQuery.NearestParkingLotData(carPark);
    }
}
