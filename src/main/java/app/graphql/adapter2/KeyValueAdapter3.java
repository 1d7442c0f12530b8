/*
 * Builds a RewardListQuery.Priority in b from the fields "key" and "value" and writes both back in
 * a. Key goes through c_2.a as a String, and value goes through c_2.b as an Integer.
 */
package app.graphql.adapter2;

import df.n_2;
import app.graphql.RewardListQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class KeyValueAdapter3 implements a_2 {

    public static final KeyValueAdapter3 INSTANCE = new KeyValueAdapter3();

    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"key", "value"});

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Integer num = null;
        while (true) {
            // p0 returns 0 for "key" and 1 for "value", matching their positions in
            // RESPONSE_NAMES. Each repeat overwrites the earlier value.
            int p0 = jsonReader.p0(RESPONSE_NAMES);
            if (p0 != 0) {
                if (p0 != 1) {
                    // Any result other than 0 or 1 ends reading. num is unboxed with intValue,
                    // which throws NullPointerException if it is still null. For example, key "a"
                    // and value 3 yield Priority("a", 3).
                    l_2.c(str);
                    l_2.c(num);
                    return new RewardListQuery.Priority(str, num.intValue());
                }
                num = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            } else {
                str = (String) c_2.a.b(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        RewardListQuery.Priority priority = (RewardListQuery.Priority) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(priority, "value");
        jsonWriter.E0("key");
        c_2.a.a(jsonWriter, customScalarAdapters, priority.key);
        jsonWriter.E0("value");
        // priority.value is boxed with Integer.valueOf so that the same c_2.b adapter used for
        // reading can write it.
        c_2.b.a(jsonWriter, customScalarAdapters, Integer.valueOf(priority.value));
    }
}
