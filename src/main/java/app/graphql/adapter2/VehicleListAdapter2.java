/*
 * Converts VehicleListQuery.MyProfile between JSON and its model; its only field is the
 * vehicleList array, whose elements are objects handled by CarPlateValidationAdapter. fromJson
 * reads the array element by element into a list and requires the list to exist. toJson writes
 * each element in iteration order inside an array.
 */
package app.graphql.adapter2;

import app.graphql.VehicleListQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import jsonread.JsonListReader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleListAdapter2 implements Adapter {

    public static final VehicleListAdapter2 INSTANCE = new VehicleListAdapter2();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("vehicleList");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ArrayList vehicleList = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter vehicleAdapter = Adapters.obj(CarPlateValidationAdapter.INSTANCE, false);
            // A fresh list is started on each match, so if vehicleList appears twice only the
            // second array is kept.
            vehicleList = JsonListReader.beginList(jsonReader);
            while (jsonReader.hasNext()) {
                vehicleList.add(vehicleAdapter.fromJson(jsonReader, customScalarAdapters));
            }
            jsonReader.endArray();
        }
        // An absent or null vehicleList throws here, while an empty array gives an empty list and
        // passes.
        Intrinsics.checkNotNull(vehicleList);
        return new VehicleListQuery.MyProfile(vehicleList);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        VehicleListQuery.MyProfile myProfile = (VehicleListQuery.MyProfile) obj;
        jsonWriter.name("vehicleList");
        Adapter vehicleAdapter = Adapters.obj(CarPlateValidationAdapter.INSTANCE, false);
        Iterable vehicleList = myProfile.vehicleList;
        // The array is opened and closed here around the per-element writes, so an empty list is
        // written as [].
        jsonWriter.beginArray();
        for (Object vehicle : vehicleList) {
            vehicleAdapter.toJson(jsonWriter, customScalarAdapters, vehicle);
        }
        jsonWriter.endArray();
    }
}
