/*
 * Converts a RewardListQuery.RedeemOption to and from five keys: amount, optionId and point as
 * ints, and currency and redeemType as enums. The enums go out as their rawValue text and are read
 * back by matching that text against every constant. b collects the fields in any order and builds
 * the option when reader.p0 returns a value outside 0 to 4. All five fields must be present at
 * that point. a does not depend on b, and it writes the fields in key order.
 */
package app.graphql.adapter2;

import app.gql.input.Currency;
import app.gql.input.RedeemHeaders;
import app.graphql.RewardListQuery;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import serial.FieldWriter;

public final class RedeemRewardAdapter implements i4.a_2 {
    public static final RedeemRewardAdapter INSTANCE = new RedeemRewardAdapter();
    /**
     * b's branch numbers follow this order: amount 0, currency 1, optionId 2, point 3, redeemType
     * 4.
     */
    public static final List<String> RESPONSE_KEYS = df.n_2.m(new String[]{"amount", "currency", "optionId", "point", "redeemType"});

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        RewardListQuery.RedeemOption value = (RewardListQuery.RedeemOption) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.E0("amount");
        i4.a_2 intAdapter = i4.c_2.b;
        // writes the int value, then the name of the next field
        FieldWriter.writeIntThenName(value.amount, intAdapter, writer, customScalarAdapters, "currency");
        // Currency is written as its rawValue string, the same text the scan in b compares against
        // when reading.
        writer.a0(value.currency.rawValue);
        // optionId's key is written directly. Each of the next two calls writes one int and then
        // the following key: optionId then "point", and point then "redeemType". The last line
        // writes only redeemType's raw value.
        writer.E0("optionId");
        FieldWriter.writeIntThenName(value.optionId, intAdapter, writer, customScalarAdapters, "point");
        FieldWriter.writeIntThenName(value.point, intAdapter, writer, customScalarAdapters, "redeemType");
        writer.a0(value.redeemType.rawValue);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // num holds amount, num2 holds optionId and num3 holds point, matching the constructor's
        // argument order.
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Currency currency = null;
        RedeemHeaders redeemHeaders = null;
        while (true) {
            int selectName = reader.p0(RESPONSE_KEYS);
            if (selectName == 0) {
                num = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
            } else if (selectName == 1) {
                String nextString = reader.nextString();
                // The currency text must not be null; a null string throws here rather than
                // falling back to UNKNOWN__.
                Intrinsics.checkNotNull(nextString);
                Currency.Companion.getClass();
                // A linear scan over every constant stops at the first rawValue equal to the text.
                // For example, text equal to the third constant's rawValue ends the scan at i = 2.
                Currency[] values = Currency.values();
                int length = values.length;
                // Resetting before the scan matters for a repeated currency key: if the new text
                // matches nothing, the fallback below applies instead of keeping the earlier
                // match.
                currency = null;
                for (int i = 0; i < length; i++) {
                    if (values[i].rawValue.equals(nextString)) {
                        currency = values[i];
                        break;
                    }
                }
                // Text that matches no constant becomes UNKNOWN__, so an unrecognised currency
                // never throws here.
                if (currency == null) {
                    currency = Currency.UNKNOWN__;
                }
            } else if (selectName == 2) {
                num2 = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
            } else if (selectName == 3) {
                num3 = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
            } else if (selectName == 4) {
                String nextString2 = reader.nextString();
                // The same non-null rule as for currency; only a missing string throws, and
                // unmatched text falls back below.
                Intrinsics.checkNotNull(nextString2);
                RedeemHeaders.Companion.getClass();
                // Same rawValue scan as for currency, this time over RedeemHeaders.
                RedeemHeaders[] values2 = RedeemHeaders.values();
                int length2 = values2.length;
                redeemHeaders = null;
                for (int i = 0; i < length2; i++) {
                    if (values2[i].rawValue.equals(nextString2)) {
                        redeemHeaders = values2[i];
                        break;
                    }
                }
                // Unmatched redeemType text becomes RedeemHeaders.UNKNOWN__ rather than failing.
                if (redeemHeaders == null) {
                    redeemHeaders = RedeemHeaders.UNKNOWN__;
                }
            } else {
                // All five fields are required. Because unmatched enum text becomes UNKNOWN__, the
                // enum checks fail only when their key never appeared.
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Intrinsics.checkNotNull(currency);
                Intrinsics.checkNotNull(num2);
                int intValue2 = num2.intValue();
                Intrinsics.checkNotNull(num3);
                int intValue3 = num3.intValue();
                Intrinsics.checkNotNull(redeemHeaders);
                return new RewardListQuery.RedeemOption(intValue, currency, intValue2, intValue3, redeemHeaders);
            }
        }
    }
}
