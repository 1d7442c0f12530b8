/*
 * Reads and writes the RedeemFreeParkingHourBySpending result of
 * RedeemFreeParkingHourBySpendingConfirmMutation as a JSON object with one string field,
 * "freeHourTill". toJson emits the pair through StringAdapter. fromJson scans the keys, keeps the
 * string and builds the result object from it.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.RedeemFreeParkingHourBySpendingConfirmMutation;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class FreeHourTillDataAdapter implements ResponseAdapter {
    public static final FreeHourTillDataAdapter INSTANCE = new FreeHourTillDataAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("freeHourTill");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RedeemFreeParkingHourBySpendingConfirmMutation.RedeemFreeParkingHourBySpending spending = (RedeemFreeParkingHourBySpendingConfirmMutation.RedeemFreeParkingHourBySpending) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(spending, "value");
        // Only this key and its value are written, so an object must already be open on the
        // writer.
        writer.name("freeHourTill");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, spending.freeHourTill);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String freeHourTill = null;
        // Index 0 means the key "freeHourTill", and any other index ends the loop. A second
        // occurrence of the key overwrites the first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            freeHourTill = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The string is required: if the key is missing, this check fails. Only null is rejected
        // here; the content of the string is not checked.
        Intrinsics.checkNotNull(freeHourTill);
        return new RedeemFreeParkingHourBySpendingConfirmMutation.RedeemFreeParkingHourBySpending(freeHourTill);
    }
}
