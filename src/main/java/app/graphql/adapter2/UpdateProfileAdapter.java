/*
 * Converts between an object with one "updateProfileV2" member and
 * MyProfileUpdateMemberProfileMutation.MemberProfile, with the member's contents going through
 * MemberAdapter.INSTANCE wrapped by i4.c_2.b(..., false). b unwraps the member into the wrapper
 * type, and a writes it back under the same name.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileUpdateMemberProfileMutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileAdapter implements i4.a_2 {
    public static final UpdateProfileAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new UpdateProfileAdapter();
        RESPONSE_NAMES = AppUtils.singletonListOf("updateProfileV2");
    }
    
    public UpdateProfileAdapter() {
    }
    
    @Override
    public final Object b(final l4.d_2 jsonReader, final i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyProfileUpdateMemberProfileMutation.UpdateProfileV2 updateProfileV2 = null;
        // Reading continues while p0 yields 0, the one position in RESPONSE_NAMES; a repeated
        // member overwrites the earlier value.
        while (jsonReader.p0(UpdateProfileAdapter.RESPONSE_NAMES) == 0) {
            updateProfileV2 = (MyProfileUpdateMemberProfileMutation.UpdateProfileV2) i4.c_2.b(MemberAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // If "updateProfileV2" is absent, the local stays null and this check fails.
        Intrinsics.checkNotNull(updateProfileV2);
        return new MyProfileUpdateMemberProfileMutation.MemberProfile(updateProfileV2);
    }
    
    @Override
    public final void a(final l4.e_2 jsonWriter, final i4.g_2 customScalarAdapters, final Object value) throws IOException {
        // The cast comes before the checks, so a wrong-type value fails with ClassCastException
        // ahead of the null check.
        final MyProfileUpdateMemberProfileMutation.MemberProfile memberProfile = (MyProfileUpdateMemberProfileMutation.MemberProfile) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(memberProfile, "value");
        jsonWriter.E0("updateProfileV2");
        i4.c_2.b(MemberAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, memberProfile.updateProfileV2);
    }
}
