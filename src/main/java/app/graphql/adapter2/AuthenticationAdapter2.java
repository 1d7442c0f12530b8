/*
 * Handles the data object of OperationRequestMutation, whose only field is authentication.
 * fromJson hands that nested object to RequestForOperationV2Adapter and wraps the result in Data.
 * toJson does the reverse. With one listed name, the reading loop goes on only while the next
 * matched name is authentication.
 */
package app.graphql.adapter2;

import app.graphql.OperationRequestMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationAdapter2 implements Adapter {
    public static final AuthenticationAdapter2 INSTANCE = new AuthenticationAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("authentication");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        OperationRequestMutation.Authentication authentication = null;
        // selectName gives 0 for authentication, and any other result ends the loop; a repeated
        // field overwrites the value read before it.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // The obj wrapper enters and leaves the nested JSON object around
            // RequestForOperationV2Adapter's own field reading; false means no buffering.
            authentication = (OperationRequestMutation.Authentication) Adapters.obj(RequestForOperationV2Adapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // The field is required: if it never appeared, checkNotNull throws NullPointerException
        // instead of building Data around null.
        Intrinsics.checkNotNull(authentication);
        return new OperationRequestMutation.Data(authentication);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        OperationRequestMutation.Data data = (OperationRequestMutation.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        // Only the name/value pair is written, so the enclosing object must already be open.
        jsonWriter.name("authentication");
        Adapters.obj(RequestForOperationV2Adapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, data.authentication);
    }
}
