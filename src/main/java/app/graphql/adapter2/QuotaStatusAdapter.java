/*
 * Adapter for CampaignProcessQuery.TierTotalDailyQuotaCounter: haveQuota, max and remaining, read
 * in any order by b and written in FIELD_NAMES order by a. Its logic matches QuotaInfoAdapter
 * field for field, differing only in the result type.
 */
package app.graphql.adapter2;

import app.graphql.CampaignProcessQuery;
import app.graphql.api.Adapter;
import java.io.IOException;
import java.util.List;

public final class QuotaStatusAdapter implements i4.a_2 {
    public static final QuotaStatusAdapter INSTANCE = new QuotaStatusAdapter();

    public static final List<String> FIELD_NAMES = df.n_2.m(new String[]{"haveQuota", "max", "remaining"});

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        Boolean haveQuota = null;
        Integer max = null;
        Integer remaining = null;

        while (true) {
            int index = reader.p0(FIELD_NAMES);
            // Cases 0 to 2 each continue the loop; an index outside them leaves the switch and
            // reaches the return, which ends reading.
            switch (index) {
                case 0:
                    haveQuota = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
                    continue;
                case 1:
                    // i4.c_2.h results are stored without a cast and are not passed to sf.l_2.c
                    // below, so a missing max or remaining stays null in the counter, whereas
                    // haveQuota does go through sf.l_2.c.
                    max = i4.c_2.h.b(reader, customScalarAdapters);
                    continue;
                case 2:
                    remaining = i4.c_2.h.b(reader, customScalarAdapters);
                    continue;
            }
            sf.l_2.c(haveQuota);
            return new CampaignProcessQuery.TierTotalDailyQuotaCounter(haveQuota, max, remaining);
        }
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        CampaignProcessQuery.TierTotalDailyQuotaCounter value = (CampaignProcessQuery.TierTotalDailyQuotaCounter) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("haveQuota");
        // "max" travels as the last argument of Adapter.writeField with the haveQuota value
        // instead of through E0, and the max value follows directly.
        Adapter.writeField(value.haveQuota, i4.c_2.e, writer, customScalarAdapters, "max");
        i4.c_2.h.a(writer, customScalarAdapters, value.max);
        writer.E0("remaining");
        i4.c_2.h.a(writer, customScalarAdapters, value.remaining);
    }
}
