/*
 * Writes a reward-history search input whose only field, pageRequest, is a nested pagination
 * object. The nested fields come from PaginationInputAdapter; this adapter adds only the key and
 * the wrapping. Reading is unsupported.
 */
package app.graphql.adapter;

import app.gql.input.MyRewardHistoryListSearchInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class PageRequestInputAdapter implements Adapter {
    public static final PageRequestInputAdapter INSTANCE = new PageRequestInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast comes first, so a value of the wrong class fails here before the null checks.
        MyRewardHistoryListSearchInput myRewardHistoryListSearchInput = (MyRewardHistoryListSearchInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(myRewardHistoryListSearchInput, "value");
        jsonWriter.name("pageRequest");
        // Adapters.obj wraps PaginationInputAdapter so that limit and offset are enclosed in their
        // own JSON object under "pageRequest". The field is required, so it is written on every
        // call.
        Adapters.obj(PaginationInputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, myRewardHistoryListSearchInput.pageRequest);
    }
}
