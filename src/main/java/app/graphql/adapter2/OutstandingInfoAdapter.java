/*
 * Builds a HasBadDebtQuery.CarParkAutoPayStatus in b from outstandingAmt, paymentStatus,
 * freezeMember and outstandingRecords, and writes them back in a. b dispatches on p0 with an if
 * chain. 0 reads a Double via c_2.c, 1 and 2 match a raw string against PaymentStatus or
 * FreezeMemberStatus, 3 fills a list with ReceiptAdapter2 elements, and any other result builds
 * the object. a writes the four fields in the same order, with the enums as rawValue strings and
 * the records between u and s.
 */
package app.graphql.adapter2;

import df.n_2;
import app.graphql.HasBadDebtQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonListReader;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import type.FreezeMemberStatus;
import type.PaymentStatus;

public final class OutstandingInfoAdapter implements a_2 {

    public static final OutstandingInfoAdapter INSTANCE = new OutstandingInfoAdapter();

    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"outstandingAmt", "paymentStatus", "freezeMember", "outstandingRecords"});

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        // Both match variables are reassigned on every lookup. Only the last value copied into
        // paymentStatus or freezeMember is kept.
        PaymentStatus paymentStatusMatch;
        FreezeMemberStatus freezeMemberMatch;
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Double outstandingAmt = null;
        FreezeMemberStatus freezeMember = null;
        PaymentStatus paymentStatus = null;
        ArrayList arrayList = null;
        while (true) {
            int p0 = jsonReader.p0(RESPONSE_NAMES);
            if (p0 == 0) {
                outstandingAmt = (Double) c_2.c.b(jsonReader, customScalarAdapters);
            } else if (p0 == 1) {
                // nextString is compared with each PaymentStatus rawValue in values() order, and
                // the loop stops at the first equal one.
                String nextString = jsonReader.nextString();
                l_2.c(nextString);
                PaymentStatus.Companion.getClass();
                PaymentStatus[] values = PaymentStatus.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        paymentStatusMatch = null;
                        break;
                    }
                    paymentStatusMatch = values[i];
                    if (paymentStatusMatch.rawValue.equals(nextString)) {
                        break;
                    }
                    i++;
                }
                // Raw values without a matching constant map to UNKNOWN__
                if (paymentStatusMatch == null) {
                    paymentStatusMatch = PaymentStatus.UNKNOWN__;
                }
                paymentStatus = paymentStatusMatch;
            } else if (p0 == 2) {
                // FreezeMemberStatus uses the same first-match scan. An unmatched string becomes
                // FreezeMemberStatus.UNKNOWN__ just below.
                String nextString2 = jsonReader.nextString();
                l_2.c(nextString2);
                FreezeMemberStatus.Companion.getClass();
                FreezeMemberStatus[] values2 = FreezeMemberStatus.values();
                int length2 = values2.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length2) {
                        freezeMemberMatch = null;
                        break;
                    }
                    freezeMemberMatch = values2[i2];
                    if (freezeMemberMatch.rawValue.equals(nextString2)) {
                        break;
                    }
                    i2++;
                }
                if (freezeMemberMatch == null) {
                    freezeMemberMatch = FreezeMemberStatus.UNKNOWN__;
                }
                freezeMember = freezeMemberMatch;
            } else if (p0 != 3) {
                // This branch runs for any p0 result other than 0 to 3. doubleValue throws
                // NullPointerException if outstandingAmt is still null. The constructor order is
                // amount, payment status, freeze status, records.
                l_2.c(outstandingAmt);
                double doubleValue = outstandingAmt.doubleValue();
                l_2.c(paymentStatus);
                l_2.c(freezeMember);
                l_2.c(arrayList);
                return new HasBadDebtQuery.CarParkAutoPayStatus(doubleValue, paymentStatus, freezeMember, arrayList);
            } else {
                // The list from JsonListReader.readList gets one element per true hasNext, each
                // built by ReceiptAdapter2 wrapped in c_2.b, and s follows the last one. For
                // example, two records add two elements. A repeated field replaces the previous
                // list.
                arrayList = JsonListReader.readList(jsonReader);
                a_2 adapterOf = c_2.b(ReceiptAdapter2.INSTANCE, false);
                while (jsonReader.hasNext()) {
                    arrayList.add(adapterOf.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
            }
        }
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        HasBadDebtQuery.CarParkAutoPayStatus carParkAutoPayStatus = (HasBadDebtQuery.CarParkAutoPayStatus) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(carParkAutoPayStatus, "value");
        jsonWriter.E0("outstandingAmt");
        // outstandingAmt is boxed with Double.valueOf for c_2.c, the same adapter b reads it with.
        c_2.c.a(jsonWriter, customScalarAdapters, Double.valueOf(carParkAutoPayStatus.outstandingAmt));
        jsonWriter.E0("paymentStatus");
        // Both enums are written as their rawValue strings, which the scans in b match back to the
        // same constants.
        jsonWriter.a0(carParkAutoPayStatus.paymentStatus.rawValue);
        jsonWriter.E0("freezeMember");
        jsonWriter.a0(carParkAutoPayStatus.freezeMember.rawValue);
        jsonWriter.E0("outstandingRecords");
        a_2 adapterOf = c_2.b(ReceiptAdapter2.INSTANCE, false);
        // The records go between u and s, one ReceiptAdapter2 call per element in list order,
        // matching the element loop in b.
        jsonWriter.u();
        for (Object carParkAutoPayReceipt : carParkAutoPayStatus.outstandingRecords) {
            adapterOf.a(jsonWriter, customScalarAdapters, carParkAutoPayReceipt);
        }
        jsonWriter.s();
    }
}
