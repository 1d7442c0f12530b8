/*
 * Converts RedeemFreeParkingHourBySpendingConfirmMutation.Data to and from its single parking
 * field, handing the nested value to RedeemFreeParkingHourAdapter in both directions. Writing
 * passes the name parking to the writer before the value. Reading loops while index 0 comes back
 * from RESPONSE_NAMES, keeps the latest parsed parking, and then builds the Data.
 */
package app.graphql.adapter2;

import app.graphql.RedeemFreeParkingHourBySpendingConfirmMutation;
import E6.b_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class ParkingQueryAdapter implements a_2 {
    public static final ParkingQueryAdapter INSTANCE = new ParkingQueryAdapter();
    public static final List<String> RESPONSE_NAMES;

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        RedeemFreeParkingHourBySpendingConfirmMutation.Data data = (RedeemFreeParkingHourBySpendingConfirmMutation.Data) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(data, "value");
        writer.E0("parking");
        c_2.b(RedeemFreeParkingHourAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.parking);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        RedeemFreeParkingHourBySpendingConfirmMutation.Parking parking = null;
        // The loop ends on the first index other than 0; if parking never arrived, its null value
        // reaches l_2.c below, and a repeated field keeps the later value.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            parking = (RedeemFreeParkingHourBySpendingConfirmMutation.Parking) c_2.b(RedeemFreeParkingHourAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(parking);
        return new RedeemFreeParkingHourBySpendingConfirmMutation.Data(parking);
    }

    static {
        // Index 0 in this one-element list is the value the read loop tests for.
        List<String> singletonListOf = b_2.f("parking");
        RESPONSE_NAMES = singletonListOf;
    }
}
