/*
 * Writes a GqlMemberUpsertPaymentPinInput as pin then requestId. Both are required, and each value
 * goes through c_2.a after its name goes to writer.E0. The read method throws the ErrorFactory
 * error, so the one stateless INSTANCE serves only outgoing request input.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.GqlMemberUpsertPaymentPinInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class PinInputAdapter implements a_2 {
    public static final PinInputAdapter INSTANCE;

    static {
        PinInputAdapter instance = new PinInputAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        GqlMemberUpsertPaymentPinInput value = (GqlMemberUpsertPaymentPinInput) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("pin");
        c_2.a.a(writer, customScalarAdapters, value.pin);
        writer.E0("requestId");
        c_2.a.a(writer, customScalarAdapters, value.requestId);
    }
}
