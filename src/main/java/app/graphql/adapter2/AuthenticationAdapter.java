/*
 * Reads and writes PaymentPinRequestIdMutation.PinRequestIdData as a JSON object with one field,
 * "authentication". The nested value is handed to MemberOperationRequestAdapter, wrapped by
 * Adapters.nullable, in both directions. The single shared INSTANCE and the one-name
 * RESPONSE_NAMES list are set once in the static block.
 */
package app.graphql.adapter2;

import app.graphql.PaymentPinRequestIdMutation;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationAdapter implements ResponseAdapter {

    public static final AuthenticationAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        AuthenticationAdapter instance = new AuthenticationAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = AppUtils.singletonListOf("authentication");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PaymentPinRequestIdMutation.PinRequestIdData data = (PaymentPinRequestIdMutation.PinRequestIdData) value;

        writer.name("authentication");
        Adapters.nullable(MemberOperationRequestAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.authentication);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PaymentPinRequestIdMutation.PinAuthentication authentication;
        authentication = null;
        // selectName returns the position of the current key in RESPONSE_NAMES, and only 0 keeps
        // the loop going, so any other result ends it. A repeated "authentication" key overwrites
        // the value read earlier.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            authentication = (PaymentPinRequestIdMutation.PinAuthentication) Adapters.nullable(MemberOperationRequestAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Throws if no "authentication" value was read, so the returned data never wraps a null
        // authentication.
        Intrinsics.checkNotNull(authentication);
        return new PaymentPinRequestIdMutation.PinRequestIdData(authentication);
    }

}
