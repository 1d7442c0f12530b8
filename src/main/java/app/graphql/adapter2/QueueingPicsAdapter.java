/*
 * Converts a General value holding one string, queueingPics, to and from a JSON object with that
 * single key, using c_2.a in both directions.
 */
package app.graphql.adapter2;

import app.graphql.StaticContentQueueingPicsQuery.General;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class QueueingPicsAdapter implements a_2 {
    public static final QueueingPicsAdapter INSTANCE = new QueueingPicsAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.listOf("queueingPics");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        General general = (General) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(general, "value");
        jsonWriter.E0("queueingPics");
        c_2.a.a(jsonWriter, customScalarAdapters, general.queueingPics);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String queueingPics = null;
        // Any index other than 0 ends the read. A repeated queueingPics key overwrites the earlier
        // string, and an absent key leaves null for the l_2.c call.
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            queueingPics = (String) c_2.a.b(jsonReader, customScalarAdapters);
        }
        l_2.c(queueingPics);
        return new General(queueingPics);
    }
}
