/*
 * Converts PartnerListQuery.PartnerList to and from a JSON object with an "items" array and a
 * "pageInfo" object. Reading loops on p0 against RESPONSE_NAMES and stores a value for results 0
 * and 1 in whatever order they come. It returns on any other result. Array elements go through the
 * adapter built from AccountBindingLinkAdapter.INSTANCE, and pageInfo through the one built from
 * PageInfoAdapter10.INSTANCE.
 */
package app.graphql.adapter2;

import app.graphql.PartnerListQuery;
import java.io.IOException;
import java.util.List;

public final class ItemsPageInfoAdapter implements i4.a_2 {
    public static final ItemsPageInfoAdapter INSTANCE = new ItemsPageInfoAdapter();
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"items", "pageInfo"});

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        List list = null;
        PartnerListQuery.PageInfo pageInfo = null;
        while (true) {
            int p0 = jsonReader.p0(RESPONSE_NAMES);
            if (p0 == 0) {
                // The element adapter is built once and reused for each element, and elements keep
                // their array order in the list.
                i4.a_2 itemAdapter = i4.c_2.b(AccountBindingLinkAdapter.INSTANCE, false);
                list = util.ReaderLists.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    list.add(itemAdapter.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
            } else if (p0 != 1) {
                // Both collected values pass through sf.l_2.c before construction; a variable
                // whose result never came up is still null at this point.
                sf.l_2.c(list);
                sf.l_2.c(pageInfo);
                return new PartnerListQuery.PartnerList(list, pageInfo);
            } else {
                pageInfo = (PartnerListQuery.PageInfo) i4.c_2.b(PageInfoAdapter10.INSTANCE, false).b(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        PartnerListQuery.PartnerList partnerList = (PartnerListQuery.PartnerList) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(partnerList, "value");
        jsonWriter.E0("items");
        i4.a_2 itemAdapter = i4.c_2.b(AccountBindingLinkAdapter.INSTANCE, false);
        Iterable items = partnerList.items;
        // Items are written one by one between u() and s(), then pageInfo, so the output puts
        // items first.
        jsonWriter.u();
        for (Object item : items) {
            itemAdapter.a(jsonWriter, customScalarAdapters, item);
        }
        jsonWriter.s();
        jsonWriter.E0("pageInfo");
        i4.c_2.b(PageInfoAdapter10.INSTANCE, false).a(jsonWriter, customScalarAdapters, partnerList.pageInfo);
    }
}
