/*
 * Converts AutoPayStatusQuery.MyProfile to and from a JSON object with a "vehicleList" array and a
 * "carParkAutoPayStatus" object. Array elements go through ValidationStatusAdapter2 and the status
 * goes through FreezeAdapter, both wrapped by Adapters.obj. toJson writes the array, then the
 * status. fromJson accepts either order and needs both before building the profile.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.AutoPayStatusQuery;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util3.Lists;
import app.util4.JsonListReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VehicleListDataAdapter implements ResponseAdapter {
    public static final VehicleListDataAdapter INSTANCE = new VehicleListDataAdapter();
    /**
     * The order of this list sets the indices: vehicleList 0, carParkAutoPayStatus 1.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"vehicleList", "carParkAutoPayStatus"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        AutoPayStatusQuery.MyProfile myProfile = (AutoPayStatusQuery.MyProfile) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(myProfile, "value");
        writer.name("vehicleList");
        ResponseAdapter vehicleAdapter = Adapters.obj(ValidationStatusAdapter2.INSTANCE, false);
        Iterable vehicleList = myProfile.vehicleList;
        // Inside the array framing there is one adapter call per vehicle, so an empty list is
        // written as [].
        writer.beginArray();
        for (Object item : vehicleList) {
            vehicleAdapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
        writer.name("carParkAutoPayStatus");
        Adapters.obj(FreezeAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, myProfile.carParkAutoPayStatus);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList vehicleList = null;
        AutoPayStatusQuery.CarParkAutoPayStatus carParkAutoPayStatus = null;
        while (true) {
            // Repeated keys overwrite: a second "vehicleList" array replaces the first list rather
            // than extending it.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Any index besides 0 or 1 ends the read. Both fields must have been read by
                    // then, or the checks fail.
                    Intrinsics.checkNotNull(vehicleList);
                    Intrinsics.checkNotNull(carParkAutoPayStatus);
                    return new AutoPayStatusQuery.MyProfile(vehicleList, carParkAutoPayStatus);
                }
                carParkAutoPayStatus = (AutoPayStatusQuery.CarParkAutoPayStatus) Adapters.obj(FreezeAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                ResponseAdapter vehicleAdapter = Adapters.obj(ValidationStatusAdapter2.INSTANCE, false);
                // newList supplies the list. Elements are read while hasNext() holds, and
                // endArray() closes the array, so an empty array still yields a non-null list.
                vehicleList = JsonListReader.newList(reader);
                while (reader.hasNext()) {
                    vehicleList.add(vehicleAdapter.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
            }
        }
    }
}
