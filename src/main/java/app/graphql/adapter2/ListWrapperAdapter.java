/*
 * Converts MyCampaignQuery.MyCampaign to and from one "list" field, whose value is handled by
 * ItemPageAdapter2 wrapped through c_2.b with false. Writing emits the field name, then delegates
 * myCampaign.list. Reading keeps the last MyCampaignList read, passes it to l_2.c and wraps it in
 * a new MyCampaign.
 */
package app.graphql.adapter2;

import app.graphql.MyCampaignQuery;
import E6.b_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class ListWrapperAdapter implements a_2 {
    public static final ListWrapperAdapter INSTANCE = new ListWrapperAdapter();
    public static final List<String> FIELD_NAMES = b_2.f("list");

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        MyCampaignQuery.MyCampaign myCampaign = (MyCampaignQuery.MyCampaign) value;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(myCampaign, "value");
        writer.E0("list");
        c_2.b(ItemPageAdapter2.INSTANCE, false).a(writer, customScalarAdapters, myCampaign.list);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        MyCampaignQuery.MyCampaignList myCampaignList = null;
        // Only index 0 from p0 is read; any other index ends the loop. A repeated "list" field
        // overwrites the earlier value, and an absent one leaves myCampaignList null for l_2.c.
        while (reader.p0(FIELD_NAMES) == 0) {
            myCampaignList = (MyCampaignQuery.MyCampaignList) c_2.b(ItemPageAdapter2.INSTANCE, false).b(reader, customScalarAdapters);
        }
        l_2.c(myCampaignList);
        return new MyCampaignQuery.MyCampaign(myCampaignList);
    }
}
