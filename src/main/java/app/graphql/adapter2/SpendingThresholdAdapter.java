/*
 * Converts a parking offer to and from JSON: a spending amount threshold and a number of free
 * parking hours, both required ints. toJson writes them in FIELD_NAMES order, and fromJson reads
 * them in any order before building the offer.
 */
package app.graphql.adapter2;

import D5.HashUtils;
import df.Lists;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import app.graphql.CarParkOfferForSpendingQuery;
import sf.Intrinsics;

public final class SpendingThresholdAdapter implements Adapter<CarParkOfferForSpendingQuery.RedeemBySpendOfferNonWeekDay> {
    public static final SpendingThresholdAdapter INSTANCE = new SpendingThresholdAdapter();
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"spendingAmountThreshold", "redeemFreeParkingHour"});

    @Override // i4.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CarParkOfferForSpendingQuery.RedeemBySpendOfferNonWeekDay value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("spendingAmountThreshold");
        // This writes the threshold and then the key "redeemFreeParkingHour", whose value the next
        // line writes after boxing the primitive int.
        HashUtils.writeThenName(value.spendingAmountThreshold, Adapters.IntAdapter, writer, customScalarAdapters, "redeemFreeParkingHour");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(value.redeemFreeParkingHour));
    }

    @Override // i4.Adapter
    public CarParkOfferForSpendingQuery.RedeemBySpendOfferNonWeekDay fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Integer num2 = null;
        while (true) {
            // Index 0 is spendingAmountThreshold and 1 is redeemFreeParkingHour; any other result
            // breaks out.
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                } else {
                    num2 = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                num = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Each value is routed by its name index and not by its position in the JSON. So
        // redeemFreeParkingHour 3 followed by spendingAmountThreshold 500 still gives the
        // constructor (500, 3), and a missing key stops construction.
        Intrinsics.checkNotNull(num);
        int intValue = num.intValue();
        Intrinsics.checkNotNull(num2);
        return new CarParkOfferForSpendingQuery.RedeemBySpendOfferNonWeekDay(intValue, num2.intValue());
    }
}
