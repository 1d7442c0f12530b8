/*
 * Converts between a JSON object holding the single field "appTnc" and
 * StaticContentAppTncQuery.GeneralDETAIL. b reads the string value and a writes it back under the
 * same key. The shared INSTANCE keeps no per-call state, so one object serves every read and
 * write.
 */
package app.graphql.adapter2;

import app.graphql.StaticContentAppTncQuery;
import java.io.IOException;
import java.util.List;

public final class AppTncAdapter implements i4.a_2 {
    public static final AppTncAdapter INSTANCE = new AppTncAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("appTnc");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Each time p0 returns 0 for RESPONSE_NAMES, the "appTnc" value is read again with
        // i4.c_2.a, so a repeated key leaves the last value. Any other result ends the loop and
        // GeneralDETAIL is built from str.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            str = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(str);
        return new StaticContentAppTncQuery.GeneralDETAIL(str);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        StaticContentAppTncQuery.GeneralDETAIL generalDETAIL = (StaticContentAppTncQuery.GeneralDETAIL) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(generalDETAIL, "value");
        jsonWriter.E0("appTnc");
        i4.c_2.a.a(jsonWriter, customScalarAdapters, generalDETAIL.appTnc);
    }
}
