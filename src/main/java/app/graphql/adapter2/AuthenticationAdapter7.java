/*
 * Converts BiometricTokenLoginMutation.Data to and from its single key "authentication". The
 * nested value goes through the adapter obtained from c_2.b with MemberLoginV2Adapter2.INSTANCE
 * and false, both when a writes it and when b reads it back and wraps it in a new Data.
 */
package app.graphql.adapter2;

import app.graphql.BiometricTokenLoginMutation;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class AuthenticationAdapter7 implements a_2 {
    /**
     * Single shared instance, built in the static block. The class has no instance fields, so this
     * one object serves every call.
     */
    public static final AuthenticationAdapter7 INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        AuthenticationAdapter7 authenticationAdapter7 = new AuthenticationAdapter7();
        INSTANCE = authenticationAdapter7;
        FIELD_NAMES = AppUtils.singletonListOf("authentication");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        BiometricTokenLoginMutation.Data data = (BiometricTokenLoginMutation.Data)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.E0("authentication");
        c_2.b(MemberLoginV2Adapter2.INSTANCE, false).a(writer, customScalarAdapters, data.authentication);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        BiometricTokenLoginMutation.Authentication authentication = null;
        // Reading continues while p0 on FIELD_NAMES returns 0, so a repeated key keeps the last
        // value read. Any other result ends the object.
        while (reader.p0(FIELD_NAMES) == 0) {
            authentication = (BiometricTokenLoginMutation.Authentication)c_2.b(MemberLoginV2Adapter2.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // A response without "authentication" leaves the local null, and this check fails instead
        // of building Data with a null field.
        Intrinsics.checkNotNull(authentication);
        return new BiometricTokenLoginMutation.Data(authentication);
    }
}
