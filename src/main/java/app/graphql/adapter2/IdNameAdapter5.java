/*
 * Converts MyRewardHistoryListQuery.RedeemLocation, an int id and a String name, to and from named
 * fields. Reading loops over the indices from p0: index 0 stores the Integer id, index 1 stores
 * the String name, and any other index leaves the loop. Both values then go to l_2.c before the id
 * is unboxed. Writing emits "id", lets IntFieldWriter take the id together with the string "name",
 * and then writes the name value through c_2.a.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardHistoryListQuery;
import app.intfield.IntFieldWriter;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class IdNameAdapter5 implements a_2 {
    public static final IdNameAdapter5 INSTANCE = new IdNameAdapter5();
    /**
     * The nested ifs in b rely on this order: index 0 is "id" and index 1 is "name".
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"id", "name"});

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String name = null;
        while (true) {
            int index = reader.p0(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                name = (String) c_2.a.b(reader, customScalarAdapters);
            } else {
                id = (Integer) c_2.b.b(reader, customScalarAdapters);
            }
        }
        // l_2.c receives id just before intValue unboxes it. A null id that reached intValue would
        // throw NullPointerException.
        l_2.c(id);
        int idValue = id.intValue();
        l_2.c(name);
        return new MyRewardHistoryListQuery.RedeemLocation(idValue, name);
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        MyRewardHistoryListQuery.RedeemLocation redeemLocation = (MyRewardHistoryListQuery.RedeemLocation) value;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(redeemLocation, "value");
        writer.E0("id");
        a_2 intAdapter = c_2.b;
        // No E0("name") call appears here. The "name" string is passed to IntFieldWriter along
        // with the id, and the name value is written straight after it.
        IntFieldWriter.writeValueThenName(redeemLocation.id, intAdapter, writer, customScalarAdapters, "name");
        c_2.a.a(writer, customScalarAdapters, redeemLocation.name);
    }
}
