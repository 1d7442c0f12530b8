/*
 * Maps CreateTokenizationSessionMutation.Data, whose only key is "payment", handing the nested
 * object to CreateTokenizationSessionAdapter in both directions. Writing emits the key and then
 * the nested value; reading collects the nested value and wraps it in a new Data.
 */
package app.graphql.adapter2;

import app.graphql.CreateTokenizationSessionMutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class PaymentAdapter implements i4.a_2
{
    public static final PaymentAdapter instance = new PaymentAdapter();
    public static final List<String> fieldNames = AppUtils.singletonListOf("payment");

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException 
    {
        CreateTokenizationSessionMutation.Data data = (CreateTokenizationSessionMutation.Data) value;

        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(data, "value");

        writer.E0("payment");
        i4.c_2.b(CreateTokenizationSessionAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.payment);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException 
    {
        CreateTokenizationSessionMutation.Payment payment = null;

        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");

        // Only index 0, the position of "payment", continues the loop. Repeated keys overwrite,
        // and the first other result ends the read with whatever payment last held.
        while (reader.p0(fieldNames) == 0)
        {
            payment = (CreateTokenizationSessionMutation.Payment) i4.c_2.b(CreateTokenizationSessionAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }

        sf.l_2.c(payment);
        return new CreateTokenizationSessionMutation.Data(payment);
    }
}
