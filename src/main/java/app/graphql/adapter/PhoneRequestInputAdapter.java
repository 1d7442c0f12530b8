/*
 * Writes an OTP resend input as three required fields: operationType as an enum string, phone as a
 * nested object, and requestId as a string. PhoneNumberInputAdapter, wrapped in Adapters.obj,
 * produces the phone object. fromJson always throws.
 */
package app.graphql.adapter;

import app.gql.input.GqlOtpResentInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class PhoneRequestInputAdapter implements Adapter {
    public static final PhoneRequestInputAdapter INSTANCE = new PhoneRequestInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GqlOtpResentInput gqlOtpResentInput = (GqlOtpResentInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlOtpResentInput, "value");
        jsonWriter.name("operationType");
        // The enum is written directly as its rawValue string, without an enum adapter.
        jsonWriter.value(gqlOtpResentInput.operationType.rawValue);
        jsonWriter.name("phone");
        // Adapters.obj wraps PhoneNumberInputAdapter so the phone fields are enclosed in their own
        // object under "phone".
        Adapters.obj(PhoneNumberInputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, gqlOtpResentInput.phone);
        jsonWriter.name("requestId");
        // requestId is written last, after the nested phone object has been closed.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, gqlOtpResentInput.requestId);
    }
}
