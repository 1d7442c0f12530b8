/*
 * Wraps the single "carPark" field into CarParkOfferForPointQuery.CarParkOfferData. In both
 * directions, the nested object is handled by CarParkOfferAdapter through Adapters.obj, and the
 * result must hold a non-null offer.
 */
package app.graphql.adapter2;

import app.graphql.CarParkOfferForPointQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CarParkAdapter5 implements Adapter {
    public static final CarParkAdapter5 INSTANCE = new CarParkAdapter5();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("carPark");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CarParkOfferForPointQuery.CarParkOffers carParkOffers = null;
        // The loop ends on the first index that is not 0. If "carPark" appears more than once, the
        // last parsed offer is kept.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            carParkOffers = (CarParkOfferForPointQuery.CarParkOffers) Adapters.obj(CarParkOfferAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // If "carPark" is absent, this throws NullPointerException, so every CarParkOfferData
        // built here carries an offer.
        Intrinsics.checkNotNull(carParkOffers);
        return new CarParkOfferForPointQuery.CarParkOfferData(carParkOffers);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CarParkOfferForPointQuery.CarParkOfferData carParkOfferData = (CarParkOfferForPointQuery.CarParkOfferData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(carParkOfferData, "value");
        jsonWriter.name("carPark");
        // This uses the same Adapters.obj wrapper as fromJson, so the nested object is written in
        // the form CarParkOfferAdapter reads.
        Adapters.obj(CarParkOfferAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, carParkOfferData.carPark);
    }
}
