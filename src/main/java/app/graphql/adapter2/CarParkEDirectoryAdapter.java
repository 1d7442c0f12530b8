/*
 * Converts CarParkOfferForSpendingQuery.Data to and from an object with a "carPark" field and an
 * "eDirectory" field. Method a writes both fields in that order and passes each nested value to
 * CarParkWrapperAdapter or ExploreMallAdapter6, after wrapping that adapter with c_2.b(…, false).
 * Method b reads through the same two wrapped adapters, so the nested types used on each side must
 * match.
 */
package app.graphql.adapter2;

import app.graphql.CarParkOfferForSpendingQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class CarParkEDirectoryAdapter implements a_2 {
    public static final CarParkEDirectoryAdapter INSTANCE = new CarParkEDirectoryAdapter();
    public static final List<String> CAR_PARK_NAMES = n_2.m(new String[]{"carPark", "eDirectory"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        CarParkOfferForSpendingQuery.Data data = (CarParkOfferForSpendingQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.E0("carPark");
        // b reads carPark through the same wrapped CarParkWrapperAdapter, so a change here needs a
        // matching change there.
        c_2.b(CarParkWrapperAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.carPark);
        jsonWriter.E0("eDirectory");
        c_2.b(ExploreMallAdapter6.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.eDirectory);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CarParkOfferForSpendingQuery.CarPark carPark = null;
        CarParkOfferForSpendingQuery.EDirectory eDirectory = null;
        while (true) {
            // Cases 0 and 1 follow the positions in CAR_PARK_NAMES. A repeated field overwrites
            // the value read earlier.
            switch (jsonReader.p0(CAR_PARK_NAMES)) {
                case 0:
                    carPark = (CarParkOfferForSpendingQuery.CarPark) c_2.b(CarParkWrapperAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    eDirectory = (CarParkOfferForSpendingQuery.EDirectory) c_2.b(ExploreMallAdapter6.INSTANCE, false).b(jsonReader, customScalarAdapters);
                    continue;
                // Both fields are required. If either was never read, checkNotNull throws a
                // NullPointerException and no Data is built.
                default:
                    Intrinsics.checkNotNull(carPark);
                    Intrinsics.checkNotNull(eDirectory);
                    return new CarParkOfferForSpendingQuery.Data(carPark, eDirectory);
            }
        }
    }
}
