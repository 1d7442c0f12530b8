/*
 * Writes a redemption status query input as one required "token" string field; fromJson always
 * throws.
 */
package app.graphql.adapter;

import app.gql.input.GqlMyRewardRedemptionStatusQueryInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class TokenInputAdapter implements Adapter {
    public static final TokenInputAdapter INSTANCE = new TokenInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // Always throws the error built by AdapterErrors.unsupported, so this type cannot be read.
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast comes first, so a value of the wrong class fails with ClassCastException before
        // the null checks.
        GqlMyRewardRedemptionStatusQueryInput gqlMyRewardRedemptionStatusQueryInput = (GqlMyRewardRedemptionStatusQueryInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlMyRewardRedemptionStatusQueryInput, "value");
        jsonWriter.name("token");
        // Written through the non-null string adapter on every call, with no Optional check.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, gqlMyRewardRedemptionStatusQueryInput.token);
    }
}
