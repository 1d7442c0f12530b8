/*
 * Reads and writes the Parking wrapper of the no-payment-required checkout mutation. Its only key,
 * "parkingNoRequiredPayCheckout", is parsed by GracePeriodSuccessAdapter through Adapters.obj.
 * Both directions use this one key and the same nested adapter, so the JSON name and the delegate
 * must be changed together.
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import app.graphql.ParkingNoRequiredPayCheckOutMutation;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;
import app.util2.AppUtils;

public final class ParkingNoRequiredPayCheckoutAdapter implements ResponseAdapter {

    public static final ParkingNoRequiredPayCheckoutAdapter INSTANCE = new ParkingNoRequiredPayCheckoutAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("parkingNoRequiredPayCheckout");

    private ParkingNoRequiredPayCheckoutAdapter() {
    }

    @Override
    public ParkingNoRequiredPayCheckOutMutation.Parking fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ParkingNoRequiredPayCheckOutMutation.ParkingNoRequiredPayCheckout parkingNoRequiredPayCheckout = null;
        // A result other than 0 from selectName ends the loop, and if the key repeats, the later
        // object replaces the earlier one.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            parkingNoRequiredPayCheckout = (ParkingNoRequiredPayCheckOutMutation.ParkingNoRequiredPayCheckout) Adapters.obj(GracePeriodSuccessAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // Parking is built only around a parsed value, so a missing key throws
        // NullPointerException.
        Objects.requireNonNull(parkingNoRequiredPayCheckout);
        return new ParkingNoRequiredPayCheckOutMutation.Parking(parkingNoRequiredPayCheckout);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ParkingNoRequiredPayCheckOutMutation.Parking parking = (ParkingNoRequiredPayCheckOutMutation.Parking) value;
        jsonWriter.name("parkingNoRequiredPayCheckout");
        // Only the key and its nested value are written; this method emits no braces around them.
        Adapters.obj(GracePeriodSuccessAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, parking.getParkingNoRequiredPayCheckout());
    }
}
