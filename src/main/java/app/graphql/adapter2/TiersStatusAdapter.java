/*
 * Maps the top-level data of CampaignProcessQuery, holding "tiers" and "cumulativeSpendingStatus",
 * to CampaignProcessQuery.Data and back. Each tier goes through TierStatusAdapter. The spending
 * status uses SpendingProgressAdapter with an extra i4.c_2.a wrapper around i4.c_2.b. b reads
 * until p0 returns something other than 0 or 1, and a writes "tiers" first.
 */
package app.graphql.adapter2;

import app.graphql.CampaignProcessQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonListReader;

public final class TiersStatusAdapter implements i4.a_2 {
    public static final TiersStatusAdapter INSTANCE = new TiersStatusAdapter();
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"tiers", "cumulativeSpendingStatus"});

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        ArrayList list = null;
        CampaignProcessQuery.CumulativeSpendingStatus cumulativeSpendingStatus = null;
        while (true) {
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Only the tiers list is passed to sf.l_2.c. cumulativeSpendingStatus stays
                    // null if its key never appears and is handed to Data as it is.
                    sf.l_2.c(list);
                    return new CampaignProcessQuery.Data(list, cumulativeSpendingStatus);
                }
                // Unlike the tier items, the spending-status adapter is wrapped by i4.c_2.a on top
                // of i4.c_2.b. The same stack is used again when writing.
                cumulativeSpendingStatus = (CampaignProcessQuery.CumulativeSpendingStatus) i4.c_2.a(i4.c_2.b(SpendingProgressAdapter.INSTANCE, false)).b(jsonReader, customScalarAdapters);
            } else {
                i4.a_2 itemAdapter = i4.c_2.b(TierStatusAdapter.INSTANCE, false);
                // Tiers are read until hasNext is false, and then jsonReader.s() is called. A
                // second "tiers" key replaces the earlier list.
                ArrayList arrayList = JsonListReader.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    arrayList.add(itemAdapter.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
                list = arrayList;
            }
        }
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        CampaignProcessQuery.Data data = (CampaignProcessQuery.Data) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(data, "value");
        jsonWriter.E0("tiers");
        i4.a_2 itemAdapter = i4.c_2.b(TierStatusAdapter.INSTANCE, false);
        Iterable tiers = data.tiers;
        // u() and s() surround the tier loop, with each tier written by the same wrapped
        // TierStatusAdapter that b reads with.
        jsonWriter.u();
        for (Object write : tiers) {
            itemAdapter.a(jsonWriter, customScalarAdapters, write);
        }
        jsonWriter.s();
        jsonWriter.E0("cumulativeSpendingStatus");
        i4.c_2.a(i4.c_2.b(SpendingProgressAdapter.INSTANCE, false)).a(jsonWriter, customScalarAdapters, data.cumulativeSpendingStatus);
    }
}
