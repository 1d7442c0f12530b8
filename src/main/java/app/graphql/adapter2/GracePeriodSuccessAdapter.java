/*
 * Converts between JSON and ParkingNoRequiredPayCheckOutMutation.ParkingNoRequiredPayCheckout,
 * which holds an Integer gracePeriod and a primitive boolean success. b fills both from a loop
 * driven by p0 and builds the result once p0 returns neither 0 nor 1. a writes gracePeriod then
 * success, the same order as NAMES.
 */
package app.graphql.adapter2;

import app.graphql.ParkingNoRequiredPayCheckOutMutation;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class GracePeriodSuccessAdapter implements a_2 {
    public static final GracePeriodSuccessAdapter INSTANCE = new GracePeriodSuccessAdapter();

    @Override // i4.a_2
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Boolean bool = null;
        while (true) {
            int p0 = jsonReader.p0(NAMES);
            if (p0 == 0) {
                // gracePeriod is read with c_2.h and never passed to l_2.c, so an absent field
                // reaches the constructor as null.
                num = c_2.h.b(jsonReader, customScalarAdapters);
            } else if (p0 != 1) {
                // booleanValue() needs a non-null Boolean; a null reaching it would throw
                // NullPointerException at the unboxing.
                l_2.c(bool);
                return new ParkingNoRequiredPayCheckOutMutation.ParkingNoRequiredPayCheckout(num, bool.booleanValue());
            } else {
                bool = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override // i4.a_2
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        ParkingNoRequiredPayCheckOutMutation.ParkingNoRequiredPayCheckout parkingNoRequiredPayCheckout = (ParkingNoRequiredPayCheckOutMutation.ParkingNoRequiredPayCheckout) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(parkingNoRequiredPayCheckout, "value");
        jsonWriter.E0("gracePeriod");
        c_2.h.a(jsonWriter, customScalarAdapters, parkingNoRequiredPayCheckout.gracePeriod);
        jsonWriter.E0("success");
        // The primitive success is boxed with Boolean.valueOf, mirroring the unboxing in b.
        c_2.e.a(jsonWriter, customScalarAdapters, Boolean.valueOf(parkingNoRequiredPayCheckout.success));
    }

    public static final List<String> NAMES = n_2.m(new String[]{"gracePeriod", "success"});
}
