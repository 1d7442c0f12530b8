/*
 * Converts GainSessionMutation.Data to and from a JSON object with one field, "sso", whose nested
 * object is handled by GainSsoOneClickSessionAdapter wrapped in Adapters.nullable. The static
 * block creates the shared INSTANCE and the one-name list.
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

public final class SsoFieldAdapter implements ResponseAdapter {

    public static final SsoFieldAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        SsoFieldAdapter instance = new SsoFieldAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = AppUtils.singletonListOf("sso");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // value must be a GainSessionMutation.Data, or the cast throws ClassCastException.
        GainSessionMutation.Data data = (GainSessionMutation.Data) value;

        writer.name("sso");
        Adapters.nullable(GainSsoOneClickSessionAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.sso);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GainSessionMutation.Sso sso;
        sso = null;
        // Only index 0 continues the loop, and a repeated "sso" key leaves the last parsed Sso.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            sso = (GainSessionMutation.Sso) Adapters.nullable(GainSsoOneClickSessionAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Throws when "sso" never appeared, so Data is never built around null.
        Intrinsics.checkNotNull(sso);
        return new GainSessionMutation.Data(sso);
    }

}
