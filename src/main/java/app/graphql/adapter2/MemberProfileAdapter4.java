/*
 * Converts VehicleRemoveData to and from one "memberProfile" entry; the nested
 * VehicleRemoveProfile is written and read by VehicleRemoveAdapter wrapped through c_2.b(...,
 * false), so this adapter and VehicleRemoveAdapter together cover both levels of that object.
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

public final class MemberProfileAdapter4 implements a_2 {
    public static final MemberProfileAdapter4 INSTANCE = new MemberProfileAdapter4();
    public static final List<String> RESPONSE_NAMES = b_2.f("memberProfile");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        VehicleRemoveMutation.VehicleRemoveData vehicleRemoveData = (VehicleRemoveMutation.VehicleRemoveData) obj;
        jsonWriter.E0("memberProfile");
        c_2.b(VehicleRemoveAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, vehicleRemoveData.memberProfile);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        VehicleRemoveMutation.VehicleRemoveProfile vehicleRemoveProfile = null;
        // Each 0 from p0 reads one nested profile, replacing any earlier one; the loop ends on the
        // first other result, and the profile goes through l_2.c before VehicleRemoveData is
        // built.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            vehicleRemoveProfile = (VehicleRemoveMutation.VehicleRemoveProfile) c_2.b(VehicleRemoveAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(vehicleRemoveProfile);
        return new VehicleRemoveMutation.VehicleRemoveData(vehicleRemoveProfile);
    }
}
