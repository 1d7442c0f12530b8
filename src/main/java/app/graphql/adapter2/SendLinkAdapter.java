/*
 * Maps ForgotPasswordSendLinkMutation.KsForgotPassword, whose single boolean field is "sendLink".
 * On write the value is boxed with Boolean.valueOf for i4.c_2.e, and on read the Boolean returned
 * by i4.c_2.e is unboxed.
 */
package app.graphql.adapter2;

import app.graphql.ForgotPasswordSendLinkMutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class SendLinkAdapter implements i4.a_2
{
    public static final SendLinkAdapter instance = new SendLinkAdapter();
    public static final List<String> fieldNames = AppUtils.singletonListOf("sendLink");

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException 
    {
        ForgotPasswordSendLinkMutation.KsForgotPassword ksForgotPassword = (ForgotPasswordSendLinkMutation.KsForgotPassword) value;

        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(ksForgotPassword, "value");

        writer.E0("sendLink");
        i4.c_2.e.a(writer, customScalarAdapters, Boolean.valueOf(ksForgotPassword.sendLink));
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException 
    {
        Boolean sendLink = null;

        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");

        // Index 0 is the only possible match in the one-name fieldNames, and a repeated key keeps
        // the last value.
        while (reader.p0(fieldNames) == 0)
        {
            sendLink = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
        }

        sf.l_2.c(sendLink);
        // booleanValue() unboxes the value for the primitive constructor argument. A key that
        // never appeared leaves sendLink null at the sf.l_2.c call above.
        boolean booleanValue = sendLink.booleanValue();
        return new ForgotPasswordSendLinkMutation.KsForgotPassword(booleanValue);
    }
}
