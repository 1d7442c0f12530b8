/*
 * Converts RedeemFreeParkingHourByPointMutation.Data to and from a JSON object keyed by "parking".
 * The nested Parking is read and written by the adapter i4.c_2.b builds from
 * RedeemFreeParkingHourByPointAdapter.INSTANCE, so this class contributes only the field name and
 * the Data wrapper.
 */
package app.graphql.adapter2;

import app.graphql.RedeemFreeParkingHourByPointMutation;
import java.io.IOException;
import java.util.List;

public final class ParkingAdapter3 implements i4.a_2 {
    public static final ParkingAdapter3 INSTANCE = new ParkingAdapter3();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("parking");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        RedeemFreeParkingHourByPointMutation.Parking parking = null;
        // Each pass yielding 0 reads parking again and overwrites it; any other result ends the
        // loop.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            parking = (RedeemFreeParkingHourByPointMutation.Parking) i4.c_2.b(RedeemFreeParkingHourByPointAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(parking);
        return new RedeemFreeParkingHourByPointMutation.Data(parking);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        // The cast precedes the argument checks, so a value of another type throws
        // ClassCastException.
        RedeemFreeParkingHourByPointMutation.Data data = (RedeemFreeParkingHourByPointMutation.Data) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(data, "value");
        jsonWriter.E0("parking");
        i4.c_2.b(RedeemFreeParkingHourByPointAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.parking);
    }
}
