/*
 * Maps a JSON object with conversionRate and availableRedeemHour to a RedeemByPointOfferWeekDay
 * and back. Reading loops over field keys and stores each integer in a nullable local until a key
 * other than 0 or 1 ends the loop; both values are then unboxed into the constructor. Writing
 * emits the two names in the same order, and the second name is produced inside the HashUtils
 * call.
 */
package app.graphql.adapter2;

import app.graphql.CarParkOfferForSpendingQuery.RedeemByPointOfferWeekDay;
import df.Lists;
import D5.HashUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class ConversionRateAdapter implements Adapter {
    public static final ConversionRateAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    public ConversionRateAdapter() {
    }

    @Override  // i4.Adapter
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer availableRedeemHour = null;
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Integer conversionRate = null;
        while(true) {
            // 0 and 1 are the positions of "conversionRate" and "availableRedeemHour" in
            // RESPONSE_NAMES. The continue after key 0, and the fall-through to the assignment
            // after key 1, handle both fields without a switch.
            int field = reader.p0(ConversionRateAdapter.RESPONSE_NAMES);
            if(field == 0) {
                conversionRate = (Integer)Adapters.b.b(reader, customScalarAdapters);
                continue;
            }
            if(field != 1) {
                break;
            }
            availableRedeemHour = (Integer)Adapters.b.b(reader, customScalarAdapters);
        }
        Intrinsics.c(conversionRate);
        // Unboxing a null Integer throws NullPointerException, so an object missing either field
        // cannot produce a result.
        int conversionRateValue = ((int)conversionRate);
        Intrinsics.c(availableRedeemHour);
        return new RedeemByPointOfferWeekDay(conversionRateValue, ((int)availableRedeemHour));
    }

    @Override  // i4.Adapter
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        RedeemByPointOfferWeekDay value = (RedeemByPointOfferWeekDay)object;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(value, "value");
        writer.E0("conversionRate");
        // Writes the value, then the name of the next field
        HashUtils.writeThenName(value.conversionRate, Adapters.b, writer, customScalarAdapters, "availableRedeemHour");
        // No writer.E0 call comes before this line, because "availableRedeemHour" was already
        // written by the call above.
        Adapters.b.a(writer, customScalarAdapters, value.availableRedeemHour);
    }

    static {
        INSTANCE = new ConversionRateAdapter();
        // This order fixes the keys tested in b: 0 for conversionRate and 1 for
        // availableRedeemHour.
        RESPONSE_NAMES = Lists.listOf(new String[]{"conversionRate", "availableRedeemHour"});
    }
}
