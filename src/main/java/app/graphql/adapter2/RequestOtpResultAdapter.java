/*
 * Converts OperationRequestWithRequestIdMutation.RequestForOperationV2 to and from a JSON object
 * with operationExpiryDate, requestId, memberStatus and requestOtpResult. toJson writes a long, a
 * nullable string, the status as an OtpErrorCode rawValue, and a nullable nested result through
 * RemainingValidSecondsAdapter2. fromJson matches the status string against OtpErrorCode raw
 * values, with UNKNOWN__ as the fallback, and requires the expiry date and the status when it
 * builds the object.
 */
package app.graphql.adapter2;

import app.gql.input.OtpErrorCode;
import app.graphql.OperationRequestWithRequestIdMutation;
import app.network.Adapters;
import app.network.CustomScalarAdapters;
import app.network.JsonReader;
import app.network.JsonWriter;
import app.network.ResponseAdapter;
import app.util.Lists;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class RequestOtpResultAdapter implements ResponseAdapter {


    public static final RequestOtpResultAdapter INSTANCE = new RequestOtpResultAdapter();

    /**
     * These positions are the indices 0 to 3 that fromJson's nested tests compare against.
     */
    public static final List<String> RESPONSE_KEYS = Lists.listOf("operationExpiryDate", "requestId", "memberStatus", "requestOtpResult");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer = Objects.requireNonNull(writer, "writer");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        OperationRequestWithRequestIdMutation.RequestForOperationV2 requestForOperationV2 = Objects.requireNonNull((OperationRequestWithRequestIdMutation.RequestForOperationV2) value, "value");
        writer.name("operationExpiryDate");
        // operationExpiryDate goes through the non-null long adapter, while requestId on the next
        // field may be null.
        Adapters.longAdapter.toJson(writer, customScalarAdapters, requestForOperationV2._operationExpiryDate);
        writer.name("requestId");
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, requestForOperationV2._requestId);
        writer.name("memberStatus");
        // The status is written as its rawValue, the same string that fromJson matches against
        // OtpErrorCode constants.
        writer.value(requestForOperationV2._memberStatus.rawValue);
        writer.name("requestOtpResult");
        // The nullable wrapper lets an absent result be written as null, and a present one is
        // handed to RemainingValidSecondsAdapter2.
        Adapters.nullable(Adapters.adapterOf(RemainingValidSecondsAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, requestForOperationV2._requestOtpResult);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader = Objects.requireNonNull(reader, "reader");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        Long operationExpiryDate = null;
        String requestId =  null;
        // someObject holds the member status as an OtpErrorCode once the lookup below has run.
        OtpErrorCode someObject = null ;
        OperationRequestWithRequestIdMutation.RequestOtpResult requestOtpResult = null;

        while (true) {
            int m = reader.selectName(RESPONSE_KEYS);
            if (m != 0) {
                if (m != 1) {

                    if (m != 2) {
                        // Index 3 reads the optional nested result, and continue goes back to
                        // selectName.
                        if (m != 3) break;

                        requestOtpResult = (OperationRequestWithRequestIdMutation.RequestOtpResult)Adapters.nullable(Adapters.adapterOf(RemainingValidSecondsAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    }
                    String memberStatus = reader.nextString();
                    // If nextString returns null, requireNonNull throws here instead of mapping
                    // the value to UNKNOWN__.
                    Objects.requireNonNull(memberStatus);
                    // Look up the status by its raw value; unknown values map to UNKNOWN__
                    someObject = null;
                    // Scans every constant and takes the first whose rawValue equals the string.
                    // An unmatched string leaves someObject null after the loop.
                    for (OtpErrorCode otpErrorCode : OtpErrorCode.values()) {
                        if (otpErrorCode.rawValue.equals(memberStatus)) {
                            someObject = otpErrorCode;
                            break;
                        }
                    }

                // An unmatched status becomes UNKNOWN__, so the object still parses.
                if (Objects.isNull(someObject)) {

                    someObject = OtpErrorCode.UNKNOWN__;
                }
                continue;
            }

            // The nullable string adapter keeps a JSON null as null instead of throwing.
            String requestId2 = (String)Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);

            requestId = requestId2;
            continue;
        }
        operationExpiryDate = (Long)Adapters.longAdapter.fromJson(reader, customScalarAdapters);
    }

        // requestId and requestOtpResult may be null, while a missing expiry date or status throws
        // NullPointerException.
        return new OperationRequestWithRequestIdMutation.RequestForOperationV2(
                Objects.requireNonNull(operationExpiryDate), requestId, Objects.requireNonNull(someObject), requestOtpResult);

    }
}
