/*
 * Reads and writes the "detail" key that makes up a
 * CampaignDetailStatusQuery.CampaignDetailStatusCampaign, handing the nested object to
 * MemberJoinedAdapter through Adapters.obj. Parsing takes keys from an object its caller has
 * already opened, and writing emits only the name and the nested value, so this adapter runs
 * inside an enclosing object's begin and end.
 */
package app.graphql.adapter2;

import app.graphql.CampaignDetailStatusQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DetailAdapter10 implements Adapter {
    /**
     * The keys this adapter recognises; a key's position in this list is the index selectName
     * returns.
     */
    public static final List<String> FIELD_NAMES;
    public static final DetailAdapter10 INSTANCE = new DetailAdapter10();

    static {
        FIELD_NAMES = AppUtils.singletonListOf("detail");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CampaignDetailStatusQuery.CampaignDetailStatusDetail campaignDetailStatusDetail = null;
        // The loop runs until selectName reports anything other than index 0; if "detail" repeats,
        // the last copy wins.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            campaignDetailStatusDetail = (CampaignDetailStatusQuery.CampaignDetailStatusDetail) Adapters.obj(MemberJoinedAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A missing "detail" leaves the local null and this check throws, so a campaign is never
        // built without its detail.
        Intrinsics.checkNotNull(campaignDetailStatusDetail);
        return new CampaignDetailStatusQuery.CampaignDetailStatusCampaign(campaignDetailStatusDetail);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        jsonWriter.name("detail");
        Adapters.obj(MemberJoinedAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, ((CampaignDetailStatusQuery.CampaignDetailStatusCampaign) obj).getDetail());
    }
}
