/*
 * Converts a RedeemLocation to and from two string entries, "id" and "name": a writes both in that
 * order via E0 and c_2.a, while b reads values keyed by p0's result until it gets neither 0 nor 1,
 * then builds the location.
 */
package app.graphql.adapter2;

import app.graphql.RewardRedeemSummaryQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class IdNameAdapter4 implements a_2 {
    public static final IdNameAdapter4 INSTANCE = new IdNameAdapter4();
    /**
     * Position 0 feeds id and position 1 feeds name in b, so reordering this list without the
     * branches would swap the two values.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"id", "name"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        RewardRedeemSummaryQuery.RedeemLocation redeemLocation = (RewardRedeemSummaryQuery.RedeemLocation) obj;
        jsonWriter.E0("id");
        c_2.a.a(jsonWriter, customScalarAdapters, redeemLocation.id);
        jsonWriter.E0("name");
        c_2.a.a(jsonWriter, customScalarAdapters, redeemLocation.name);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        String id = null;
        String name = null;
        while (true) {
            int index = jsonReader.p0(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                l_2.c(id);
                l_2.c(name);
                return new RewardRedeemSummaryQuery.RedeemLocation(id, name);
            } else {
                name = (String) c_2.a.b(jsonReader, customScalarAdapters);
            }
        }
    }
}
