/*
 * Converts the Authentication result of the operation request mutation to and from JSON. Its
 * single field, requestForOperationV2, is delegated to RequestOtpAdapter2 in both directions.
 * fromJson keeps the last decoded value for that name and wraps it in a new Authentication.
 */
package app.graphql.adapter2;

import app.graphql.OperationRequestMutation.Authentication;
import app.graphql.OperationRequestMutation.RequestForOperationV2;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class RequestForOperationV2Adapter implements Adapter {

    public static final RequestForOperationV2Adapter INSTANCE = new RequestForOperationV2Adapter();

    public static final List<String> RESPONSE_NAMES = E6.b_2.f("requestForOperationV2");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Authentication authentication = (Authentication) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(authentication, "value");
        writer.name("requestForOperationV2");
        // This method adds only the field name and the nested value, so the writer must already be
        // inside the enclosing object.
        Adapters.obj(RequestOtpAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, authentication.requestForOperationV2);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RequestForOperationV2 requestForOperationV2 = null;
        // The loop continues only while the reported index is 0, the sole entry in RESPONSE_NAMES.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            requestForOperationV2 = (RequestForOperationV2) Adapters.obj(RequestOtpAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Without requestForOperationV2 the local is still null, and construction is refused here.
        Intrinsics.checkNotNull(requestForOperationV2);
        return new Authentication(requestForOperationV2);
    }
}
