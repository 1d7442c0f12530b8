/*
 * Converts a CarParkDetailQuery.ParkingOffer to and from three keys: carParkOfferUrl, cast to
 * String, and two flags, redeemByPoint and redeemBySpend, each cast to Boolean. b accepts them in
 * any order and builds the offer when reader.p0 returns a value outside 0 to 2. All three must be
 * present by then. a writes them in key order and shares one adapter between the two flags.
 */
package app.graphql.adapter2;

import app.graphql.CarParkDetailQuery;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import output.ValueWriter;

public final class RedeemOptionsAdapter implements i4.a_2 {
    public static final RedeemOptionsAdapter INSTANCE = new RedeemOptionsAdapter();
    /**
     * b's branch numbers follow this order: carParkOfferUrl 0, redeemByPoint 1, redeemBySpend 2.
     */
    public static final List<String> RESPONSE_KEYS = df.n_2.m(new String[]{"carParkOfferUrl", "redeemByPoint", "redeemBySpend"});

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Boolean bool = null;
        Boolean bool2 = null;
        while (true) {
            int selectName = reader.p0(RESPONSE_KEYS);
            if (selectName == 0) {
                // Repeated keys replace earlier values in every branch, so the last occurrence
                // wins.
                str = (String) i4.c_2.a.b(reader, customScalarAdapters);
            } else if (selectName == 1) {
                bool = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
            } else if (selectName == 2) {
                bool2 = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
            } else {
                // All three fields are required; each Boolean is unboxed only after its own check
                // passes, so a missing flag throws at the check rather than at booleanValue.
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                Intrinsics.checkNotNull(bool2);
                boolean booleanValue2 = bool2.booleanValue();
                return new CarParkDetailQuery.ParkingOffer(str, booleanValue, booleanValue2);
            }
        }
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        CarParkDetailQuery.ParkingOffer parkingOffer = (CarParkDetailQuery.ParkingOffer) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(parkingOffer, "value");
        writer.E0("carParkOfferUrl");
        i4.c_2.a.a(writer, customScalarAdapters, parkingOffer.carParkOfferUrl);
        writer.E0("redeemByPoint");
        // One adapter instance writes both flags.
        i4.a_2 booleanAdapter = i4.c_2.e;
        // writes the boolean value, then the name of the next field
        ValueWriter.writeBooleanThenName(parkingOffer.redeemByPoint, booleanAdapter, writer, customScalarAdapters, "redeemBySpend");
        // The redeemBySpend key was already written by the previous call, so only its value is
        // written here.
        booleanAdapter.a(writer, customScalarAdapters, parkingOffer.redeemBySpend);
    }
}
