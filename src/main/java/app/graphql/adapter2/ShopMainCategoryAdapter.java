/*
 * Builds a ShopCategoryQuery.ExploreCategory in b from a single "shopMainCategory" field and
 * writes it back in a, with ItemsPageAdapter4 wrapped by c_2.b handling the field's contents both
 * ways.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.ShopCategoryQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class ShopMainCategoryAdapter implements a_2 {

    public static final ShopMainCategoryAdapter INSTANCE = new ShopMainCategoryAdapter();

    public static final List<String> RESPONSE_NAMES = b_2.f("shopMainCategory");

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        ShopCategoryQuery.ShopMainCategory shopMainCategory = null;
        // p0 returns 0 only for "shopMainCategory", the only name in RESPONSE_NAMES. Each such
        // result reads a value over the previous one, and the loop stops on the first other
        // result.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            shopMainCategory = (ShopCategoryQuery.ShopMainCategory) c_2.b(ItemsPageAdapter4.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // A field that never appeared leaves shopMainCategory null when it reaches l_2.c.
        l_2.c(shopMainCategory);
        return new ShopCategoryQuery.ExploreCategory(shopMainCategory);
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        ShopCategoryQuery.ExploreCategory exploreCategory = (ShopCategoryQuery.ExploreCategory) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(exploreCategory, "value");
        jsonWriter.E0("shopMainCategory");
        // The name goes out first, then the inner adapter writes the value, in the same order b
        // reads them.
        c_2.b(ItemsPageAdapter4.INSTANCE, false).a(jsonWriter, customScalarAdapters, exploreCategory.shopMainCategory);
    }
}
