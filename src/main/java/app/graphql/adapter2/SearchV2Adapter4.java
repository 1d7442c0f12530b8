/*
 * Writes PribeZaQuery.ExploreShop under the key searchV2 and reads it back. In both directions the
 * nested SearchV2 goes to the adapter c_2.b gives for ItemPageAdapter3.INSTANCE and false.
 */
package app.graphql.adapter2;

import app.graphql.PribeZaQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

/**
 * Converts PribeZaQuery.ExploreShop, whose only field searchV2 is handled by ItemPageAdapter3.
 */
public final class SearchV2Adapter4 implements a_2 {
    public static final SearchV2Adapter4 INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        SearchV2Adapter4 searchV2Adapter4 = new SearchV2Adapter4();
        INSTANCE = searchV2Adapter4;
        // Single key; index 0 of this list is what b waits for.
        FIELD_NAMES = AppUtils.singletonListOf("searchV2");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        PribeZaQuery.ExploreShop exploreShop = (PribeZaQuery.ExploreShop)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(exploreShop, "value");
        writer.E0("searchV2");
        c_2.b(ItemPageAdapter3.INSTANCE, false).a(writer, customScalarAdapters, exploreShop.searchV2);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PribeZaQuery.SearchV2 searchV2 = null;
        // Each index 0 reads a SearchV2 and replaces the previous one, and the loop ends at the
        // first other index.
        while (reader.p0(FIELD_NAMES) == 0) {
            searchV2 = (PribeZaQuery.SearchV2)c_2.b(ItemPageAdapter3.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // Without a searchV2 key this check fails before any ExploreShop is created.
        Intrinsics.checkNotNull(searchV2);
        return new PribeZaQuery.ExploreShop(searchV2);
    }
}
