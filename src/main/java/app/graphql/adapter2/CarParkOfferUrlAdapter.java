/*
 * Converts NearestParkingLotQuery.ParkingOffer to and from a JSON object holding the single string
 * field "carParkOfferUrl", using Adapters.STRING for the value. The static block builds the shared
 * INSTANCE and its one-entry name list.
 */
package app.graphql.adapter2;

import app.graphql.NearestParkingLotQuery;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CarParkOfferUrlAdapter implements ResponseAdapter {

    public static final CarParkOfferUrlAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        CarParkOfferUrlAdapter instance = new CarParkOfferUrlAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = AppUtils.singletonListOf("carParkOfferUrl");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast assumes value is a ParkingOffer; any other object throws ClassCastException
        // here.
        NearestParkingLotQuery.ParkingOffer parkingOffer = (NearestParkingLotQuery.ParkingOffer) value;

        writer.name("carParkOfferUrl");
        Adapters.STRING.toJson(writer, customScalarAdapters, parkingOffer.carParkOfferUrl);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String carParkOfferUrl;
        carParkOfferUrl = null;
        // Loops while the current key is "carParkOfferUrl" (index 0), so the last occurrence of
        // that key wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            carParkOfferUrl = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
        }
        // A missing key leaves the string null, and this check throws before any ParkingOffer is
        // built.
        Intrinsics.checkNotNull(carParkOfferUrl);
        return new NearestParkingLotQuery.ParkingOffer(carParkOfferUrl);
    }

}
