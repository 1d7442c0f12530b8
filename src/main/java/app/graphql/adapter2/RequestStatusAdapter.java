/*
 * Reads and writes ValidateOtpMutation.ValidatedOtp, which holds a request id string and a boolean
 * status. fromJson fills both from the two listed names in any order and builds the result once
 * the reader reports no further listed name. toJson writes requestId, then status.
 */
package app.graphql.adapter2;

import app.graphql.ValidateOtpMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RequestStatusAdapter implements Adapter {
    public static final RequestStatusAdapter INSTANCE = new RequestStatusAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"requestId", "status"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Boolean bool = null;
        while (true) {
            // Index 0 is "requestId" and index 1 is "status". Any other index ends the loop and
            // falls through to the checks below.
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Both fields are required: if either "requestId" or "status" is absent,
                    // checkNotNull throws NullPointerException. A repeated name keeps its last
                    // value.
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(bool);
                    return new ValidateOtpMutation.ValidatedOtp(str, bool.booleanValue());
                }
                bool = Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ValidateOtpMutation.ValidatedOtp validatedOtp = (ValidateOtpMutation.ValidatedOtp) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(validatedOtp, "value");
        jsonWriter.name("requestId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, validatedOtp.requestId);
        jsonWriter.name("status");
        // The primitive status is boxed so that the generic BooleanAdapter can write it.
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(validatedOtp.status));
    }
}
