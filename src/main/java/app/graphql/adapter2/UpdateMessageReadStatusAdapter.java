/*
 * Converts between JSON and UpdateMessageReadStatusMutation.Boolean, whose single primitive
 * boolean updateMessageReadStatus is read and written with c_2.e.
 */
package app.graphql.adapter2;

import app.graphql.UpdateMessageReadStatusMutation;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class UpdateMessageReadStatusAdapter implements a_2 {
    public static final UpdateMessageReadStatusAdapter INSTANCE = new UpdateMessageReadStatusAdapter();

    @Override // i4.a_2
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        // The loop continues while p0 returns 0 and keeps the last value. After l_2.c the Boolean
        // is unboxed, and a null there would throw NullPointerException.
        while (jsonReader.p0(NAMES) == 0) {
            bool = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
        }
        l_2.c(bool);
        return new UpdateMessageReadStatusMutation.Boolean(bool.booleanValue());
    }

    @Override // i4.a_2
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        UpdateMessageReadStatusMutation.Boolean booleanR = (UpdateMessageReadStatusMutation.Boolean) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(booleanR, "value");
        jsonWriter.E0("updateMessageReadStatus");
        // The primitive is boxed with Boolean.valueOf for c_2.e, mirroring the unboxing in b.
        c_2.e.a(jsonWriter, customScalarAdapters, Boolean.valueOf(booleanR.updateMessageReadStatus));
    }

    public static final List<String> NAMES = AppUtils.singletonListOf("updateMessageReadStatus");
}
