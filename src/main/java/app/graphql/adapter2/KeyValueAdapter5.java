/*
 * Converts RewardThemeListQuery.Priority to and from the keys key and value. key passes through
 * the adapter in c_2.a as a String, and value through c_2.b as an Integer. b reads the two keys in
 * any order. When p0 returns an index past 1, it requires both and builds a Priority with value
 * unboxed to int.
 */
package app.graphql.adapter2;

import app.graphql.RewardThemeListQuery;
import app.util.Lists;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class KeyValueAdapter5 implements a_2 {
    public static final KeyValueAdapter5 INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        KeyValueAdapter5 keyValueAdapter5 = new KeyValueAdapter5();
        INSTANCE = keyValueAdapter5;
        FIELD_NAMES = Lists.listOf("key", "value");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        RewardThemeListQuery.Priority priority = (RewardThemeListQuery.Priority)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(priority, "value");
        writer.E0("key");
        c_2.a.a(writer, customScalarAdapters, priority.key);
        writer.E0("value");
        // Written with the same c_2.b adapter that b uses to read value back.
        c_2.b.a(writer, customScalarAdapters, priority.value);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String key = null;
        Integer value = null;
        while (true) {
            int index = reader.p0(FIELD_NAMES);
            
            // Index 0 means key, 1 means value, and anything else ends the loop.
            if (index != 0) {
                if (index != 1) {
                    // For example, an object with key but no value fails at the value check,
                    // before intValue() is reached.
                    Intrinsics.checkNotNull(key);
                    Intrinsics.checkNotNull(value);
                    int intValue = value.intValue();
                    return new RewardThemeListQuery.Priority(key, intValue);
                }
                value = (Integer)c_2.b.b(reader, customScalarAdapters);
                continue;
            }
            key = (String)c_2.a.b(reader, customScalarAdapters);
        }
    }
}
