/*
 * Wraps the single gainSsoOneClickSession field of the one-click SSO session mutation result,
 * passing the nested session object to SsoSessionTokenAdapter in both directions. fromJson keeps
 * reading while the reader reports that one name and builds the Sso from the last value it
 * received.
 */
package app.graphql.adapter2;

import app.graphql.GainSessionMutation.GainSsoOneClickSession;
import app.graphql.GainSessionMutation.Sso;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class GainSsoOneClickSessionAdapter implements Adapter {

    public static final GainSsoOneClickSessionAdapter INSTANCE = new GainSsoOneClickSessionAdapter();

    public static final List<String> RESPONSE_NAMES = E6.b_2.f("gainSsoOneClickSession");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Sso sso = (Sso) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(sso, "value");
        writer.name("gainSsoOneClickSession");
        // This method writes only the field name and the nested value, so the writer must already
        // be inside the enclosing object.
        Adapters.obj(SsoSessionTokenAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, sso.gainSsoOneClickSession);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GainSsoOneClickSession gainSsoOneClickSession = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            gainSsoOneClickSession = (GainSsoOneClickSession) Adapters.obj(SsoSessionTokenAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A result without gainSsoOneClickSession leaves the variable null and is rejected here
        // rather than wrapped.
        Intrinsics.checkNotNull(gainSsoOneClickSession);
        return new Sso(gainSsoOneClickSession);
    }
}
