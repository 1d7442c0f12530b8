/*
 * Writes a reward detail search input as two required string fields, refId and rewardTypeTxt,
 * which share one string adapter. Reading is refused by throwing.
 */
package app.graphql.adapter;

import app.gql.input.MyRewardDetailSearchInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class RewardRefInputAdapter implements Adapter {
    public static final RewardRefInputAdapter INSTANCE = new RewardRefInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // No read path exists, so decoding this input type always ends in the unsupported error.
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // A value of another class fails at this cast, before the null checks.
        MyRewardDetailSearchInput myRewardDetailSearchInput = (MyRewardDetailSearchInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(myRewardDetailSearchInput, "value");
        jsonWriter.name("refId");
        // The non-null string adapter is kept in a local and reused for both fields.
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, myRewardDetailSearchInput.refId);
        jsonWriter.name("rewardTypeTxt");
        // rewardTypeTxt is always written after refId, and neither field has an Optional check.
        responseAdapter.toJson(jsonWriter, customScalarAdapters, myRewardDetailSearchInput.rewardTypeTxt);
    }
}
