/*
 * Writes offset pagination as two required integer fields, limit then offset.
 * HashUtils.writeValueAndName receives both the limit value and the "offset" key, and the line
 * after it supplies the offset value. Reading is refused.
 */
package app.graphql.adapter;

import app.gql.input.GqlOffsetPageRequestInput;
import helper.HashUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class PaginationInputAdapter implements Adapter {
    public static final PaginationInputAdapter INSTANCE = new PaginationInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GqlOffsetPageRequestInput gqlOffsetPageRequestInput = (GqlOffsetPageRequestInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlOffsetPageRequestInput, "value");
        jsonWriter.name("limit");
        Adapter responseAdapter = Adapters.IntAdapter;
        // This call gets the limit value, the int adapter and the next key. The next line writes
        // offset with no name call of its own, so the "offset" key depends on this call, and the
        // two lines must stay together and in this order.
        HashUtils.writeValueAndName(gqlOffsetPageRequestInput.limit, responseAdapter, jsonWriter, customScalarAdapters, "offset");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, gqlOffsetPageRequestInput.offset);
    }
}
