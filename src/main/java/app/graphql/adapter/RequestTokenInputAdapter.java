/*
 * Writes an OTP validation input as two required string fields, requestId then token, both through
 * one shared string adapter. fromJson always throws.
 */
package app.graphql.adapter;

import app.gql.input.GqlOtpValidationInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class RequestTokenInputAdapter implements Adapter {
    public static final RequestTokenInputAdapter INSTANCE = new RequestTokenInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // Always throws, since decoding this input type is not supported.
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GqlOtpValidationInput gqlOtpValidationInput = (GqlOtpValidationInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // All three null checks run before any key is written, so a null input produces no partial
        // output.
        Intrinsics.checkNotNullParameter(gqlOtpValidationInput, "value");
        jsonWriter.name("requestId");
        // A single reference to the non-null string adapter is reused for both fields.
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, gqlOtpValidationInput.requestId);
        jsonWriter.name("token");
        // token is written on every call, since neither field has an Optional wrapper.
        responseAdapter.toJson(jsonWriter, customScalarAdapters, gqlOtpValidationInput.token);
    }
}
