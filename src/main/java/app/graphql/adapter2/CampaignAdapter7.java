/*
 * Maps the top-level data of CampaignProcessQuery, whose one field, campaign, is a nested object
 * handled by CampaignProgressAdapter. toJson writes the campaign label and object. fromJson reads
 * campaign while selectName returns 0 and requires it before building Data.
 */
package app.graphql.adapter2;

import app.graphql.CampaignProcessQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignAdapter7 implements Adapter {

    public static final CampaignAdapter7 INSTANCE = new CampaignAdapter7();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("campaign");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CampaignProcessQuery.Data data = (CampaignProcessQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.name("campaign");
        // The wrapped adapter supplies the braces around the campaign's own fields, and this
        // method writes only the label.
        Adapters.obj(CampaignProgressAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, data.campaign);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CampaignProcessQuery.Campaign campaign = null;
        // A second campaign field would replace the first, and reading ends at the first other
        // result.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            campaign = (CampaignProcessQuery.Campaign) Adapters.obj(CampaignProgressAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // Throws if no campaign was read, so a response without one never yields a Data.
        Intrinsics.checkNotNull(campaign);
        return new CampaignProcessQuery.Data(campaign);
    }
}
