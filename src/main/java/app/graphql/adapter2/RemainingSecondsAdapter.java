/*
 * Converts the single integer remainingValidSeconds to and from an
 * OperationRequestMutation.RequestOtpResult. b reads through c_2.b while p0 returns 0, and a
 * writes the key, then the boxed int.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.OperationRequestMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class RemainingSecondsAdapter implements a_2 {
    public static final RemainingSecondsAdapter INSTANCE = new RemainingSecondsAdapter();
    public static final List<String> FIELD_NAMES = b_2.f("remainingValidSeconds");

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Integer remainingValidSeconds = null;
        // Any p0 result other than 0 ends the loop. A repeated key keeps only the last integer
        // read.
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            remainingValidSeconds = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
        }
        // A missing key leaves remainingValidSeconds null for both this check and the intValue
        // call that follows.
        l_2.c(remainingValidSeconds);
        return new OperationRequestMutation.RequestOtpResult(remainingValidSeconds.intValue());
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        OperationRequestMutation.RequestOtpResult requestOtpResult = (OperationRequestMutation.RequestOtpResult) value;
        jsonWriter.E0("remainingValidSeconds");
        // The stored int is boxed again so that the same c_2.b member that read it can write it.
        c_2.b.a(jsonWriter, customScalarAdapters, Integer.valueOf(requestOtpResult.getRemainingValidSeconds()));
    }
}
