/*
 * Converts ExploreShop to and from a JSON object holding one field, "detail", whose body
 * MallAdapter4 handles in both directions. The reader keeps going while p0 returns 0, so a
 * repeated "detail" overwrites the earlier value, and the first other result ends the loop.
 */
package app.graphql.adapter2;

import app.graphql.FloorPlanByShopQuery.Detail;
import app.graphql.FloorPlanByShopQuery.ExploreShop;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class DetailAdapter11 implements a_2 {
    public static final DetailAdapter11 INSTANCE = new DetailAdapter11();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("detail");

    @Override
    public void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        ExploreShop exploreShop = (ExploreShop) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(exploreShop, "value");
        jsonWriter.E0("detail");
        c_2.b(MallAdapter4.INSTANCE, false).a(jsonWriter, customScalarAdapters, exploreShop.detail);
    }

    @Override
    public Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Detail detail = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            detail = (Detail) c_2.b(MallAdapter4.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // detail is still null only when p0's first result was not 0, meaning the field never
        // arrived; in that case this check throws.
        Intrinsics.checkNotNull(detail);
        return new ExploreShop(detail);
    }
}
