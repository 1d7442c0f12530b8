/*
 * Converts a ParkingStatusListData to and from an object with the single field myProfile. In both
 * directions, that field's value goes through a wrapper built around
 * ParkingStatusAdapter.INSTANCE.
 */
package app.graphql.adapter2;

import app.graphql.ParkingStatusListQuery.MyProfile;
import app.graphql.ParkingStatusListQuery.ParkingStatusListData;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAdapter implements i4.a_2 {
    public static final ProfileAdapter INSTANCE = new ProfileAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("myProfile");

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        ParkingStatusListData data = (ParkingStatusListData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.E0("myProfile");
        i4.c_2.b(ParkingStatusAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.myProfile);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyProfile myProfile = null;
        // While reader.p0 returns 0, the nested profile is read again and replaces any earlier
        // one. Any other result stops the loop.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            myProfile = (MyProfile) i4.c_2.b(ParkingStatusAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // myProfile is required: without the field the variable remains null, and checkNotNull
        // throws before ParkingStatusListData is built.
        Intrinsics.checkNotNull(myProfile);
        return new ParkingStatusListData(myProfile);
    }
}
