/*
 * Handles MyCampaignQuery.MyCampaignList as two entries, item and pageInfo, written in that order
 * and accepted in either order when read. The item list goes element by element through
 * CampaignAdapter5, and pageInfo goes whole through PagingInfoAdapter2, both passed through
 * i4.c_2.b with false. Both entries are required on read.
 */
package app.graphql.adapter2;

import app.graphql.MyCampaignQuery;
import app.json.JsonListReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPageAdapter2 implements i4.a_2 {
    public static final ItemPageAdapter2 INSTANCE = new ItemPageAdapter2();
    /**
     * The position in this list is the value p0 returns in b: 0 for item, 1 for pageInfo.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"item", "pageInfo"});

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        MyCampaignQuery.MyCampaignList myCampaignList = (MyCampaignQuery.MyCampaignList) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(myCampaignList, "value");
        jsonWriter.E0("item");
        // This call is made once and the result is reused for every element in the loop below.
        i4.a_2 campaignAdapter = i4.c_2.b(CampaignAdapter5.INSTANCE, false);
        Iterable items = myCampaignList.item;
        // u and s bracket the per-element calls. With an empty item list, nothing is passed
        // between them.
        jsonWriter.u();
        for (Object campaign : items) {
            campaignAdapter.a(jsonWriter, customScalarAdapters, campaign);
        }
        jsonWriter.s();
        jsonWriter.E0("pageInfo");
        i4.c_2.b(PagingInfoAdapter2.INSTANCE, false).a(jsonWriter, customScalarAdapters, myCampaignList.pageInfo);
    }

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Both locals start null and become non-null only when their key is read. If either is
        // missing when p0 returns something other than 0 or 1, checkNotNull throws.
        ArrayList arrayList = null;
        MyCampaignQuery.PageInfo pageInfo = null;
        while (true) {
            int selectName = jsonReader.p0(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    Intrinsics.checkNotNull(arrayList);
                    Intrinsics.checkNotNull(pageInfo);
                    return new MyCampaignQuery.MyCampaignList(arrayList, pageInfo);
                }
                pageInfo = (MyCampaignQuery.PageInfo) i4.c_2.b(PagingInfoAdapter2.INSTANCE, false).b(jsonReader, customScalarAdapters);
            } else {
                i4.a_2 wrap = i4.c_2.b(CampaignAdapter5.INSTANCE, false);
                // Elements are added in the order they are read while hasNext is true, so a
                // two-element array yields a two-element list in the same order. s is called after
                // the last element.
                ArrayList readList = JsonListReader.readList(jsonReader);
                while (jsonReader.hasNext()) {
                    readList.add(wrap.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
                // A second item key replaces the whole earlier list rather than appending to it.
                arrayList = readList;
            }
        }
    }
}
