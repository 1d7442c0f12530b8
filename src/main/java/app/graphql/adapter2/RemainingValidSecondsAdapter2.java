/*
 * Builds an OperationRequestWithRequestIdMutation.RequestOtpResult in b from its single integer
 * field "remainingValidSeconds", read through c_2.b, and writes it back through the same adapter
 * in a.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.OperationRequestWithRequestIdMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class RemainingValidSecondsAdapter2 implements a_2 {

    public static final RemainingValidSecondsAdapter2 INSTANCE = new RemainingValidSecondsAdapter2();

    public static final List<String> RESPONSE_NAMES = b_2.f("remainingValidSeconds");

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        // Only a p0 result of 0 sets num, and a repeated field keeps the last integer. Any other
        // result ends the loop.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            num = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
        }
        l_2.c(num);
        // intValue unboxes num and throws NullPointerException if it is still null. For example, a
        // field value of 30 yields a RequestOtpResult holding 30.
        return new OperationRequestWithRequestIdMutation.RequestOtpResult(num.intValue());
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        OperationRequestWithRequestIdMutation.RequestOtpResult requestOtpResult = (OperationRequestWithRequestIdMutation.RequestOtpResult) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(requestOtpResult, "value");
        jsonWriter.E0("remainingValidSeconds");
        // remainingValidSeconds is boxed with Integer.valueOf so that c_2.b, the reading adapter,
        // can write it.
        c_2.b.a(jsonWriter, customScalarAdapters, Integer.valueOf(requestOtpResult.remainingValidSeconds));
    }
}
