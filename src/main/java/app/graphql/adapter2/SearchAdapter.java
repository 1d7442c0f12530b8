/*
 * Reads and writes EStampMissionQuery.EStampMissionEStampBanner, whose single key search holds a
 * nested EStampMissionSearch. The nested value is handled in both directions by
 * ItemsConnectionAdapter.INSTANCE through the i4.c_2.b(..., false) wrapper.
 */
package app.graphql.adapter2;

import app.graphql.EStampMissionQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchAdapter implements i4.a_2 {
    public static final SearchAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        INSTANCE = new SearchAdapter();
        // With one entry in the list, index 0 is search and any other index ends the reader loop.
        RESPONSE_NAMES = AppUtils.singletonListOf("search");
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        EStampMissionQuery.EStampMissionEStampBanner banner = (EStampMissionQuery.EStampMissionEStampBanner) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(banner, "value");
        writer.E0("search");
        // The nested search object is written by the item adapter right after its key. The reader
        // side uses the same wrapped adapter.
        i4.c_2.b(ItemsConnectionAdapter.INSTANCE, false).a(writer, customScalarAdapters, banner.search);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        EStampMissionQuery.EStampMissionSearch itemsConnection = null;
        // The loop keeps reading while p0 reports the search key. If search repeats, the last
        // parsed value is kept.
        while (true) {
            int selectName = reader.p0(RESPONSE_NAMES);
            if (selectName != 0) {
                break;
            }
            itemsConnection = (EStampMissionQuery.EStampMissionSearch) i4.c_2.b(ItemsConnectionAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // search is required. If it never appeared, this check throws before the banner is built.
        Intrinsics.checkNotNull(itemsConnection);
        return new EStampMissionQuery.EStampMissionEStampBanner(itemsConnection);
    }

}
