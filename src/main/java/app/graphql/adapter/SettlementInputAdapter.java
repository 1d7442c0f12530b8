/*
 * Writes a debt checkout input as two required fields, an integer cardId and a double settleAmt.
 * HashUtils.writeValueAndName receives the cardId value and the "settleAmt" key, and then the
 * amount is written. fromJson always throws.
 */
package app.graphql.adapter;

import app.gql.input.BadDeptCheckOutV2Input;
import helper.HashUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class SettlementInputAdapter implements Adapter {
    public static final SettlementInputAdapter INSTANCE = new SettlementInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BadDeptCheckOutV2Input badDeptCheckOutV2Input = (BadDeptCheckOutV2Input) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(badDeptCheckOutV2Input, "value");
        jsonWriter.name("cardId");
        Adapter responseAdapter = Adapters.IntAdapter;
        // This call gets cardId, the int adapter and the next key. The line after writes the
        // amount with no name call of its own, so the two lines must stay adjacent and in this
        // order.
        HashUtils.writeValueAndName(badDeptCheckOutV2Input.cardId, responseAdapter, jsonWriter, customScalarAdapters, "settleAmt");
        // settleAmt goes out as a JSON number through the double adapter.
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, badDeptCheckOutV2Input.settleAmt);
    }
}
