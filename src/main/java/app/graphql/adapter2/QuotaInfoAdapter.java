/*
 * Adapter for CampaignProcessQuery.TierMemberRedeemQuotaCounter, with a boolean haveQuota and two
 * integers, max and remaining. b reads the fields in any order and builds the counter when p0
 * reports an index outside FIELD_NAMES; a writes them back in list order. QuotaStatusAdapter has
 * the same fields and logic but builds TierTotalDailyQuotaCounter.
 */
package app.graphql.adapter2;

import app.graphql.CampaignProcessQuery;
import app.graphql.api.Adapter;
import java.io.IOException;
import java.util.List;

public final class QuotaInfoAdapter implements i4.a_2 {
    public static final QuotaInfoAdapter INSTANCE = new QuotaInfoAdapter();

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
            // Each matched case continues the while loop; any other index falls out of the switch
            // to the return below. Example: input with only "haveQuota" and "remaining" leaves max
            // null.
            switch (index) {
                case 0:
                    haveQuota = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
                    continue;
                case 1:
                    // max and remaining use i4.c_2.h without a cast and never reach sf.l_2.c, so
                    // they are passed to the constructor as null when absent; only haveQuota goes
                    // through sf.l_2.c.
                    max = i4.c_2.h.b(reader, customScalarAdapters);
                    continue;
                case 2:
                    remaining = i4.c_2.h.b(reader, customScalarAdapters);
                    continue;
            }
            sf.l_2.c(haveQuota);
            return new CampaignProcessQuery.TierMemberRedeemQuotaCounter(haveQuota, max, remaining);
        }
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        CampaignProcessQuery.TierMemberRedeemQuotaCounter value = (CampaignProcessQuery.TierMemberRedeemQuotaCounter) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("haveQuota");
        // haveQuota's value and the next name "max" both go to Adapter.writeField, so "max" has no
        // E0 call here.
        Adapter.writeField(value.haveQuota, i4.c_2.e, writer, customScalarAdapters, "max");
        i4.c_2.h.a(writer, customScalarAdapters, value.max);
        writer.E0("remaining");
        i4.c_2.h.a(writer, customScalarAdapters, value.remaining);
    }
}
