/*
 * Converts a ParkingNoRequiredPayCheckOutMutation.Data to and from its single parking key, whose
 * contents ParkingNoRequiredPayCheckoutAdapter handles. b reads the value while reader.p0 returns
 * 0 and requires it at the end. a writes the key and then the value with the same wrapping.
 */
package app.graphql.adapter2;

import app.graphql.ParkingNoRequiredPayCheckOutMutation;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingAdapter2 implements i4.a_2 {
    public static final ParkingAdapter2 INSTANCE = new ParkingAdapter2();
    public static final List<String> RESPONSE_KEYS = E6.b_2.f("parking");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ParkingNoRequiredPayCheckOutMutation.Parking parking = null;
        // Duplicate parking keys overwrite one another; a return other than 0 leaves the loop.
        while (reader.p0(RESPONSE_KEYS) == 0) {
            parking = (ParkingNoRequiredPayCheckOutMutation.Parking) i4.c_2.b(ParkingNoRequiredPayCheckoutAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // parking is mandatory: if the key never arrived, this throws instead of building Data
        // with null.
        Intrinsics.checkNotNull(parking);
        return new ParkingNoRequiredPayCheckOutMutation.Data(parking);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        ParkingNoRequiredPayCheckOutMutation.Data data = (ParkingNoRequiredPayCheckOutMutation.Data) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.E0("parking");
        // Matches b: the key text first, then the nested object through the same delegate.
        i4.c_2.b(ParkingNoRequiredPayCheckoutAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.parking);
    }
}
