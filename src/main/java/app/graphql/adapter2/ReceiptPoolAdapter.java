/*
 * Serializes the Campaign of the campaign receipt query, whose one field, receiptPool, is
 * delegated to ItemPageInfoAdapter in both directions. fromJson keeps the last receiptPool it
 * decodes and wraps it in a new Campaign.
 */
package app.graphql.adapter2;

import app.graphql.CampaignReceiptQuery.Campaign;
import app.graphql.CampaignReceiptQuery.ReceiptPool;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class ReceiptPoolAdapter implements Adapter {

    public static final ReceiptPoolAdapter INSTANCE = new ReceiptPoolAdapter();

    public static final List<String> RESPONSE_NAMES = E6.b_2.f("receiptPool");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Campaign campaign = (Campaign) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(campaign, "value");
        writer.name("receiptPool");
        // Only the name and the nested object are written, so the enclosing object must already be
        // open on the writer.
        Adapters.obj(ItemPageInfoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, campaign.receiptPool);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ReceiptPool receiptPool = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The delegate's result is cast to ReceiptPool, so any other type coming back from
            // ItemPageInfoAdapter fails here with ClassCastException.
            receiptPool = (ReceiptPool) Adapters.obj(ItemPageInfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Input without a receiptPool produces no Campaign, because the null check rejects it.
        Intrinsics.checkNotNull(receiptPool);
        return new Campaign(receiptPool);
    }
}
