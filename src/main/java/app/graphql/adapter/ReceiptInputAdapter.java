/*
 * Writes a parking payment start input. Amount, car park id, car plate, checkout type, device type
 * and mall id are required, and receiptNo is written only when present. Keys go out in a fixed
 * order, and HashUtils.writeValueAndName receives the carParkId value together with the "carPlate"
 * key. Enum fields are written as their rawValue strings, and fromJson always throws.
 */
package app.graphql.adapter;

import app.gql.input.ParkingStartWechatPaymentInput;
import helper.HashUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class ReceiptInputAdapter implements Adapter {
    public static final ReceiptInputAdapter INSTANCE = new ReceiptInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ParkingStartWechatPaymentInput parkingStartWechatPaymentInput = (ParkingStartWechatPaymentInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(parkingStartWechatPaymentInput, "value");
        jsonWriter.name("amount");
        // The amount goes out as a JSON number through the double adapter.
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, parkingStartWechatPaymentInput.amount);
        jsonWriter.name("carParkId");
        Adapter responseAdapter = Adapters.IntAdapter;
        // This call gets the car park id, the int adapter and the next key. The following line
        // writes the plate value with no name call of its own, so "carPlate" depends on this call,
        // and the two lines must stay adjacent and in this order.
        HashUtils.writeValueAndName(parkingStartWechatPaymentInput.carParkId, responseAdapter, jsonWriter, customScalarAdapters, "carPlate");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, parkingStartWechatPaymentInput.carPlate);
        jsonWriter.name("checkoutType");
        jsonWriter.value(parkingStartWechatPaymentInput.checkoutType.rawValue);
        jsonWriter.name("deviceType");
        jsonWriter.value(parkingStartWechatPaymentInput.deviceType.rawValue);
        jsonWriter.name("mallId");
        // The int adapter kept from carParkId is reused for mallId.
        responseAdapter.toJson(jsonWriter, customScalarAdapters, parkingStartWechatPaymentInput.mallId);
        Optional optionalInput = parkingStartWechatPaymentInput.receiptNo;
        // An Absent receiptNo emits no key, while Present(null) writes JSON null.
        if (optionalInput instanceof Optional.Present) {
            jsonWriter.name("receiptNo");
            Adapters.present(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalInput);
        }
    }
}
