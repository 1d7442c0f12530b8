/*
 * Maps MyProfileQuery.Feature2, a pair of "key" and "value" fields that both go through i4.c_2.a
 * and are cast to String on read. Method a always writes key before value. Method b accepts them
 * in either order because it dispatches on the index that p0 returns.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileQuery;
import java.io.IOException;
import java.util.List;

public final class KeyValueAdapter implements i4.a_2
{
    public static final KeyValueAdapter instance = new KeyValueAdapter();
    public static final List<String> fieldNames = df.n_2.m(new String[]{"key", "value"});

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException 
    {
        MyProfileQuery.Feature2 feature2 = (MyProfileQuery.Feature2) value;

        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(feature2, "value");

        writer.E0("key");
        i4.c_2.a.a(writer, customScalarAdapters, feature2.key);

        writer.E0("value");
        i4.c_2.a.a(writer, customScalarAdapters, feature2.value);
    }


    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException 
    {
        // Both locals start null. Each stays null if its key never appears before p0 returns an
        // index other than 0 or 1, and is passed to sf.l_2.c as it is.
        String key = null;
        String value = null;

        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");

        while (true)
        {
            switch (reader.p0(fieldNames)) 
            {
                case 0:
                    key = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    value = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                default:
                    sf.l_2.c(key);
                    sf.l_2.c(value);

                    return new MyProfileQuery.Feature2(key, value);
            }
        }
    }
}
