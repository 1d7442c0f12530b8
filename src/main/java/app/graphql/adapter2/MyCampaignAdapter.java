/*
 * Maps MyCampaignQuery.MyCampaignData to a single myCampaign key whose value goes through
 * ListWrapperAdapter wrapped in c_2.b, the same wrapper in a and b.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.MyCampaignQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class MyCampaignAdapter implements a_2 {

    public static final MyCampaignAdapter INSTANCE = new MyCampaignAdapter();

    public static final List<String> RESPONSE_NAMES = b_2.f("myCampaign");

    @Override
    public final void a(e_2 writer,g_2 customScalarAdapters,Object obj) throws IOException {
        // Any other argument type fails here with ClassCastException.
        MyCampaignQuery.MyCampaignData data=(MyCampaignQuery.MyCampaignData)obj;
        writer.E0("myCampaign");
        c_2.b(ListWrapperAdapter.INSTANCE,false).a(writer,customScalarAdapters,data.myCampaign);
    }
    @Override
    public final Object b(d_2 reader,g_2 customScalarAdapters) throws IOException {
        MyCampaignQuery.MyCampaign m= null;
        // Reads repeat while p0 returns 0; the last myCampaign value read is the one kept.
        while (reader.p0(RESPONSE_NAMES)==0){
            m= (MyCampaignQuery.MyCampaign)c_2.b(ListWrapperAdapter.INSTANCE,false).b(reader,customScalarAdapters);
        }
        l_2.c(m);
        return new MyCampaignQuery.MyCampaignData(m);
    }
}
