/*
 * Builds a TenantBannerQuery.EarnCampaignBanner in b from a single "personalisedList" field
 * holding a list, and writes it back in a. Each element passes through PromoBannerAdapter wrapped
 * by c_2.b.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.TenantBannerQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonListReader;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class PersonalisedListAdapter implements a_2 {

    public static final PersonalisedListAdapter INSTANCE = new PersonalisedListAdapter();

    public static final List<String> RESPONSE_NAMES = b_2.f("personalisedList");

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayList = null;
        // Each p0 result of 0 starts a fresh list from JsonListReader.readList that replaces any
        // earlier one. Elements are added until hasNext is false, then s is called. With three
        // elements, adapterOf.b runs three times.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            a_2 adapterOf = c_2.b(PromoBannerAdapter.INSTANCE, false);
            arrayList = JsonListReader.readList(jsonReader);
            while (jsonReader.hasNext()) {
                arrayList.add(adapterOf.b(jsonReader, customScalarAdapters));
            }
            jsonReader.s();
        }
        // If "personalisedList" was never seen, arrayList reaches l_2.c as null.
        l_2.c(arrayList);
        return new TenantBannerQuery.EarnCampaignBanner(arrayList);
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        TenantBannerQuery.EarnCampaignBanner earnCampaignBanner = (TenantBannerQuery.EarnCampaignBanner) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(earnCampaignBanner, "value");
        jsonWriter.E0("personalisedList");
        a_2 adapterOf = c_2.b(PromoBannerAdapter.INSTANCE, false);
        // Elements are written in list order between u and s, using the per-element adapter that b
        // uses.
        jsonWriter.u();
        for (Object personalisedList : earnCampaignBanner.personalisedList) {
            adapterOf.a(jsonWriter, customScalarAdapters, personalisedList);
        }
        jsonWriter.s();
    }
}
