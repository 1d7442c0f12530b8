/*
 * Maps StaticContentSettingQuery.Data, whose only key is "general", delegating the nested value to
 * TncFaqAdapter when writing and when reading. Because fieldNames holds just that one name, p0
 * index 0 is the only match.
 */
package app.graphql.adapter2;

import app.graphql.StaticContentSettingQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class GeneralQueryAdapter implements i4.a_2
{
    public static final GeneralQueryAdapter instance = new GeneralQueryAdapter();
    public static final List<String> fieldNames = AppUtils.singletonListOf("general");

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException 
    {
        StaticContentSettingQuery.Data data = (StaticContentSettingQuery.Data) value;

        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(data, "value");

        writer.E0("general");
        i4.c_2.b(TncFaqAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.general);
    }


    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException 
    {
        StaticContentSettingQuery.General general = null;

        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");

        // Each index-0 result reads one nested object. A second "general" key would replace the
        // first, and the first non-zero result stops the loop.
        while (reader.p0(fieldNames) == 0)
        {
            general = (StaticContentSettingQuery.General) i4.c_2.b(TncFaqAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }

        sf.l_2.c(general);
        return new StaticContentSettingQuery.Data(general);
    }
}
