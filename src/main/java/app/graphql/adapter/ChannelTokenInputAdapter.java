/*
 * Writes a GqlSendForgotPasswordLinkInput as a channel field followed by a token field. b throws
 * instead of reading, so this adapter serves request input only, through its shared stateless
 * INSTANCE.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.GqlSendForgotPasswordLinkInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class ChannelTokenInputAdapter implements a_2 {
    public static final ChannelTokenInputAdapter INSTANCE;

    static {
        ChannelTokenInputAdapter instance = new ChannelTokenInputAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        GqlSendForgotPasswordLinkInput value = (GqlSendForgotPasswordLinkInput) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("channel");
        // channel bypasses the c_2 adapters: its rawValue string goes straight to writer.a0, the
        // same way the enum adapters in this package write their constants.
        writer.a0(value.channel.rawValue);
        writer.E0("token");
        c_2.a.a(writer, customScalarAdapters, value.token);
    }
}
