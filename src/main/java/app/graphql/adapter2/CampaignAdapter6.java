/*
 * Converts a CampaignEnrollMutation.CampaignEnrollData value to and from a response object that
 * has one field, "campaign". EnrollAdapter handles the nested CampaignEnroll when writing and when
 * reading. Method a writes the name and then the nested value. Method b loops while p0 returns 0,
 * and afterwards wraps whatever it last read.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.CampaignEnrollMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class CampaignAdapter6 implements a_2 {
    public static final CampaignAdapter6 INSTANCE = new CampaignAdapter6();
    /**
     * This list has one entry, so 0 is the single result of p0 that keeps b's loop going.
     */
    public static final List<String> RESPONSE_NAMES = b_2.f("campaign");

    @Override public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        CampaignEnrollMutation.CampaignEnrollData value = (CampaignEnrollMutation.CampaignEnrollData) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("campaign");
        c_2.b(EnrollAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.campaign);
    }

    @Override public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        CampaignEnrollMutation.CampaignEnroll campaignEnroll = null;
        // Each pass replaces campaignEnroll, so a repeated "campaign" field keeps only its final
        // value. A response without the field leaves campaignEnroll null for the l_2.c call after
        // the loop.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            campaignEnroll = (CampaignEnrollMutation.CampaignEnroll)
                    c_2.b(EnrollAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        l_2.c(campaignEnroll);
        return new CampaignEnrollMutation.CampaignEnrollData(campaignEnroll);
    }
}
