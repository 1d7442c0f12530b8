/*
 * Turns ConvertWelmeVoMutation's Data into JSON and back. Method a casts the value to Data, then
 * passes the memberWelmeVo field name followed by the nested object. Method b loops while p0
 * returns 0, keeping the last value read, and wraps that value in a new Data. Both methods check
 * their arguments first and throw on null.
 */
package app.graphql.adapter2;

import app.graphql.ConvertWelmeVoMutation.Data;
import app.graphql.ConvertWelmeVoMutation.MemberWelmeVo;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

/**
 * Handles the single memberWelmeVo field of Data and hands its body to
 * ConvertWelmeVoAdapter.
 */
public final class MemberWelmeVoAdapter implements a_2 {
    public static final MemberWelmeVoAdapter INSTANCE = new MemberWelmeVoAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("memberWelmeVo");

    @Override
    public void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        Data data = (Data) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.E0("memberWelmeVo");
        c_2.b(ConvertWelmeVoAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.memberWelmeVo);
    }

    @Override
    public Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MemberWelmeVo memberWelmeVo = null;
        // Any result other than 0 stops the loop, so only the memberWelmeVo field is consumed
        // here. A repeated key overwrites the previous value.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            memberWelmeVo = (MemberWelmeVo) c_2.b(ConvertWelmeVoAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // memberWelmeVo is required, so a response without it throws here.
        Intrinsics.checkNotNull(memberWelmeVo);
        return new Data(memberWelmeVo);
    }
}
