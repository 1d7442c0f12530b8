/*
 * Turns CheckFirstTimeLoginMutation.Data into a single registration entry and back. The nested
 * Registration is handled by CheckMemberFirstLoginAdapter, passed through i4.c_2.b with false on
 * both sides. b is the only place here that builds Data, and only after the nested value is read.
 */
package app.graphql.adapter2;

import app.graphql.CheckFirstTimeLoginMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationAdapter6 implements i4.a_2 {
    public static final RegistrationAdapter6 INSTANCE = new RegistrationAdapter6();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("registration");

    /**
     * a passes the "registration" string to E0 before the nested value. It must equal the
     * FIELD_NAMES entry so b finds it at index 0.
     */
    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        CheckFirstTimeLoginMutation.Data data = (CheckFirstTimeLoginMutation.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.E0("registration");
        i4.c_2.b(CheckMemberFirstLoginAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.registration);
    }

    /**
     * Reading loops until p0 gives a non-zero index. A later registration key replaces an earlier
     * one, and if none arrives the local stays null, so checkNotNull throws.
     */
    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CheckFirstTimeLoginMutation.Registration registration = null;
        while (true) {
            if (jsonReader.p0(FIELD_NAMES) == 0) {
                registration = (CheckFirstTimeLoginMutation.Registration) i4.c_2.b(CheckMemberFirstLoginAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
            } else {
                Intrinsics.checkNotNull(registration);
                return new CheckFirstTimeLoginMutation.Data(registration);
            }
        }
    }
}
