/*
 * Converts a VehicleListQuery.VehicleList to and from an object holding a plate string and a
 * boolean validation status. Method a writes "carPlate" through c_2.a and "validationStatus"
 * through c_2.e. Method b reads both back with the same two adapters, casts them to String and
 * Boolean, and requires both before it builds the result.
 */
package app.graphql.adapter2;

import app.graphql.VehicleListQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class CarPlateValidationAdapter implements a_2 {
    public static final CarPlateValidationAdapter INSTANCE = new CarPlateValidationAdapter();
    public static final List<String> CAR_PLATE_NAMES = n_2.m(new String[]{"carPlate", "validationStatus"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        VehicleListQuery.VehicleList vehicleList = (VehicleListQuery.VehicleList) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(vehicleList, "value");
        jsonWriter.E0("carPlate");
        c_2.a.a(jsonWriter, customScalarAdapters, vehicleList.carPlate);
        jsonWriter.E0("validationStatus");
        c_2.e.a(jsonWriter, customScalarAdapters, vehicleList.validationStatus);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String carPlate=null;
        Boolean validationStatus=null;
        while (true) {
            // Index 0 fills carPlate and index 1 fills validationStatus, matching CAR_PLATE_NAMES.
            // Any other index drops to the default branch.
            switch (jsonReader.p0(CAR_PLATE_NAMES)) {
                case 0:
                    carPlate = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    validationStatus = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
                    continue;
                // validationStatus is a boxed Boolean and must be set here, like carPlate. A
                // missing status fails the read with a NullPointerException.
                default:
                    Intrinsics.checkNotNull(carPlate);
                    Intrinsics.checkNotNull(validationStatus);
                    return new VehicleListQuery.VehicleList(carPlate, validationStatus);
            }
        }
    }
}
