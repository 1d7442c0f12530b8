/*
 * Converts a ValidateOtpData to and from an object with the single field otp. In both directions,
 * that field's value is passed to a wrapper built around ValidateOtpAdapter.INSTANCE.
 */
package app.graphql.adapter2;

import app.graphql.ValidateOtpMutation.Otp;
import app.graphql.ValidateOtpMutation.ValidateOtpData;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OtpAdapter implements i4.a_2 {
    public static final OtpAdapter INSTANCE = new OtpAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("otp");

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        ValidateOtpData data = (ValidateOtpData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.E0("otp");
        i4.c_2.b(ValidateOtpAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.otp);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Otp otp = null;
        // The loop repeats while reader.p0 returns 0, so a second otp field replaces the first.
        // Any other result ends the loop.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            otp = (Otp) i4.c_2.b(ValidateOtpAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // otp is required: a response without it leaves the variable null, and checkNotNull throws
        // before ValidateOtpData is built.
        Intrinsics.checkNotNull(otp);
        return new ValidateOtpData(otp);
    }
}
