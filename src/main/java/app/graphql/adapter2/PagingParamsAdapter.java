/*
 * Converts a size, sort and totalCount object to and from CampaignReceiptQuery.ReceiptPageInfo.
 * Only size goes through l_2.c and unboxing, while sort through c_2.g and totalCount through c_2.h
 * are passed on unchecked. a writes the keys in FIELD_NAMES order.
 */
package app.graphql.adapter2;

import app.graphql.CampaignReceiptQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class PagingParamsAdapter implements a_2 {
    public static final PagingParamsAdapter INSTANCE = new PagingParamsAdapter();
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"size", "sort", "totalCount"});

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Integer size = null;
        String sort = null;
        Integer totalCount = null;
        while (true) {
            int p0 = jsonReader.p0(FIELD_NAMES);
            if (p0 == 0) {
                size = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            } else if (p0 == 1) {
                sort = c_2.g.b(jsonReader, customScalarAdapters);
            } else if (p0 != 2) {
                l_2.c(size);
                int intValue = size.intValue();
                // The constructor takes size, totalCount, sort, which is not FIELD_NAMES order.
                // For example, size 10 and sort "desc" with no totalCount give ReceiptPageInfo(10,
                // null, "desc").
                return new CampaignReceiptQuery.ReceiptPageInfo(intValue, totalCount, sort);
            } else {
                totalCount = c_2.h.b(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        CampaignReceiptQuery.ReceiptPageInfo receiptPageInfo = (CampaignReceiptQuery.ReceiptPageInfo) value;
        jsonWriter.E0("size");
        c_2.b.a(jsonWriter, customScalarAdapters, Integer.valueOf(receiptPageInfo.getSize()));
        jsonWriter.E0("sort");
        // sort and totalCount are written with the same c_2.g and c_2.h members that read them, so
        // null values go through them unchanged.
        c_2.g.a(jsonWriter, customScalarAdapters, receiptPageInfo.getSort());
        jsonWriter.E0("totalCount");
        c_2.h.a(jsonWriter, customScalarAdapters, receiptPageInfo.getTotalCount());
    }
}
