/*
 * Reads and writes a Parking that wraps one nested RedeemFreeParkingHourBySpending under a single
 * JSON name. In both directions the nested object is handed to FreeHourTillDataAdapter.INSTANCE
 * through Adapters.b(..., false).
 */
package app.graphql.adapter2;

import app.graphql.RedeemFreeParkingHourBySpendingConfirmMutation.Parking;
import app.graphql.RedeemFreeParkingHourBySpendingConfirmMutation.RedeemFreeParkingHourBySpending;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class RedeemFreeParkingHourAdapter implements Adapter {
    public static final RedeemFreeParkingHourAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    public RedeemFreeParkingHourAdapter() {
    }

    @Override  // i4.Adapter
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        RedeemFreeParkingHourBySpending redeemFreeParkingHourBySpending = null;
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // Only key 0, the lone RESPONSE_NAMES entry, keeps the loop going. Each pass parses one
        // nested object, and a repeated field overwrites the earlier result.
        while(reader.p0(RedeemFreeParkingHourAdapter.RESPONSE_NAMES) == 0) {
            redeemFreeParkingHourBySpending = (RedeemFreeParkingHourBySpending)Adapters.b(FreeHourTillDataAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // If the field never arrives, the local is still null when it reaches Intrinsics.c.
        Intrinsics.c(redeemFreeParkingHourBySpending);
        return new Parking(redeemFreeParkingHourBySpending);
    }

    @Override  // i4.Adapter
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        Parking value = (Parking)object;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(value, "value");
        writer.E0("redeemFreeParkingHourBySpending");
        // The writer builds the same Adapters.b(FreeHourTillDataAdapter.INSTANCE, false) wrapper
        // as the reader, so the nested object is handled the same way in both directions.
        Adapters.b(FreeHourTillDataAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.redeemFreeParkingHourBySpending);
    }

    static {
        INSTANCE = new RedeemFreeParkingHourAdapter();
        RESPONSE_NAMES = AppUtils.listOf("redeemFreeParkingHourBySpending");
    }
}
