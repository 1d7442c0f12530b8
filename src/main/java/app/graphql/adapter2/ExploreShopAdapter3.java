/*
 * Converts ShopRestaurantDetailQuery.EDirectory to and from an object holding only "exploreShop".
 * Both directions pass the nested ExploreShop to DetailWrapperAdapter, wrapped by c_2.b(…, false),
 * so its written and read forms come from one adapter.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.ShopRestaurantDetailQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class ExploreShopAdapter3 implements a_2 {
    public static final ExploreShopAdapter3 INSTANCE = new ExploreShopAdapter3();
    public static final List<String> EXPLORE_SHOP_NAMES = b_2.f("exploreShop");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        ShopRestaurantDetailQuery.EDirectory eDirectory = (ShopRestaurantDetailQuery.EDirectory) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(eDirectory, "value");
        jsonWriter.E0("exploreShop");
        // b must wrap DetailWrapperAdapter in the same way, or the nested value would be read
        // differently from how it was written.
        c_2.b(DetailWrapperAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, eDirectory.exploreShop);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ShopRestaurantDetailQuery.ExploreShop exploreShop = null;
        // The loop runs only while the index is 0. A repeated field overwrites the earlier value,
        // and any other index ends the read.
        while (jsonReader.p0(EXPLORE_SHOP_NAMES) == 0) {
            exploreShop = (ShopRestaurantDetailQuery.ExploreShop) c_2.b(DetailWrapperAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // An absent exploreShop makes checkNotNull throw a NullPointerException, so the result
        // always carries a value.
        Intrinsics.checkNotNull(exploreShop);
        return new ShopRestaurantDetailQuery.EDirectory(exploreShop);
    }
}
