/*
 * Converts AutoPayStatusQuery.Data to and from two nested fields: myProfile, handled by
 * VehicleListDataAdapter, and payment, handled by MyPaymentMeanDataAdapter. Writing passes each
 * field name to the writer and then delegates its value, in the same order as RESPONSE_NAMES.
 * Reading dispatches on the index RESPONSE_NAMES yields, 0 for myProfile and 1 for payment, and
 * builds the Data once any other index comes back.
 */
package app.graphql.adapter2;

import app.graphql.AutoPayStatusQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class ProfilePaymentAdapter2 implements a_2 {
    public static final ProfilePaymentAdapter2 INSTANCE = new ProfilePaymentAdapter2();
    public static final List<String> RESPONSE_NAMES;

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        AutoPayStatusQuery.Data data = (AutoPayStatusQuery.Data) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(data, "value");
        writer.E0("myProfile");
        c_2.b(VehicleListDataAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.myProfile);
        writer.E0("payment");
        c_2.b(MyPaymentMeanDataAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.payment);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        AutoPayStatusQuery.MyProfile myProfile = null;
        AutoPayStatusQuery.Payment payment = null;
        while (true) {
            // The two fields may arrive in either order; a repeated one overwrites its earlier
            // value.
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Both values go through l_2.c before construction; either one is still null
                    // here if its field never arrived.
                    l_2.c(myProfile);
                    l_2.c(payment);
                    return new AutoPayStatusQuery.Data(myProfile, payment);
                } else {
                    payment = (AutoPayStatusQuery.Payment) c_2.b(MyPaymentMeanDataAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
                }
            } else {
                myProfile = (AutoPayStatusQuery.MyProfile) c_2.b(VehicleListDataAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
            }
        }
    }

    static {
        // myProfile must stay at position 0 and payment at position 1 to match the branches in b.
        List<String> listOf = n_2.m(new String[]{"myProfile", "payment"});
        RESPONSE_NAMES = listOf;
    }
}
