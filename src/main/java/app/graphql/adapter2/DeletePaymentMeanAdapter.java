/*
 * Converts the mutation's single boolean result, deletePaymentMean, to and from
 * DeleteCardMutation.DeleteCardPayment. The read loop keeps taking the field while selectName
 * matches it, then unboxes the last value. The write side emits the same one field.
 */
package app.graphql.adapter2;

import app.graphql.DeleteCardMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeletePaymentMeanAdapter implements Adapter {
    public static final DeletePaymentMeanAdapter INSTANCE = new DeletePaymentMeanAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("deletePaymentMean");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean deletePaymentMean = null;
        // Index 0 is the only listed name; any other result ends the loop, and a repeated field
        // overwrites the previous value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            deletePaymentMean = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The result is required: an absent field leaves null, and checkNotNull throws
        // NullPointerException before the unboxing below.
        Intrinsics.checkNotNull(deletePaymentMean);
        // DeleteCardPayment takes a primitive boolean, so the checked Boolean is unboxed here.
        boolean booleanValue = deletePaymentMean.booleanValue();
        return new DeleteCardMutation.DeleteCardPayment(booleanValue);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        DeleteCardMutation.DeleteCardPayment deleteCardPayment = (DeleteCardMutation.DeleteCardPayment) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(deleteCardPayment, "value");
        // Only the name/value pair is written; the enclosing object must already be open.
        jsonWriter.name("deletePaymentMean");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, deleteCardPayment.deletePaymentMean);
    }
}
