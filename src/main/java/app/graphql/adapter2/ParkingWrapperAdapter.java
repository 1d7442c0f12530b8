/*
 * Converts BadDebtCheckoutV2Mutation.Data to and from a single "parking" field, whose value is
 * handled by BadDeptCheckOutAdapter wrapped through c_2.b with false. Writing emits the name, then
 * delegates data.parking. Reading keeps the last Parking read, passes it to l_2.c and builds a new
 * Data from it.
 */
package app.graphql.adapter2;

import app.graphql.BadDebtCheckoutV2Mutation;
import E6.b_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class ParkingWrapperAdapter implements a_2 {
    public static final ParkingWrapperAdapter INSTANCE = new ParkingWrapperAdapter();
    public static final List<String> FIELD_NAMES = b_2.f("parking");

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        BadDebtCheckoutV2Mutation.Data data = (BadDebtCheckoutV2Mutation.Data) value;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(data, "value");
        writer.E0("parking");
        c_2.b(BadDeptCheckOutAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.parking);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        BadDebtCheckoutV2Mutation.Parking parking = null;
        // Index 0 is the only one read; anything else stops the loop. A second "parking" entry
        // replaces the first, and a missing one leaves parking null when it reaches l_2.c.
        while (reader.p0(FIELD_NAMES) == 0) {
            parking = (BadDebtCheckoutV2Mutation.Parking) c_2.b(BadDeptCheckOutAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        l_2.c(parking);
        return new BadDebtCheckoutV2Mutation.Data(parking);
    }
}
