/*
 * Converts a Session to and from three string entries, "applicationName", "data" and "urlSchema".
 * a writes them in that order via E0 and c_2.a; b loops on p0 against RESPONSE_NAMES, stores each
 * value by the index returned, and builds the Session once p0 returns something other than 0, 1 or
 * 2.
 */
package app.graphql.adapter2;

import app.graphql.SingleSignOnMutation;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class ApplicationNameAdapter implements a_2 {
    public static final ApplicationNameAdapter INSTANCE = new ApplicationNameAdapter();
    /**
     * b's branches pair 0, 1 and 2 with applicationName, data and urlSchema, matching this list's
     * order, so the list and the branches must change together.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"applicationName", "data", "urlSchema"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        SingleSignOnMutation.Session session = (SingleSignOnMutation.Session) obj;
        jsonWriter.E0("applicationName");
        c_2.a.a(jsonWriter, customScalarAdapters, session.applicationName);
        jsonWriter.E0("data");
        c_2.a.a(jsonWriter, customScalarAdapters, session.data);
        jsonWriter.E0("urlSchema");
        c_2.a.a(jsonWriter, customScalarAdapters, session.urlSchema);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        String applicationName = null;
        String data = null;
        String urlSchema = null;
        while (true) {
            int index = jsonReader.p0(RESPONSE_NAMES);
            if (index == 0) {
                applicationName = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                data = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (index != 2) {
                // Each of the three values is passed to l_2.c before the Session is built.
                l_2.c(applicationName);
                l_2.c(data);
                l_2.c(urlSchema);
                return new SingleSignOnMutation.Session(applicationName, data, urlSchema);
            } else {
                urlSchema = (String) c_2.a.b(jsonReader, customScalarAdapters);
            }
        }
    }
}
