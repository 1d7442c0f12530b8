/*
 * Converts between JSON and RegistrationMutation.Registration, whose only field registerV4 is
 * handled by TokenAdapter wrapped by c_2.b with false in both b and a.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationMutation;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class RegisterV4Adapter implements a_2 {
    public static final RegisterV4Adapter INSTANCE = new RegisterV4Adapter();

    @Override // i4.a_2
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        RegistrationMutation.RegisterV4 registerV4 = null;
        // Reading continues while p0 returns 0. A repeated registerV4 keeps its last value, and an
        // absent one leaves registerV4 null when it reaches l_2.c before the Registration is
        // built.
        while (jsonReader.p0(NAMES) == 0) {
            registerV4 = (RegistrationMutation.RegisterV4) c_2.b(TokenAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(registerV4);
        return new RegistrationMutation.Registration(registerV4);
    }

    @Override // i4.a_2
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        RegistrationMutation.Registration registration = (RegistrationMutation.Registration) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(registration, "value");
        jsonWriter.E0("registerV4");
        c_2.b(TokenAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, registration.registerV4);
    }

    public static final List<String> NAMES = AppUtils.singletonListOf("registerV4");
}
