/*
 * Maps RewardDetailQuery.RedeemOptionAlt, which has three integer fields (amount, optionId, point)
 * and two enum fields (currency, redeemType). The integers go through i4.c_2.b and are boxed or
 * unboxed at the edges. The enums travel as their rawValue strings: they are written with
 * writer.a0, read with nextString, and matched back to a constant by a linear scan. Method b fills
 * its locals in any order p0 reports and builds the object on the first index outside 0 to 4.
 */
package app.graphql.adapter2;

import app.gql.input.Currency;
import app.gql.input.RedeemHeaders;
import app.graphql.RewardDetailQuery;
import java.io.IOException;
import java.util.List;

public final class RedeemPointsAdapter implements i4.a_2
{
    public static final RedeemPointsAdapter instance = new RedeemPointsAdapter();
    public static final List<String> fieldNames = df.n_2.m(new String[]{"amount", "currency", "optionId", "point", "redeemType"});

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException 
    {
        RewardDetailQuery.RedeemOptionAlt redeemOption = (RewardDetailQuery.RedeemOptionAlt) value;

        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(redeemOption, "value");

        writer.E0("amount");
        i4.c_2.b.a(writer, customScalarAdapters, Integer.valueOf(redeemOption.amount));

        writer.E0("currency");
        // Only the rawValue string is emitted, which is the same text the reader compares against
        // in case 1.
        writer.a0(redeemOption.currency.rawValue);

        writer.E0("optionId");
        i4.c_2.b.a(writer, customScalarAdapters, Integer.valueOf(redeemOption.optionId));

        writer.E0("point");
        i4.c_2.b.a(writer, customScalarAdapters, Integer.valueOf(redeemOption.point));

        writer.E0("redeemType");
        writer.a0(redeemOption.redeemType.rawValue);
    }


    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException 
    {
        Integer amount = null;
        Currency currency = null;
        Integer optionId = null;
        Integer point = null;
        RedeemHeaders redeemType = null;

        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");

        while (true)
        {
            switch (reader.p0(fieldNames))
            {
                case 0:
                    amount = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 1:
                {
                    // The raw string is read directly rather than through an adapter. The scan
                    // that follows compares it with each Currency constant's rawValue using
                    // equals, so matching is exact and case-sensitive.
                    String rawValue1 = reader.nextString();
                    sf.l_2.c(rawValue1);

                    // currency is reset before the scan, so a value from an earlier "currency" key
                    // cannot survive an unmatched one; the fallback below then applies.
                    currency = null;
                    Currency[] currencies = Currency.values();

                    int i = 0;
                    int len = currencies.length;

                    // The scan stops at the first constant whose rawValue equals the input. For
                    // example, if the third constant matches, i runs 0, 1, 2 and the break leaves
                    // currency set to that constant.
                    while (i < len)
                    {
                        Currency it = currencies[i];
                        if (it.rawValue.equals(rawValue1))
                        {
                            currency = it;
                            break;
                        }
                        ++i;
                    }

                    // Raw values not known to this build map to UNKNOWN__
                    if (currency == null)
                    {
                        currency = Currency.UNKNOWN__;
                    }
                    break;
                }
                case 2:
                    optionId = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 3:
                    point = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 4:
                {
                    // Uses the same scheme as case 1: an exact, case-sensitive comparison against
                    // every RedeemHeaders rawValue, taking the first match.
                    String rawValue2 = reader.nextString();
                    sf.l_2.c(rawValue2);

                    redeemType = null;
                    RedeemHeaders[] redeemHeaderss = RedeemHeaders.values();

                    int i = 0;
                    int len = redeemHeaderss.length;

                    while (i < len)
                    {
                        RedeemHeaders it = redeemHeaderss[i];
                        if (it.rawValue.equals(rawValue2))
                        {
                            redeemType = it;
                            break;
                        }
                        ++i;
                    }

                    // Raw values not known to this build map to UNKNOWN__
                    if (redeemType == null)
                    {
                        redeemType = RedeemHeaders.UNKNOWN__;
                    }
                    break;
                }

                default:
                    // Locals for keys that never appeared are still null at these sf.l_2.c calls.
                    sf.l_2.c(amount);

                    sf.l_2.c(currency);
                    sf.l_2.c(optionId);

                    sf.l_2.c(point);
                    sf.l_2.c(redeemType);

                    // intValue() unboxes the three Integer locals, so the constructor receives
                    // primitive ints.
                    return new RewardDetailQuery.RedeemOptionAlt(amount.intValue(), currency, optionId.intValue(), point.intValue(), redeemType);
            }
        }
    }
}
