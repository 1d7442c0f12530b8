/*
 * Reads and writes the ManualCheckoutV2 result of ParkingManualCheckoutV2Mutation, made of
 * gracePeriod and success. b fills two locals according to their positions in RESPONSE_NAMES and
 * builds ManualCheckoutV2 as soon as p0 gives any other position. a writes both fields back in
 * list order.
 */
package app.graphql.adapter2;

import app.graphql.ParkingManualCheckoutV2Mutation;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class GracePeriodAdapter implements Adapter {
    public static final GracePeriodAdapter INSTANCE = new GracePeriodAdapter();
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"gracePeriod", "success"});

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // gracePeriod goes to the constructor as read, with no check, so it can be null. success
        // is unboxed with booleanValue, which throws NullPointerException if its field never
        // appeared.
        Integer gracePeriod = null;
        Boolean success = null;
        while (true) {
            int field = reader.p0(RESPONSE_NAMES);
            if (field == 0) {
                gracePeriod = Adapters.h.b(reader, customScalarAdapters);
            } else if (field != 1) {
                Intrinsics.c(success);
                return new ParkingManualCheckoutV2Mutation.ManualCheckoutV2(gracePeriod, success.booleanValue());
            } else {
                success = (Boolean) Adapters.e.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ParkingManualCheckoutV2Mutation.ManualCheckoutV2 checkout = (ParkingManualCheckoutV2Mutation.ManualCheckoutV2) value;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(checkout, "value");
        writer.E0("gracePeriod");
        Adapters.h.a(writer, customScalarAdapters, checkout.gracePeriod);
        writer.E0("success");
        // success is held as a primitive boolean, so it is boxed before being handed to the
        // adapter. gracePeriod is passed as it is.
        Adapters.e.a(writer, customScalarAdapters, Boolean.valueOf(checkout.success));
    }
}
