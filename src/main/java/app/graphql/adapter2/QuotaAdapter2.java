/*
 * Converts CampaignProcessQuery.TierTotalRedeemQuotaCounter to and from a JSON object with a
 * required boolean "haveQuota" and two integers, "max" and "remaining". On reading, only haveQuota
 * is checked for null; max and remaining stay null when their keys are absent. toJson writes the
 * three fields in RESPONSE_NAMES order.
 */
package app.graphql.adapter2;

import app.graphql.CampaignProcessQuery;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.Lists;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QuotaAdapter2 implements ResponseAdapter {

    public static final QuotaAdapter2 INSTANCE = new QuotaAdapter2();
    public static final List<String> RESPONSE_NAMES = Lists.listOf("haveQuota", "max", "remaining");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CampaignProcessQuery.TierTotalRedeemQuotaCounter counter = (CampaignProcessQuery.TierTotalRedeemQuotaCounter) value;

        ResponseAdapter adapter;
        writer.name("haveQuota");
        adapter = Adapters.BOOLEAN;
        // writes haveQuota, then the "max" field name
        Adapter.writeNonNull(counter.haveQuota, adapter, writer, customScalarAdapters, "max");
        // No writer.name("max") precedes this line because writeNonNull above already emitted that
        // name; adding one would write the name twice. NULLABLE_INT is then reused for
        // "remaining".
        adapter = Adapters.NULLABLE_INT;
        adapter.toJson(writer, customScalarAdapters, counter.max);
        writer.name("remaining");
        adapter.toJson(writer, customScalarAdapters, counter.remaining);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean haveQuota;
        Integer max;
        Integer remaining;
        parse:
        {
            haveQuota = null;
            max = null;
            remaining = null;
            while (true) {
                // Indices 0, 1 and 2 fill haveQuota, max and remaining. Any other value breaks out
                // of the labelled block to the checks below, and a repeated key overwrites its
                // earlier value.
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            break parse;
                        }

                        remaining = Adapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    } else {
                        max = Adapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    haveQuota = (Boolean) Adapters.BOOLEAN.fromJson(reader, customScalarAdapters);
                }
            }
        }

        Intrinsics.checkNotNull(haveQuota);
        // The value is unboxed only after the null check. For input {"max":5} without haveQuota,
        // the check throws before this line runs.
        boolean haveQuotaValue = haveQuota;
        return new CampaignProcessQuery.TierTotalRedeemQuotaCounter(haveQuotaValue, max, remaining);
    }

}
