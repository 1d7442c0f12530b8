/*
 * Writing emits the memberWelmeVo name and then passes data.memberWelmeVo to the wrapped adapter.
 * Reading collects the wrapped adapter's result in a loop and builds
 * CheckWelmeVoRedeemStatusQuery.Data from it. The class has no instance fields, so INSTANCE can be
 * shared across calls.
 */
package app.graphql.adapter2;

import app.graphql.CheckWelmeVoRedeemStatusQuery;
import java.io.IOException;
import java.util.List;

/**
 * Wraps memberWelmeVo of CheckWelmeVoRedeemStatusQuery and delegates to
 * RedeemStatusAdapter.
 */
public final class MemberWelmeVoDataAdapter implements i4.a_2 {
    public static final MemberWelmeVoDataAdapter INSTANCE = new MemberWelmeVoDataAdapter();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> listOf = E6.b_2.f("memberWelmeVo");
        RESPONSE_FIELDS = listOf;
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        CheckWelmeVoRedeemStatusQuery.Data data = (CheckWelmeVoRedeemStatusQuery.Data) value;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(data, "value");
        writer.E0("memberWelmeVo");
        // Both write and read wrap RedeemStatusAdapter.INSTANCE with i4.c_2.b and false, so both
        // sides go through the same wrapping.
        i4.c_2.b(RedeemStatusAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.memberWelmeVo);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        CheckWelmeVoRedeemStatusQuery.MemberWelmeVo memberWelmeVo = null;
        // Each result 0 reads one memberWelmeVo, so the last occurrence wins. Any other result
        // ends the loop.
        while (reader.p0(RESPONSE_FIELDS) == 0) {
            memberWelmeVo = (CheckWelmeVoRedeemStatusQuery.MemberWelmeVo) i4.c_2.b(RedeemStatusAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // If result 0 never came, memberWelmeVo is still null when it reaches sf.l_2.c and the
        // Data constructor.
        sf.l_2.c(memberWelmeVo);
        return new CheckWelmeVoRedeemStatusQuery.Data(memberWelmeVo);
    }
}
