/*
 * Wraps MyProfileBindingGoRoyalMutation.MemberProfile around its single required bindingGoRoyal
 * object, and IsExistingMemberAdapter handles the nested object's fields in both directions.
 * toJson writes one label and the nested object. fromJson keeps reading while selectName reports
 * index 0 and builds the MemberProfile from the last value read.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileBindingGoRoyalMutation;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BindingGoRoyalAdapter implements Adapter {

    public static final BindingGoRoyalAdapter INSTANCE = new BindingGoRoyalAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("bindingGoRoyal");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyProfileBindingGoRoyalMutation.MemberProfile memberProfile = (MyProfileBindingGoRoyalMutation.MemberProfile) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(memberProfile, "value");
        jsonWriter.name("bindingGoRoyal");
        // Adapters.obj wraps the field adapter so the nested value is written as its own JSON
        // object. Passing false leaves the value unbuffered.
        Adapters.obj(IsExistingMemberAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, memberProfile.bindingGoRoyal);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyProfileBindingGoRoyalMutation.BindingGoRoyal bindingGoRoyal = null;
        // The loop stops at the first result other than 0, and a repeated bindingGoRoyal field
        // overwrites the earlier one.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            bindingGoRoyal = (MyProfileBindingGoRoyalMutation.BindingGoRoyal) Adapters.obj(IsExistingMemberAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // bindingGoRoyal is required, so if the field never appeared this check throws instead of
        // building a profile.
        Intrinsics.checkNotNull(bindingGoRoyal);
        return new MyProfileBindingGoRoyalMutation.MemberProfile(bindingGoRoyal);
    }
}
