/*
 * Writes a nearest-parking-lot filter as JSON fields, all three of them optional. Each of
 * carParkType, favouriteMallIds and location is emitted only when its Optional is Present, so an
 * input with every field absent produces no keys. The nested enum and location object are handed
 * to ValueEnumAdapter and LocationInputAdapter, and fromJson always throws.
 */
package app.graphql.adapter;

import app.gql.input.GqlNearestParkingLotInput;
import app.fonts.ResourceHub;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class CarParkFilterInputAdapter implements Adapter {
    public static final CarParkFilterInputAdapter INSTANCE = new CarParkFilterInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GqlNearestParkingLotInput gqlNearestParkingLotInput = (GqlNearestParkingLotInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlNearestParkingLotInput, "value");
        Optional optionalInput = gqlNearestParkingLotInput.carParkType;
        if (optionalInput instanceof Optional.Present) {
            jsonWriter.name("carParkType");
            // Present(null) is written as JSON null, and a present enum value goes through
            // ValueEnumAdapter.
            Adapters.present(Adapters.nullable(ValueEnumAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalInput);
        }
        Optional optionalInput2 = gqlNearestParkingLotInput.favouriteMallIds;
        if (optionalInput2 instanceof Optional.Present) {
            jsonWriter.name("favouriteMallIds");
            // A fresh ResourceHub around the int adapter is built on every call, and the mall id
            // value is written through it.
            ResourceHub resourceHub = new ResourceHub(Adapters.IntAdapter);
            Adapters.present(Adapters.nullable(resourceHub)).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalInput2);
        }
        Optional optionalInput3 = gqlNearestParkingLotInput.location;
        if (optionalInput3 instanceof Optional.Present) {
            jsonWriter.name("location");
            // Adapters.obj with buffering off wraps LocationInputAdapter so the location fields
            // are enclosed in their own JSON object under "location".
            Adapters.present(Adapters.nullable(Adapters.obj(LocationInputAdapter.INSTANCE, false))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalInput3);
        }
    }
}
