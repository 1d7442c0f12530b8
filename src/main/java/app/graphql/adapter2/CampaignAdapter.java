/*
 * Reads and writes the top-level data of CampaignReceiptQuery, whose only field, campaign, is a
 * nested object handled by ReceiptPoolAdapter. fromJson keeps reading while the next matched name
 * is campaign, then wraps the last value in CampaignReceiptData. toJson writes that single field
 * back.
 */
package app.graphql.adapter2;

import app.graphql.CampaignReceiptQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignAdapter implements Adapter {
    public static final CampaignAdapter INSTANCE = new CampaignAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("campaign");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CampaignReceiptQuery.Campaign campaign = null;
        // Reading stops at the first selectName result other than 0; a repeated campaign field
        // overwrites the earlier one.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            campaign = (CampaignReceiptQuery.Campaign) Adapters.obj(ReceiptPoolAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // campaign is required: if it was never read, checkNotNull throws NullPointerException
        // before any CampaignReceiptData is built.
        Intrinsics.checkNotNull(campaign);
        return new CampaignReceiptQuery.CampaignReceiptData(campaign);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CampaignReceiptQuery.CampaignReceiptData campaignReceiptData = (CampaignReceiptQuery.CampaignReceiptData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(campaignReceiptData, "value");
        // Only the name/value pair is written, so the caller must already have opened the
        // enclosing object.
        jsonWriter.name("campaign");
        // The same non-buffered ReceiptPoolAdapter wrapper is used here as when reading, so the
        // nested object round-trips.
        Adapters.obj(ReceiptPoolAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, campaignReceiptData.campaign);
    }
}
