/*
 * Handles the Authentication object of PaymentPinSetupMutation, whose single field,
 * upsertPaymentPin, is a nested object delegated to SuccessfulAdapter. fromJson reads that field
 * while selectName matches it and wraps the last value. toJson writes the field back under the
 * same name.
 */
package app.graphql.adapter2;

import app.graphql.PaymentPinSetupMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpsertPaymentPinAdapter implements Adapter {
    public static final UpsertPaymentPinAdapter INSTANCE = new UpsertPaymentPinAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("upsertPaymentPin");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PaymentPinSetupMutation.UpsertPaymentPin upsertPaymentPin = null;
        // Index 0 is the only listed name; any other result ends reading, and a duplicate
        // upsertPaymentPin replaces the earlier value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // The obj wrapper enters and leaves the nested JSON object around SuccessfulAdapter's
            // own field reading; false means no buffering.
            upsertPaymentPin = (PaymentPinSetupMutation.UpsertPaymentPin) Adapters.obj(SuccessfulAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // upsertPaymentPin is required: if it never appeared, checkNotNull throws
        // NullPointerException instead of wrapping null.
        Intrinsics.checkNotNull(upsertPaymentPin);
        return new PaymentPinSetupMutation.Authentication(upsertPaymentPin);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PaymentPinSetupMutation.Authentication authentication = (PaymentPinSetupMutation.Authentication) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(authentication, "value");
        // Only the name/value pair is written, so the enclosing object must already be open.
        jsonWriter.name("upsertPaymentPin");
        Adapters.obj(SuccessfulAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, authentication.upsertPaymentPin);
    }
}
