/*
 * Converts ParkingStatusListQuery.MyProfile, which carries one required "parkingStatus" array of
 * sessions. Each element is handled by an unbuffered Adapters.obj wrapper around
 * ParkingSessionAdapter. toJson writes the elements between beginArray and endArray, and fromJson
 * fills a list from the array for as long as the matched name index is 0.
 */
package app.graphql.adapter2;

import app.graphql.ParkingStatusListQuery;
import app.json.JsonLists;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingStatusAdapter implements Adapter {
    public static final ParkingStatusAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");
        ParkingStatusListQuery.MyProfile profile = (ParkingStatusListQuery.MyProfile) o;
        writer.name("parkingStatus");
        Adapter itemAdapter = Adapters.obj(ParkingSessionAdapter.INSTANCE, false);
        List parkingStatus = profile.parkingStatus;
        // An empty list writes [], and elements keep their list order.
        writer.beginArray();
        Iterator iterator = parkingStatus.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            itemAdapter.toJson(writer, customScalarAdapters, item);
        }

        writer.endArray();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Object parkingStatus = null;

        // A repeated parkingStatus key starts a new list and drops the earlier one.
        while(reader.selectName(FIELD_NAMES) == 0) {
            Adapter itemAdapter = Adapters.obj(ParkingSessionAdapter.INSTANCE, false);
            parkingStatus = JsonLists.beginList(reader);

            // Reads one session per array element until the array is exhausted; endArray then
            // consumes the closing bracket so selectName can read the next name.
            while(reader.hasNext()) {
                ((List)parkingStatus).add(itemAdapter.fromJson(reader, customScalarAdapters));
            }

            reader.endArray();
        }

        // An empty array still yields a list; only a missing key fails here with
        // NullPointerException.
        Intrinsics.checkNotNull(parkingStatus);
        return new ParkingStatusListQuery.MyProfile((List)parkingStatus);
    }

    static {
        ParkingStatusAdapter adapter = new ParkingStatusAdapter();
        INSTANCE = adapter;
        FIELD_NAMES = AppUtils.singletonListOf("parkingStatus");
    }
}
