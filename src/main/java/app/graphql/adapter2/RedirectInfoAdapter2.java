/*
 * Converts between JSON and TelneRaListQuery.Item, a redirect entry with from and to titles and
 * values, a redirect link and a partner object handled by ShopBrandAdapter. b maps each p0 result
 * from 0 to 5 into a local and builds the item on any other result. a writes the same six fields
 * in NAMES order.
 */
package app.graphql.adapter2;

import app.graphql.TelneRaListQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

/**
 * Maps TelneRaListQuery.Item: five string fields plus a nested partner. All six go through
 * l_2.c before construction.
 */
public final class RedirectInfoAdapter2 implements a_2 {
    public static final RedirectInfoAdapter2 INSTANCE = new RedirectInfoAdapter2();

    @Override // i4.a_2
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        TelneRaListQuery.Partner partner = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        while (true) {
            switch (jsonReader.p0(NAMES)) {
                case 0:
                    // Locals are numbered in reverse of NAMES: str5 holds fromTitle (0) and str
                    // holds toValue (4). The constructor receives str5, str4, str3, str2, str,
                    // partner, which is NAMES order, so changing the cases without the constructor
                    // call would swap fields.
                    str5 = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    str4 = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    str3 = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str2 = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    str = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    // partner goes through ShopBrandAdapter wrapped by c_2.b with false, the same
                    // wrapping a uses for item.partner.
                    partner = (TelneRaListQuery.Partner) c_2.b(ShopBrandAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
                    break;
                default:
                    l_2.c(str5);
                    l_2.c(str4);
                    l_2.c(str3);
                    l_2.c(str2);
                    l_2.c(str);
                    l_2.c(partner);
                    return new TelneRaListQuery.Item(str5, str4, str3, str2, str, partner);
            }
        }
    }

    @Override // i4.a_2
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        TelneRaListQuery.Item item = (TelneRaListQuery.Item) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(item, "value");
        jsonWriter.E0("fromTitle");
        // The c_2.a adapter is fetched once and reused for all five string fields.
        a_2 responseAdapter = c_2.a;
        responseAdapter.a(jsonWriter, customScalarAdapters, item.fromTitle);
        jsonWriter.E0("fromValue");
        responseAdapter.a(jsonWriter, customScalarAdapters, item.fromValue);
        jsonWriter.E0("redirectLink");
        responseAdapter.a(jsonWriter, customScalarAdapters, item.redirectLink);
        jsonWriter.E0("toTitle");
        responseAdapter.a(jsonWriter, customScalarAdapters, item.toTitle);
        jsonWriter.E0("toValue");
        responseAdapter.a(jsonWriter, customScalarAdapters, item.toValue);
        jsonWriter.E0("partner");
        c_2.b(ShopBrandAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, item.partner);
    }

    public static final List<String> NAMES = n_2.m(new String[]{"fromTitle", "fromValue", "redirectLink", "toTitle", "toValue", "partner"});
}
