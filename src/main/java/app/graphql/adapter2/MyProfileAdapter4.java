/*
 * Maps the top-level data of MyProfilePointHistoryQuery, whose one field, myProfile, is a nested
 * object handled by PointHistoryV2Adapter. Writing emits the label and then the nested object.
 * Reading keeps the last myProfile seen and requires one.
 */
package app.graphql.adapter2;

import app.graphql.MyProfilePointHistoryQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MyProfileAdapter4 implements Adapter {

    public static final MyProfileAdapter4 INSTANCE = new MyProfileAdapter4();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("myProfile");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyProfilePointHistoryQuery.Data data = (MyProfilePointHistoryQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.name("myProfile");
        // The Adapters.obj wrapper supplies the nested object's braces, and PointHistoryV2Adapter
        // writes its fields.
        Adapters.obj(PointHistoryV2Adapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, data.myProfile);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyProfilePointHistoryQuery.MyProfile myProfile = null;
        // Reading stops at the first result other than 0, and a repeated field replaces the
        // earlier one.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            myProfile = (MyProfilePointHistoryQuery.MyProfile) Adapters.obj(PointHistoryV2Adapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // Throws when the response lacked myProfile.
        Intrinsics.checkNotNull(myProfile);
        return new MyProfilePointHistoryQuery.Data(myProfile);
    }
}
