/*
 * Converts the myProfile wrapper to and from MyProfileUserInfoQuery.MyProfileData. The single
 * nested profile object goes through PointDetailsAdapter wrapped by Adapters.obj, which writes and
 * reads the surrounding braces. fromJson reads names until selectName returns something other than
 * 0 and then constructs the wrapper.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileUserInfoQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MyProfileAdapter2 implements Adapter {
    public static final MyProfileAdapter2 INSTANCE = new MyProfileAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("myProfile");

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyProfileUserInfoQuery.MyProfileData value = (MyProfileUserInfoQuery.MyProfileData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("myProfile");
        // value.myProfile is handed to a non-nullable object adapter, in line with fromJson
        // requiring the field to be present.
        Adapters.obj(PointDetailsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.myProfile);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyProfileUserInfoQuery.MyProfileProfile myProfileProfile = null;
        while (true) {
            int p0 = reader.selectName(RESPONSE_NAMES);
            // A result other than 0 ends the object. A missing myProfile leaves the local null so
            // checkNotNull throws, and a repeated key keeps the later profile.
            if (p0 != 0) {
                Intrinsics.checkNotNull(myProfileProfile);
                return new MyProfileUserInfoQuery.MyProfileData(myProfileProfile);
            }
            myProfileProfile = (MyProfileUserInfoQuery.MyProfileProfile) Adapters.obj(PointDetailsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
    }
}
