/*
 * Maps MyBookmarkShopListQuery.EDirectory to and from a JSON object whose only field,
 * "exploreShop", holds an ExploreShop. The nested value goes through the adapter i4.c_2.b builds
 * from SearchV2Adapter3.INSTANCE on both the read and the write path.
 */
package app.graphql.adapter2;

import app.graphql.MyBookmarkShopListQuery;
import java.io.IOException;
import java.util.List;

public final class ExploreShopAdapter4 implements i4.a_2 {
    public static final ExploreShopAdapter4 INSTANCE = new ExploreShopAdapter4();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("exploreShop");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // Null until the loop assigns it; the value from the last pass that yields 0 is the one
        // wrapped.
        MyBookmarkShopListQuery.ExploreShop exploreShop = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            exploreShop = (MyBookmarkShopListQuery.ExploreShop) i4.c_2.b(SearchV2Adapter3.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(exploreShop);
        return new MyBookmarkShopListQuery.EDirectory(exploreShop);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        // The cast happens before the argument checks, so a value of the wrong type fails with
        // ClassCastException.
        MyBookmarkShopListQuery.EDirectory eDirectory = (MyBookmarkShopListQuery.EDirectory) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(eDirectory, "value");
        jsonWriter.E0("exploreShop");
        i4.c_2.b(SearchV2Adapter3.INSTANCE, false).a(jsonWriter, customScalarAdapters, eDirectory.exploreShop);
    }
}
