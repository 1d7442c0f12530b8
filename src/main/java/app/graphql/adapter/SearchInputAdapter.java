/*
 * Writes a reward search input with two required enums, a required nested page request and two
 * optional integer id lists. The keys go out as mallIds, pageRequest, sort, tagIds, type. mallIds
 * and tagIds appear only when their Optional is Present, and the others are written on every call.
 * Pagination fields come from PaginationInputAdapter, and fromJson always throws.
 */
package app.graphql.adapter;

import app.gql.input.GqlMyRewardAvailableSearchV2Input;
import app.fonts.ResourceHub;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class SearchInputAdapter implements Adapter {
    public static final SearchInputAdapter INSTANCE = new SearchInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GqlMyRewardAvailableSearchV2Input gqlMyRewardAvailableSearchV2Input = (GqlMyRewardAvailableSearchV2Input) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlMyRewardAvailableSearchV2Input, "value");
        Optional optionalInput = gqlMyRewardAvailableSearchV2Input.mallIds;
        if (optionalInput instanceof Optional.Present) {
            jsonWriter.name("mallIds");
            // A fresh ResourceHub around the int adapter is built for each present list, and the
            // value is written through it; Present(null) becomes JSON null.
            ResourceHub resourceHub = new ResourceHub(Adapters.IntAdapter);
            Adapters.present(Adapters.nullable(resourceHub)).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalInput);
        }
        jsonWriter.name("pageRequest");
        // Adapters.obj wraps PaginationInputAdapter so that limit and offset are enclosed in their
        // own object under "pageRequest".
        Adapters.obj(PaginationInputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, gqlMyRewardAvailableSearchV2Input.pageRequest);
        jsonWriter.name("sort");
        // The sort enum is written as its rawValue string.
        jsonWriter.value(gqlMyRewardAvailableSearchV2Input.sort.rawValue);
        Optional optionalInput2 = gqlMyRewardAvailableSearchV2Input.tagIds;
        if (optionalInput2 instanceof Optional.Present) {
            jsonWriter.name("tagIds");
            ResourceHub resourceHub2 = new ResourceHub(Adapters.IntAdapter);
            Adapters.present(Adapters.nullable(resourceHub2)).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalInput2);
        }
        jsonWriter.name("type");
        // type is also written as a rawValue string, and it is the last key on every call.
        jsonWriter.value(gqlMyRewardAvailableSearchV2Input.type.rawValue);
    }
}
