/*
 * Writes a checkout input that carries only a car plate, as a single required "carPlate" string
 * field; reading it back is unsupported and fromJson always throws.
 */
package app.graphql.adapter;

import app.gql.input.GqlParkingNotRequiredPayCheckoutInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class CarPlateInputAdapter implements Adapter {
    public static final CarPlateInputAdapter INSTANCE = new CarPlateInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // Always throws the error from AdapterErrors.unsupported, so this input type cannot be
        // decoded from a response.
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GqlParkingNotRequiredPayCheckoutInput gqlParkingNotRequiredPayCheckoutInput = (GqlParkingNotRequiredPayCheckoutInput) obj;
        // The three checks fail fast on a null writer, scalar adapters or value before any key is
        // written, so a failure leaves no half-written field.
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlParkingNotRequiredPayCheckoutInput, "value");
        jsonWriter.name("carPlate");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, gqlParkingNotRequiredPayCheckoutInput.carPlate);
    }
}
