/*
 * Converts an UpdateFavouriteMallMutation.UpdateFavouriteMallData to and from its one key,
 * memberProfile, whose contents UpdateFavouriteMallAdapter handles. b reads the nested value each
 * time reader.p0 returns 0 and requires one at the end. a writes the key and then the value using
 * the same delegate wrapping.
 */
package app.graphql.adapter2;

import app.graphql.UpdateFavouriteMallMutation;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MemberProfileAdapter3 implements i4.a_2 {
    public static final MemberProfileAdapter3 INSTANCE = new MemberProfileAdapter3();
    public static final List<String> RESPONSE_KEYS = E6.b_2.f("memberProfile");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        UpdateFavouriteMallMutation.MemberProfile memberProfile = null;
        // A repeated memberProfile key replaces the earlier value; any return other than 0 ends
        // the loop.
        while (reader.p0(RESPONSE_KEYS) == 0) {
            memberProfile = (UpdateFavouriteMallMutation.MemberProfile) i4.c_2.b(UpdateFavouriteMallAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // memberProfile is required, so a response without it throws here rather than producing
        // data around null.
        Intrinsics.checkNotNull(memberProfile);
        return new UpdateFavouriteMallMutation.UpdateFavouriteMallData(memberProfile);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        UpdateFavouriteMallMutation.UpdateFavouriteMallData updateFavouriteMallData = (UpdateFavouriteMallMutation.UpdateFavouriteMallData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(updateFavouriteMallData, "value");
        writer.E0("memberProfile");
        // Mirrors the read: the key first, then the nested object through the same wrapping.
        i4.c_2.b(UpdateFavouriteMallAdapter.INSTANCE, false).a(writer, customScalarAdapters, updateFavouriteMallData.memberProfile);
    }
}
