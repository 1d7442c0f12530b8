/*
 * Writes and reads CampaignProcessQuery.FilterOption, which holds two lists: category entries
 * handled by IdNameAdapter6 and mall entries handled by IdNameAdapter8, each wrapped with
 * i4.c_2.b(..., false). Writing brackets each list with writer.u() and writer.s() and delegates
 * every element in list order. Reading fills one ArrayList per list, starting from
 * JsonListReader.startList, until reader.hasNext() is false.
 */
package app.graphql.adapter2;

import app.graphql.CampaignProcessQuery;
import app.util.JsonListReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MallsByCategoryAdapter implements i4.a_2 {
    public static final MallsByCategoryAdapter INSTANCE = new MallsByCategoryAdapter();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> listOf = df.n_2.m(new String[]{"category", "malls"});
        RESPONSE_FIELDS = listOf;
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        CampaignProcessQuery.FilterOption filterOption = (CampaignProcessQuery.FilterOption) value;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(filterOption, "value");
        writer.E0("category");
        i4.a_2 b = i4.c_2.b(IdNameAdapter6.INSTANCE, false);
        List<CampaignProcessQuery.Category> list = filterOption.category;
        // An empty category list still gets the u() and s() pair, with no elements between them.
        writer.u();
        for (CampaignProcessQuery.Category category : list) {
            b.a(writer, customScalarAdapters, category);
        }
        writer.s();
        writer.E0("malls");
        i4.a_2 b2 = i4.c_2.b(IdNameAdapter8.INSTANCE, false);
        List<CampaignProcessQuery.Mall> list2 = filterOption.malls;
        writer.u();
        for (CampaignProcessQuery.Mall mall : list2) {
            b2.a(writer, customScalarAdapters, mall);
        }
        writer.s();
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        while (true) {
            int p0 = reader.p0(RESPONSE_FIELDS);
            if (p0 == 0) {
                i4.a_2 b = i4.c_2.b(IdNameAdapter6.INSTANCE, false);
                // The list returned by JsonListReader.startList is the one the loop appends to.
                // reader.s() runs once hasNext() is false, after the last element.
                arrayList = JsonListReader.startList(reader);
                while (reader.hasNext()) {
                    arrayList.add(b.b(reader, customScalarAdapters));
                }
                reader.s();
            } else if (p0 != 1) {
                sf.l_2.c(arrayList);
                sf.l_2.c(arrayList2);
                return new CampaignProcessQuery.FilterOption(arrayList, arrayList2);
            } else {
                i4.a_2 b2 = i4.c_2.b(IdNameAdapter8.INSTANCE, false);
                // A repeated malls result replaces the earlier list instead of appending to it.
                arrayList2 = JsonListReader.startList(reader);
                while (reader.hasNext()) {
                    arrayList2.add(b2.b(reader, customScalarAdapters));
                }
                reader.s();
            }
        }
    }
}
