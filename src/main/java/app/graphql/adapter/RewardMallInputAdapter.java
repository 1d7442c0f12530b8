/*
 * Serializes a GqlCampaignRedeemRewardSelectedLocationInput as "mallId" then "rewardId".
 * CampaignSelectionInputAdapter nests it for each entry of selectedLocations. mallId goes through
 * c_2.b via HashUtils.writeRequired, which also supplies the rewardId key. rewardId itself goes
 * through c_2.a. Method b throws.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.GqlCampaignRedeemRewardSelectedLocationInput;
import app.util.HashUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class RewardMallInputAdapter implements a_2 {
    public static final RewardMallInputAdapter INSTANCE = new RewardMallInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        GqlCampaignRedeemRewardSelectedLocationInput gqlCampaignRedeemRewardSelectedLocationInput = (GqlCampaignRedeemRewardSelectedLocationInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlCampaignRedeemRewardSelectedLocationInput, "value");
        writer.E0("mallId");
        a_2 responseAdapter = c_2.b;
        // writes the mall id, then the name of the following field
        HashUtils.writeRequired(gqlCampaignRedeemRewardSelectedLocationInput.mallId, responseAdapter, writer, customScalarAdapters, "rewardId");
        // No E0 call comes first because writeRequired already supplied "rewardId"; adding one
        // would send the key twice.
        c_2.a.a(writer, customScalarAdapters, gqlCampaignRedeemRewardSelectedLocationInput.rewardId);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
