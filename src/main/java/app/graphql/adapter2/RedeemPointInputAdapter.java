/*
 * Reads and writes a RewardRecommendListQuery.RedeemOption as a JSON object with int amount, enum
 * currency, int optionId, int point and enum redeemType. fromJson collects each field by its
 * FIELD_NAMES index. It maps the two enum strings to Currency and RedeemHeaders by comparing
 * rawValue, with unmatched strings becoming UNKNOWN__. It builds the option when selectName
 * returns any other index, and every field is required. toJson writes the fields back in the same
 * order, emitting each enum's rawValue directly.
 */
package app.graphql.adapter2;

import app.gql.input.Currency;
import app.gql.input.RedeemHeaders;
import app.graphql.RewardRecommendListQuery;
import app.jsonwrite.FieldWriter;
import app.util.Lists;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class RedeemPointInputAdapter implements Adapter {
    public static final RedeemPointInputAdapter INSTANCE;
    static {
        INSTANCE = new RedeemPointInputAdapter();
    }
    
    /**
     * Indices 0 to 4 here drive the nested ifs in fromJson; for example, "redeemType" is 4, which
     * is handled by the enum search over RedeemHeaders.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf("amount", "currency", "optionId", "point", "redeemType");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // num is amount, num2 optionId, num3 point, and redeemHeaders holds redeemType.
        Integer num = null;
        Currency currency = null;
        Integer num2 = null;
        Integer num3 = null;
        RedeemHeaders redeemHeaders = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            // Any non-zero index enters this branch, and the search index declared next is
            // recreated on every loop pass, so each enum search starts at the first constant.
            if (selectName != 0) {
                // index for the enum lookups below
                int i = 0;
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            if (selectName != 4) {
                                // All five fields must have been seen; checkNotNull throws on the
                                // first one missing, so no partial RedeemOption is returned.
                                Intrinsics.checkNotNull(num);
                                int intValue = num.intValue();
                                Intrinsics.checkNotNull(currency);
                                Intrinsics.checkNotNull(num2);
                                int intValue2 = num2.intValue();
                                Intrinsics.checkNotNull(num3);
                                int intValue3 = num3.intValue();
                                Intrinsics.checkNotNull(redeemHeaders);
                                return new RewardRecommendListQuery.RedeemOption(intValue, currency, intValue2, intValue3, redeemHeaders);
                            }
                            // redeemType arrives as a string and must be non-null before the
                            // linear search compares it against each RedeemHeaders rawValue.
                            String nextString5 = reader.nextString();
                            Intrinsics.checkNotNull(nextString5);
                            RedeemHeaders[] redeemHeadersValues = RedeemHeaders.values();
                            int length = redeemHeadersValues.length;
                            while (true) {
                                if (i >= length) {
                                    redeemHeaders = null;
                                    break;
                                }
                                redeemHeaders = redeemHeadersValues[i];
                                if (redeemHeaders.rawValue.equals(nextString5)) {
                                    break;
                                }
                                i++;
                            }
                            // A string that matches no constant falls back to UNKNOWN__ rather
                            // than failing the parse.
                            if (redeemHeaders == null) {
                                redeemHeaders = RedeemHeaders.UNKNOWN__;
                            }
                        } else {
                            num3 = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        num2 = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    // currency is matched in the same way against Currency rawValues, with the
                    // first equal constant chosen.
                    String nextString6 = reader.nextString();
                    Intrinsics.checkNotNull(nextString6);
                    Currency[] currencies = Currency.values();
                    int length = currencies.length;
                    while (true) {
                        if (i >= length) {
                            currency = null;
                            break;
                        }
                        currency = currencies[i];
                        if (currency.rawValue.equals(nextString6)) {
                            break;
                        }
                        i++;
                    }
                    // As with redeemType, an unrecognised currency string becomes
                    // Currency.UNKNOWN__.
                    if (currency == null) {
                        currency = Currency.UNKNOWN__;
                    }
                }
            } else {
                num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RewardRecommendListQuery.RedeemOption value = (RewardRecommendListQuery.RedeemOption) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("amount");
        Adapter<Integer> adapter = Adapters.IntAdapter;
        // writes the value, then the name of the next field
        FieldWriter.writeField(value.amount, adapter, writer, customScalarAdapters, "currency");
        // The "currency" name was written by the writeField call before it, so only the enum's
        // rawValue is written here.
        writer.value(value.currency.rawValue);
        writer.name("optionId");
        // Chained: writes optionId and the "point" name, then point and the "redeemType" name,
        // leaving only redeemType's value to write.
        FieldWriter.writeField(value.optionId, adapter, writer, customScalarAdapters, "point");
        FieldWriter.writeField(value.point, adapter, writer, customScalarAdapters, "redeemType");
        writer.value(value.redeemType.rawValue);
    }
}
