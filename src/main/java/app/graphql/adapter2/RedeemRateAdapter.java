/*
 * Converts CarParkOfferForSpendingQuery.RedeemByPointOfferNonWeekDay to and from two integer
 * fields, conversionRate and availableRedeemHour, both through the adapter c_2.b. Writing passes
 * the first name to the writer, lets HashUtils.writeValueAndName emit conversionRate and the next
 * name, and finishes with the availableRedeemHour value. Reading fills two Integer locals by index
 * and unboxes them into int values for the constructor.
 */
package app.graphql.adapter2;

import app.graphql.CarParkOfferForSpendingQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import support.HashUtils;

public final class RedeemRateAdapter implements a_2 {
    public static final RedeemRateAdapter INSTANCE = new RedeemRateAdapter();
    public static final List<String> RESPONSE_NAMES;

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        CarParkOfferForSpendingQuery.RedeemByPointOfferNonWeekDay redeemByPointOfferNonWeekDay = (CarParkOfferForSpendingQuery.RedeemByPointOfferNonWeekDay) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(redeemByPointOfferNonWeekDay, "value");
        writer.E0("conversionRate");
        // The same adapter writes both values, so both fields share one encoding, and the read
        // side uses c_2.b for both as well.
        a_2 intAdapter = c_2.b;
        // writes the value, then the name of the next field
        HashUtils.writeValueAndName(redeemByPointOfferNonWeekDay.conversionRate, intAdapter, writer, customScalarAdapters, "availableRedeemHour");
        intAdapter.a(writer, customScalarAdapters, redeemByPointOfferNonWeekDay.availableRedeemHour);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        // obj collects conversionRate, the field at index 0.
        Integer obj = null;
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer availableRedeemHour = null;
        while (true) {
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    l_2.c(obj);
                    // Assigning the Integer to an int unboxes it, which throws
                    // NullPointerException if execution reaches here with the value still null.
                    int anInt = obj;
                    l_2.c(availableRedeemHour);
                    int anInt2 = availableRedeemHour;
                    return new CarParkOfferForSpendingQuery.RedeemByPointOfferNonWeekDay(anInt, anInt2);
                } else {
                    availableRedeemHour = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                }
            } else {
                obj = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            }
        }
    }

    static {
        // conversionRate at 0 and availableRedeemHour at 1 match the branches in b; reordering one
        // list requires reordering the other.
        List<String> listOf = n_2.m(new String[]{"conversionRate", "availableRedeemHour"});
        RESPONSE_NAMES = listOf;
    }
}
