/*
 * Converts CarParkOfferForPointQuery.CarParkKsOfferForPoint to and from a JSON object holding
 * giftId, availableRedeemHour and conversionRate. toJson writes them in that order. fromJson
 * collects each field by its index in FIELD_NAMES, in whatever order the JSON lists them, and
 * builds the offer once the reader reports no further matching name. All three fields are required
 * when reading.
 */
package app.graphql.adapter2;

import app.collections.Lists;
import app.graphql.CarParkOfferForPointQuery;
import app.support.HashUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GiftAdapter implements Adapter {
    public static final GiftAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");
        CarParkOfferForPointQuery.CarParkKsOfferForPoint offer = (CarParkOfferForPointQuery.CarParkKsOfferForPoint) o;

        writer.name("giftId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, (Object)offer.giftId);
        writer.name("availableRedeemHour");
        // Writes the value, then the name of the next field
        HashUtils.writeField(offer.availableRedeemHour, Adapters.IntAdapter, writer, customScalarAdapters, "conversionRate");
        // conversionRate gets no chained name, since it is the last field.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, (Object)offer.conversionRate);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String giftId = null;
        Integer availableRedeemHour = null;
        Integer conversionRate = null;

        while (true) {
            // 0 is giftId, 1 availableRedeemHour and 2 conversionRate; other results fall to the
            // final branch, which builds the result.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Each field is checked before unboxing, and a missing or null value
                        // throws NullPointerException; for example,
                        // {"giftId":"g","availableRedeemHour":2} fails on conversionRate.
                        Intrinsics.checkNotNull(giftId);
                        Intrinsics.checkNotNull(availableRedeemHour);
                        int availableRedeemHourValue = availableRedeemHour.intValue();
                        Intrinsics.checkNotNull(conversionRate);
                        int conversionRateValue = conversionRate.intValue();
                        // Argument order matches the JSON field order: giftId,
                        // availableRedeemHour, conversionRate.
                        return new CarParkOfferForPointQuery.CarParkKsOfferForPoint(giftId, availableRedeemHourValue, conversionRateValue);
                    }

                    conversionRate = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                } else {
                     // A key seen twice overwrites the earlier value, so the last occurrence wins.
                     availableRedeemHour = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                giftId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    static {
        GiftAdapter adapter = new GiftAdapter();
        INSTANCE = adapter;
        // fromJson's index branches depend on this order.
        FIELD_NAMES = Lists.listOf(new String[]{"giftId", "availableRedeemHour", "conversionRate"});
    }
}
