/*
 * Writes and reads RewardThemeListQuery.RedeemOption: three int fields (amount, optionId and
 * point) and two enums (currency and redeemType) sent as their rawValue strings. On write, each
 * int goes through HashUtils.writeThenName with i4.c_2.b and the name of the field after it, so
 * only amount and optionId get their names from writer.E0. On read, a loop branches on reader.p0,
 * turns enum strings back into constants by scanning values(), and builds the option when a result
 * outside 0 to 4 appears.
 */
package app.graphql.adapter2;

import app.gql.input.Currency;
import app.gql.input.RedeemHeaders;
import app.graphql.RewardThemeListQuery;
import app.util.HashUtils;
import java.io.IOException;
import java.util.List;

public final class RedeemOptionAdapter implements i4.a_2 {
    public static final RedeemOptionAdapter INSTANCE = new RedeemOptionAdapter();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> listOf = df.n_2.m(new String[]{"amount", "currency", "optionId", "point", "redeemType"});
        RESPONSE_FIELDS = listOf;
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        RewardThemeListQuery.RedeemOption redeemOption = (RewardThemeListQuery.RedeemOption) value;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(redeemOption, "value");
        writer.E0("amount");
        // Because "currency" is passed here, no E0 call comes before the currency rawValue on the
        // next line. The same chaining supplies "point" and "redeemType" below.
        HashUtils.writeThenName(redeemOption.amount, i4.c_2.b, writer, customScalarAdapters, "currency");
        writer.a0(redeemOption.currency.rawValue);
        writer.E0("optionId");
        HashUtils.writeThenName(redeemOption.optionId, i4.c_2.b, writer, customScalarAdapters, "point");
        HashUtils.writeThenName(redeemOption.point, i4.c_2.b, writer, customScalarAdapters, "redeemType");
        writer.a0(redeemOption.redeemType.rawValue);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Currency currency = null;
        RedeemHeaders redeemHeaders = null;
        Integer num2 = null;
        Integer num3 = null;
        while (true) {
            int p0 = reader.p0(RESPONSE_FIELDS);
            // i2 is set back to 0 on every pass of the outer loop, so the currency and redeemType
            // scans can share it. At most one scan runs in a pass.
            int i2 = 0;
            if (p0 == 0) {
                num = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
            } else if (p0 != 1) {
                if (p0 == 2) {
                    num2 = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                } else if (p0 == 3) {
                    num3 = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                } else if (p0 != 4) {
                    // Any result outside 0 to 4 ends reading. num, num2 and num3 are unboxed
                    // below, so any one that never arrived throws NullPointerException.
                    sf.l_2.c(num);
                    int intValue = num.intValue();
                    sf.l_2.c(currency);
                    sf.l_2.c(num2);
                    int intValue2 = num2.intValue();
                    sf.l_2.c(num3);
                    int intValue3 = num3.intValue();
                    sf.l_2.c(redeemHeaders);
                    // The arguments follow RESPONSE_FIELDS order: amount, currency, optionId,
                    // point and redeemType.
                    return new RewardThemeListQuery.RedeemOption(intValue, currency, intValue2, intValue3, redeemHeaders);
                } else {
                    String nextString = reader.nextString();
                    sf.l_2.c(nextString);
                    // The first constant whose rawValue equals the string wins. For example, if
                    // values() had three constants and none matched, i2 would go 0, 1, 2, 3, reach
                    // length and leave redeemHeaders null until the fallback below.
                    RedeemHeaders[] values = RedeemHeaders.values();
                    int length = values.length;
                    while (true) {
                        if (i2 >= length) {
                            redeemHeaders = null;
                            break;
                        } else if (values[i2].rawValue.equals(nextString)) {
                            redeemHeaders = values[i2];
                            break;
                        } else {
                            i2++;
                        }
                    }
                    // Unrecognised values fall back to UNKNOWN__
                    if (redeemHeaders == null) {
                        redeemHeaders = RedeemHeaders.UNKNOWN__;
                    }
                }
            } else {
                String nextString2 = reader.nextString();
                sf.l_2.c(nextString2);
                // This is the same scan for Currency, and it starts at the first constant because
                // i2 was just set to 0 at the top of this pass.
                Currency[] values2 = Currency.values();
                int length2 = values2.length;
                while (true) {
                    if (i2 >= length2) {
                        currency = null;
                        break;
                    } else if (values2[i2].rawValue.equals(nextString2)) {
                        currency = values2[i2];
                        break;
                    } else {
                        i2++;
                    }
                }
                // Unrecognised values fall back to UNKNOWN__
                if (currency == null) {
                    currency = Currency.UNKNOWN__;
                }
            }
        }
    }
}
