/*
 * This is the middle step between MyProfileAdapter3, which calls this adapter for "myProfile", and
 * DollarBalanceAdapter2, which receives the "point" value. Writing emits one field name and
 * delegates the value. Reading loops while the index is 0 and then requires a PointSummary.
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
 * Converts WelmeVoBalanceQuery.PointBalanceProfile to and from an object with one "point"
 * field. DollarBalanceAdapter2 handles the nested summary.
 */
public final class PointAdapter implements a_2 {
    public static final PointAdapter INSTANCE = new PointAdapter();
    public static final List<String> POINT_NAMES = b_2.f("point");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        WelmeVoBalanceQuery.PointBalanceProfile pointBalanceProfile = (WelmeVoBalanceQuery.PointBalanceProfile) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pointBalanceProfile, "value");
        jsonWriter.E0("point");
        // DollarBalanceAdapter2 is wrapped with false here and in b, so the nested summary is
        // written and read by the same adapter.
        c_2.b(DollarBalanceAdapter2.INSTANCE, false).a(jsonWriter, customScalarAdapters, pointBalanceProfile.point);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The cast below relies on DollarBalanceAdapter2 returning a PointSummary.
        WelmeVoBalanceQuery.PointSummary pointSummary = null;
        // Repeated "point" entries overwrite each other, and any index other than 0 ends the loop.
        while (jsonReader.p0(POINT_NAMES) == 0) {
            pointSummary = (WelmeVoBalanceQuery.PointSummary) c_2.b(DollarBalanceAdapter2.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // A profile without a point summary is rejected with a NullPointerException before
        // PointBalanceProfile is built.
        Intrinsics.checkNotNull(pointSummary);
        return new WelmeVoBalanceQuery.PointBalanceProfile(pointSummary);
    }
}
