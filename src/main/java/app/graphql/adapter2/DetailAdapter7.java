/*
 * Converts HomePromotionDetailQuery.ExploreLandingBanner to and from an object with a single
 * "detail" field. In both directions the nested Detail goes to AnnouncementAdapter, wrapped by
 * c_2.b(…, false).
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.HomePromotionDetailQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class DetailAdapter7 implements a_2 {
    public static final DetailAdapter7 INSTANCE = new DetailAdapter7();
    /**
     * DETAIL_NAMES has one entry, so the read loop below acts only on index 0.
     */
    public static final List<String> DETAIL_NAMES = b_2.f("detail");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        HomePromotionDetailQuery.ExploreLandingBanner exploreLandingBanner = (HomePromotionDetailQuery.ExploreLandingBanner) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(exploreLandingBanner, "value");
        jsonWriter.E0("detail");
        c_2.b(AnnouncementAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, exploreLandingBanner.detail);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        HomePromotionDetailQuery.Detail detail = null;
        // The loop keeps reading while the index is 0, so a repeated "detail" field leaves the
        // last value. Any other index ends the loop.
        while (jsonReader.p0(DETAIL_NAMES) == 0) {
            detail = (HomePromotionDetailQuery.Detail) c_2.b(AnnouncementAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // A missing detail makes checkNotNull throw a NullPointerException, so the banner is never
        // built without one.
        Intrinsics.checkNotNull(detail);
        return new HomePromotionDetailQuery.ExploreLandingBanner(detail);
    }
}
