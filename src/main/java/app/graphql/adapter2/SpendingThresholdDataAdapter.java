/*
 * Converts CarParkOfferForSpendingQuery.RedeemBySpendOfferWeekDay to and from a JSON object with
 * two integers, spendingAmountThreshold and redeemFreeParkingHour. toJson writes them in that
 * order with the Int adapter. fromJson reads them in either order and requires both before
 * building the object.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.CarParkOfferForSpendingQuery;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util3.Lists;
import app.util5.HashUtils;
import java.io.IOException;
import java.util.List;

public final class SpendingThresholdDataAdapter implements ResponseAdapter {
    public static final SpendingThresholdDataAdapter INSTANCE = new SpendingThresholdDataAdapter();
    /**
     * selectName returns 0 for spendingAmountThreshold and 1 for redeemFreeParkingHour.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"spendingAmountThreshold", "redeemFreeParkingHour"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CarParkOfferForSpendingQuery.RedeemBySpendOfferWeekDay redeemBySpendOfferWeekDay = (CarParkOfferForSpendingQuery.RedeemBySpendOfferWeekDay) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(redeemBySpendOfferWeekDay, "value");
        writer.name("spendingAmountThreshold");
        ResponseAdapter intAdapter = Adapters.IntAdapter;
        // The helper receives the threshold, the Int adapter and the next key
        // "redeemFreeParkingHour". The following line then writes only that key's value.
        HashUtils.writeValueThenName(redeemBySpendOfferWeekDay.spendingAmountThreshold, intAdapter, writer, customScalarAdapters, "redeemFreeParkingHour");
        intAdapter.toJson(writer, customScalarAdapters, redeemBySpendOfferWeekDay.redeemFreeParkingHour);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The boxed Integers start null so that a missing key can be detected before unboxing.
        Integer spendingAmountThreshold = null;
        Integer redeemFreeParkingHour = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 ends the read. Both values are checked before
                    // intValue(), so a missing key fails its check rather than unboxing null.
                    // Example: {"spendingAmountThreshold":300,"redeemFreeParkingHour":2} gives
                    // (300, 2); with the second key absent, the second check fails.
                    Intrinsics.checkNotNull(spendingAmountThreshold);
                    int spendingAmountThresholdValue = spendingAmountThreshold.intValue();
                    Intrinsics.checkNotNull(redeemFreeParkingHour);
                    int redeemFreeParkingHourValue = redeemFreeParkingHour.intValue();
                    return new CarParkOfferForSpendingQuery.RedeemBySpendOfferWeekDay(spendingAmountThresholdValue, redeemFreeParkingHourValue);
                }
                // If this key repeats, the later integer replaces the earlier one.
                redeemFreeParkingHour = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else {
                spendingAmountThreshold = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
