/*
 * Handles the data object of MyProfileUpdateMemberProfileMutation, whose single field,
 * memberProfile, is a nested object delegated to UpdateProfileAdapter. fromJson reads that field
 * while selectName matches it and wraps the last value in Data. toJson writes it back under the
 * same name.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileUpdateMemberProfileMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MemberProfileAdapter implements Adapter {
    public static final MemberProfileAdapter INSTANCE = new MemberProfileAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("memberProfile");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyProfileUpdateMemberProfileMutation.MemberProfile memberProfile = null;
        // Index 0 is the only listed name; any other result stops reading, and a duplicate
        // memberProfile replaces the earlier one.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // The obj wrapper enters and leaves the nested JSON object around
            // UpdateProfileAdapter's own field reading; false means it is not buffered.
            memberProfile = (MyProfileUpdateMemberProfileMutation.MemberProfile) Adapters.obj(UpdateProfileAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // memberProfile is required: if absent, checkNotNull throws NullPointerException.
        Intrinsics.checkNotNull(memberProfile);
        return new MyProfileUpdateMemberProfileMutation.Data(memberProfile);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyProfileUpdateMemberProfileMutation.Data data = (MyProfileUpdateMemberProfileMutation.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        // Only the name/value pair is written; the enclosing object must already be open.
        jsonWriter.name("memberProfile");
        Adapters.obj(UpdateProfileAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, data.memberProfile);
    }
}
