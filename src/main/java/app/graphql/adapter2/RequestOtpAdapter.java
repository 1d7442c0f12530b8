/*
 * Converts a member-operation request, made of requestId, operationExpiryDate and an optional
 * requestOtpResult, to and from JSON. The nested result goes through RemainingValidSecondsAdapter
 * wrapped by Adapters.nullable, so it may be absent or null, while the other two fields are
 * required.
 */
package app.graphql.adapter2;

import app.graphql.PaymentPinRequestIdMutation.RequestForMemberOperation;
import app.graphql.PaymentPinRequestIdMutation.RequestOtpResult;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class RequestOtpAdapter implements Adapter {

    public static final RequestOtpAdapter INSTANCE = new RequestOtpAdapter();

    /**
     * requestId is index 0, operationExpiryDate 1 and requestOtpResult 2, matching the branches in
     * fromJson.
     */
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"requestId", "operationExpiryDate", "requestOtpResult"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        RequestForMemberOperation value = (RequestForMemberOperation) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("requestId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.requestId);
        writer.name("operationExpiryDate");
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.operationExpiryDate);
        writer.name("requestOtpResult");
        // The nullable wrapper is what lets requestOtpResult be null here.
        // RemainingValidSecondsAdapter on its own rejects a null value through its
        // checkNotNullParameter call.
        Adapters.nullable(Adapters.obj(RemainingValidSecondsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.requestOtpResult);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String requestId = null;
        Long l = null;
        RequestOtpResult requestOtpResult = null;
        while (true) {
            // Any index other than 0, 1 or 2 ends reading. Names may arrive in any order, and
            // later duplicates overwrite earlier ones.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                requestId = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                l = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 2) {
                // Only requestId and operationExpiryDate are checked. requestOtpResult is passed
                // on even when it was never read and is still null.
                Intrinsics.checkNotNull(requestId);
                Intrinsics.checkNotNull(l);
                return new RequestForMemberOperation(requestId, l.longValue(), requestOtpResult);
            } else {
                requestOtpResult = (RequestOtpResult) Adapters.nullable(Adapters.obj(RemainingValidSecondsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }
}
