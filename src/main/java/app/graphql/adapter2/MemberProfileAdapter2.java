/*
 * Serialises MyProfileUpdateMemberProfileV2Mutation.Data as one "memberProfile" member. Its nested
 * value is passed to UpdateProfileV2Adapter.INSTANCE, wrapped by c_2.b with false, on both paths.
 * Writing emits the key and then the nested profile. Reading stays in the loop while p0 returns 0
 * and builds a new Data from the last MemberProfile read.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileUpdateMemberProfileV2Mutation;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class MemberProfileAdapter2 implements a_2 {
    public static final MemberProfileAdapter2 INSTANCE = new MemberProfileAdapter2();
    /**
     * Index 0 of this list is the value b compares each p0 result against.
     */
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("memberProfile");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        MyProfileUpdateMemberProfileV2Mutation.Data data = (MyProfileUpdateMemberProfileV2Mutation.Data) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(data, "value");
        jsonWriter.E0("memberProfile");
        c_2.b(UpdateProfileV2Adapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.memberProfile);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        MyProfileUpdateMemberProfileV2Mutation.MemberProfile memberProfile = null;
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            // Every pass overwrites memberProfile, so duplicates keep only the last value. When
            // the key is absent the variable is still null at l_2.c.
            memberProfile = (MyProfileUpdateMemberProfileV2Mutation.MemberProfile) c_2.b(UpdateProfileV2Adapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(memberProfile);
        return new MyProfileUpdateMemberProfileV2Mutation.Data(memberProfile);
    }
}
