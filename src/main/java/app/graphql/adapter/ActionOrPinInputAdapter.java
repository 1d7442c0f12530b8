/*
 * Serializes one of two single-field GraphQL input objects to JSON, and the int held in variant
 * decides which. The shared ACTION and PIN instances are the two intended selections. toJson casts
 * its value to the matching input class and writes one key, while fromJson refuses to read in
 * either mode. Only the field is written, not the object braces, so the caller must already have
 * opened the enclosing JSON object.
 */
package app.graphql.adapter;

import app.gql.input.AuthenticationGrantExternalAccessInput;
import app.gql.input.ActionEnum;
import app.gql.input.VerifyPinInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class ActionOrPinInputAdapter implements Adapter {
    /**
     * Selects variant 0, so values passed to toJson must be
     * AuthenticationGrantExternalAccessInput.
     */
    public static final ActionOrPinInputAdapter ACTION = new ActionOrPinInputAdapter(0);
    /**
     * Any non-zero variant takes the default branch, so values passed must be VerifyPinInput.
     */
    public static final ActionOrPinInputAdapter PIN = new ActionOrPinInputAdapter(1);
    // 0 writes the external-access action input, any other value the PIN input
    public final int variant;

    public ActionOrPinInputAdapter(int i) {
        this.variant = i;
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // Both branches throw the same error, so the switch does not change the outcome.
        switch (this.variant) {
            case 0:
                throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            default:
                throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        switch (this.variant) {
            case 0:
                // The cast happens before the null checks, so a value of the other input class
                // fails here with ClassCastException rather than at the checks.
                AuthenticationGrantExternalAccessInput authenticationGrantExternalAccessInput = (AuthenticationGrantExternalAccessInput) obj;
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(authenticationGrantExternalAccessInput, "value");
                jsonWriter.name("action");
                ActionEnum actionEnum = authenticationGrantExternalAccessInput.action;
                Intrinsics.checkNotNullParameter(actionEnum, "value");
                // Writes the enum's rawValue string rather than its Java constant name.
                jsonWriter.value(actionEnum.rawValue);
                return;
            default:
                VerifyPinInput verifyPinInput = (VerifyPinInput) obj;
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(verifyPinInput, "value");
                jsonWriter.name("pin");
                Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, verifyPinInput.pin);
                return;
        }
    }
}
