/*
 * Converts ParkingManualCheckoutV2Mutation.Data, whose single key parking holds the checkout
 * result. The nested parking object is handled in both directions by
 * ManualCheckoutAdapter.INSTANCE through i4.c_2.b(..., false).
 */
package app.graphql.adapter2;

import app.graphql.ParkingManualCheckoutV2Mutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingAdapter implements i4.a_2 {
    public static final ParkingAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        INSTANCE = new ParkingAdapter();
        // This is a single-entry list, so index 0 means parking and any other index ends the read
        // loop.
        RESPONSE_NAMES = AppUtils.singletonListOf("parking");
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        ParkingManualCheckoutV2Mutation.Data data = (ParkingManualCheckoutV2Mutation.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.E0("parking");
        i4.c_2.b(ManualCheckoutAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.parking);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ParkingManualCheckoutV2Mutation.Parking parking = null;
        // The loop reads each parking occurrence until p0 reports something else. A repeated key
        // replaces the earlier value.
        while (true) {
            int selectName = reader.p0(RESPONSE_NAMES);
            if (selectName != 0) {
                break;
            }
            parking = (ParkingManualCheckoutV2Mutation.Parking) i4.c_2.b(ManualCheckoutAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // parking is required. If it was never read, this check throws instead of returning Data
        // with a null field.
        Intrinsics.checkNotNull(parking);
        return new ParkingManualCheckoutV2Mutation.Data(parking);
    }

}
