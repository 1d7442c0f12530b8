/*
 * Converts StaticContentParkingPicsQuery's General to and from a JSON object holding one string
 * field, "parkingTnC", which is read and written through c_2.a. Method b loops while p0 returns 0,
 * keeps the last string read, and builds a General once any other result comes back.
 */
package app.graphql.adapter2;

import app.graphql.StaticContentParkingPicsQuery.General;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class ParkingTncAdapter implements a_2 {
    public static final ParkingTncAdapter INSTANCE = new ParkingTncAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("parkingTnC");

    @Override
    public void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        General general = (General) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(general, "value");
        jsonWriter.E0("parkingTnC");
        c_2.a.a(jsonWriter, customScalarAdapters, general.parkingTnC);
    }

    @Override
    public Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            str = (String) c_2.a.b(jsonReader, customScalarAdapters);
        }
        // parkingTnC is required: if the key never appeared, the local is still null and this
        // throws instead of building a General around a null string.
        Intrinsics.checkNotNull(str);
        return new General(str);
    }
}
