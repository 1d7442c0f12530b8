/*
 * Converts a RegistrationMutation.Data to and from its one key, registration, whose contents
 * RegisterV4Adapter handles. b reads the nested value each time reader.p0 returns 0 and insists on
 * a value at the end. a writes the key and then the value with the same wrapping.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationMutation;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationAdapter2 implements i4.a_2 {
    public static final RegistrationAdapter2 INSTANCE = new RegistrationAdapter2();
    public static final List<String> RESPONSE_KEYS = E6.b_2.f("registration");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RegistrationMutation.Registration registration = null;
        // Repeated registration keys overwrite the earlier value; any other return ends the loop.
        while (reader.p0(RESPONSE_KEYS) == 0) {
            registration = (RegistrationMutation.Registration) i4.c_2.b(RegisterV4Adapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // registration is required, so a missing key throws here rather than building Data with
        // null.
        Intrinsics.checkNotNull(registration);
        return new RegistrationMutation.Data(registration);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        RegistrationMutation.Data data = (RegistrationMutation.Data) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.E0("registration");
        // Mirrors the read: the key first, then the nested object through the same delegate
        // wrapping.
        i4.c_2.b(RegisterV4Adapter.INSTANCE, false).a(writer, customScalarAdapters, data.registration);
    }
}
