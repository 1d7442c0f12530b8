/*
 * Converts a VehicleRemoveProfile to and from one "vehicleRemove" boolean entry; it is the nested
 * adapter that MemberProfileAdapter4 uses for its "memberProfile" value.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.VehicleRemoveMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class VehicleRemoveAdapter implements a_2 {
    public static final VehicleRemoveAdapter INSTANCE = new VehicleRemoveAdapter();
    public static final List<String> RESPONSE_NAMES = b_2.f("vehicleRemove");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        VehicleRemoveMutation.VehicleRemoveProfile vehicleRemoveProfile = (VehicleRemoveMutation.VehicleRemoveProfile) obj;
        jsonWriter.E0("vehicleRemove");
        // The primitive boolean field is boxed before it is passed to c_2.e.
        c_2.e.a(jsonWriter, customScalarAdapters, Boolean.valueOf(vehicleRemoveProfile.vehicleRemove));
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Boolean bool = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            bool = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
        }
        // l_2.c is called on bool before it is unboxed with booleanValue() for the constructor,
        // which takes a primitive boolean.
        l_2.c(bool);
        return new VehicleRemoveMutation.VehicleRemoveProfile(bool.booleanValue());
    }
}
