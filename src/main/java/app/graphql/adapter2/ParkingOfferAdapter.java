/*
 * Converts CarParkOfferForSpendingQuery.CarParkDetail to and from JSON through its one
 * parkingOffer field, whose object is read and written by ParkingOfferAdapter2. fromJson loops
 * while selectName matches parkingOffer and then wraps the value. toJson writes the key and the
 * delegated object.
 */
package app.graphql.adapter2;

import app.graphql.CarParkOfferForSpendingQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingOfferAdapter implements Adapter {

    public static final ParkingOfferAdapter INSTANCE = new ParkingOfferAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("parkingOffer");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CarParkOfferForSpendingQuery.ParkingOffer parkingOffer = null;
        // Index 0 is the only possible match, and the loop stops on any other result. A repeated
        // key leaves the last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            parkingOffer = (CarParkOfferForSpendingQuery.ParkingOffer) Adapters.obj(ParkingOfferAdapter2.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A missing or null parkingOffer throws, because CarParkDetail is built only with a value.
        Intrinsics.checkNotNull(parkingOffer);
        return new CarParkOfferForSpendingQuery.CarParkDetail(parkingOffer);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CarParkOfferForSpendingQuery.CarParkDetail carParkDetail = (CarParkOfferForSpendingQuery.CarParkDetail) obj;
        jsonWriter.name("parkingOffer");
        Adapters.obj(ParkingOfferAdapter2.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, carParkDetail.parkingOffer);
    }
}
