/*
 * Converts RewardDetailForCampaignQuery.RewardDetailForCampaignReward, which wraps one required
 * detailV2 object, between JSON and the object. RewardDetailAdapter handles the nested object in
 * both directions. fromJson only loops over the detailV2 key and then checks the result.
 */
package app.graphql.adapter2;

import app.graphql.RewardDetailForCampaignQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DetailV2Adapter2 implements Adapter {
    public static final DetailV2Adapter2 INSTANCE = new DetailV2Adapter2();
    /**
     * There is a single field name, so selectName yields 0 for detailV2, and anything else ends
     * the loop in fromJson.
     */
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("detailV2");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RewardDetailForCampaignQuery.RewardDetailForCampaignReward rewardDetailForCampaignReward = (RewardDetailForCampaignQuery.RewardDetailForCampaignReward) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(rewardDetailForCampaignReward, "value");
        jsonWriter.name("detailV2");
        // Only the detailV2 pair is written here; the enclosing object's beginObject and endObject
        // are not called.
        Adapters.obj(RewardDetailAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, rewardDetailForCampaignReward.detailV2);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RewardDetailForCampaignQuery.RewardDetailForCampaignDetailV2 rewardDetailForCampaignDetailV2 = null;
        // If the detailV2 key appears more than once, the last object read is kept.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            rewardDetailForCampaignDetailV2 = (RewardDetailForCampaignQuery.RewardDetailForCampaignDetailV2) Adapters.obj(RewardDetailAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // If detailV2 never appeared, this throws NullPointerException instead of building a
        // reward with a null detail.
        Intrinsics.checkNotNull(rewardDetailForCampaignDetailV2);
        return new RewardDetailForCampaignQuery.RewardDetailForCampaignReward(rewardDetailForCampaignDetailV2);
    }
}
