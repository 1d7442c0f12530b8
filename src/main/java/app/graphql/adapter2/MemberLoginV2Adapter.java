/*
 * Writes and reads PasswordLoginMutation.Authentication as one memberLoginV2 entry.
 * MemberLoginV2ResultAdapter, passed through i4.c_2.b with false, handles the nested MemberLoginV2
 * on both paths. The two methods share only FIELD_NAMES and the fixed key string, which must agree
 * for a value from a to be read back by b.
 */
package app.graphql.adapter2;

import app.graphql.PasswordLoginMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MemberLoginV2Adapter implements i4.a_2 {
    public static final MemberLoginV2Adapter INSTANCE = new MemberLoginV2Adapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("memberLoginV2");

    /**
     * The value from authentication.memberLoginV2 is passed on as it is. Beyond the three
     * parameter checks, no checking happens here.
     */
    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        PasswordLoginMutation.Authentication authentication = (PasswordLoginMutation.Authentication) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(authentication, "value");
        jsonWriter.E0("memberLoginV2");
        i4.c_2.b(MemberLoginV2ResultAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, authentication.memberLoginV2);
    }

    /**
     * The loop ends on the first index other than 0. A later duplicate memberLoginV2 replaces the
     * earlier one, and a missing one makes checkNotNull throw.
     */
    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PasswordLoginMutation.MemberLoginV2 memberLoginV2 = null;
        while (true) {
            if (jsonReader.p0(FIELD_NAMES) == 0) {
                // The cast expects a PasswordLoginMutation.MemberLoginV2 from the nested adapter.
                memberLoginV2 = (PasswordLoginMutation.MemberLoginV2) i4.c_2.b(MemberLoginV2ResultAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
            } else {
                Intrinsics.checkNotNull(memberLoginV2);
                return new PasswordLoginMutation.Authentication(memberLoginV2);
            }
        }
    }
}
