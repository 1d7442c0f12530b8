/*
 * Converts ResendOtpMutation.Otp to and from an object with the single field "resentOtp". The
 * nested ResentOtp is delegated to RemainingValidSecondsAdapter3, wrapped by c_2.b(…, false), both
 * when writing and when reading.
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

public final class ResentOtpAdapter implements a_2 {
    public static final ResentOtpAdapter INSTANCE = new ResentOtpAdapter();
    public static final List<String> RESENT_OTP_NAMES = b_2.f("resentOtp");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        ResendOtpMutation.Otp otp = (ResendOtpMutation.Otp) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(otp, "value");
        jsonWriter.E0("resentOtp");
        // b wraps RemainingValidSecondsAdapter3 in the same way; keep the two calls in step.
        c_2.b(RemainingValidSecondsAdapter3.INSTANCE, false).a(jsonWriter, customScalarAdapters, otp.resentOtp);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResendOtpMutation.ResentOtp resentOtp = null;
        // A repeated "resentOtp" entry overwrites the earlier one, and any other index stops the
        // loop.
        while (jsonReader.p0(RESENT_OTP_NAMES) == 0) {
            resentOtp = (ResendOtpMutation.ResentOtp) c_2.b(RemainingValidSecondsAdapter3.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // Without a resentOtp value, checkNotNull throws a NullPointerException and no Otp is
        // created.
        Intrinsics.checkNotNull(resentOtp);
        return new ResendOtpMutation.Otp(resentOtp);
    }
}
