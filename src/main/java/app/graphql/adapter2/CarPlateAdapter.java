/*
 * Maps MyProfileQuery.VehicleList to and from a JSON object with a string "carPlate" and a boolean
 * "validationStatus". toJson writes both in RESPONSE_NAMES order. fromJson accepts them in any
 * order by dispatching on the index selectName returns, and requires both before building the
 * result. VehicleDetailsAdapter uses this adapter for each entry of its vehicleList array.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileQuery;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.Lists;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CarPlateAdapter implements ResponseAdapter {

    public static final CarPlateAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        CarPlateAdapter instance = new CarPlateAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = Lists.listOf("carPlate", "validationStatus");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MyProfileQuery.VehicleList vehicle = (MyProfileQuery.VehicleList) value;

        writer.name("carPlate");
        Adapters.STRING.toJson(writer, customScalarAdapters, vehicle.carPlate);
        writer.name("validationStatus");
        Adapters.BOOLEAN.toJson(writer, customScalarAdapters, vehicle.validationStatus);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String carPlate;
        Boolean validationStatus;
        validationStatus = null;
        carPlate = null;
        while (true) {
            // Index 0 reads carPlate, 1 reads validationStatus, and anything else leaves the loop.
            // If the keys arrive as validationStatus then carPlate, the indices are 1 then 0 and
            // both locals are still filled.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }

                validationStatus = (Boolean) Adapters.BOOLEAN.fromJson(reader, customScalarAdapters);
            } else {
                carPlate = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
            }
        }

        Intrinsics.checkNotNull(carPlate);
        Intrinsics.checkNotNull(validationStatus);
        // Unboxing cannot throw here because the check above already rejected null.
        boolean validationStatusValue = validationStatus;
        return new MyProfileQuery.VehicleList(carPlate, validationStatusValue);
    }

}
