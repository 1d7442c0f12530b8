/*
 * Converts VehicleRegistrationMutation.VehicleRegistrationProfile to and from a JSON object with a
 * single boolean "vehicleRegister", read and written through i4.c_2.e.
 */
package app.graphql.adapter2;

import app.graphql.VehicleRegistrationMutation;
import java.io.IOException;
import java.util.List;

public final class VehicleRegisterAdapter implements i4.a_2 {
    public static final VehicleRegisterAdapter INSTANCE = new VehicleRegisterAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("vehicleRegister");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // Boxed so it can stay null until the loop reads a value; if several passes yield 0, the
        // last value read is the one kept.
        Boolean bool = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            bool = (Boolean) i4.c_2.e.b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(bool);
        // booleanValue unboxes after sf.l_2.c, so the profile stores a primitive boolean; the
        // writer boxes it again with Boolean.valueOf.
        return new VehicleRegistrationMutation.VehicleRegistrationProfile(bool.booleanValue());
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        VehicleRegistrationMutation.VehicleRegistrationProfile vehicleRegistrationProfile = (VehicleRegistrationMutation.VehicleRegistrationProfile) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(vehicleRegistrationProfile, "value");
        jsonWriter.E0("vehicleRegister");
        i4.c_2.e.a(jsonWriter, customScalarAdapters, Boolean.valueOf(vehicleRegistrationProfile.vehicleRegister));
    }
}
