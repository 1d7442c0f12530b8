/*
 * Maps MyProfilePointHistoryQuery.MyProfile. Its one required field, pointHistoryV2, is a nested
 * object delegated to ConnectionAdapter through Adapters.obj in both directions. Reading loops
 * until the object has no listed names left. Writing emits only the pointHistoryV2 pair inside an
 * object supplied by the caller.
 */
package app.graphql.adapter2;

import app.graphql.MyProfilePointHistoryQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryV2Adapter implements Adapter<MyProfilePointHistoryQuery.MyProfile> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("pointHistoryV2");

    public static final PointHistoryV2Adapter INSTANCE = new PointHistoryV2Adapter();

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MyProfilePointHistoryQuery.MyProfile value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("pointHistoryV2");
        // ConnectionAdapter's output is enclosed in its own braces by the obj wrapper. The
        // enclosing profile object is not opened here.
        Adapters.obj(ConnectionAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.pointHistoryV2);
    }

    @Override
    public MyProfilePointHistoryQuery.MyProfile fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyProfilePointHistoryQuery.PointHistoryV2 pointHistoryV2 = null;
        // selectName skips names other than pointHistoryV2 and returns -1 when the object ends. A
        // repeated key keeps the later value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            pointHistoryV2 = (MyProfilePointHistoryQuery.PointHistoryV2) Adapters.obj(ConnectionAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Without pointHistoryV2 the local remains null, and this check throws
        // NullPointerException.
        Intrinsics.checkNotNull(pointHistoryV2);
        return new MyProfilePointHistoryQuery.MyProfile(pointHistoryV2);
    }
}
