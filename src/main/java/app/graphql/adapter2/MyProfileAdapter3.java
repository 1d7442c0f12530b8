/*
 * This is the outer step of a three-level chain: MyProfileAdapter3 hands the profile to
 * PointAdapter, which in turn hands its summary to DollarBalanceAdapter2. Each level wraps the
 * next with c_2.b(…, false) and applies the same pattern: write one field name and its value, and
 * on read loop while the index is 0.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.WelmeVoBalanceQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

/**
 * Maps WelmeVoBalanceQuery.PointBalanceData to a one-field object keyed "myProfile".
 * PointAdapter handles the nested profile when writing and reading.
 */
public final class MyProfileAdapter3 implements a_2 {
    public static final MyProfileAdapter3 INSTANCE = new MyProfileAdapter3();
    public static final List<String> MY_PROFILE_NAMES = b_2.f("myProfile");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        WelmeVoBalanceQuery.PointBalanceData data = (WelmeVoBalanceQuery.PointBalanceData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.E0("myProfile");
        // The wrapped PointAdapter here must match the one used in b.
        c_2.b(PointAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.myProfile);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The local has the profile type because PointAdapter's b returns a PointBalanceProfile,
        // which the cast on the next line relies on.
        WelmeVoBalanceQuery.PointBalanceProfile pointBalanceProfile = null;
        // Repeated "myProfile" entries replace each other, so the last one read wins. Any other
        // index stops the loop.
        while (jsonReader.p0(MY_PROFILE_NAMES) == 0) {
            pointBalanceProfile = (WelmeVoBalanceQuery.PointBalanceProfile) c_2.b(PointAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // If no profile was read, checkNotNull throws a NullPointerException before
        // PointBalanceData is constructed.
        Intrinsics.checkNotNull(pointBalanceProfile);
        return new WelmeVoBalanceQuery.PointBalanceData(pointBalanceProfile);
    }
}
