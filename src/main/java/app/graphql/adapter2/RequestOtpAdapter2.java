/*
 * Reads and writes OperationRequestMutation.RequestForOperationV2. It handles a Long
 * "operationExpiryDate" through i4.c_2.d, a "requestId" through i4.c_2.g, and a "memberStatus"
 * string matched against OtpErrorCode rawValues. A nested "requestOtpResult" is handled by
 * RemainingSecondsAdapter.INSTANCE, wrapped first by i4.c_2.b(..., false) and then by i4.c_2.a.
 * Only operationExpiryDate and memberStatus are checked for null when reading, and writing emits
 * the four fields in RESPONSE_NAMES order, each after its own E0 call.
 */
package app.graphql.adapter2;

import app.gql.input.OtpErrorCode;
import app.graphql.OperationRequestMutation;
import collections.Lists;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RequestOtpAdapter2 implements i4.a_2 {
    public static final RequestOtpAdapter2 INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new RequestOtpAdapter2();
        RESPONSE_NAMES = Lists.listOf(new String[]{ "operationExpiryDate", "requestId", "memberStatus", "requestOtpResult" });
    }
    
    public RequestOtpAdapter2() {
    }
    
    @Override
    public final Object b(final l4.d_2 jsonReader, final i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Long longAdapter = null;
        String s = null;
        OtpErrorCode otpErrorCode = null;
        OperationRequestMutation.RequestOtpResult requestOtpResult = null;
        while (true) {
            final int selectName = jsonReader.p0(RequestOtpAdapter2.RESPONSE_NAMES);
            if (selectName == 0) {
                longAdapter = (Long) i4.c_2.d.b(jsonReader, customScalarAdapters);
            }
            else if (selectName == 1) {
                // There is no cast and no later null check, so if "requestId" never appears, s
                // stays null and is passed on as is.
                s = i4.c_2.g.b(jsonReader, customScalarAdapters);
            }
            else if (selectName == 2) {
                // The member status text must be non-null; null fails this check rather than
                // mapping to UNKNOWN__.
                final String nextString = jsonReader.nextString();
                Intrinsics.checkNotNull(nextString);
                // Look up the constant by its raw value; unmatched values map to UNKNOWN__
                otpErrorCode = null;
                // The first constant in declaration order whose rawValue equals the text wins; a
                // text that equals none leaves otpErrorCode null, so UNKNOWN__ is used below.
                for (final OtpErrorCode candidate : OtpErrorCode.values()) {
                    if (candidate.rawValue.equals(nextString)) {
                        otpErrorCode = candidate;
                        break;
                    }
                }
                if (otpErrorCode == null) {
                    otpErrorCode = OtpErrorCode.UNKNOWN__;
                }
            }
            else if (selectName == 3) {
                // The nested adapter is built anew on each pass, and its result is not
                // null-checked later, so a body without "requestOtpResult" leaves this null.
                requestOtpResult = (OperationRequestMutation.RequestOtpResult) i4.c_2.a(i4.c_2.b(RemainingSecondsAdapter.INSTANCE, false)).b(jsonReader, customScalarAdapters);
            }
            else {
                break;
            }
        }
        // Only these two are required; for example, a body with just "operationExpiryDate" and
        // "memberStatus" still builds, with requestId and requestOtpResult null.
        Intrinsics.checkNotNull(longAdapter);
        Intrinsics.checkNotNull(otpErrorCode);
        return new OperationRequestMutation.RequestForOperationV2((long)longAdapter, s, otpErrorCode, requestOtpResult);
    }
    
    @Override
    public final void a(final l4.e_2 jsonWriter, final i4.g_2 customScalarAdapters, final Object value) throws IOException {
        final OperationRequestMutation.RequestForOperationV2 requestForOperationV2 = (OperationRequestMutation.RequestForOperationV2) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(requestForOperationV2, "value");
        jsonWriter.E0("operationExpiryDate");
        i4.c_2.d.a(jsonWriter, customScalarAdapters, requestForOperationV2.operationExpiryDate);
        jsonWriter.E0("requestId");
        i4.c_2.g.a(jsonWriter, customScalarAdapters, requestForOperationV2.requestId);
        jsonWriter.E0("memberStatus");
        // The enum is written as its rawValue. An input that matched no constant was read as
        // UNKNOWN__, whose rawValue differs from that input, so the original text is not
        // reproduced.
        jsonWriter.a0(requestForOperationV2.memberStatus.rawValue);
        jsonWriter.E0("requestOtpResult");
        // This uses the same wrapping as the read side, so both directions agree on the nested
        // format.
        i4.c_2.a(i4.c_2.b(RemainingSecondsAdapter.INSTANCE, false)).a(jsonWriter, customScalarAdapters, requestForOperationV2.requestOtpResult);
    }
}
