/*
 * Converts the Authentication result of the operation-request mutation, which holds one required
 * "requestForOperationV2" object. In both directions that nested object goes to
 * RequestOtpResultAdapter through Adapters.obj. Reading builds no Authentication until that object
 * has been read and found non-null.
 */
package app.graphql.adapter2;

import app.graphql.OperationRequestWithRequestIdMutation.Authentication;
import app.graphql.OperationRequestWithRequestIdMutation.RequestForOperationV2;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class RequestForOperationAdapter implements Adapter {

    public static final RequestForOperationAdapter INSTANCE = new RequestForOperationAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("requestForOperationV2");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast precedes the checks, so a wrong type fails with ClassCastException and a null
        // value fails at the "value" check.
        Authentication authentication = (Authentication) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(authentication, "value");
        writer.name("requestForOperationV2");
        Adapters.obj(RequestOtpResultAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, authentication.requestForOperationV2);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RequestForOperationV2 requestForOperationV2 = null;
        // Only index 0 keeps reading; a repeated field overwrites the earlier value, and any other
        // name ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            requestForOperationV2 = (RequestForOperationV2) Adapters.obj(RequestOtpResultAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }

        // A missing or null "requestForOperationV2" throws here, so no Authentication is built
        // without it.
        Intrinsics.checkNotNull(requestForOperationV2);
        return new Authentication(requestForOperationV2);
    }
}
