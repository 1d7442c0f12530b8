/*
 * Maps SuperChargeTutorialQuery.VehicleList to and from a lone "validationStatus" Boolean, using
 * the c_2.e scalar adapter. The writer boxes the field and emits it after its key. The reader
 * keeps the last value while p0 returns 0 and unboxes it into a new VehicleList.
 */
package app.graphql.adapter2;

import app.graphql.SuperChargeTutorialQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class ValidationStatusAdapter implements a_2 {
    public static final ValidationStatusAdapter INSTANCE = new ValidationStatusAdapter();
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("validationStatus");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        SuperChargeTutorialQuery.VehicleList vehicleList = (SuperChargeTutorialQuery.VehicleList) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(vehicleList, "value");
        jsonWriter.E0("validationStatus");
        c_2.e.a(jsonWriter, customScalarAdapters, (Boolean) vehicleList.validationStatus);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // Null until a "validationStatus" value is read; if none arrives, l_2.c receives null. A
        // repeated key keeps only the last value, which is unboxed at the constructor call.
        Boolean bool = null;
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            bool = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
        }
        l_2.c(bool);
        return new SuperChargeTutorialQuery.VehicleList(((Boolean) bool).booleanValue());
    }
}
