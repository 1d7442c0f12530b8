/*
 * Adapter for RewardDetailQuery.RedeemOption: three integers (amount, optionId, point) and two
 * enum fields, currency and redeemType. b reads fields in any order; enum fields come in as
 * strings from nextString and are matched against each constant's rawValue, falling back to
 * UNKNOWN__. a writes the fields in FIELD_NAMES order and emits each enum as its rawValue.
 */
package app.graphql.adapter2;

import app.gql.input.Currency;
import app.gql.input.RedeemHeaders;
import app.graphql.RewardDetailQuery;
import app.util.HashUtils;
import java.io.IOException;
import java.util.List;

public final class RedeemPointsAdapter2 implements i4.a_2 {
    public static final RedeemPointsAdapter2 INSTANCE = new RedeemPointsAdapter2();

    public static final List<String> FIELD_NAMES = df.n_2.m(new String[]{"amount", "currency", "optionId", "point", "redeemType"});

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");

        Integer amount = null;
        Integer optionId = null;
        Integer point = null;
        Currency currency = null;
        RedeemHeaders redeemType = null;

        while (true) {
            int index = reader.p0(FIELD_NAMES);
            switch (index) {
                case 0:
                    amount = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 1:
                    // The raw string is read directly from the reader rather than through an
                    // i4.c_2 adapter.
                    String rawValue = reader.nextString();
                    sf.l_2.c(rawValue);
                    // Reset before the search so a repeated "currency" field cannot keep a match
                    // from an earlier occurrence.
                    currency = null;
                    Currency[] currencies = Currency.values();

                    // Linear search over all constants comparing rawValue exactly; the first
                    // constant whose rawValue equals the input wins.
                    for (Currency entry : currencies) {
                        if (entry.rawValue.equals(rawValue)) {
                            currency = entry;
                            break;
                        }
                    }

                    // An input string matching no constant becomes Currency.UNKNOWN__ rather than
                    // an error.
                    if (currency == null) {
                        currency = Currency.UNKNOWN__;
                    }
                    break;
                case 2:
                    optionId = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 3:
                    point = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 4:
                    String redeemTypeValue = reader.nextString();
                    sf.l_2.c(redeemTypeValue);
                    // Same reset-then-search as currency, against RedeemHeaders.values(), with
                    // RedeemHeaders.UNKNOWN__ as the fallback.
                    redeemType = null;
                    RedeemHeaders[] redeemTypes = RedeemHeaders.values();

                    for (RedeemHeaders entry : redeemTypes) {
                        if (entry.rawValue.equals(redeemTypeValue)) {
                            redeemType = entry;
                            break;
                        }
                    }

                    if (redeemType == null) {
                        redeemType = RedeemHeaders.UNKNOWN__;
                    }
                    break;
                // Any index outside 0 to 4 ends reading; amount, optionId and point are unboxed to
                // int, which throws NullPointerException if one is still null.
                default:
                    sf.l_2.c(amount);
                    int amount1 = (Integer) amount;
                    sf.l_2.c(currency);
                    sf.l_2.c(optionId);
                    int optionId1 = (Integer) optionId;
                    sf.l_2.c(point);
                    int point1 = (Integer) point;
                    sf.l_2.c(redeemType);
                    return new RewardDetailQuery.RedeemOption(amount1, (Currency) currency, optionId1, point1, (RedeemHeaders) redeemType);
            }
        }
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        RewardDetailQuery.RedeemOption value = (RewardDetailQuery.RedeemOption) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("amount");
        // "currency" goes along with the amount value into HashUtils.writeField, and its value
        // goes to a0 next; "point" and "redeemType" are handled the same way below.
        HashUtils.writeField(value.amount, i4.c_2.b, writer, customScalarAdapters, "currency");
        // Only rawValue is written, so a value that was read as UNKNOWN__ is written with
        // UNKNOWN__'s rawValue, not the original unmatched string.
        writer.a0(value.currency.rawValue);
        writer.E0("optionId");
        HashUtils.writeField(value.optionId, i4.c_2.b, writer, customScalarAdapters, "point");
        HashUtils.writeField(value.point, i4.c_2.b, writer, customScalarAdapters, "redeemType");
        writer.a0(value.redeemType.rawValue);
    }
}
