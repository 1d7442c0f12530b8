/*
 * Converts a ShopDetailQuery EDirectory to and from an object with the single field exploreShop.
 * In both directions, that field's value is delegated to a wrapper built around
 * DetailAdapter5.INSTANCE.
 */
package app.graphql.adapter2;

import app.graphql.ShopDetailQuery.EDirectory;
import app.graphql.ShopDetailQuery.ExploreShop;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreShopAdapter2 implements i4.a_2 {
    public static final ExploreShopAdapter2 INSTANCE = new ExploreShopAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("exploreShop");

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        EDirectory data = (EDirectory) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.E0("exploreShop");
        i4.c_2.b(DetailAdapter5.INSTANCE, false).a(writer, customScalarAdapters, data.exploreShop);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ExploreShop exploreShop = null;
        // The loop keeps reading while reader.p0 returns 0, so a repeated exploreShop field
        // overwrites the earlier value. Any other result ends the loop.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            exploreShop = (ExploreShop) i4.c_2.b(DetailAdapter5.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // If exploreShop never arrived, the variable is still null and checkNotNull throws rather
        // than returning an EDirectory.
        Intrinsics.checkNotNull(exploreShop);
        return new EDirectory(exploreShop);
    }
}
