/*
 * Reads and writes a PointBalanceEntry of the balance query, which holds an optional amount and an
 * optional expireDate. fromJson loops over selectName, filling amount at index 0 and expireDate at
 * index 1, and returns as soon as any other index comes back. toJson writes both keys in that
 * order.
 */
package app.graphql.adapter2;

import app.graphql.WelmeVoBalanceQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CouponAmountAdapter implements Adapter {

    public static final CouponAmountAdapter INSTANCE = new CouponAmountAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("amount", "expireDate");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer amount = null;
        Long expireDate = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                // Both fields go through nullable adapters, so a JSON null or an absent key leaves
                // them null. No check runs before construction.
                amount = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                if (index != 1) {
                    return new WelmeVoBalanceQuery.PointBalanceEntry(amount, expireDate);
                }
                // Read as a Long rather than an Int, so values beyond 2^31-1, such as
                // 1700000000000, still fit.
                expireDate = (Long) Adapters.nullable(Adapters.LongAdapter).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        WelmeVoBalanceQuery.PointBalanceEntry pointBalanceEntry = (WelmeVoBalanceQuery.PointBalanceEntry) obj;
        jsonWriter.name("amount");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, pointBalanceEntry.amount);
        jsonWriter.name("expireDate");
        Adapters.nullable(Adapters.LongAdapter).toJson(jsonWriter, customScalarAdapters, pointBalanceEntry.expireDate);
    }
}
