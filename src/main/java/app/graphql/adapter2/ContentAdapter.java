/*
 * Adapter between a response object with one "content" field and StaticContentSettingQuery.Faq: b
 * reads the string into a new Faq, and a writes the Faq's content back under the same name. The
 * shared INSTANCE holds no state of its own.
 */
package app.graphql.adapter2;

import app.graphql.StaticContentSettingQuery;
import java.io.IOException;
import java.util.List;

public final class ContentAdapter implements i4.a_2 {
    public static final ContentAdapter INSTANCE = new ContentAdapter();
    public static final List<String> FIELD_NAMES = E6.b_2.f("content");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        String content = null;

        // The loop runs while p0 returns 0, the position of "content" in FIELD_NAMES, so a
        // repeated field overwrites the earlier value; any other result ends it.
        while (reader.p0(FIELD_NAMES) == 0) {
            content = (String) i4.c_2.a.b(reader, customScalarAdapters);
        }

        sf.l_2.c(content);
        return new StaticContentSettingQuery.Faq(content);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        StaticContentSettingQuery.Faq value = (StaticContentSettingQuery.Faq) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("content");
        i4.c_2.a.a(writer, customScalarAdapters, value.content);
    }
}
