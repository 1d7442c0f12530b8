/*
 * Writes an SSO binding input as a single required "ssoToken" string field; fromJson always
 * throws.
 */
package app.graphql.adapter;

import type.SsoBindingInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class SsoTokenInputAdapter implements Adapter {
    public static final SsoTokenInputAdapter INSTANCE = new SsoTokenInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // No read path exists, so decoding always ends in this error.
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // A value of another class fails at this cast with ClassCastException before the null
        // checks run.
        SsoBindingInput ssoBindingInput = (SsoBindingInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(ssoBindingInput, "value");
        jsonWriter.name("ssoToken");
        // The token goes through the non-null string adapter with no Optional check, so the key is
        // present on every call.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, ssoBindingInput.ssoToken);
    }
}
