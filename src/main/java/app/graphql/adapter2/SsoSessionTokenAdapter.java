/*
 * Converts GainSessionMutation.GainSsoOneClickSession to and from a JSON object holding the string
 * "ssoSessionToken", using Adapters.STRING in both directions. Its INSTANCE and one-name list are
 * made in the static block.
 */
package app.graphql.adapter2;

import app.graphql.GainSessionMutation;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SsoSessionTokenAdapter implements ResponseAdapter {

    public static final SsoSessionTokenAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        SsoSessionTokenAdapter instance = new SsoSessionTokenAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = AppUtils.singletonListOf("ssoSessionToken");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast assumes value is a GainSsoOneClickSession.
        GainSessionMutation.GainSsoOneClickSession session = (GainSessionMutation.GainSsoOneClickSession) value;

        writer.name("ssoSessionToken");
        Adapters.STRING.toJson(writer, customScalarAdapters, session.ssoSessionToken);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String ssoSessionToken;
        ssoSessionToken = null;
        // Reads while the key matches index 0. Any other selectName result ends the loop, and the
        // last token read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ssoSessionToken = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
        }
        // Throws if the token key was absent, before a GainSsoOneClickSession is constructed.
        Intrinsics.checkNotNull(ssoSessionToken);
        return new GainSessionMutation.GainSsoOneClickSession(ssoSessionToken);
    }

}
