/*
 * Converts MyProfileBindingGoRoyalMutation.MyProfileBindingData, whose single key memberProfile
 * holds a nested MemberProfile. Both a and b hand that object to the adapter c_2.b returns for
 * BindingGoRoyalAdapter.INSTANCE and false, and b requires the key to be present.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileBindingGoRoyalMutation;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class MemberProfileAdapter5 implements a_2 {
    public static final MemberProfileAdapter5 INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        MemberProfileAdapter5 memberProfileAdapter5 = new MemberProfileAdapter5();
        INSTANCE = memberProfileAdapter5;
        // The single entry must match the key written in a, so that b recognises the field at
        // index 0.
        FIELD_NAMES = AppUtils.singletonListOf("memberProfile");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        MyProfileBindingGoRoyalMutation.MyProfileBindingData myProfileBindingData = (MyProfileBindingGoRoyalMutation.MyProfileBindingData)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(myProfileBindingData, "value");
        writer.E0("memberProfile");
        c_2.b(BindingGoRoyalAdapter.INSTANCE, false).a(writer, customScalarAdapters, myProfileBindingData.memberProfile);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyProfileBindingGoRoyalMutation.MemberProfile memberProfile = null;
        // Reads the nested profile each time index 0 comes back. The last occurrence wins, and any
        // other index stops the loop.
        while (reader.p0(FIELD_NAMES) == 0) {
            memberProfile = (MyProfileBindingGoRoyalMutation.MemberProfile)c_2.b(BindingGoRoyalAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // An absent memberProfile fails here rather than yielding data with a null profile.
        Intrinsics.checkNotNull(memberProfile);
        return new MyProfileBindingGoRoyalMutation.MyProfileBindingData(memberProfile);
    }
}
