/*
 * Maps a two-key object, key and value, onto RewardRecommendListQuery.Priority. key is read and
 * written with c_2.a and value with c_2.b, in the same order in both directions.
 */
package app.graphql.adapter2;

import app.graphql.RewardRecommendListQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class KeyValuePairAdapter implements a_2 {

    public static final KeyValuePairAdapter INSTANCE = new KeyValuePairAdapter();

    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"key", "value"});

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Integer num = null;
        while (true) {
            int fieldIndex = reader.p0(FIELD_NAMES);
            if (fieldIndex == 0) {
                str = (String) c_2.a.b(reader, customScalarAdapters);
            } else {
                // Index 1 reads value below, and any index other than 0 or 1 ends the loop. Both
                // slots pass through l_2.c, then num is unboxed into the int that Priority takes.
                if (fieldIndex != 1) {
                    l_2.c(str);
                    l_2.c(num);
                    return new RewardRecommendListQuery.Priority(str, num.intValue());
                }
                num = (Integer) c_2.b.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        RewardRecommendListQuery.Priority value = (RewardRecommendListQuery.Priority) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("key");
        c_2.a.a(writer, customScalarAdapters, value.key);
        writer.E0("value");
        // value.value is passed to c_2.b, the same adapter b reads it with.
        c_2.b.a(writer, customScalarAdapters, value.value);
    }
}
