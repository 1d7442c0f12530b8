/*
 * Converts a RequestForgotPasswordData to and from an object with the single field registration.
 * In both directions, that field's value is delegated to a wrapper built around
 * ForgotPasswordAdapter2.INSTANCE.
 */
package app.graphql.adapter2;

import app.graphql.RequestForgotPasswordMutation.Registration;
import app.graphql.RequestForgotPasswordMutation.RequestForgotPasswordData;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationAdapter3 implements i4.a_2 {
    public static final RegistrationAdapter3 INSTANCE = new RegistrationAdapter3();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("registration");

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        RequestForgotPasswordData data = (RequestForgotPasswordData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.E0("registration");
        i4.c_2.b(ForgotPasswordAdapter2.INSTANCE, false).a(writer, customScalarAdapters, data.registration);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Registration registration = null;
        // Reading repeats while reader.p0 returns 0, so a duplicated registration field overwrites
        // the earlier value. Any other result ends the loop.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            registration = (Registration) i4.c_2.b(ForgotPasswordAdapter2.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // registration is required: if it never arrived, the variable is still null and
        // checkNotNull throws rather than returning RequestForgotPasswordData.
        Intrinsics.checkNotNull(registration);
        return new RequestForgotPasswordData(registration);
    }
}
