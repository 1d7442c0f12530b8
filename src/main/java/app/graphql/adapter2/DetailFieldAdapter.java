/*
 * Converts a CarParkOfferForSpendingQuery ExploreMall to and from one "detail" entry, handing the
 * nested value in both directions to LoyaltyProgramAdapter wrapped by c_2.b(..., false).
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.CarParkOfferForSpendingQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class DetailFieldAdapter implements a_2 {
    public static final DetailFieldAdapter INSTANCE = new DetailFieldAdapter();
    public static final List<String> RESPONSE_NAMES = b_2.f("detail");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        CarParkOfferForSpendingQuery.ExploreMall exploreMall = (CarParkOfferForSpendingQuery.ExploreMall) obj;
        jsonWriter.E0("detail");
        c_2.b(LoyaltyProgramAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, exploreMall.detail);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        CarParkOfferForSpendingQuery.Detail detail = null;
        // Only a result of 0 from p0 reads another value, overwriting detail; anything else ends
        // the loop, after which detail goes through l_2.c and into the ExploreMall constructor.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            detail = (CarParkOfferForSpendingQuery.Detail) c_2.b(LoyaltyProgramAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(detail);
        return new CarParkOfferForSpendingQuery.ExploreMall(detail);
    }
}
