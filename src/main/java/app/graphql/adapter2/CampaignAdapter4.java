/*
 * Wraps a single campaign key around CampaignDetailStatusQuery.CampaignDetailStatusData, handing
 * the nested object to DetailAdapter10 through c_2.b in both directions.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.CampaignDetailStatusQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class CampaignAdapter4 implements a_2 {

    public static final CampaignAdapter4 INSTANCE = new CampaignAdapter4();
    public static final List<String> RESPONSE_NAMES = b_2.f("campaign");

    @Override
    public final void a(e_2 writer,g_2 customScalarAdapters,Object obj) throws IOException {
        CampaignDetailStatusQuery.CampaignDetailStatusData data=(CampaignDetailStatusQuery.CampaignDetailStatusData)obj;
        writer.E0("campaign");
        // a and b build the same c_2.b(DetailAdapter10.INSTANCE,false) wrapper, so keep their
        // arguments matched when editing.
        c_2.b(DetailAdapter10.INSTANCE,false).a(writer,customScalarAdapters,data.campaign);
    }
    @Override
    public final Object b(d_2 reader,g_2 customScalarAdapters) throws IOException {
        CampaignDetailStatusQuery.CampaignDetailStatusCampaign campaign= null;
        // The loop continues only while p0 returns 0; if campaign appears twice, the later value
        // wins.
        while (reader.p0(RESPONSE_NAMES)==0){
            campaign= (CampaignDetailStatusQuery.CampaignDetailStatusCampaign)c_2.b(DetailAdapter10.INSTANCE,false).b(reader,customScalarAdapters);
        }
        // When the key is absent, campaign is still null at this point.
        l_2.c(campaign);
        return new CampaignDetailStatusQuery.CampaignDetailStatusData(campaign);
    }
}
