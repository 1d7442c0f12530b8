/*
 * Converts a MyBookmarkShopListQuery ExploreShop to and from one "searchV2" entry, with
 * ItemsAndPageInfoAdapter wrapped by c_2.b(..., false) handling the nested SearchV2 value on both
 * the write and the read side.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.MyBookmarkShopListQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class SearchV2Adapter3 implements a_2 {
    public static final SearchV2Adapter3 INSTANCE = new SearchV2Adapter3();
    public static final List<String> RESPONSE_NAMES = b_2.f("searchV2");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        MyBookmarkShopListQuery.ExploreShop exploreShop = (MyBookmarkShopListQuery.ExploreShop) obj;
        jsonWriter.E0("searchV2");
        c_2.b(ItemsAndPageInfoAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, exploreShop.searchV2);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        MyBookmarkShopListQuery.SearchV2 searchV2 = null;
        // Keeps reading while p0 returns 0, so a repeated "searchV2" keeps its last value;
        // searchV2 then goes through l_2.c before ExploreShop is built.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            searchV2 = (MyBookmarkShopListQuery.SearchV2) c_2.b(ItemsAndPageInfoAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(searchV2);
        return new MyBookmarkShopListQuery.ExploreShop(
                searchV2);
    }
}
