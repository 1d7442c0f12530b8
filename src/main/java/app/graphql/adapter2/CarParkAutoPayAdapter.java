/*
 * Reads and writes the profile object of HasBadDebtQuery. Its only field, carParkAutoPayStatus, is
 * delegated to OutstandingInfoAdapter wrapped by Adapters.b. b reads until p0 stops returning 0
 * and then builds HasBadDebtProfile, and a writes the one field back under its name.
 */
package app.graphql.adapter2;

import app.graphql.HasBadDebtQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class CarParkAutoPayAdapter implements Adapter {
    public static final CarParkAutoPayAdapter INSTANCE = new CarParkAutoPayAdapter();
    /**
     * This is a one-entry list, so carParkAutoPayStatus is position 0 and b tests only for that
     * value.
     */
    public static final List<String> RESPONSE_NAMES;

    static {
        List<String> names;
        names = AppUtils.listOf("carParkAutoPayStatus");
        RESPONSE_NAMES = names;
    }

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        HasBadDebtQuery.CarParkAutoPayStatus carParkAutoPayStatus = null;
        // The loop condition stands in for the if-chain of larger adapters. Any position other
        // than 0 ends reading, and a repeated carParkAutoPayStatus overwrites the earlier value.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            carParkAutoPayStatus = (HasBadDebtQuery.CarParkAutoPayStatus) Adapters.b(OutstandingInfoAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        Intrinsics.c(carParkAutoPayStatus);
        return new HasBadDebtQuery.HasBadDebtProfile(carParkAutoPayStatus);
    }

    @Override
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        HasBadDebtQuery.HasBadDebtProfile profile = (HasBadDebtQuery.HasBadDebtProfile) value;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(profile, "value");
        writer.E0("carParkAutoPayStatus");
        Adapters.b(OutstandingInfoAdapter.INSTANCE, false).a(writer, customScalarAdapters, profile.carParkAutoPayStatus);
    }
}
