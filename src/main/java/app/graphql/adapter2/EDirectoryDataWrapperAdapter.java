/*
 * Maps ShopRestaurantDetailQuery.Data to and from an object with the single key eDirectory. The
 * nested value goes through ExploreShopAdapter3.INSTANCE wrapped by c_2.b with false, in both
 * directions.
 */
package app.graphql.adapter2;

import app.graphql.ShopRestaurantDetailQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class EDirectoryDataWrapperAdapter implements a_2 {

    public static final EDirectoryDataWrapperAdapter INSTANCE = new EDirectoryDataWrapperAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("eDirectory");

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        ShopRestaurantDetailQuery.EDirectory eDirectory = null;
        // Only index 0 keeps the loop going, with a later eDirectory replacing an earlier one. Any
        // other result stops it, and eDirectory is then handed to l_2.c even if it was never read.
        while (reader.p0(FIELD_NAMES) == 0) {
            eDirectory = (ShopRestaurantDetailQuery.EDirectory) c_2.b(ExploreShopAdapter3.INSTANCE, false).b(reader, customScalarAdapters);
        }
        l_2.c(eDirectory);
        return new ShopRestaurantDetailQuery.Data(eDirectory);
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        ShopRestaurantDetailQuery.Data value = (ShopRestaurantDetailQuery.Data) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("eDirectory");
        // Mirrors the read in b with the same wrapped ExploreShopAdapter3 adapter.
        c_2.b(ExploreShopAdapter3.INSTANCE, false).a(writer, customScalarAdapters, value.eDirectory);
    }
}
