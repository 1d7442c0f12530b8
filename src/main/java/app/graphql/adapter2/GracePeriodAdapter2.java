/*
 * Converts a BadDebtCheckoutV2Mutation.BadDeptCheckOutV2 value with two fields. gracePeriod is
 * written and read through c_2.h, and success through c_2.e. Method a always writes gracePeriod
 * first and success second. Method b accepts the two fields in either order and constructs the
 * result when p0 returns anything other than 0 or 1.
 */
package app.graphql.adapter2;

import app.graphql.BadDebtCheckoutV2Mutation;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class GracePeriodAdapter2 implements a_2 {
    public static final GracePeriodAdapter2 INSTANCE = new GracePeriodAdapter2();
    /**
     * The branches in b pair result 0 with gracePeriod's adapter and result 1 with success's
     * adapter, following the order of this list. Reordering the list without swapping those
     * branches would read each value with the other field's adapter.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"gracePeriod", "success"});

    @Override public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        BadDebtCheckoutV2Mutation.BadDeptCheckOutV2 value = (BadDebtCheckoutV2Mutation.BadDeptCheckOutV2) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("gracePeriod");
        c_2.h.a(writer, customScalarAdapters, value.gracePeriod);
        writer.E0("success");
        c_2.e.a(writer, customScalarAdapters, value.success);
    }

    @Override public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Boolean valueOf = null;
        while (true) {
            int selectName = reader.p0(RESPONSE_NAMES);
            if (selectName == 0) {
                // The reader result for gracePeriod is stored without a cast and is never checked
                // before construction, so a missing gracePeriod reaches the constructor as null.
                num = c_2.h.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                // valueOf is unboxed with booleanValue(), so a response lacking "success" cannot
                // produce a result here: a null valueOf would throw NullPointerException at this
                // point.
                l_2.c(valueOf);
                return new BadDebtCheckoutV2Mutation.BadDeptCheckOutV2(num, valueOf.booleanValue());
            } else {
                valueOf = (Boolean) c_2.e.b(reader, customScalarAdapters);
            }
        }
    }
}
