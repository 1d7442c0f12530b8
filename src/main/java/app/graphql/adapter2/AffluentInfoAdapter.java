/*
 * Converts a MyProfileUserInfoQuery.MyProfileDetailsV3 to and from its one response field,
 * affluentInfoV4. The field's value goes through MembershipTierAdapter2 under the same i4.c_2
 * wrapping on both the read and write sides. Unlike most adapters here, b does no non-null check,
 * so the result can hold a null affluentInfoV4.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileUserInfoQuery;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AffluentInfoAdapter implements i4.a_2 {
    public static final AffluentInfoAdapter INSTANCE = new AffluentInfoAdapter();
    /**
     * The single key name; b passes this list to reader.p0, and a writes the same text through E0.
     */
    public static final List<String> RESPONSE_KEYS = E6.b_2.f("affluentInfoV4");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyProfileUserInfoQuery.MyProfileAffluentInfoV4 myProfileAffluentInfoV4 = null;
        // Each return of 0 reads the value again and replaces the earlier one, so a repeated key
        // keeps the last value. Any other return ends the loop; if 0 never came, the object is
        // built with null.
        while (reader.p0(RESPONSE_KEYS) == 0) {
            myProfileAffluentInfoV4 = (MyProfileUserInfoQuery.MyProfileAffluentInfoV4) i4.c_2.a(i4.c_2.b(MembershipTierAdapter2.INSTANCE, false)).b(reader, customScalarAdapters);
        }
        return new MyProfileUserInfoQuery.MyProfileDetailsV3(myProfileAffluentInfoV4);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        MyProfileUserInfoQuery.MyProfileDetailsV3 myProfileDetailsV3 = (MyProfileUserInfoQuery.MyProfileDetailsV3) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(myProfileDetailsV3, "value");
        writer.E0("affluentInfoV4");
        // Uses the same double wrapping as the read in b, so both sides handle the field the same
        // way.
        i4.c_2.a(i4.c_2.b(MembershipTierAdapter2.INSTANCE, false)).a(writer, customScalarAdapters, myProfileDetailsV3.affluentInfoV4);
    }
}
