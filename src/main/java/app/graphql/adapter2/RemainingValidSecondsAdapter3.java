/*
 * Converts ResendOtpMutation.ResentOtp to and from an object with one integer,
 * "remainingValidSeconds", through c_2.b. ResentOtpAdapter uses this adapter for its nested
 * "resentOtp" field.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.ResendOtpMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class RemainingValidSecondsAdapter3 implements a_2 {
    public static final RemainingValidSecondsAdapter3 INSTANCE = new RemainingValidSecondsAdapter3();
    public static final List<String> REMAINING_SECONDS_NAMES = b_2.f("remainingValidSeconds");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        ResendOtpMutation.ResentOtp resentOtp = (ResendOtpMutation.ResentOtp) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(resentOtp, "value");
        jsonWriter.E0("remainingValidSeconds");
        // The same c_2.b adapter is used in b, with the result cast to Integer.
        c_2.b.a(jsonWriter, customScalarAdapters, resentOtp.remainingValidSeconds);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer remainingValidSeconds=null;
        // Each index of 0 replaces the value read before, and any other index ends the loop.
        while (jsonReader.p0(REMAINING_SECONDS_NAMES) == 0) {
            remainingValidSeconds = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
        }
        // A missing count throws a NullPointerException here. Only after that check is the Integer
        // unboxed to int for the constructor.
        Intrinsics.checkNotNull(remainingValidSeconds);
        int intValue = remainingValidSeconds;
        return new ResendOtpMutation.ResentOtp(intValue);
    }
}
