/*
 * Converts a TierMemberDailyQuotaCounter to and from JSON with the keys haveQuota, max and
 * remaining. Writing emits them in that order. Reading accepts any order and builds the counter
 * once p0 returns an index other than 0, 1 or 2.
 */
package app.graphql.adapter2;

import app.graphql.CampaignProcessQuery.TierMemberDailyQuotaCounter;
import df.Lists;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.o_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import o0.FieldWriter;
import sf.l_2;

public final class QuotaAdapter implements a_2 {
    public static final QuotaAdapter INSTANCE = new QuotaAdapter();

    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"haveQuota", "max", "remaining"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        TierMemberDailyQuotaCounter tierMemberDailyQuotaCounter = (TierMemberDailyQuotaCounter) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(tierMemberDailyQuotaCounter, "value");
        jsonWriter.E0("haveQuota");
        a_2 booleanAdapter = c_2.e;
        // writeField takes "max" as the next key, so max has no E0 call here.
        FieldWriter.writeField(tierMemberDailyQuotaCounter.haveQuota, booleanAdapter, jsonWriter, customScalarAdapters, "max");
        o_2<Integer> nullableIntAdapter = c_2.h;
        // max and remaining share the c_2.h adapter and may be null, both when written and when
        // read back.
        nullableIntAdapter.a(jsonWriter, customScalarAdapters, tierMemberDailyQuotaCounter.max);
        jsonWriter.E0("remaining");
        nullableIntAdapter.a(jsonWriter, customScalarAdapters, tierMemberDailyQuotaCounter.remaining);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Boolean haveQuota = null;
        Integer max = null;
        Integer remaining = null;
        while (true) {
            int fieldIndex = jsonReader.p0(FIELD_NAMES);
            if (fieldIndex == 0) {
                haveQuota = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 1) {
                if (fieldIndex != 2) {
                    l_2.c(haveQuota);
                    return new TierMemberDailyQuotaCounter(haveQuota.booleanValue(), max, remaining);
                }
                remaining = c_2.h.b(jsonReader, customScalarAdapters);
            } else {
                max = c_2.h.b(jsonReader, customScalarAdapters);
            }
        }
    }
}
