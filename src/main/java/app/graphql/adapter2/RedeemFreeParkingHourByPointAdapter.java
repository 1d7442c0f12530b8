/*
 * Converts a Parking value to and from one "redeemFreeParkingHourByPoint" entry. a writes the key
 * via E0 and hands the nested value to FreeHourTillAdapter wrapped through c_2.b(..., false); b
 * reads through the same wrapped adapter while p0 returns 0 and then builds the Parking.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.RedeemFreeParkingHourByPointMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class RedeemFreeParkingHourByPointAdapter implements a_2 {
    public static final RedeemFreeParkingHourByPointAdapter INSTANCE = new RedeemFreeParkingHourByPointAdapter();
    /**
     * Holds the same key that a writes as a literal, so the two strings must stay identical.
     */
    public static final List<String> RESPONSE_NAMES = b_2.f("redeemFreeParkingHourByPoint");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        RedeemFreeParkingHourByPointMutation.Parking parking = (RedeemFreeParkingHourByPointMutation.Parking) obj;
        jsonWriter.E0("redeemFreeParkingHourByPoint");
        c_2.b(FreeHourTillAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, parking.redeemFreeParkingHourByPoint);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        RedeemFreeParkingHourByPointMutation.RedeemFreeParkingHourByPoint redeemFreeParkingHourByPoint = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            // Later matches overwrite earlier ones; l_2.c runs on the final value before it goes
            // into the Parking constructor.
            redeemFreeParkingHourByPoint = (RedeemFreeParkingHourByPointMutation.RedeemFreeParkingHourByPoint) c_2.b(FreeHourTillAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(redeemFreeParkingHourByPoint);
        return new RedeemFreeParkingHourByPointMutation.Parking(redeemFreeParkingHourByPoint);
    }
}
