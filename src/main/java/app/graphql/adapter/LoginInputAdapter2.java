/*
 * Writes a MemberLoginV2Input as five fields in name order: credential, deviceId, loginType, phone
 * and requestId. None is optional, so every one is written on each call, and reading throws the
 * ErrorFactory error.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.MemberLoginV2Input;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class LoginInputAdapter2 implements a_2 {
    public static final LoginInputAdapter2 INSTANCE;

    static {
        LoginInputAdapter2 instance = new LoginInputAdapter2();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        MemberLoginV2Input value = (MemberLoginV2Input) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("credential");
        c_2.a.a(writer, customScalarAdapters, value.credential);
        writer.E0("deviceId");
        c_2.a.a(writer, customScalarAdapters, value.deviceId);
        writer.E0("loginType");
        // loginType is written as its rawValue string straight through writer.a0.
        writer.a0(value.loginType.rawValue);
        writer.E0("phone");
        // phone is a nested object: c_2.b wraps PhoneNumberInputAdapter.INSTANCE with false, and
        // the whole phone value is passed to that wrapper so the nested adapter writes its fields.
        c_2.b(PhoneNumberInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.phone);
        writer.E0("requestId");
        c_2.a.a(writer, customScalarAdapters, value.requestId);
    }
}
