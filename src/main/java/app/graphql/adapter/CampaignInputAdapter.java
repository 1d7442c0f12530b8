/*
 * Writes a campaign detail query input as JSON fields: the campaign id always, and the selected
 * date only when it was supplied. Reading is refused. Only the fields are emitted, not the
 * surrounding braces.
 */
package app.graphql.adapter;

import app.gql.input.CampaignDetailQueryInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class CampaignInputAdapter implements Adapter {
    public static final CampaignInputAdapter INSTANCE = new CampaignInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // Always throws, since there is no read path for this input type.
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CampaignDetailQueryInput campaignDetailQueryInput = (CampaignDetailQueryInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(campaignDetailQueryInput, "value");
        // campaignId is required and is written on every call through the non-null string adapter.
        jsonWriter.name("campaignId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, campaignDetailQueryInput.campaignId);
        Optional optionalInput = campaignDetailQueryInput.selectedDate;
        // An Optional.Absent selectedDate emits no key at all, while a Present holding null emits
        // "selectedDate": null through the nullable long adapter.
        if (optionalInput instanceof Optional.Present) {
            jsonWriter.name("selectedDate");
            Adapters.present(Adapters.nullable(Adapters.LongAdapter)).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalInput);
        }
    }
}
