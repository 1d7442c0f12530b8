/*
 * Adapter between a parking lot record and NearestParkingLotQuery.NearestParkingLot, with nine
 * fields including two nested objects, parkingOffer and vacancy, handled by CarParkOfferUrlAdapter
 * and VacancyAdapter through i4.c_2.b with false. b fills local variables in whatever order p0
 * reports field indexes and builds the result only once p0 returns an index outside 0 to 8. a
 * writes the fields back in FIELD_NAMES order, partly through HashUtils.writeField and
 * Adapter.writeField, which receive the following field's name.
 */
package app.graphql.adapter2;

import app.graphql.NearestParkingLotQuery;
import app.graphql.api.Adapter;
import app.util.HashUtils;
import java.io.IOException;
import java.util.List;

public final class MallAdapter implements i4.a_2 {
    public static final MallAdapter INSTANCE = new MallAdapter();
    /**
     * The order here fixes the switch cases in b: 0 mallId, 1 address, 2 selreRoStatus, 3 id, 4
     * latitude, 5 longitude, 6 name, 7 parkingOffer, 8 vacancy. Reordering it without changing the
     * cases would store values in the wrong variables.
     */
    public static final List<String> FIELD_NAMES = df.n_2.m(new String[]{"mallId", "address", "selreRoStatus", "id", "latitude", "longitude", "name", "parkingOffer", "vacancy"});

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer mallId = null;
        Boolean selreRoStatus = null;
        Integer lotId = null;
        String address = null;
        // latitude and longitude are read as strings with the same i4.c_2.a adapter as address and
        // name, not as numbers.
        String latitude = null;
        String longitude = null;
        String name = null;
        NearestParkingLotQuery.ParkingOffer parkingOffer = null;
        NearestParkingLotQuery.Vacancy vacancy = null;

        // Each break leaves only the switch, not the while loop, so reading continues until the
        // default branch returns.
        while (true) {
            switch (reader.p0(FIELD_NAMES)) {
                case 0:
                    mallId = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 1:
                    address = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 2:
                    selreRoStatus = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
                    break;
                case 3:
                    lotId = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 4:
                    latitude = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 5:
                    longitude = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 6:
                    name = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 7:
                    parkingOffer = (NearestParkingLotQuery.ParkingOffer) i4.c_2.b(CarParkOfferUrlAdapter.INSTANCE, false).b(reader, customScalarAdapters);
                    break;
                case 8:
                    vacancy = (NearestParkingLotQuery.Vacancy) i4.c_2.b(VacancyAdapter.INSTANCE, false).b(reader, customScalarAdapters);
                    break;
                default:
                    // Every field goes through sf.l_2.c here. Unboxing mallId, selreRoStatus or
                    // lotId into a primitive throws NullPointerException if that field never
                    // appeared.
                    sf.l_2.c(mallId);
                    int mallIdValue = (Integer) mallId;
                    sf.l_2.c(address);
                    sf.l_2.c(selreRoStatus);
                    boolean selreRoStatusValue = (Boolean) selreRoStatus;
                    sf.l_2.c(lotId);
                    int lotIdValue = (Integer) lotId;
                    sf.l_2.c(latitude);
                    sf.l_2.c(longitude);
                    sf.l_2.c(name);
                    sf.l_2.c(parkingOffer);
                    sf.l_2.c(vacancy);
                    return new NearestParkingLotQuery.NearestParkingLot(mallIdValue, address, selreRoStatusValue, lotIdValue, latitude, longitude, name, parkingOffer, vacancy);
            }
        }
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        NearestParkingLotQuery.NearestParkingLot value = (NearestParkingLotQuery.NearestParkingLot) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("mallId");
        // "address" is passed as the trailing argument rather than to E0, and the next line writes
        // its value.
        HashUtils.writeField(value.mallId, i4.c_2.b, writer, customScalarAdapters, "address");
        i4.c_2.a.a(writer, customScalarAdapters, value.address);
        writer.E0("selreRoStatus");
        // Adapter.writeField takes the "id" name and the following HashUtils.writeField call takes
        // "latitude", so neither name appears in an E0 call.
        Adapter.writeField(value.selreRoStatus, i4.c_2.e, writer, customScalarAdapters, "id");
        HashUtils.writeField(value.lotId, i4.c_2.b, writer, customScalarAdapters, "latitude");
        i4.c_2.a.a(writer, customScalarAdapters, value.latitude);
        writer.E0("longitude");
        i4.c_2.a.a(writer, customScalarAdapters, value.longitude);
        writer.E0("name");
        i4.c_2.a.a(writer, customScalarAdapters, value.name);
        writer.E0("parkingOffer");
        i4.c_2.b(CarParkOfferUrlAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.parkingOffer);
        writer.E0("vacancy");
        i4.c_2.b(VacancyAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.vacancy);
    }
}
