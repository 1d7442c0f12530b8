/*
 * Handles CampaignRedeemMutation.Campaign, whose single "redeemV2" member is delegated to
 * CampaignRedemptionAdapter.INSTANCE. Unlike most adapters here, that adapter is wrapped by c_2.b
 * with true rather than false, on both the write path and the read path. The two calls must
 * therefore change together. Reading loops while p0 returns 0 and builds the Campaign from the
 * last RedeemV2 read.
 */
package app.graphql.adapter2;

import app.graphql.CampaignRedeemMutation;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class RedeemV2Adapter implements a_2 {
    public static final RedeemV2Adapter INSTANCE = new RedeemV2Adapter();
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("redeemV2");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        CampaignRedeemMutation.Campaign campaign = (CampaignRedeemMutation.Campaign) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(campaign, "value");
        jsonWriter.E0("redeemV2");
        c_2.b(CampaignRedemptionAdapter.INSTANCE, true).a(jsonWriter, customScalarAdapters, campaign.redeemV2);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        CampaignRedeemMutation.RedeemV2 redeemV2 = null;
        // The same c_2.b(..., true) wrapping as in a keeps reading symmetric with writing. An
        // absent key leaves redeemV2 null at l_2.c.
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            redeemV2 = (CampaignRedeemMutation.RedeemV2) c_2.b(CampaignRedemptionAdapter.INSTANCE, true).b(jsonReader, customScalarAdapters);
        }
        l_2.c(redeemV2);
        return new CampaignRedeemMutation.Campaign(redeemV2);
    }
}
