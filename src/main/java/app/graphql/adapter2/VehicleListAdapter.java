/*
 * Builds a SuperChargeTutorialQuery.MyProfile from a vehicleList array and a carParkAutoPayStatus
 * object, and writes one back in the same key order. Each vehicle goes through the
 * ValidationStatusAdapter wrapper and the status through the FreezeAutoPayAdapter wrapper, both
 * made by c_2.b with false. b ends on the first index other than 0 or 1, and then requires both
 * values.
 */
package app.graphql.adapter2;

import app.graphql.SuperChargeTutorialQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonListReader;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class VehicleListAdapter implements a_2 {
    public static final VehicleListAdapter INSTANCE = new VehicleListAdapter();
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"vehicleList", "carParkAutoPayStatus"});

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        ArrayList arrayList = null;
        SuperChargeTutorialQuery.CarParkAutoPayStatus carParkAutoPayStatus = null;
        while (true) {
            // The indices follow FIELD_NAMES order: 0 vehicleList, 1 carParkAutoPayStatus.
            int p0 = jsonReader.p0(FIELD_NAMES);
            if (p0 == 0) {
                a_2 vehicleAdapter = c_2.b(ValidationStatusAdapter.INSTANCE, false);
                // Vehicles are added to the list from JsonListReader.beginList while hasNext
                // reports more, and s is called on the reader after the last one.
                arrayList = JsonListReader.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    arrayList.add(vehicleAdapter.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
            } else if (p0 != 1) {
                l_2.c(arrayList);
                l_2.c(carParkAutoPayStatus);
                return new SuperChargeTutorialQuery.MyProfile(arrayList, carParkAutoPayStatus);
            } else {
                // The status object is decoded completely by the FreezeAutoPayAdapter wrapper
                // before p0 is called again.
                carParkAutoPayStatus = (SuperChargeTutorialQuery.CarParkAutoPayStatus) c_2.b(FreezeAutoPayAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        SuperChargeTutorialQuery.MyProfile myProfile = (SuperChargeTutorialQuery.MyProfile) value;
        jsonWriter.E0("vehicleList");
        a_2 vehicleAdapter = c_2.b(ValidationStatusAdapter.INSTANCE, false);
        Iterable vehicleList = myProfile.getVehicleList();
        // Each vehicle is written between the u and s calls, so an empty vehicleList writes
        // nothing between them.
        jsonWriter.u();
        for (Object vehicle : vehicleList) {
            vehicleAdapter.a(jsonWriter, customScalarAdapters, vehicle);
        }
        jsonWriter.s();
        jsonWriter.E0("carParkAutoPayStatus");
        // The status is written through the same FreezeAutoPayAdapter wrapper that b uses to read
        // it.
        c_2.b(FreezeAutoPayAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, myProfile.getCarParkAutoPayStatus());
    }
}
