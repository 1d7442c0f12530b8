/*
 * Handles HasBadDebtQuery.HasBadDebtData, whose single key myProfile holds a nested profile. The
 * nested value is written and read by CarParkAutoPayAdapter.INSTANCE through the i4.c_2.b(...,
 * false) wrapper.
 */
package app.graphql.adapter2;

import app.graphql.HasBadDebtQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MyProfileAdapter implements i4.a_2 {
    public static final MyProfileAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        INSTANCE = new MyProfileAdapter();
        // The reader loop runs only while p0 reports index 0 for myProfile.
        RESPONSE_NAMES = AppUtils.singletonListOf("myProfile");
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        HasBadDebtQuery.HasBadDebtData data = (HasBadDebtQuery.HasBadDebtData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.E0("myProfile");
        i4.c_2.b(CarParkAutoPayAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.myProfile);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        HasBadDebtQuery.HasBadDebtProfile appProfile = null;
        // The loop test ends the object on the first result other than 0. A repeated myProfile key
        // overwrites the value read before it.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            appProfile = (HasBadDebtQuery.HasBadDebtProfile) i4.c_2.b(CarParkAutoPayAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // myProfile is required. Without it, this check throws before any HasBadDebtData is built.
        Intrinsics.checkNotNull(appProfile);
        return new HasBadDebtQuery.HasBadDebtData(appProfile);
    }

}
