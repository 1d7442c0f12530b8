/*
 * Converts an EStampMissionQuery.EStampMissionSearch to and from two keys: items, a list whose
 * elements each pass through ImageLinkAdapter, and pageInfo, handled by PagedInfoAdapter. b loops
 * on reader.p0 and fills whichever field the returned branch selects, in any order. It builds the
 * result only when p0 returns something other than 0 or 1, and both fields must have been seen by
 * then. a writes items first and pageInfo second.
 */
package app.graphql.adapter2;

import app.graphql.EStampMissionQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import listing.JsonListReader;

public final class ItemsConnectionAdapter implements i4.a_2 {
    public static final ItemsConnectionAdapter INSTANCE = new ItemsConnectionAdapter();
    /**
     * Branch numbers in b follow this order: 0 selects items and 1 selects pageInfo.
     */
    public static final List<String> RESPONSE_KEYS = df.n_2.m(new String[]{"items", "pageInfo"});

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list2 = null;
        EStampMissionQuery.EStampMissionPageInfo eStampMissionPageInfo = null;
        while (true) {
            int iSelectName = reader.p0(RESPONSE_KEYS);
            // Branch 0 reads the list and branch 1 the page info; any other value falls through to
            // the final return.
            if (iSelectName != 0) {
                if (iSelectName == 1) {
                    eStampMissionPageInfo = (EStampMissionQuery.EStampMissionPageInfo) i4.c_2.b(PagedInfoAdapter.INSTANCE, false).b(reader, customScalarAdapters);
                } else {
                    // Both fields are required, so a response missing either one throws here
                    // instead of yielding a partial search result.
                    Intrinsics.checkNotNull(list2);
                    Intrinsics.checkNotNull(eStampMissionPageInfo);
                    return new EStampMissionQuery.EStampMissionSearch(list2, eStampMissionPageInfo);
                }
            } else {
                // The element adapter is built once for each items key and reused for every
                // element.
                i4.a_2 responseAdapterAdapterOf = i4.c_2.b(ImageLinkAdapter.INSTANCE, false);
                // opens the array and returns the list to fill
                ArrayList arrayListReadList = JsonListReader.readList(reader);
                // Elements are appended in stream order until hasNext returns false; an array with
                // no elements leaves the list empty, and an empty list still passes the non-null
                // check.
                while (reader.hasNext()) {
                    arrayListReadList.add(responseAdapterAdapterOf.b(reader, customScalarAdapters));
                }
                reader.s();
                // A second items key would replace the whole list rather than extend it.
                list2 = arrayListReadList;
            }
        }
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        EStampMissionQuery.EStampMissionSearch value = (EStampMissionQuery.EStampMissionSearch) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.E0("items");
        i4.a_2 responseAdapterAdapterOf = i4.c_2.b(ImageLinkAdapter.INSTANCE, false);
        Iterable items = value.items;
        // The items are written between writer.u() and writer.s(), one adapter call each, in list
        // order; an empty list writes only the two bracketing calls.
        writer.u();
        for (Object item : items) {
            responseAdapterAdapterOf.a(writer, customScalarAdapters, item);
        }
        writer.s();
        // pageInfo is written after items, following the order of RESPONSE_KEYS.
        writer.E0("pageInfo");
        i4.c_2.b(PagedInfoAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.pageInfo);
    }
}
